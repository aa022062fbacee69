/*
 * Immutable: type, target and data are set once in the constructor. getAction, getFlag and
 * getMessage all return the same type string as getType.
 */
package com.belrevel.surelive;

/**
 * EventBus message: a type string, an optional payload and an optional target class.
 */
public class EventMessage<T> {
    private final String type;
    private final T data;
    private final Class<?> target;

    public EventMessage(String type) {
        this(type, null, null);
    }

    public EventMessage(String type, T data) {
        // Leaves target null; the three-argument form takes target before data.
        this(type, null, data);
    }

    public EventMessage(String type, Class<?> target, T data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return type;
    }

    public String getFlag() {
        return type;
    }

    public String getMessage() {
        return type;
    }

    public T getData() {
        return data;
    }

    /**
     * Null when the message was built without a target; this class does nothing with it beyond
     * storing it.
     */
    public Class<?> getTarget() {
        return target;
    }

    @Override
    public String toString() {
        return "EventMessage{type=" + type + ", data=" + data + ", target=" + target + "}";
    }
}
