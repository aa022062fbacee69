/*
 * Empty marker interface for models; it adds no method to IModel.
 */
package com.belrevel.surelive;

public interface BaseModel extends IModel {
}
