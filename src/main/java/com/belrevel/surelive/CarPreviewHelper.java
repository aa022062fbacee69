package com.belrevel.surelive;

/** Previews the car that comes with a rich level; the level page keeps one. */
public class CarPreviewHelper {
}
