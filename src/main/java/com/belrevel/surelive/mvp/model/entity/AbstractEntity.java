package com.belrevel.surelive.mvp.model.entity;

/** Common base of the app's data objects. */
public abstract class AbstractEntity {
}
