/*
 * Holds one grab-hat row of static data. The class has no setters, so every field is only read
 * through its getter.
 */
package com.belrevel.surelive.mvp.model.entity.staticentity;

public class GrabHatConfig extends BaseStaticDataEntity {

    private String hatId;
    private String imTips;
    /**
     * buffValue is held as text, not as a number, so a caller that does arithmetic with it must
     * parse it first.
     */
    private String buffValue;
    private int serverSwitch;
    private int buffAction;
    private String buffHatId;
    private int levelId;
    private String name;

    public String getHatId() {
        return hatId;
    }

    public String getImTips() {
        return imTips;
    }

    public String getBuffValue() {
        return buffValue;
    }

    public int getServerSwitch() {
        return serverSwitch;
    }

    public int getBuffAction() {
        return buffAction;
    }

    public String getBuffHatId() {
        return buffHatId;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getName() {
        return name;
    }
}
