/*
 * Fixed Chinese label arrays; interface fields are implicitly public static final, but array slots
 * stay writable.
 */
package com.belrevel.surelive;

public interface ReportOptions {

  /**
   * 举报原因
   */
  String[] reportReasons = {"政治敏感内容", "色情暴力违规", "诈骗垃圾消息", "攻击他人恶意挑衅"};

  /**
   * 处罚措施
   */
  String[] punishActions = {"删除动态", "永久封禁", "24小时封禁"};

  /**
   * 记录类型
   */
  String[] recordTypes = {"流水明细", "提现记录", "兑换记录", "直播间流水"};
}
