package com.belrevel.surelive;

/** Base of the contracts that group a view and a model interface. */
public abstract class AbstractContract {
}
