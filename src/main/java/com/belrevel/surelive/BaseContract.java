package com.belrevel.surelive;

/**
 * Minimal contract: the view adds only showCount, and the model adds nothing to IModel.
 */
public interface BaseContract {
    public interface BaseView extends IView {
        void showCount(int count);
    }

    public interface BaseModel2 extends IModel {

    }
}
