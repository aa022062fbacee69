/*
 * Unchecked error carrying a result code; getMessage reads "code 5" without a text and "code 5:
 * busy" with one, while msg keeps the text alone.
 */
package com.belrevel.common.http;

/**
 * A failed result: the server's result code (or a negative local code) and an optional message.
 */
public class ServerException extends RuntimeException {
    public final int errorCode;
    public final String msg;

    public ServerException(int errorCode) {
        this(errorCode, null);
    }

    public ServerException(int errorCode, String msg) {
        super("code " + errorCode + (msg == null ? "" : ": " + msg));
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
