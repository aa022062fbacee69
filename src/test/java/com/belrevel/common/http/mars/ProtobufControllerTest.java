/*
 * Robolectric tests that check two things. Every ProtoCmd entry has a message instance and a
 * parser, and ProtobufController.decode reads the body after a 20-byte header, returning a message
 * only for ids it knows.
 */
package com.belrevel.common.http.mars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belrevel.surelive.ProtoCmd;
import com.belrevel.surelive.SureliveProto;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtobufControllerTest {

    @Test
    public void everyProtoCmdEntryInitialisesItsMessage() {
        for (ProtoCmd cmd : ProtoCmd.getAllValues()) {
            assertNotNull(cmd.name(), cmd.getInstance());
            assertNotNull(cmd.name(), cmd.getParser());
            // The instance must equal its own default instance, so each entry holds the empty
            // prototype and not a built message with fields set.
            assertEquals(cmd.name(), cmd.getInstance(), cmd.getInstance().getDefaultInstanceForType());
        }
    }

    @Test
    public void replyDecodesAfterTheResultHeaderAndUnknownIdsGiveNull() {
        byte[] body = SureliveProto.IntDataMessage.newBuilder().setData(1700000000).build().toByteArray();
        ByteBuffer frame = ByteBuffer.allocate(20 + body.length);
        // Four ints and two shorts make 4·4 + 2·2 = 20 header bytes, which is why the buffer has
        // 20 extra bytes and why 20 is passed to decode as the offset.
        frame.putInt(2).putInt(2015).putInt(7).putInt(body.length).putShort((short) 0).putShort((short) 1).put(body);

        SureliveProto.IntDataMessage reply = (SureliveProto.IntDataMessage)
                ProtobufController.decode(2015, frame.array(), 20);
        assertEquals(1700000000, reply.getData());
        // The same bytes, decoded under an id with no mapping, must give null rather than throw.
        assertNull(ProtobufController.decode(1152, frame.array(), 20));
    }
}
