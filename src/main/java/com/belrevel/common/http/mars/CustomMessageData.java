/*
 * Subclasses hand the raw reply to this constructor, which sets the three public fields once and
 * passes the bytes after the header, with cmdId, to ProtobufController.decode.
 */
package com.belrevel.common.http.mars;

import com.google.protobuf.MessageLite;

import java.nio.ByteBuffer;

/**
 * A short-link reply: four big-endian ints (result code, result cmdId, task id, body length) and
 * the protobuf body. A missing or short reply gives state -3 (parse error), cmdId 0 and no message.
 */
public abstract class CustomMessageData {
    public final int state;
    public final int cmdId;
    public final MessageLite messageLite;

    protected CustomMessageData(byte[] data) {
        // 16 bytes is the header alone; anything shorter cannot hold the four ints.
        if (data == null || data.length < 16) {
            state = -3;
            cmdId = 0;
            messageLite = null;
            return;
        }
        ByteBuffer buf = ByteBuffer.wrap(data);
        // ByteBuffer reads big-endian by default, matching the header.
        state = buf.getInt(0);
        cmdId = buf.getInt(4);
        messageLite = ProtobufController.decode(cmdId, data, 16);
    }
}
