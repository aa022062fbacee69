/*
 * Holds four string segments through plain getters and setters, with no validation. Each field
 * stays null until it is set, and the four fields are independent.
 */
package com.belrevel.surelive;

public class PasswordSegments {
    private String segment1;
    private String segment2;
    private String segment3;
    private String segment4;

    public String getSegment1() {
        return segment1;
    }

    public void setSegment1(String segment1) {
        this.segment1 = segment1;
    }

    public String getSegment2() {
        return segment2;
    }

    public void setSegment2(String segment2) {
        this.segment2 = segment2;
    }

    public String getSegment3() {
        return segment3;
    }

    public void setSegment3(String segment3) {
        this.segment3 = segment3;
    }

    public String getSegment4() {
        return segment4;
    }

    public void setSegment4(String segment4) {
        this.segment4 = segment4;
    }
}
