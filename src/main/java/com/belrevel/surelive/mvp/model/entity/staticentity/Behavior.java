/*
 * One static-data row pairing a room job id with an operation action name and an int limit.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class Behavior extends BaseStaticDataEntity {

    private int jobId;
    private String operAction;
    private int limit;

    public int getJobId() {
        return jobId;
    }

    public String getOperAction() {
        return operAction;
    }

    public int getLimit() {
        return limit;
    }
}
