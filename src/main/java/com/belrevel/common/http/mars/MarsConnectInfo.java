/*
 * Immutable pair of network and long-link states; only the long-link state has a getter, and the
 * network state appears only in toString.
 */
package com.belrevel.common.http.mars;

/**
 * Long-link state posted as MARS_CONNECT_STATUS: 2 connect failed, 3 connecting, 4 connected,
 * 5 disconnected.
 */
public class MarsConnectInfo {
    private final int networkstatus;
    private final int longlinkstatus;

    public MarsConnectInfo(int networkstatus, int longlinkstatus) {
        this.networkstatus = networkstatus;
        this.longlinkstatus = longlinkstatus;
    }

    /**
     * Compare with 4 to know whether the long link is up.
     */
    public int getLonglinkstatus() {
        return longlinkstatus;
    }

    @Override
    public String toString() {
        return "MarsConnectInfo{network=" + networkstatus + ", longlink=" + longlinkstatus + "}";
    }
}
