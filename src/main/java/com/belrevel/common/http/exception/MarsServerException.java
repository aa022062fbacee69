/*
 * Checked error for a long-link request that got no reply; isShowToast tells the caller whether to
 * show getErrMsg or stay silent.
 */
package com.belrevel.common.http.exception;

/**
 * A request over the long link that ended without a reply: type (7 = timeout or lost link), code
 * and the text to show, and whether to show it as a toast.
 */
public class MarsServerException extends Exception {
    private final int errType;
    private final int errCode;
    private final String errMsg;
    private final boolean showToast;

    public MarsServerException(int errType, int errCode, String errMsg, boolean showToast) {
        // Passing errMsg up makes getMessage return the same text as getErrMsg.
        super(errMsg);
        this.errType = errType;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.showToast = showToast;
    }

    public int getErrType() {
        return errType;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean isShowToast() {
        return showToast;
    }
}
