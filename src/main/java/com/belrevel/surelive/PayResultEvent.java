/*
 * Immutable event holding a payment's status and type codes, with a toString that prints both.
 */
package com.belrevel.surelive;

/** The end of a payment: status 1 paid, 2 failed, 3 cancelled; type 1 is a recharge, 3 a conversion. */
public class PayResultEvent {

    private final int status;
    private final int type;

    public PayResultEvent(int status) {
        // Without a type, the event counts as type 1.
        this(status, 1);
    }

    public PayResultEvent(int status, int type) {
        this.status = status;
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "PayResultEvent{status=" + status + ", type=" + type + "}";
    }
}
