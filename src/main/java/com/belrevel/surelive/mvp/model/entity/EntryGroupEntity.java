/*
 * Read-only holder of a group entry: its id and name, the name of whoever invited the user, and a
 * logo time kept as a long.
 */
package com.belrevel.surelive.mvp.model.entity;

public class EntryGroupEntity {

    private String groupId;
    private String groupName;
    private String groupInviterName;
    private long groupLogoTime;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupInviterName() {
        return groupInviterName;
    }

    public long getGroupLogoTime() {
        return groupLogoTime;
    }
}
