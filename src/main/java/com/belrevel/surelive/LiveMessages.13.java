package com.belrevel.surelive;

import java.io.ObjectStreamException;

public final class LiveMessages {

    /**
     * Read-only view in the same style. hasSubjectId tells an unset id from an empty one, and
     * getSubjectIdBytes gives the raw UTF-8 form.
     */
    public interface SubjectOrBuilder
            extends MessageOrBuilder {

        boolean hasSubjectId();

        String getSubjectId();

        ByteString
        getSubjectIdBytes();
    }

    /**
     * Two optional string ids, each available as a String and as raw UTF-8 bytes, with separate
     * presence checks.
     */
    public interface MomentTargetOrBuilder
            extends MessageOrBuilder {

        boolean hasMomentId();

        String getMomentId();

        ByteString
        getMomentIdBytes();

        boolean hasTargetId();

        String getTargetId();

        ByteString
        getTargetIdBytes();
    }
    /**
     * hasSize distinguishes an absent size from an explicit 0.
     */
    public interface SizeOrBuilder
            extends MessageOrBuilder {

        boolean hasSize();

        int getSize();
    }
    /**
     * hasActionType distinguishes an absent action type from an explicit 0.
     */
    public interface ActionTypeOrBuilder
            extends MessageOrBuilder {

        boolean hasActionType();

        int getActionType();
    }
    /**
     * Immutable message with five optional fields. Presence of each is tracked by one bit in
     * bitField0_, independently of its value.
     */
    public static final class TargetMessage extends GeneratedMessage
            implements UserStatusOrBuilder {
        // Use TargetMessage.newBuilder() to construct.
        private TargetMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private TargetMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Built through the no-init constructor, so its fields are unset until the static block
         * below calls initFields.
         */
        private static final TargetMessage defaultInstance = new TargetMessage(true);
        public static TargetMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public TargetMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        private TargetMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type, so 8, 16, 32 and 40 are fields 1,
                    // 2, 4 and 5 as varints, and 26 is field 3 as length-delimited bytes (3 << 3 |
                    // 2). Tag 0 means the input is exhausted. The default branch sits before the
                    // cases, but switch order does not change matching.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised fields are kept in unknownFields rather than dropped,
                            // so writeTo emits them again. A false return (an end-group tag) stops
                            // the loop just as tag 0 does.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // The presence bit is set before the value is read. hasX() then
                            // reports a field that was sent explicitly as 0 as present, which a
                            // value check alone could not tell apart from absent.
                            bitField0_ |= 0x00000001;
                            sex_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            loginTime_ = input.readInt64();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            // The raw bytes are stored without decoding. UTF-8 conversion waits
                            // until getOverLookUserId is first called.
                            overLookUserId_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            rows_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            onlineType_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception. Builder.mergeFrom reads it
                // back through getUnfinishedMessage and keeps the fields parsed before the
                // failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O error is rethrown as InvalidProtocolBufferException, so callers of
                // the parser handle one exception type and still get the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs in finally so that a message abandoned mid-parse still has a built
                // unknown-field set, and not the builder.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reflection-based access depends on fileDescriptor2 and enterFieldAccessors having
            // been assigned before first use.
            return LiveMessages.fileDescriptor2;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveMessages.enterFieldAccessors
                    .ensureFieldAccessorsInitialized(
                            TargetMessage.class, TargetMessage.Builder.class);
        }

