package com.belrevel.surelive;

/**
 * View side of the contracts that extend it.
 */
public interface BaseView extends IView {
}
