/*
 * One public mutable title; every holder of the same instance sees each change.
 */
package com.belrevel.surelive;

/**
 * The room name being prepared for a new room, shared by the screen and its room type items.
 */
public class RoomTypeRecord {
    public String title;
}
