/*
 * Turns a throwable into a message for display, in Chinese when the default locale's language is
 * zh.
 */
package com.belrevel.common.http.rxupload.model.network.exception;

import com.belrevel.surelive.Logger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Locale;

public class ErrorMessage {


	public static String getMessage(Throwable e) {
		boolean isZh = Locale.getDefault().getLanguage().equals("zh");
		String errorMsg = "";
		try {
			// Exact class comparison, so subclasses of these exceptions fall through to
			// getMessage, which can return null.
			if (e.getClass() == SocketTimeoutException.class) {
				Logger.e("Error", e.getClass().toString());
				errorMsg = isZh ? "请求连接超时" : "SocketTimeoutException";
			} else if (e.getClass() == ConnectException.class) {
				Logger.e("Error", e.getClass().toString());
				errorMsg =  isZh ? "连接服务器出错" : "ConnectException";
			} else{
				errorMsg = e.getMessage();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			errorMsg = "";
		}
		return errorMsg;
	}
}
