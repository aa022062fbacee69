/*
 * Describes one medal with its ids, name and description, plus client-side state: whether it is
 * new or selected, its remaining time in seconds, and the rich, charm and grow levels it maps to.
 * getOverTime turns the remaining time into an HTML-styled label in days or hours for display.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class Medal extends BaseStaticDataEntity {

    private boolean isNew;
    /**
     * The inherited parse has no branch for long, so this field is filled only by setRemainTime.
     */
    private long remainTime;                  //剩余到期的时间  单位  60 * 60 -> 1小时
    private boolean isSelect = false;         //是否被选中
    private int id;                                     //勋章id
    private String description;                         //勋章描述
    private String medalid;                             //勋章id
    private String medalname;                           //勋章名字
    private String updatedate;

    /**
     * The three level fields start at -1 and neither constructor assigns them, so they stay -1
     * until their setters run.
     */
    private int richLv = -1;                  //该勋章对应的富豪等级
    private int charmLv = -1;                 //该勋章对应的魅力等级
    private int growLv = -1;                 //该勋章对应的成长等级

    public Medal() {
    }

    public Medal(int id, String description, String medalid, String medalname, String updatedate) {
        this.id = id;
        this.description = description;
        this.medalid = medalid;
        this.medalname = medalname;
        this.updatedate = updatedate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMedalid() {
        return medalid;
    }

    public void setMedalid(String medalid) {
        this.medalid = medalid;
    }

    public String getMedalname() {
        return medalname;
    }

    public void setMedalname(String medalname) {
        this.medalname = medalname;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getOverTime(){
        // Exactly 0 seconds is the only value shown as expired.
        if (getRemainTime() == 0) {
            return "已过期";
        }
        // Integer division to whole hours: 5400 s gives 1, and 3599 s gives 0.
        long h = getRemainTime() / 60 / 60;
        // Days appear only past 24 hours and are floored: 86400 s (24 h) still shows 24 hours,
        // 90000 s (25 h) shows 1 day, and 172799 s (47 h) shows 1 day.
        if (h > 24) {
            return "剩余<font color=#FF7F99>" + h / 24 + "</font>天";
        } else {
            // A remainder under one hour, such as 1800 s, shows as 1 hour rather than 0.
            return "剩余<font color=#FF7F99>" + ((h == 0 ? 1 : h)) + "</font>小时";
        }
    }

    public int getRichLv() {
        return richLv;
    }

    public void setRichLv(int richLv) {
        this.richLv = richLv;
    }

    public int getCharmLv() {
        return charmLv;
    }

    public void setCharmLv(int charmLv) {
        this.charmLv = charmLv;
    }

    public int getGrowLv() {
        return growLv;
    }

    public void setGrowLv(int growLv) {
        this.growLv = growLv;
    }
}
