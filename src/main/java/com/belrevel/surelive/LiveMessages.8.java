package com.belrevel.surelive;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class LiveMessages {
    private static abx.a descriptor5;

    /**
     * The accessor tables and descriptor are read by getDescriptor and
     * internalGetFieldAccessorTable. They must be assigned before either is called.
     */
    private static acc.g accessorTable;
    private static acc.g actionAccessorTable;
    private static acc.g momentAccessorTable;
    private static acc.g sizeAccessorTable;



    /**
     * This declares only a presence check and an int getter.
     */
    public interface SizeOrBuilder extends acn {

        boolean hasSize();

        int getSize();
    }


    /**
     * This declares only a presence check and an int getter.
     */
    public interface ActionTypeOrBuilder extends acn {

        boolean hasActionType();

        int getActionType();
    }



    /**
     * This declares only a presence check and an int getter.
     */
    public interface TypeOrBuilder extends acn {

        boolean hasType();

        int getType();
    }

    /**
     * This is an immutable message with two required string fields, targetId and momentId. Each
     * field keeps a presence bit in bitField0_: bit 0x1 for targetId and bit 0x2 for momentId.
     */
    public static final class MomentTarget extends acc implements MomentTargetOrBuilder {
        // Use MomentTarget.newBuilder() to construct.
        private MomentTarget(acc.a<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private MomentTarget(boolean noInit) {
            this.unknownFields = adc.b();
        }

        private static final MomentTarget defaultInstance;

        public static MomentTarget getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MomentTarget getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final adc unknownFields;

        @Override
        public final adc getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * This constructor reads tag/value pairs until tag 0 or a stop from parseUnknownField. It
         * does not check required fields, so the result may be incomplete.
         */
        private MomentTarget(abu input, aca extensionRegistry) throws acf {
            initFields();
            adc.a unknownFields = adc.a();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    // Each tag is the field number shifted left three bits plus wire type 2 for a
                    // length-delimited string: 1<<3|2 = 10 for targetId and 2<<3|2 = 18 for
                    // momentId. Tag 0 means the input has ended. Placing default before the cases
                    // does not change how the switch matches.
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            {
                                // Unrecognised tags are kept in unknownFields so they are written
                                // out again. A false return stops the loop early without raising
                                // an error.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        case 10:
                            {
                                // The presence bit is set as soon as the tag is seen. The value is
                                // stored as the abt read from input, and string decoding waits
                                // until a getter asks for it.
                                bitField0_ |= 0x00000001;
                                targetId_ = input.l();
                                break;
                            }
                        case 18:
                            {
                                bitField0_ |= 0x00000002;
                                momentId_ = input.l();
                                break;
                            }
                    }
                }
            } catch (acf e) {
                // The partly built message is attached to the exception, so a caller can still
                // read the fields parsed before the failure. MomentTargetBuilder.mergeFrom
                // recovers it through e.a().
                throw e.a(this);
            } catch (IOException e) {
                throw new acf(e.getMessage()).a(this);
            } finally {
                // This runs in finally, so even a failed parse leaves a message whose
                // unknownFields have been built rather than left unset.
                this.unknownFields = unknownFields.a();
                makeExtensionsImmutable();
            }
        }


        public static final abx.a getDescriptor() {
            return descriptor5;
        }

        @Override
        protected acc.g internalGetFieldAccessorTable() {
            // The table is bound to this message class and its builder class so that field access
            // by descriptor reaches the matching getters and setters.
            return accessorTable.a(MomentTarget.class, MomentTarget.MomentTargetBuilder.class);
        }

        /**
         * Each parse runs the parsing constructor, so every call yields a new instance.
         */
        public static aco<MomentTarget> PARSER = new abp<MomentTarget>() {
            @Override
            public MomentTarget parsePartialFrom(abu input, aca extensionRegistry) throws acf {
                return new MomentTarget(input, extensionRegistry);
            }
        };

        @Override
        public aco<MomentTarget> getParserForType() {
            return PARSER;
        }

        private int bitField0_;

        // required string targetId = 1;
        public static final int TARGETID_FIELD_NUMBER = 1;
        private Object targetId_;

        /**
         * <pre>
         目标id
         * </pre>
         *
         * <code>required string targetId = 1;</code>
         */
        @Override
        public boolean hasTargetId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <pre>
         目标id
         * </pre>
         *
         * <code>required string targetId = 1;</code>
         */
        @Override
        public String getTargetId() {
            // The field holds either a String or an abt. Decoded text replaces the stored abt only
            // when bs.i() holds; otherwise every call decodes it again.
            Object ref = targetId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                abt bs = (abt) ref;
                String s = bs.h();
                if (bs.i()) {
                    targetId_ = s;
                }
                return s;
            }
        }

        /**
         * <pre>
         目标id
         * </pre>
         *
         * <code>required string targetId = 1;</code>
         */
        @Override
        public abt getTargetIdBytes() {
            // The abt form is built once and cached in place of the String, so getSerializedSize
            // and writeTo reuse the same object.
            Object ref = targetId_;
            if (ref instanceof String) {
                abt b = abt.a((String) ref);
                targetId_ = b;
                return b;
            } else {
                return (abt) ref;
            }
        }

        // required string momentId = 2;
        public static final int MOMENTID_FIELD_NUMBER = 2;
        private Object momentId_;

        /**
         * <pre>
         动态id
         * </pre>
         *
         * <code>required string momentId = 2;</code>
         */
        @Override
        public boolean hasMomentId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <pre>
         动态id
         * </pre>
         *
         * <code>required string momentId = 2;</code>
         */
        @Override
        public String getMomentId() {
            Object ref = momentId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                abt bs = (abt) ref;
                String s = bs.h();
                if (bs.i()) {
                    momentId_ = s;
                }
                return s;
            }
        }

        /**
         * <pre>
         动态id
         * </pre>
         *
         * <code>required string momentId = 2;</code>
         */
        @Override
        public abt getMomentIdBytes() {
            Object ref = momentId_;
            if (ref instanceof String) {
                abt b = abt.a((String) ref);
                momentId_ = b;
                return b;
            } else {
                return (abt) ref;
            }
        }

        /**
         * Absent fields start as "" so the getters never return null.
         */
        private void initFields() {
            targetId_ = "";
            momentId_ = "";
        }

        /**
         * The value -1 means not yet checked, 0 means a required field is missing and 1 means
         * complete. Caching is sound because the message's fields do not change after
         * construction.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // Both required fields must carry their presence bit. An empty string set explicitly
            // still counts as present.
            if (!hasTargetId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMomentId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(abv output) throws IOException {
            // The size is computed first so it is memoized before any bytes are written. Only
            // present fields are written, in field-number order, followed by the unknown fields.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, getTargetIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, getMomentIdBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * The value -1 means not yet computed. It is set once by getSerializedSize and never
         * reset.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size +=abv.c(1, getTargetIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size +=abv.c(2, getMomentIdBytes());
            }
            // Unknown fields are counted so the size matches exactly what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static MomentTarget parseFrom(abt data)
                throws acf {
            return PARSER.parseFrom(data);
        }

        public static MomentTarget parseFrom(abt data,
                                                            aca extensionRegistry)
                throws acf {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MomentTarget parseFrom(byte[] data)
                throws acf {
            return PARSER.parseFrom(data);
        }

        public static MomentTarget parseFrom(byte[] data,
                                                            aca extensionRegistry)
                throws acf {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MomentTarget parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MomentTarget parseFrom(InputStream input,
                                                            aca extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * The delimited form expects a varint length prefix ahead of the message bytes. This
         * allows several messages to be read in sequence from one stream.
         */
        public static MomentTarget parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MomentTarget parseDelimitedFrom(
                InputStream input,
                aca extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MomentTarget parseFrom(abu input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MomentTarget parseFrom(
                abu input,
                aca extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder newBuilder() {
            return MomentTarget.MomentTargetBuilder.create();
        }

        @Override
        public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder newBuilderForType() {
            return newBuilder();
        }

        public static com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder newBuilder(MomentTarget prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder newBuilderForType(
                acc.b parent) {
            com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder builder = new com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder(parent);
            return builder;
        }

        /**
         * This builder holds mutable copies of both fields with its own presence bits.
         * buildPartial transfers both into a new MomentTarget.
         */
        public static final class MomentTargetBuilder extends acc.a<com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder> implements com.belrevel.surelive.LiveMessages.MomentTargetOrBuilder {
            public static final abx.a getDescriptor() {
                return com.belrevel.surelive.LiveMessages.descriptor5;
            }

            @Override
            protected acc.g internalGetFieldAccessorTable() {
                return com.belrevel.surelive.LiveMessages.accessorTable.a(com.belrevel.surelive.LiveMessages.MomentTarget.class, com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder.class);
            }

            // Construct using com.belrevel.surelive.LiveMessages.MomentTarget.newBuilder()
            private MomentTargetBuilder() {
                maybeForceBuilderInitialization();
            }

            private MomentTargetBuilder(
                    acc.b parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.belrevel.surelive.LiveMessages.MomentTarget.alwaysUseFieldBuilders) {
                }
            }

            private static com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder create() {
                return new com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder();
            }

            /**
             * Both fields return to "" and both presence bits are cleared, matching a new builder.
             */
            @Override
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder clear() {
                super.clear();
                targetId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                momentId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder clone() {
                // The clone goes through buildPartial, so a builder missing required fields can
                // still be cloned without throwing.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public abx.a getDescriptorForType() {
                return com.belrevel.surelive.LiveMessages.descriptor5;
            }

            @Override
            public com.belrevel.surelive.LiveMessages.MomentTarget getDefaultInstanceForType() {
                return com.belrevel.surelive.LiveMessages.MomentTarget.getDefaultInstance();
            }

            @Override
            public com.belrevel.surelive.LiveMessages.MomentTarget build() {
                com.belrevel.surelive.LiveMessages.MomentTarget result = buildPartial();
                // build rejects a message missing targetId or momentId. buildPartial skips that
                // check and returns it anyway.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.belrevel.surelive.LiveMessages.MomentTarget buildPartial() {
                com.belrevel.surelive.LiveMessages.MomentTarget result = new com.belrevel.surelive.LiveMessages.MomentTarget(this);
                // Both values are copied whether or not they were set. Only the presence bits
                // decide what hasX reports and what is serialized, and an unset field carries the
                // empty-string default.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.targetId_ = targetId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.momentId_ = momentId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder mergeFrom(ack other) {
                if (other instanceof com.belrevel.surelive.LiveMessages.MomentTarget) {
                    return mergeFrom((com.belrevel.surelive.LiveMessages.MomentTarget) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder mergeFrom(com.belrevel.surelive.LiveMessages.MomentTarget other) {
                // Merging the shared default instance changes nothing, so it returns at once.
                if (other == com.belrevel.surelive.LiveMessages.MomentTarget.getDefaultInstance())
                    return this;
                // Only fields present in other overwrite this builder. Absent ones leave the
                // current values and bits as they are.
                if (other.hasTargetId()) {
                    bitField0_ |= 0x00000001;
                    targetId_ = other.targetId_;
                    onChanged();
                }
                if (other.hasMomentId()) {
                    bitField0_ |= 0x00000002;
                    momentId_ = other.momentId_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasTargetId()) {

                    return false;
                }
                if (!hasMomentId()) {

                    return false;
                }
                return true;
            }

            @Override
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder mergeFrom(
                    abu input,
                    aca extensionRegistry)
                    throws IOException {
                // If parsing fails with acf, the fields read so far are still merged into this
                // builder and then the exception is rethrown. After any other IOException
                // parsedMessage stays null and nothing is merged.
                com.belrevel.surelive.LiveMessages.MomentTarget parsedMessage = null;
                try {
                    parsedMessage = com.belrevel.surelive.LiveMessages.MomentTarget.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (acf e) {
                    parsedMessage = (com.belrevel.surelive.LiveMessages.MomentTarget) e.a();
                    throw e;
                } finally {
                    // parsedMessage is only non-null when parsing returned normally or the acf
                    // carried a partial message.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            // required string targetId = 1;
            private Object targetId_ = "";

            /**
             * <pre>
             目标id
             * </pre>
             *
             * <code>required string targetId = 1;</code>
             */
            @Override
            public boolean hasTargetId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <pre>
             目标id
             * </pre>
             *
             * <code>required string targetId = 1;</code>
             */
            @Override
            public String getTargetId() {
                // Unlike the message getter, the builder always caches the decoded string,
                // whatever the abt holds.
                Object ref = targetId_;
                if (!(ref instanceof String)) {
                    String s = ((abt) ref).h();
                    targetId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             目标id
             * </pre>
             *
             * <code>required string targetId = 1;</code>
             */
            @Override
            public abt getTargetIdBytes() {
                Object ref = targetId_;
                if (ref instanceof String) {
                    abt b = abt.a((String) ref);
                    targetId_ = b;
                    return b;
                } else {
                    return (abt) ref;
                }
            }

            /**
             * <pre>
             目标id
             * </pre>
             *
             * <code>required string targetId = 1;</code>
             */
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder setTargetId(
                    String value) {
                // A null value is rejected. Any non-null string, including an empty one, marks the
                // field as present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                targetId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             目标id
             * </pre>
             *
             * <code>required string targetId = 1;</code>
             */
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder clearTargetId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Clearing restores the default instance's empty string and drops the presence
                // bit, so build fails until the field is set again.
                targetId_ = getDefaultInstance().getTargetId();
                onChanged();
                return this;
            }

            /**
             * <pre>
             目标id
             * </pre>
             *
             * <code>required string targetId = 1;</code>
             */
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder setTargetIdBytes(
                    abt value) {
                // The abt value is stored as given, and it is decoded to a String only when
                // getTargetId is called.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                targetId_ = value;
                onChanged();
                return this;
            }

            // required string momentId = 2;
            private Object momentId_ = "";

            /**
             * <pre>
             动态id
             * </pre>
             *
             * <code>required string momentId = 2;</code>
             */
            @Override
            public boolean hasMomentId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <pre>
             动态id
             * </pre>
             *
             * <code>required string momentId = 2;</code>
             */
            @Override
            public String getMomentId() {
                Object ref = momentId_;
                if (!(ref instanceof String)) {
                    String s = ((abt) ref).h();
                    momentId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             动态id
             * </pre>
             *
             * <code>required string momentId = 2;</code>
             */
            @Override
            public abt getMomentIdBytes() {
                Object ref = momentId_;
                if (ref instanceof String) {
                    abt b = abt.a((String) ref);
                    momentId_ = b;
                    return b;
                } else {
                    return (abt) ref;
                }
            }

            /**
             * <pre>
             动态id
             * </pre>
             *
             * <code>required string momentId = 2;</code>
             */
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder setMomentId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                momentId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             动态id
             * </pre>
             *
             * <code>required string momentId = 2;</code>
             */
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder clearMomentId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                momentId_ = getDefaultInstance().getMomentId();
                onChanged();
                return this;
            }

            /**
             * <pre>
             动态id
             * </pre>
             *
             * <code>required string momentId = 2;</code>
             */
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder setMomentIdBytes(
                    abt value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                momentId_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // The default instance uses the constructor that skips builder state. initFields then
            // sets both strings to "", while bitField0_ stays 0, so hasTargetId and hasMomentId
            // are false and isInitialized is false.
            defaultInstance = new MomentTarget(true);
            defaultInstance.initFields();
        }
    }
    /**
     * These are the read methods shared by MomentTarget and MomentTargetBuilder, so either can be
     * passed where only reading is needed.
     */
    public interface MomentTargetOrBuilder extends acn {

        /**
         * <pre>
         目标id
         * </pre>
         *
         * <code>required string targetId = 1;</code>
         */
        boolean hasTargetId();

        /**
         * <pre>
         目标id
         * </pre>
         *
         * <code>required string targetId = 1;</code>
         */
        String getTargetId();

        /**
         * <pre>
         目标id
         * </pre>
         *
         * <code>required string targetId = 1;</code>
         */
        abt getTargetIdBytes();

        /**
         * <pre>
         动态id
         * </pre>
         *
         * <code>required string momentId = 2;</code>
         */
        boolean hasMomentId();

        /**
         * <pre>
         动态id
         * </pre>
         *
         * <code>required string momentId = 2;</code>
         */
        String getMomentId();

        /**
         * <pre>
         动态id
         * </pre>
         *
         * <code>required string momentId = 2;</code>
         */
        abt getMomentIdBytes();
    }
}
