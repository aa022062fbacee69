/*
 * Maps a negative client-side result code to the text shown to the user through a fixed switch,
 * holding no state.
 */
package com.belrevel.common.http;

/**
 * Texts for the negative result codes that the client itself produces.
 */
public class LocalStateCode {

    public static String getStateCodeMsg(int code) {
        switch (code) {
            case -2:
                return "连接超时，请稍后再试";
            case -3:
                return "数据解析错误";
            case -4:
                return "连接服务器失败，请检查网络";
            case -5:
                return "当前网络不佳哦！";
            case -7:
                return "网络不可用，请检查网络设置";
            case -10:
                return "微信授权失败，请稍后再试！";
            case -15:
                return "房间已上锁，请输入密码";
            case -16:
                return "操作过于频繁，请稍后再试";
            case -18:
                return "进入房间失败";
            case -19:
                return "邀请已发送";
            case -20:
                return "余额不足";
            case -21:
                return "请先完成实名认证";
            case -22:
            // -22 and -23 fall through to the same text.
            case -23:
                return "认证性别与资料性别不一致";
            default:
                // Any unlisted code, positive or negative, gets a generic text ending in the code,
                // so -6 ends with "(-6)".
                return "未知错误(" + code + ")";
        }
    }
}
