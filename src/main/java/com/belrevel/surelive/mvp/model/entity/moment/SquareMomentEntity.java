package com.belrevel.surelive.mvp.model.entity.moment;

/**
 * Pairs a moment with its change data, which holds the like flag. Both start null until their
 * setters are called, so readers have to check for null.
 */
public class SquareMomentEntity {

    private MomentEntity momentVO;
    private MomentChangeDataEntity changes;

    public MomentEntity getMomentVO() {
        return momentVO;
    }

    public void setMomentVO(MomentEntity momentVO) {
        this.momentVO = momentVO;
    }

    public MomentChangeDataEntity getChanges() {
        return changes;
    }

    public void setChanges(MomentChangeDataEntity changes) {
        this.changes = changes;
    }
}