        /**
         * Parses without an initialization check. That is sound only while isInitialized stays
         * unconditionally true.
         */
        public static Parser<TargetMessage> PARSER =
                new AbstractParser<TargetMessage>() {
                    @Override
                    public TargetMessage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new TargetMessage(input, extensionRegistry);
                    }
                };

        static {
            // Static initializers run in textual order, so defaultInstance already exists here.
            // Without this call its overLookUserId_ would be null rather than "".
            defaultInstance.initFields();
        }

        @Override
        public Parser<TargetMessage> getParserForType() {
            return PARSER;
        }

        /**
         * Bit layout: 0x01 sex, 0x02 loginTime, 0x04 overLookUserId, 0x08 rows, 0x10 onlineType.
         * The parser, accessors, writeTo, getSerializedSize and the Builder must all agree on it.
         */
        private int bitField0_;
        // optional int32 sex = 1;
        public static final int SEX_FIELD_NUMBER = 1;
        private int sex_;
        /**
         * <code>optional int32 sex = 1;</code>
         */
        @Override
        public boolean hasSex() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional int32 sex = 1;</code>
         */
        @Override
        public int getSex() {
            return sex_;
        }

        // optional int64 loginTime = 2;
        public static final int LOGINTIME_FIELD_NUMBER = 2;
        private long loginTime_;
        /**
         * <code>optional int64 loginTime = 2;</code>
         */
        @Override
        public boolean hasLoginTime() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional int64 loginTime = 2;</code>
         */
        @Override
        public long getLoginTime() {
            return loginTime_;
        }

        // optional string overLookUserId = 3;
        public static final int OVERLOOKUSERID_FIELD_NUMBER = 3;
        private Object overLookUserId_;
        /**
         * <code>optional string overLookUserId = 3;</code>
         */
        @Override
        public boolean hasOverLookUserId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional string overLookUserId = 3;</code>
         */
        @Override
        public String getOverLookUserId() {
            // overLookUserId_ holds either a String or a ByteString, and every accessor must
            // accept both forms.
            Object ref = overLookUserId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when they are valid UTF-8. Invalid
                // input keeps its original bytes, is decoded again on each call, and is written
                // back unchanged.
                if (bs.isValidUtf8()) {
                    overLookUserId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string overLookUserId = 3;</code>
         */
        @Override
        public ByteString
        getOverLookUserIdBytes() {
            // The encoded form is cached in place of the String. Repeated serialization then skips
            // re-encoding, and the field may switch form between calls.
            Object ref = overLookUserId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                overLookUserId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int32 rows = 4;
        public static final int ROWS_FIELD_NUMBER = 4;
        private int rows_;
        /**
         * <code>optional int32 rows = 4;</code>
         */
        @Override
        public boolean hasRows() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional int32 rows = 4;</code>
         */
        @Override
        public int getRows() {
            return rows_;
        }

        // optional int32 onlineType = 5;
        public static final int ONLINETYPE_FIELD_NUMBER = 5;
        private int onlineType_;
        /**
         * <code>optional int32 onlineType = 5;</code>
         */
        @Override
        public boolean hasOnlineType() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional int32 onlineType = 5;</code>
         */
        @Override
        public int getOnlineType() {
            return onlineType_;
        }

        /**
         * Defaults for a message with no fields present. The string default is "" and not null, so
         * getters never return null.
         */
        private void initFields() {
            sex_ = 0;
            loginTime_ = 0L;
            overLookUserId_ = "";
            rows_ = 0;
            onlineType_ = 0;
        }
        /**
         * -1 means not yet computed, 1 true, 0 false. No field here is required, so the answer is
         * always true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the size before writing. The return value is not used here.
            getSerializedSize();
            // Only fields whose presence bit is set are written, in ascending field-number order,
            // and unknown fields come last.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, sex_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, loginTime_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // The bytes getter is used so the string is encoded once and the cached ByteString
                // is reused by getSerializedSize.
                output.writeBytes(3, getOverLookUserIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, rows_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, onlineType_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Caching the size relies on the message being immutable once built. Example: sex_ = 1
         * alone costs 2 bytes (1 tag + 1 varint), but sex_ = -1 costs 11, because a negative int32
         * is sign-extended to a 10-byte varint.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, sex_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, loginTime_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getOverLookUserIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, rows_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, onlineType_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static TargetMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TargetMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static TargetMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TargetMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static TargetMessage parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static TargetMessage parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static TargetMessage parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static TargetMessage parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static TargetMessage parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static TargetMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TargetMessage.Builder newBuilder() {
            return TargetMessage.Builder.create();
        }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static TargetMessage.Builder newBuilder(TargetMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        public static final class Builder extends
                GeneratedMessage.Builder<TargetMessage.Builder>
                implements UserStatusOrBuilder {

            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveMessages.fileDescriptor2;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return LiveMessages.enterFieldAccessors
                        .ensureFieldAccessorsInitialized(
                                TargetMessage.class, TargetMessage.Builder.class);
            }

            // Construct using TargetMessage.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (TargetMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Each field is reset to its default and its presence bit cleared, so a reused
                // builder builds a message with nothing present.
                super.clear();
                sex_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                loginTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                overLookUserId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                rows_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                onlineType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through buildPartial and mergeFrom, so only present fields and unknown
                // fields carry over, with their presence intact.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return LiveMessages.fileDescriptor2;
            }

            @Override
            public TargetMessage getDefaultInstanceForType() {
                return TargetMessage.getDefaultInstance();
            }

            @Override
            public TargetMessage build() {
                TargetMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }


            @Override
            public TargetMessage buildPartial() {
                // Every value is copied whether or not its bit is set. Only the presence bits are
                // filtered, so an absent field carries whatever the builder holds; clear() and the
                // clear methods reset that to the default.
                TargetMessage result = new TargetMessage(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.sex_ = sex_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.loginTime_ = loginTime_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.overLookUserId_ = overLookUserId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.rows_ = rows_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.onlineType_ = onlineType_;
                // The result gets only the bits that were set in the builder, so hasX() on the
                // message matches hasX() on the builder.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TargetMessage) {
                    return mergeFrom((TargetMessage)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(TargetMessage other) {
                // Merging the default instance cannot change anything, so the identity check skips
                // the per-field work.
                if (other == TargetMessage.getDefaultInstance()) return this;
                // Fields present in other overwrite this builder's values, and fields absent there
                // leave this builder untouched.
                if (other.hasSex()) {
                    setSex(other.getSex());
                }
                if (other.hasLoginTime()) {
                    setLoginTime(other.getLoginTime());
                }
                if (other.hasOverLookUserId()) {
                    // The stored object, String or ByteString, is copied as is. This avoids the
                    // decode or encode that the public setter path would force.
                    bitField0_ |= 0x00000004;
                    overLookUserId_ = other.overLookUserId_;
                    onChanged();
                }
                if (other.hasRows()) {
                    setRows(other.getRows());
                }
                if (other.hasOnlineType()) {
                    setOnlineType(other.getOnlineType());
                }
                // Unknown fields from other are merged as well, not replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // On a parse error, the fields read before the failure are still merged into this
                // builder before the exception propagates. The builder may therefore be left
                // partly updated.
                TargetMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TargetMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            // optional int32 sex = 1;
            private int sex_ ;
            /**
             * <code>optional int32 sex = 1;</code>
             */
            @Override
            public boolean hasSex() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional int32 sex = 1;</code>
             */
            @Override
            public int getSex() {
                return sex_;
            }
            /**
             * <code>optional int32 sex = 1;</code>
             */
            public Builder setSex(int value) {
                // Setting any value, including 0, marks the field present, so it is serialized.
                bitField0_ |= 0x00000001;
                sex_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 sex = 1;</code>
             */
            public Builder clearSex() {
                // The bit is cleared together with the value, so buildPartial neither marks the
                // field present nor copies a stale value.
                bitField0_ = (bitField0_ & ~0x00000001);
                sex_ = 0;
                onChanged();
                return this;
            }

            // optional int64 loginTime = 2;
            private long loginTime_ ;
            /**
             * <code>optional int64 loginTime = 2;</code>
             */
            @Override
            public boolean hasLoginTime() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional int64 loginTime = 2;</code>
             */
            @Override
            public long getLoginTime() {
                return loginTime_;
            }
            /**
             * <code>optional int64 loginTime = 2;</code>
             */
            public Builder setLoginTime(long value) {
                bitField0_ |= 0x00000002;
                loginTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int64 loginTime = 2;</code>
             */
            public Builder clearLoginTime() {
                bitField0_ = (bitField0_ & ~0x00000002);
                loginTime_ = 0L;
                onChanged();
                return this;
            }

            // optional string overLookUserId = 3;
            private Object overLookUserId_ = "";
            /**
             * <code>optional string overLookUserId = 3;</code>
             */
            @Override
            public boolean hasOverLookUserId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional string overLookUserId = 3;</code>
             */
            @Override
            public String getOverLookUserId() {
                // Unlike the message getter, this caches the decoded String even when the bytes
                // are not valid UTF-8. Later calls to getOverLookUserIdBytes then re-encode that
                // String, not the original bytes.
                Object ref = overLookUserId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    overLookUserId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string overLookUserId = 3;</code>
             */
            @Override
            public ByteString
            getOverLookUserIdBytes() {
                Object ref = overLookUserId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    overLookUserId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string overLookUserId = 3;</code>
             */
            public Builder setOverLookUserId(
                    String value) {
                // Null is rejected. To remove the field, use clearOverLookUserId, which also drops
                // the presence bit.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                overLookUserId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string overLookUserId = 3;</code>
             */
            public Builder clearOverLookUserId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Restores "" taken from the default instance, the same value initFields uses.
                overLookUserId_ = getDefaultInstance().getOverLookUserId();
                onChanged();
                return this;
            }
            /**
             * <code>optional string overLookUserId = 3;</code>
             */
            public Builder setOverLookUserIdBytes(
                    ByteString value) {
                // The bytes are stored without UTF-8 validation and are decoded only when read as
                // a String.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                overLookUserId_ = value;
                onChanged();
                return this;
            }

            // optional int32 rows = 4;
            private int rows_ ;
            /**
             * <code>optional int32 rows = 4;</code>
             */
            @Override
            public boolean hasRows() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional int32 rows = 4;</code>
             */
            @Override
            public int getRows() {
                return rows_;
            }
            /**
             * <code>optional int32 rows = 4;</code>
             */
            public Builder setRows(int value) {
                bitField0_ |= 0x00000008;
                rows_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 rows = 4;</code>
             */
            public Builder clearRows() {
                bitField0_ = (bitField0_ & ~0x00000008);
                rows_ = 0;
                onChanged();
                return this;
            }

            // optional int32 onlineType = 5;
            private int onlineType_ ;
            /**
             * <code>optional int32 onlineType = 5;</code>
             */
            @Override
            public boolean hasOnlineType() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional int32 onlineType = 5;</code>
             */
            @Override
            public int getOnlineType() {
                return onlineType_;
            }
            /**
             * <code>optional int32 onlineType = 5;</code>
             */
            public Builder setOnlineType(int value) {
                bitField0_ |= 0x00000010;
                onlineType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 onlineType = 5;</code>
             */
            public Builder clearOnlineType() {
                bitField0_ = (bitField0_ & ~0x00000010);
                onlineType_ = 0;
                onChanged();
                return this;
            }
        }


    }

    /**
     * Read-only view shared by TargetMessage and its Builder, so callers can read either one. Each
     * hasX reports presence, which getX alone cannot show for 0 or "".
     */
    public interface UserStatusOrBuilder
            extends MessageOrBuilder {
        /**
         * <code>optional int32 sex = 1;</code>
         */
        boolean hasSex();
        /**
         * <code>optional int32 sex = 1;</code>
         */
        int getSex();

        // optional int64 loginTime = 2;
        /**
         * <code>optional int64 loginTime = 2;</code>
         */
        boolean hasLoginTime();
        /**
         * <code>optional int64 loginTime = 2;</code>
         */
        long getLoginTime();

        // optional string overLookUserId = 3;
        /**
         * <code>optional string overLookUserId = 3;</code>
         */
        boolean hasOverLookUserId();
        /**
         * <code>optional string overLookUserId = 3;</code>
         */
        String getOverLookUserId();
        /**
         * <code>optional string overLookUserId = 3;</code>
         */
        ByteString
        getOverLookUserIdBytes();

        // optional int32 rows = 4;
        /**
         * <code>optional int32 rows = 4;</code>
         */
        boolean hasRows();
        /**
         * <code>optional int32 rows = 4;</code>
         */
        int getRows();

        // optional int32 onlineType = 5;
        /**
         * <code>optional int32 onlineType = 5;</code>
         */
        boolean hasOnlineType();
        /**
         * <code>optional int32 onlineType = 5;</code>
         */
        int getOnlineType();
    }
    private static Descriptors.Descriptor fileDescriptor2;

    private static GeneratedMessage.FieldAccessorTable momentAccessorTable;
    private static GeneratedMessage.FieldAccessorTable enterFieldAccessors;
    private static GeneratedMessage.FieldAccessorTable actionAccessorTable;
    private static GeneratedMessage.FieldAccessorTable sizeAccessorTable;
    private static GeneratedMessage.FieldAccessorTable actionFieldTable;

}
