package com.belrevel.surelive;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class LiveMessages {

    /**
     * Read access to a message with one optional int field, size.
     */
    public interface SizeOrBuilder
            extends acn {

        boolean hasSize();

        int getSize();
    }

    /**
     * Read access to the moment and target string ids, each also available in encoded form.
     */
    public interface MomentTargetOrBuilder
            extends acn {

        boolean hasMomentId();
        String getMomentId();
        abt
        getMomentIdBytes();

        boolean hasTargetId();
        String getTargetId();
        abt
        getTargetIdBytes();
    }

    public interface ActionTypeOrBuilder
            extends acn {

        boolean hasActionType();
        int getActionType();
    }


    /**
     * Read access to Action2 fields. Each has* method reports whether that field was set, as
     * opposed to holding its default.
     */
    public interface ActionMessageOrBuilder extends
            acn {

        boolean hasTargetId();
        String getTargetId();
        abt
        getTargetIdBytes();

        boolean hasMsgId();
        String getMsgId();
        abt
        getMsgIdBytes();
        List<String>
        getFormatParamsList();
        int getFormatParamsCount();
        String getFormatParams(int index);
        abt
        getFormatParamsBytes(int index);

        boolean hasActionType();
        int getActionType();

        boolean hasActionParam();
        String getActionParam();
        abt
        getActionParamBytes();
    }

    public static final class Action2 extends
            acc implements
            ActionMessageOrBuilder {

        /**
         * Only unknown fields come from the builder here. buildPartial assigns every other field
         * afterwards.
         */
        private Action2(acc.a<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance. Its fields stay null until initFields runs in the
         * static block.
         */
        private Action2(boolean noInit) { this.unknownFields = adc.b(); }

        private static final Action2 defaultInstance;
        public static Action2 getDefaultInstance() {
            return defaultInstance;
        }

        public Action2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final adc unknownFields;
        @Override
        public final adc getUnknownFields() {
            return this.unknownFields;
        }
        private Action2(
                abu input,
                aca extensionRegistry)
                throws acf {
            // Defaults are set before reading, so fields missing from the input read as "", 0 or
            // an empty list.
            initFields();
            int mutable_bitField0_ = 0;
            adc.a unknownFields =
                    adc.a();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number times 8 plus the wire type. For example 10 =
                    // 1*8+2, 18 = 2*8+2, 26 = 3*8+2, 32 = 4*8+0 and 42 = 5*8+2. So the strings use
                    // type 2 and actionType uses type 0.
                    int tag = input.a();
                    switch (tag) {
                        // A tag of 0 ends the loop.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are kept in unknownFields so writeTo emits them
                            // again. A false return also stops parsing.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            targetId_ = input.l();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            msgId_ = input.l();
                            break;
                        }
                        case 26: {
                            // The list is allocated only on the first field-3 element. Later
                            // elements append to it. Writing into the shared static default set by
                            // initFields would affect every instance. The mask here is local and
                            // is separate from bitField0_, where 0x4 means actionType.
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                formatParams_ = new ach();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            formatParams_.a(input.l());
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000004;
                            actionType_ = input.g();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000008;
                            actionParam_ = input.l();
                            break;
                        }
                    }
                }
            } catch (acf e) {
                throw e.a(this);
            } catch (IOException e) {
                throw new acf(
                        e.getMessage()).a(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    formatParams_ = new add(formatParams_);
                }
                this.unknownFields = unknownFields.a();
                makeExtensionsImmutable();
            }
        }
        public static final abx.a
        getDescriptor() {
            return LiveMessages.descriptor2;
        }

        protected acc.g
        internalGetFieldAccessorTable() {
            return LiveMessages.actionFieldAccessorTable
                    .a(
                            Action2.class, ActionBuilder.class);
        }

        /**
         * Each parse runs the parsing constructor and yields a new message.
         */
        public static aco<Action2> PARSER =
                new abp<Action2>() {
                    public Action2 parsePartialFrom(
                            abu input,
                            aca extensionRegistry)
                            throws acf {
                        return new Action2(input, extensionRegistry);
                    }
                };

        @Override
        public aco<Action2> getParserForType() {
            return PARSER;
        }

        /**
         * Message presence bits: 0x1 targetId, 0x2 msgId, 0x4 actionType, 0x8 actionParam. The
         * repeated formatParams has no presence bit. It is empty when absent.
         */
        private int bitField0_;
        // optional string targetId = 1;
        public static final int TARGETID_FIELD_NUMBER = 1;
        private Object targetId_;
        public boolean hasTargetId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getTargetId() {
            Object ref = targetId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                abt bs =
                        (abt) ref;
                // The decoded String is cached only when bs.i() holds. Otherwise every call
                // decodes again. Either stored form represents the same value.
                String s = bs.h();
                if (bs.i()) {
                    targetId_ = s;
                }
                return s;
            }
        }
        public abt
        getTargetIdBytes() {
            Object ref = targetId_;
            // The encoded form replaces the stored String. The field can switch forms between
            // calls, so readers must handle both types.
            if (ref instanceof String) {
                abt b =
                        abt.a((String) ref);
                targetId_ = b;
                return b;
            } else {
                return (abt) ref;
            }
        }

        // required string msgId = 2;
        public static final int MSGID_FIELD_NUMBER = 2;
        private Object msgId_;
        public boolean hasMsgId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getMsgId() {
            Object ref = msgId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                abt bs =
                        (abt) ref;
                String s = bs.h();
                if (bs.i()) {
                    msgId_ = s;
                }
                return s;
            }
        }
        public abt
        getMsgIdBytes() {
            Object ref = msgId_;
            if (ref instanceof String) {
                abt b =
                        abt.a((String) ref);
                msgId_ = b;
                return b;
            } else {
                return (abt) ref;
            }
        }

        // repeated string formatParams = 3;
        public static final int FORMATPARAMS_FIELD_NUMBER = 3;
        private aci formatParams_;
        public List<String>
        getFormatParamsList() {
            return formatParams_;
        }
        public int getFormatParamsCount() {
            return formatParams_.size();
        }
        public String getFormatParams(int index) {
            return formatParams_.get(index);
        }
        public abt
        getFormatParamsBytes(int index) {
            return formatParams_.c(index);
        }

        // optional actionType = 4;
        public static final int ACTIONTYPE_FIELD_NUMBER = 4;
        private int actionType_;
        public boolean hasActionType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getActionType() {
            return actionType_;
        }

        // optional string actionParam = 5;
        public static final int ACTIONPARAM_FIELD_NUMBER = 5;
        private Object actionParam_;
        public boolean hasActionParam() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getActionParam() {
            Object ref = actionParam_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                abt bs =
                        (abt) ref;
                String s = bs.h();
                if (bs.i()) {
                    actionParam_ = s;
                }
                return s;
            }
        }
        public abt
        getActionParamBytes() {
            Object ref = actionParam_;
            if (ref instanceof String) {
                abt b =
                        abt.a((String) ref);
                actionParam_ = b;
                return b;
            } else {
                return (abt) ref;
            }
        }

        private void initFields() {
            targetId_ = "";
            msgId_ = "";
            formatParams_ = ach.a;
            actionType_ = 0;
            actionParam_ = "";
        }
        /**
         * -1 means not yet checked, 0 means msgId is missing and 1 means complete.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // msgId is the only required field. Nothing else affects initialization.
            if (!hasMsgId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(abv output)
                throws IOException {
            // This fills memoizedSerializedSize before any bytes are written. The returned value
            // is not used here.
            getSerializedSize();
            // Fields are written in ascending field number, the same order getSerializedSize
            // counts them. Unknown fields go last.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, getTargetIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, getMsgIdBytes());
            }
            for (int i = 0; i < formatParams_.size(); i++) {
                output.a(3, formatParams_.c(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(4, actionType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(5, getActionParamBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means the size has not been computed yet. A real size is never negative.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if(size != -1)return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += abv
                        .c(1, getTargetIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += abv
                        .c(2, getMsgIdBytes());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < formatParams_.size(); i++) {
                    dataSize += abv
                            .b(formatParams_.c(i));
                }
                size += dataSize;
                // Each element also costs one tag byte, because tag 26 is below 128 and fits in a
                // single varint byte. For example, three params add 3 bytes on top of their data
                // sizes.
                size += 1 * getFormatParamsList().size();
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += abv
                        .g(4, actionType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += abv
                        .c(5, getActionParamBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Action2 parseFrom(abt data)
                throws acf {
            return PARSER.parseFrom(data);
        }
        public static Action2 parseFrom(
                abt data,
                aca extensionRegistry)
                throws acf {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Action2 parseFrom(byte[] data)
                throws acf {
            return PARSER.parseFrom(data);
        }
        public static Action2 parseFrom(
                byte[] data,
                aca extensionRegistry)
                throws acf {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Action2 parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Action2 parseFrom(
                InputStream input,
                aca extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static Action2 parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static Action2 parseDelimitedFrom(
                InputStream input,
                aca extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static Action2 parseFrom(abu input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Action2 parseFrom(
                abu input,
                aca extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ActionBuilder newBuilder() { return ActionBuilder.create(); }
        public ActionBuilder newBuilderForType() { return newBuilder(); }
        public static ActionBuilder newBuilder(Action2 prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public ActionBuilder toBuilder() { return newBuilder(this); }

        @Override
        protected ActionBuilder newBuilderForType(
                acc.b parent) {
            return new ActionBuilder(parent);
        }

        public static final class ActionBuilder extends
                acc.a<ActionBuilder> implements
                ActionMessageOrBuilder {

            public static final abx.a
            getDescriptor() {
                return LiveMessages.descriptor2;
            }

            protected acc.g
            internalGetFieldAccessorTable() {
                return LiveMessages.actionFieldAccessorTable
                        .a(
                                Action2.class, ActionBuilder.class);
            }

            // Construct using com.belrevel.surelive.LiveMessages.Action2.newBuilder()
            private ActionBuilder() {
                maybeForceBuilderInitialization();
            }

            private ActionBuilder(
                    acc.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (Action2.alwaysUseFieldBuilders) {
                }
            }
            private static ActionBuilder create() {
                return new ActionBuilder();
            }

            /**
             * Bit 0x4 is cleared together with the list because the shared default is not the
             * builder's own copy.
             */
            public ActionBuilder clear() {
                super.clear();
                targetId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                msgId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                formatParams_ = ach.a;
                bitField0_ = (bitField0_ & ~0x00000004);
                actionType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                actionParam_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * This goes through buildPartial, so the clone starts out sharing the list and copies
             * it on its first edit.
             */
            public ActionBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public abx.a
            getDescriptorForType() {
                return LiveMessages.descriptor2;
            }

            public Action2 getDefaultInstanceForType() {
                return Action2.getDefaultInstance();
            }

            /**
             * Unlike buildPartial, this throws when msgId was never set.
             */
            public Action2 build() {
                Action2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builder and message number their presence bits differently. Builder bits are 0x1
             * targetId, 0x2 msgId, 0x4 formatParams copy owned, 0x8 actionType and 0x10
             * actionParam. Message bits are 0x1, 0x2, 0x4 actionType and 0x8 actionParam. The
             * checks below remap them, so builder 0x8 becomes message 0x4 and builder 0x10 becomes
             * message 0x8.
             */
            public Action2 buildPartial() {
                Action2 result = new Action2(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Field values are copied whether or not their bit is set. An unset field still
                // holds its default, so only the presence bits depend on the checks.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.targetId_ = targetId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.msgId_ = msgId_;
                // This reads the live bitField0_, not from_bitField0_, because it clears the bit.
                // Afterwards the built message and the builder share one list, and the next edit
                // in the builder copies it first.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    formatParams_ = new add(
                            formatParams_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.formatParams_ = formatParams_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.actionType_ = actionType_;
                // Builder bit 0x10 maps to message bit 0x8 for actionParam.
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.actionParam_ = actionParam_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public ActionBuilder mergeFrom(ack other) {
                if (other instanceof Action2) {
                    return mergeFrom((Action2)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ActionBuilder mergeFrom(Action2 other) {
                // Merging the default instance would change nothing, so it returns at once.
                if (other == Action2.getDefaultInstance()) return this;
                if (other.hasTargetId()) {
                    bitField0_ |= 0x00000001;
                    targetId_ = other.targetId_;
                    onChanged();
                }
                if (other.hasMsgId()) {
                    bitField0_ |= 0x00000002;
                    msgId_ = other.msgId_;
                    onChanged();
                }
                if (!other.formatParams_.isEmpty()) {
                    // When this builder's list is empty, it adopts the other message's list
                    // without copying and clears the owned bit. A later edit then copies before
                    // writing.
                    if (formatParams_.isEmpty()) {
                        formatParams_ = other.formatParams_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureFormatParamsIsMutable();
                        // Non-empty lists are appended, not replaced. Singular fields set in other
                        // overwrite the ones here.
                        formatParams_.addAll(other.formatParams_);
                    }
                    onChanged();
                }
                if (other.hasActionType()) {
                    // This goes through the setter so the builder's actionType bit (0x8) is set.
                    setActionType(other.getActionType());
                }
                if (other.hasActionParam()) {
                    bitField0_ |= 0x00000010;
                    actionParam_ = other.actionParam_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasMsgId()) {

                    return false;
                }
                return true;
            }

            public ActionBuilder mergeFrom(
                    abu input,
                    aca extensionRegistry)
                    throws IOException {
                Action2 parsedMessage = null;
                try {
                    // On failure, the partial message is recovered from the exception and merged
                    // before rethrowing. Fields read before the error stay in the builder.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (acf e) {
                    parsedMessage = (Action2) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x4 here does not mean a field is present. It means formatParams_ is a private
             * copy this builder may write into.
             */
            private int bitField0_;

            // optional string targetId = 1;
            private Object targetId_ = "";
            public boolean hasTargetId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getTargetId() {
                Object ref = targetId_;
                // Unlike the message, the builder always caches the decoded String.
                if (!(ref instanceof String)) {
                    String s = ((abt) ref).h();
                    targetId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public abt
            getTargetIdBytes() {
                Object ref = targetId_;
                if (ref instanceof String) {
                    abt b =
                            abt.a((String) ref);
                    targetId_ = b;
                    return b;
                } else {
                    return (abt) ref;
                }
            }
            public ActionBuilder setTargetId(
                    String value) {
                // Null is rejected before any bit is set, so a failed call leaves the builder
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                targetId_ = value;
                onChanged();
                return this;
            }
            public ActionBuilder clearTargetId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // The default instance holds "" from initFields.
                targetId_ = getDefaultInstance().getTargetId();
                onChanged();
                return this;
            }
            public ActionBuilder setTargetIdBytes(
                    abt value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                targetId_ = value;
                onChanged();
                return this;
            }

            // required string msgId = 2;
            private Object msgId_ = "";
            public boolean hasMsgId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getMsgId() {
                Object ref = msgId_;
                if (!(ref instanceof String)) {
                    String s = ((abt) ref).h();
                    msgId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public abt
            getMsgIdBytes() {
                Object ref = msgId_;
                if (ref instanceof String) {
                    abt b =
                            abt.a((String) ref);
                    msgId_ = b;
                    return b;
                } else {
                    return (abt) ref;
                }
            }
            public ActionBuilder setMsgId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                msgId_ = value;
                onChanged();
                return this;
            }
            public ActionBuilder clearMsgId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                msgId_ = getDefaultInstance().getMsgId();
                onChanged();
                return this;
            }
            public ActionBuilder setMsgIdBytes(
                    abt value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                msgId_ = value;
                onChanged();
                return this;
            }

            // repeated string formatParams = 3;
            private aci formatParams_ = ach.a;
            /**
             * This is copy on write. Without the 0x4 bit, formatParams_ may be the shared static
             * default, another message's list (see mergeFrom), or the list handed to a built
             * message. Edits must go to a fresh copy.
             */
            private void ensureFormatParamsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    formatParams_ = new ach(formatParams_);
                    bitField0_ |= 0x00000004;
                }
            }
            public List<String>
            getFormatParamsList() {
                return Collections.unmodifiableList(formatParams_);
            }
            public int getFormatParamsCount() {
                return formatParams_.size();
            }
            public String getFormatParams(int index) {
                return formatParams_.get(index);
            }
            public abt
            getFormatParamsBytes(int index) {
                return formatParams_.c(index);
            }
            public ActionBuilder setFormatParams(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFormatParamsIsMutable();
                formatParams_.set(index, value);
                onChanged();
                return this;
            }
            public ActionBuilder addFormatParams(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFormatParamsIsMutable();
                formatParams_.add(value);
                onChanged();
                return this;
            }
            public ActionBuilder addAllFormatParams(
                    Iterable<String> values) {
                ensureFormatParamsIsMutable();
                acc.a.addAll(
                        values, formatParams_);
                onChanged();
                return this;
            }
            public ActionBuilder clearFormatParams() {
                formatParams_ = ach.a;
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }
            public ActionBuilder addFormatParamsBytes(
                    abt value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFormatParamsIsMutable();
                formatParams_.a(value);
                onChanged();
                return this;
            }

            // optional actionType = 4;
            private int actionType_ ;
            public boolean hasActionType() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public int getActionType() {
                return actionType_;
            }
            public ActionBuilder setActionType(int value) {
                bitField0_ |= 0x00000008;
                actionType_ = value;
                onChanged();
                return this;
            }
            public ActionBuilder clearActionType() {
                bitField0_ = (bitField0_ & ~0x00000008);
                actionType_ = 0;
                onChanged();
                return this;
            }

            // optional string actionParam = 5;
            private Object actionParam_ = "";
            public boolean hasActionParam() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public String getActionParam() {
                Object ref = actionParam_;
                if (!(ref instanceof String)) {
                    String s = ((abt) ref).h();
                    actionParam_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public abt
            getActionParamBytes() {
                Object ref = actionParam_;
                if (ref instanceof String) {
                    abt b =
                            abt.a((String) ref);
                    actionParam_ = b;
                    return b;
                } else {
                    return (abt) ref;
                }
            }
            public ActionBuilder setActionParam(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                actionParam_ = value;
                onChanged();
                return this;
            }
            public ActionBuilder clearActionParam() {
                bitField0_ = (bitField0_ & ~0x00000010);
                actionParam_ = getDefaultInstance().getActionParam();
                onChanged();
                return this;
            }
            public ActionBuilder setActionParamBytes(
                    abt value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                actionParam_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // initFields must follow this constructor, or the getters of the default instance
            // would return null.
            defaultInstance = new Action2(true);
            defaultInstance.initFields();
        }
    }

    private static abx.a descriptor2;
    private static acc.g
            actionFieldAccessorTable;
    private static acc.g
            actionAccessorTable;
    private static acc.g
            momentAccessorTable;
    private static acc.g
            sizeAccessorTable;
}
