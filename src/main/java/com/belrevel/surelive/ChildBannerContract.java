/*
 * Declares an empty Model and a View2 that receives a list of tag ids to show.
 */
package com.belrevel.surelive;

import java.util.List;

public class ChildBannerContract {

    public interface Model extends IModel{

    }

    public interface View2 extends IView{

        /**
         * A List<Integer> may hold null elements, and unboxing one throws NullPointerException.
         */
        void showTagList(List<Integer> tagIds);
    }

}
