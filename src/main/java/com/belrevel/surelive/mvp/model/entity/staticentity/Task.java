/*
 * Holds one task row with its id and its order value.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class Task extends BaseStaticDataEntity {

    private String taskId;
    private int seqencing;
    /**
     * reachNum is transient and is set at run time through its setter, so serialization that
     * honours the transient keyword leaves it out.
     */
    private transient int reachNum;

    public String getTaskId() {
        return taskId;
    }

    public int getSeqencing() {
        return seqencing;
    }

    public int getReachNum() {
        return reachNum;
    }

    public void setReachNum(int reachNum) {
        this.reachNum = reachNum;
    }
}
