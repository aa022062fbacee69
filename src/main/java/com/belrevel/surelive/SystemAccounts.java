/*
 * Recognizes reserved account ids by exact, case-sensitive match against nine constants, and holds
 * a process-wide sysMode flag that is changed only through setSysMode.
 */
package com.belrevel.surelive;

public class SystemAccounts {
    public static final String adminAccount = "belrevel_admin";
    public static final String sysAccount1 = "SYS10001";
    public static final String sysAccount2 = "SYS10002";
    public static final String account10000 = "10000";
    public static final String account10001 = "10001";
    public static final String account10002 = "10002";
    public static final String account10003 = "10003";
    public static final String account10004 = "10004";
    public static final String account10020 = "10020";
    /**
     * Static and never stored, so it starts false again after each process restart.
     */
    private static boolean sysMode;

    public static boolean isSystemAccount(String accountId){
        // An empty id returns false before any comparison is made.
        if (StringUtils.isEmpty( accountId)){
            return false;
        }
        return  accountId.equals(adminAccount)
                ||accountId.equals(sysAccount1)
                ||accountId.equals(sysAccount2)
                ||accountId.equals(account10000)
                ||accountId.equals(account10001)
                ||accountId.equals(account10002)
                ||accountId.equals(account10003)
                ||accountId.equals(account10004)
                ||accountId.equals(account10020);
    }

    public static boolean getSysMode() {
        return sysMode;
    }

    public static void setSysMode(boolean sysMode) {
        SystemAccounts.sysMode = sysMode;
    }
}
