/*
 * Declares a view that shows a RoomProto.ToggleItem and an integer state, together with an empty
 * model interface.
 */
package com.belrevel.surelive;

public class ToggleContract {
    public interface ToggleView extends IView {
        void showItem(RoomProto.ToggleItem item);

        void showState(int state);
    }


    public interface ToggleModel extends IModel {
    }
}
