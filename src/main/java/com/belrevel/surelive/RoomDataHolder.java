package com.belrevel.surelive;

/** The home tab's slot for room data kept between page loads; it holds nothing yet. */
public class RoomDataHolder {
}
