/*
 * Single-method callback that receives one int through onValue.
 */
package com.belrevel.surelive;

public interface ValueListener {
    void onValue(int readEnvelopeId);
}
