package com.belrevel.surelive.mvp.model.entity;

/** Base of the JSON bodies the HTTP API answers with. */
public abstract class AbstractApiEntity {
}
