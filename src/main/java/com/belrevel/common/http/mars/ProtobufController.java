/*
 * Maps protobuf messages to command ids in both directions: outgoing request messages to their
 * ProtoCmd, and incoming result ids to the parser that decodes their bytes. Both maps are built
 * lazily from ProtoCmd.getAllValues() by initProto, which every public method calls first, so
 * callers need no setup step. Outgoing lookups go through getProtoId, and incoming bytes go
 * through either decode overload. Failures are logged and turned into null rather than thrown.
 */
package com.belrevel.common.http.mars;

import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.ProtoCmd;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.util.HashMap;
import java.util.Map;

/**
 * protobuf控制器
 */
public class ProtobufController {
    /**
     * Ids from 1001 up to 2000 are outgoing request commands, and ids of 2001 and above are
     * incoming results. Ids below 1001 go into neither map.
     */
    private static final int CMD_START_INDEX = 1001;
    private static final int RESULT_START_INDEX = 2001;

    /**
     * Keyed by each request command's message instance. It is volatile so that the double-checked
     * initProto publishes the built map to other threads.
     */
    private static volatile Map<MessageLite, ProtoCmd> sm_upProtoToIdMap;
    private static Map<Integer, Parser<? extends MessageLite>> sm_downIdToProtoMap;

    private static void initProto() {
        // This is the fast path without locking. The second check inside the lock stops two
        // threads from both building the maps.
        if (sm_upProtoToIdMap != null) return;
        synchronized (ProtobufController.class) {
            if (sm_upProtoToIdMap != null) return;

            ProtoCmd[] protoCmds = ProtoCmd.getAllValues();
            // With no commands the maps stay null, so the next call tries again. A lookup in the
            // meantime throws NullPointerException, which callers catch and log before returning
            // null.
            if (protoCmds.length <= 0) {
                return;
            }

            Map<MessageLite, ProtoCmd> upProtoMap = new HashMap<>();
            Map<Integer, Parser<? extends MessageLite>> downProtoMap = new HashMap<>();
            for (ProtoCmd protoCmd : protoCmds) {
                final int protoId = protoCmd.getProtoId();
                // For example, id 1500 registers its instance for getProtoId and id 2001 registers
                // its parser for decode. A duplicate id or instance keeps the last entry.
                if (protoId >= CMD_START_INDEX && protoId < RESULT_START_INDEX) {
                    upProtoMap.put(protoCmd.getInstance(), protoCmd);
                } else if (protoId >= RESULT_START_INDEX) {
                    downProtoMap.put(protoId, protoCmd.getParser());
                }
            }
            sm_upProtoToIdMap = upProtoMap;
            sm_downIdToProtoMap = downProtoMap;
        }
    }

    public static ProtoCmd getProtoId(MessageLite.Builder builder) {
        if (builder == null) return null;
        try {
            initProto();

            // Matching uses the builder's default instance, so the instance registered by ProtoCmd
            // must equal the default instance of the builder's message type.
            ProtoCmd protoId = sm_upProtoToIdMap.get(builder.getDefaultInstanceForType());
            if (protoId != null) {
                return protoId;
            } else {
                LogUtils.error("EXCEPTION", "not found protoId %s", builder.getClass().getName());
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return null;
    }

    /**
     * decode
     */
    public static MessageLite decode(int cmd, byte[] bytes) {
        // Non-positive ids and empty payloads are rejected up front, and parse failures are caught
        // below, so every failure returns null.
        if (cmd <= 0 || bytes == null || bytes.length <= 0) return null;
        try {
            initProto();

            Parser<? extends MessageLite> protoParser = sm_downIdToProtoMap.get(cmd);
            if (protoParser == null) {
                LogUtils.error("EXCEPTION", "decode not found protoId:%d", cmd);
                return null;
            }
            return (MessageLite) protoParser.parseFrom(bytes);
        } catch (Exception e) {
            LogUtils.logException(e);
            return null;
        }
    }

    /**
     * decode
     */
    public static MessageLite decode(int cmd, byte[] bytes, int offset) {
        // Parses from offset to the end of the array; for example, 10 bytes at offset 4 parse 6
        // bytes. Unlike parseFrom above, parsePartialFrom does not fail on missing required
        // fields.
        if (cmd <= 0 || bytes == null || (bytes.length - offset <= 0)) return null;
        try {
            initProto();

            Parser<? extends MessageLite> protoParser = sm_downIdToProtoMap.get(cmd);
            if (protoParser == null) {
                LogUtils.error("EXCEPTION", "decode not found protoId:%d", cmd);
                return null;
            }
            return (MessageLite) protoParser.parsePartialFrom(bytes, offset, bytes.length - offset);
        } catch (Exception e) {
            LogUtils.logException(e);
            return null;
        }
    }
}
