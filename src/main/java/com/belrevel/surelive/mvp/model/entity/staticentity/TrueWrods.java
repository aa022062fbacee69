/*
 * Holds one TrueWrods row: a string id, a question and its option text, all read-only.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class TrueWrods extends BaseStaticDataEntity {

    private String id;
    private String question;
    private String option;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getOption() {
        return option;
    }
}
