/*
 * Holds a model and view interface pair with no declared methods.
 */
package com.belrevel.surelive;

public class ReserveContract {

    public interface Model extends IModel{

    }

    public interface View2 extends IView{

    }

}
