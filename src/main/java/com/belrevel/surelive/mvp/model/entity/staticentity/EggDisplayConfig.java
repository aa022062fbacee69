/*
 * Holds three text settings for hiding a feature by channel, app version and contribution, each
 * kept as a raw String with no parsing or matching here. Because every field is a String, the
 * inherited parse can fill all three when its keys equal these field names.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class EggDisplayConfig extends BaseStaticDataEntity {
    private String channelhide;     //隐藏彩蛋功能的渠道
    private String versionhide;   //需要隐藏彩蛋功能的APP版本
    private String contribute;        //需要隐藏彩蛋功能的贡献

    public EggDisplayConfig(String channelhide, String versionhide, String contribute) {
        this.channelhide = channelhide;
        this.versionhide = versionhide;
        this.contribute = contribute;
    }

    public EggDisplayConfig() {
    }

    public String getChannelhide() {
        return channelhide;
    }

    public void setChannelhide(String channelhide) {
        this.channelhide = channelhide;
    }

    public String getVersionhide() {
        return versionhide;
    }

    public void setVersionhide(String versionhide) {
        this.versionhide = versionhide;
    }

    public String getContribute() {
        return contribute;
    }

    public void setContribute(String contribute) {
        this.contribute = contribute;
    }
}
