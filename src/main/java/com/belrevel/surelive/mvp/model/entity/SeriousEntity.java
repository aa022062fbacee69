/*
 * Pairs a serous value with a content string; both are fixed by the constructor and can only be
 * read through the getters afterwards.
 */
package com.belrevel.surelive.mvp.model.entity;

public class SeriousEntity {

    private String serous;
    private String content;

    public SeriousEntity(String serous, String content) {
        this.serous = serous;
        this.content = content;
    }

    public String getSerous() {
        return serous;
    }

    public String getContent() {
        return content;
    }
}
