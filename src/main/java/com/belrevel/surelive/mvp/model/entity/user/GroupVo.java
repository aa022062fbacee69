/*
 * Holds a chat group as a conversation value: an id, an owner, the notice text, a job id and a
 * logo time.
 */
package com.belrevel.surelive.mvp.model.entity.user;

/** A chat group. */
public class GroupVo extends ConversationVo {

    private String groupId;
    private String owner;
    private String notice;
    private int jobId;
    /**
     * logoTime is a long with no setter, unlike the int logoTime of StrangerBaseVo.
     * groupInfo2GroupVo cannot set it, so groups built there keep 0.
     */
    private long logoTime;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public long getLogoTime() {
        return logoTime;
    }
}
