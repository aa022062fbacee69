/*
 * Empty MVP contract whose View2 and Model add nothing to IView and IModel.
 */
package com.belrevel.surelive;

public class EmptyContract3 {

    public interface View2 extends IView {
    }

    public interface Model extends IModel {

    }


}
