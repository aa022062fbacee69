/*
 * Immutable reply value, built only through getResult; callers test isSuccess before reading
 * getData.
 */
package com.belrevel.common.http;

/**
 * A server reply: result code (1 = success), result command id and the decoded message.
 */
public class JsonResultModel<T> {
    private final int state;
    private final int cmd;
    private final T data;

    private JsonResultModel(int state, int cmd, T data) {
        this.state = state;
        this.cmd = cmd;
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    public static <T> JsonResultModel<T> getResult(int state, int cmd, Object data) {
        // Unchecked cast: data of another type is not caught here but fails with
        // ClassCastException where the caller uses it as T.
        return new JsonResultModel<>(state, cmd, (T) data);
    }

    public T getData() {
        return data;
    }

    public int getState() {
        return state;
    }

    public boolean isSuccess() {
        return state == 1;
    }

    @Override
    public String toString() {
        return "JsonResultModel{state=" + state + ", cmd=" + cmd + ", data=" + data + "}";
    }
}
