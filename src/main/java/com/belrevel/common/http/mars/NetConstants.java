/*
 * Builds the short-link endpoint by appending "/App" to shortLinkUrl when it is set, or else to
 * the server host stored in UserSession.
 */
package com.belrevel.common.http.mars;

import com.belrevel.surelive.BaseConstants;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserSession;

public class NetConstants {
    public static String shortLinkUrl;

    public static String getShortLinkUrl() {
        if (StringUtils.isEmpty(shortLinkUrl)) {
            return UserSession.getValue(BaseConstants.serverHost) + "/App";
        } else {
            return shortLinkUrl + "/App";
        }
    }
}
