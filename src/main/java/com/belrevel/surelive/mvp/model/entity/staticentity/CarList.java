/*
 * Describes one vehicle entry with display names, animation and picture addresses, coin prices, a
 * validity period and a level. It is filled either through the 30-argument constructor or by
 * creating an empty instance and calling the inherited parse, whose keys must equal these field
 * names exactly. The fields num, remainTime, enterTime and defaultTimeType are outside the
 * constructor, so they keep 0, 0, 0 and -1 until a setter or parse changes them. The rest of the
 * class is getters, setters and a toString for logging.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

/**
 * 宝驾
 */

public class CarList extends BaseStaticDataEntity {
    /**
     * This is a boxed Long, so it starts null and getIds can return null. parse gives
     * non-primitive fields a String, so this field can't be set that way; only the constructor or
     * setIds fills it.
     */
    private Long ids;
    private String alterdatetime;    //修改时间
    private String animationname;    //动画的名字
    private String animationurl;     //动画地址
    private String biganimationname; //大动画名子
    private String biganimationurl;  //大动画地址
    /**
     * A text identifier kept separate from the int id below; parse stores it unconverted, so
     * leading zeros survive.
     */
    private String carid;
    private String carname;          //名字
    private String carpictureurl;    //图片地址
    private String carsummary;       //概述备注
    /**
     * When loaded by parse this goes through Integer.parseInt, so text such as "2.0" or an empty
     * string throws there and leaves the field unchanged (0 on a new instance).
     */
    private int cartype;       //类型
    private int coinmonth;            //月金币
    private int coinyear;              //年金币
    private String endtime;           //有效期结束时间
    private String exclusiveid;       //专享id
    /**
     * Filled from the constructor argument named ginfunlevel, the only parameter whose name
     * differs from its field.
     */
    private int funlevel;             //等级
    private String gamecdkey;
    private String gameid;
    private int gifttype;
    private String h5url;
    /**
     * A numeric id, distinct from ids (Long) and carid (String); parse needs whole-number text
     * here.
     */
    private int id;
    private int indate;
    private String inserttime;      //插入时间
    private String mallurl;
    private int sequenceid;
    private String starttime;       //有效期开始时间
    /**
     * parse loads this with Boolean.parseBoolean, which never throws: "true" in any letter case
     * gives true, and everything else, such as "1", gives false.
     */
    private boolean valid;       //是否有效
    private int pictype;
    private int num;             //数量
    private int remainTime;      //剩余到期的时间
    /**
     * parse has no branch for long, so the raw String it passes is rejected and this value can
     * only come from setEnterTime.
     */
    private long enterTime;      //座驾进入时间
    /**
     * onedayprice and sevendayprice are set by the constructor but left out of toString.
     */
    private int onedayprice;
    private int sevendayprice;

    //座驾页面默认选择的对应时长
    private int defaultTimeType = -1;//-1：没设置默认选中时长

    /**
     * Empty instance for the parse path: parse is an instance method, so callers create the object
     * first and then feed it keys and values.
     */
    public CarList() {
    }

    /**
     * Arguments bind by position to 30 parameters, many of them adjacent Strings or ints, so
     * swapped values still compile; keep call sites in this exact order.
     */
    public CarList(Long ids, String alterdatetime, String animationname, String animationurl, String biganimationname,
                   String biganimationurl, String carid, String carname, String carpictureurl, String carsummary,
                   int cartype, int coinmonth, int coinyear, String endtime, String exclusiveid, int ginfunlevel,
                   String gamecdkey, String gameid, int gifttype, String h5url, int id, int indate, String inserttime,
                   String mallurl, int sequenceid, String starttime, boolean valid, int pictype, int onedayprice,
                   int sevendayprice) {
        this.ids = ids;
        this.alterdatetime = alterdatetime;
        this.animationname = animationname;
        this.animationurl = animationurl;
        this.biganimationname = biganimationname;
        this.biganimationurl = biganimationurl;
        this.carid = carid;
        this.carname = carname;
        this.carpictureurl = carpictureurl;
        this.carsummary = carsummary;
        this.cartype = cartype;
        this.coinmonth = coinmonth;
        this.coinyear = coinyear;
        this.endtime = endtime;
        this.exclusiveid = exclusiveid;
        this.funlevel = ginfunlevel;
        this.gamecdkey = gamecdkey;
        this.gameid = gameid;
        this.gifttype = gifttype;
        this.h5url = h5url;
        this.id = id;
        this.indate = indate;
        this.inserttime = inserttime;
        this.mallurl = mallurl;
        this.sequenceid = sequenceid;
        this.starttime = starttime;
        this.valid = valid;
        this.pictype = pictype;
        this.onedayprice = onedayprice;
        this.sevendayprice = sevendayprice;
    }

    /**
     * Returns null when the no-argument constructor was used, so unboxing the result into a long
     * throws NullPointerException.
     */
    public Long getIds() {
        return ids;
    }

    public void setIds(Long ids) {
        this.ids = ids;
    }

    public String getAlterdatetime() {
        return alterdatetime;
    }

    public void setAlterdatetime(String alterdatetime) {
        this.alterdatetime = alterdatetime;
    }

    public String getAnimationname() {
        return animationname;
    }

