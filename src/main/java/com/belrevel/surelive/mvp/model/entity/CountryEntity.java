/*
 * Holds a country name and the header it is listed under; only the header can be changed after
 * creation.
 */
package com.belrevel.surelive.mvp.model.entity;

public class CountryEntity {

    private String name;
    private String header;

    public String getName() {
        return name;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
