/*
 * A mutable box whose single public field is read and written directly.
 */
package com.belrevel.surelive;

/**
 * One value shared by reference, so every holder of it sees a change.
 */
public class ValueHolder<T> {
    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