    public void setAnimationname(String animationname) {
        this.animationname = animationname;
    }

    public String getAnimationurl() {
        return animationurl;
    }

    public void setAnimationurl(String animationurl) {
        this.animationurl = animationurl;
    }

    public String getBiganimationname() {
        return biganimationname;
    }

    public void setBiganimationname(String biganimationname) {
        this.biganimationname = biganimationname;
    }

    public String getBiganimationurl() {
        return biganimationurl;
    }

    public void setBiganimationurl(String biganimationurl) {
        this.biganimationurl = biganimationurl;
    }

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public String getCarname() {
        return carname;
    }

    public void setCarname(String carname) {
        this.carname = carname;
    }

    public String getCarpictureurl() {
        return carpictureurl;
    }

    public void setCarpictureurl(String carpictureurl) {
        this.carpictureurl = carpictureurl;
    }

    public String getCarsummary() {
        return carsummary;
    }

    public void setCarsummary(String carsummary) {
        this.carsummary = carsummary;
    }

    public int getCartype() {
        return cartype;
    }

    public void setCartype(int cartype) {
        this.cartype = cartype;
    }

    public int getCoinmonth() {
        return coinmonth;
    }

    public void setCoinmonth(int coinmonth) {
        this.coinmonth = coinmonth;
    }

    public int getCoinyear() {
        return coinyear;
    }

    public void setCoinyear(int coinyear) {
        this.coinyear = coinyear;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getExclusiveid() {
        return exclusiveid;
    }

    public void setExclusiveid(String exclusiveid) {
        this.exclusiveid = exclusiveid;
    }

    public int getFunlevel() {
        return funlevel;
    }

    public void setFunlevel(int funlevel) {
        this.funlevel = funlevel;
    }

    public String getGamecdkey() {
        return gamecdkey;
    }

    public void setGamecdkey(String gamecdkey) {
        this.gamecdkey = gamecdkey;
    }

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public int getGifttype() {
        return gifttype;
    }

    public void setGifttype(int gifttype) {
        this.gifttype = gifttype;
    }

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndate() {
        return indate;
    }

    public void setIndate(int indate) {
        this.indate = indate;
    }

    public String getInserttime() {
        return inserttime;
    }

    public void setInserttime(String inserttime) {
        this.inserttime = inserttime;
    }

    public String getMallurl() {
        return mallurl;
    }

    public void setMallurl(String mallurl) {
        this.mallurl = mallurl;
    }

    public int getSequenceid() {
        return sequenceid;
    }

    public void setSequenceid(int sequenceid) {
        this.sequenceid = sequenceid;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public boolean getValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * num, like remainTime and enterTime, is set only through its setter or parse, never by a
     * constructor.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Stored as an int here, while Medal keeps its remaining time as a long.
     */
    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public int getPictype() {
        return pictype;
    }

    public void setPictype(int pictype) {
        this.pictype = pictype;
    }

    public long getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(long enterTime) {
        this.enterTime = enterTime;
    }

    public int getOnedayprice() {
        return onedayprice;
    }

    public void setOnedayprice(int onedayprice) {
        this.onedayprice = onedayprice;
    }

    public int getSevendayprice() {
        return sevendayprice;
    }

    public void setSevendayprice(int sevendayprice) {
        this.sevendayprice = sevendayprice;
    }

    /**
     * Returns -1 until a value has been set, because of the field's initializer.
     */
    public int getDefaultTimeType() {
        return defaultTimeType;
    }

    public void setDefaultTimeType(int defaultTimeType) {
        this.defaultTimeType = defaultTimeType;
    }

    @Override
    public String toString() {
        // Lists every field except onedayprice, sevendayprice and defaultTimeType. String fields
        // appear in single quotes, so a null one prints as 'null'.
        return "CarList{" +
                "ids=" + ids +
                ", alterdatetime='" + alterdatetime + '\'' +
                ", animationname='" + animationname + '\'' +
                ", animationurl='" + animationurl + '\'' +
                ", biganimationname='" + biganimationname + '\'' +
                ", biganimationurl='" + biganimationurl + '\'' +
                ", carid='" + carid + '\'' +
                ", carname='" + carname + '\'' +
                ", carpictureurl='" + carpictureurl + '\'' +
                ", carsummary='" + carsummary + '\'' +
                ", cartype=" + cartype +
                ", coinmonth=" + coinmonth +
                ", coinyear=" + coinyear +
                ", endtime='" + endtime + '\'' +
                ", exclusiveid='" + exclusiveid + '\'' +
                ", funlevel=" + funlevel +
                ", gamecdkey='" + gamecdkey + '\'' +
                ", gameid='" + gameid + '\'' +
                ", gifttype=" + gifttype +
                ", h5url='" + h5url + '\'' +
                ", id=" + id +
                ", indate=" + indate +
                ", inserttime='" + inserttime + '\'' +
                ", mallurl='" + mallurl + '\'' +
                ", sequenceid=" + sequenceid +
                ", starttime='" + starttime + '\'' +
                ", valid=" + valid +
                ", pictype=" + pictype +
                ", num=" + num +
                ", remainTime=" + remainTime +
                ", enterTime=" + enterTime +
                '}';
    }
}
