/*
 * Pairs a live room view that receives a single count with a model adding no methods.
 */
package com.belrevel.surelive;

/**
 * Minimal contract: the view adds only showCount, and the model adds nothing to IModel.
 */
public interface LiveRoomGeneralContract {
    public interface View2 extends IView {
        void showCount(int count);
    }

    public interface Model extends IModel {

    }
}
