/*
 * Declares a view and model pair that add no members to BaseView and BaseModel.
 */
package com.belrevel.surelive;

public class EmptyContract2 {
    public interface EmptyView extends BaseView {

    }

    public interface EmptyModel extends BaseModel {

    }
}
