package com.belrevel.surelive;

/**
 * Pairs an empty model with a view exposing one callback, showNotifyDone.
 */
public class NotifyContract {

    public interface Model extends IModel{

    }

    public interface View2 extends IView{

        void showNotifyDone();
    }

}
