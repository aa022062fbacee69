package com.belrevel.surelive;

/**
 * Model side of a contract.
 */
public interface IModel {
}
