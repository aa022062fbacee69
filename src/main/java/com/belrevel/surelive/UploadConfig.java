/*
 * Immutable holder of one upload's logoType, set once in the constructor and read back through its
 * getter.
 */
package com.belrevel.surelive;

/**
 * Where an upload goes on the backend: its logoType (for example "publicimg", "user", "room").
 */
public class UploadConfig {
    private final String logoType;

    public UploadConfig(String logoType) {
        this.logoType = logoType;
    }

    public String getLogoType() {
        return logoType;
    }
}
