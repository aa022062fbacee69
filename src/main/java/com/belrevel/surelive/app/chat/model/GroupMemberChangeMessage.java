/*
 * The payload of a group tip, turned into JSON when it is sent. CustomMessage.getSummary joins
 * operator, action and info, skipping any that are empty.
 */
package com.belrevel.surelive.app.chat.model;

/** The payload of a group tip row: who did what to whom (sent as JSON in a custom message). */
public class GroupMemberChangeMessage {
    private String operator;
    private String action;
    private String info;

    public GroupMemberChangeMessage(String operator, String action, String info) {
        this.operator = operator;
        this.action = action;
        this.info = info;
    }

    /** A tip that is one finished sentence. */
    public GroupMemberChangeMessage(String info) {
        // Operator and action stay null, so the summary shows only info.
        this(null, null, info);
    }

    public String getOperator() {
        return operator;
    }

    public String getAction() {
        return action;
    }

    public String getInfo() {
        return info;
    }
}
