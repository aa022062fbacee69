/*
 * Describes one room label assignment: a label id tied to a user id and nickname, with start, end
 * and change times and a visible room type. All values are kept as text except the two int ids.
 * Because every field is an int or a String, the inherited parse can fill each one when its keys
 * match these names, converting id and labeid with Integer.parseInt.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class RoomLabelManager extends BaseStaticDataEntity {
    private int id;
    /**
     * The field and key name are spelled labeid, so parse input must use that exact spelling.
     */
    private int labeid;
    private String nickname;
    private String alterdatetime;
    private String endtime;
    private String starttime;
    private String userid;
    private String visibleroomtype;

    /**
     * Six String parameters follow the two ints, so mixing up their order compiles silently.
     */
    public RoomLabelManager(int id, int labeid, String nickname, String alterdatetime, String endtime, String starttime, String userid, String visibleroomtype) {
        this.id = id;
        this.labeid = labeid;
        this.nickname = nickname;
        this.alterdatetime = alterdatetime;
        this.endtime = endtime;
        this.starttime = starttime;
        this.userid = userid;
        this.visibleroomtype = visibleroomtype;
    }

    public RoomLabelManager() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLabeid() {
        return labeid;
    }

    public void setLabeid(int labeid) {
        this.labeid = labeid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAlterdatetime() {
        return alterdatetime;
    }

    public void setAlterdatetime(String alterdatetime) {
        this.alterdatetime = alterdatetime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getVisibleroomtype() {
        return visibleroomtype;
    }

    public void setVisibleroomtype(String visibleroomtype) {
        this.visibleroomtype = visibleroomtype;
    }
}
