/*
 * Maps each feed category to a fixed integer code from 1 to 4.
 */
package com.belrevel.surelive;

public enum FeedType {
    newest(1), // 最新
    recommon(2), // 推荐
    attaction(3), // 关注
    topic(4), // 话题
    ;

    public int type;
    FeedType(int type) {
        this.type = type;
    }
}
