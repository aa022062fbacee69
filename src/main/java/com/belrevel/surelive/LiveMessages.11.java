package com.belrevel.surelive;

import java.io.ObjectStreamException;

public final class LiveMessages {

    /**
     * Each has method reports whether its field was set, and the matching getter returns the
     * value. The Bytes getter returns the raw bytes behind the String getter.
     */
    public interface OnlineUserListOrBuilder extends MessageOrBuilder {
        long getLoginTime();

        int getOnlineType();

        String getOverLookUserId();

        ByteString getOverLookUserIdBytes();

        int getRows();

        int getSex();

        boolean hasLoginTime();

        boolean hasOnlineType();

        boolean hasOverLookUserId();

        boolean hasRows();

        boolean hasSex();
    }

    public interface ActionTypeOrBuilder extends MessageOrBuilder {
        int getActionType();

        boolean hasActionType();
    }

    public static final class EnterRequest extends
            GeneratedMessage implements EnterOrBuilder {
        // Use EnterRequest.newBuilder() to construct.
        private EnterRequest(GeneratedMessage.GeneratedBuilder<?> builder) {
            super(builder);
            // Unknown fields collected by the builder carry over into the built message.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only the static initializer uses this constructor. It builds the shared default instance
         * with no unknown fields.
         */
        private EnterRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final EnterRequest defaultInstance;

        public static EnterRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public EnterRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private EnterRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at end of input, which is the normal way the loop
                        // ends.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag other than 0 or 8 is kept in unknownFields, so
                            // re-serializing keeps bytes this version does not know. A false
                            // return means an end-group tag was read, and parsing stops there.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type, since (1 << 3) | 0 = 8.
                        // Renumbering the field in the schema changes this constant, so both must
                        // move together.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            enter_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message rides on the exception so that the builder's mergeFrom
                // can keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other IO failures are wrapped the same way, so every parse failure reaches
                // callers as InvalidProtocolBufferException with an unfinished message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing throws, so the unfinished message handed to the
                // caller still carries the unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return LiveMessages.descriptor4;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The message and its builder share this accessor table, which is bound to both
            // classes on first use.
            return LiveMessages.actionFieldTable
                    .ensureFieldAccessorsInitialized(LiveMessages.EnterRequest.class,
                            LiveMessages.EnterRequest.EnterRequestBuilder.class);
        }

        /**
         * parsePartialFrom does not check the required field. The parseFrom helpers below reject a
         * result whose isInitialized is false.
         */
        public static Parser<EnterRequest> PARSER =
                new AbstractParser<EnterRequest>() {
                    @Override
                    public LiveMessages.EnterRequest parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new LiveMessages.EnterRequest(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<EnterRequest> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // required bool enter = 1;
        public static final int ENTER_FIELD_NUMBER = 1;
        private boolean enter_;

        @Override
        public boolean hasEnter() {
            // Bit 0 of bitField0_ records whether enter was set, which tells an explicit false
            // apart from an absent field.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public boolean getEnter() {
            return enter_;
        }

        private void initFields() {
            enter_ = false;
        }

        /**
         * Holds -1 when not yet computed, 0 for false and 1 for true. Caching is valid because a
         * built message never changes.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // enter is required, so a message without it fails isInitialized and build() throws
            // for it.
            if (!hasEnter()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // The result is discarded. The call only fills memoizedSerializedSize before any bytes
            // are written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBool(1, enter_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // With enter set this is 2 bytes: one for tag 8 and one for the bool value.
                size += CodedOutputStream
                        .computeBoolSize(1, enter_);
            }
            size += getUnknownFields().getSerializedSize();
            // Caching is valid for the same reason as memoizedIsInitialized: the fields are fixed
            // once the message is built.
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static EnterRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EnterRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EnterRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EnterRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EnterRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static EnterRequest parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static EnterRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static EnterRequest parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static EnterRequest parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static EnterRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static LiveMessages.EnterRequest.EnterRequestBuilder newBuilder() {
            return LiveMessages.EnterRequest.EnterRequestBuilder.create();
        }

        @Override
        public LiveMessages.EnterRequest.EnterRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        public static LiveMessages.EnterRequest.EnterRequestBuilder newBuilder(LiveMessages.EnterRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public LiveMessages.EnterRequest.EnterRequestBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected LiveMessages.EnterRequest.EnterRequestBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            LiveMessages.EnterRequest.EnterRequestBuilder builder = new LiveMessages.EnterRequest.EnterRequestBuilder(parent);
            return builder;
        }

        public static final class EnterRequestBuilder extends
                GeneratedMessage.GeneratedBuilder<LiveMessages.EnterRequest.EnterRequestBuilder> implements LiveMessages.EnterOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveMessages.descriptor4;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LiveMessages.actionFieldTable
                        .ensureFieldAccessorsInitialized(LiveMessages.EnterRequest.class,
                                LiveMessages.EnterRequest.EnterRequestBuilder.class);
            }

            // Construct using LiveMessages.EnterRequest.newBuilder()
            private EnterRequestBuilder() {
                maybeForceBuilderInitialization();
            }

            private EnterRequestBuilder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (LiveMessages.EnterRequest.alwaysUseFieldBuilders) {
                }
            }

            private static LiveMessages.EnterRequest.EnterRequestBuilder create() {
                return new LiveMessages.EnterRequest.EnterRequestBuilder();
            }

            @Override
            public LiveMessages.EnterRequest.EnterRequestBuilder clear() {
                super.clear();
                enter_ = false;
                // After clearing, hasEnter is false and build() throws until setEnter is called
                // again.
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public LiveMessages.EnterRequest.EnterRequestBuilder clone() {
                // Copying goes through buildPartial, so a builder missing the required field can
                // still be cloned.
                return LiveMessages.EnterRequest.EnterRequestBuilder.create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return LiveMessages.descriptor4;
            }

            @Override
            public LiveMessages.EnterRequest getDefaultInstanceForType() {
                return EnterRequest.getDefaultInstance();
            }

            @Override
            public LiveMessages.EnterRequest build() {
                LiveMessages.EnterRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LiveMessages.EnterRequest buildPartial() {
                LiveMessages.EnterRequest result = new LiveMessages.EnterRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Only the presence bit is copied conditionally. enter_ is always copied and is
                // false when unset.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.enter_ = enter_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public LiveMessages.EnterRequest.EnterRequestBuilder mergeFrom(Message other) {
                if (other instanceof LiveMessages.EnterRequest) {
                    return mergeFrom((LiveMessages.EnterRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public LiveMessages.EnterRequest.EnterRequestBuilder mergeFrom(LiveMessages.EnterRequest other) {
                // An identity check against the shared default instance skips a merge that could
                // not change anything.
                if (other == EnterRequest.getDefaultInstance()) {
                    return this;
                }
                // Only a set field overwrites, so merging a message without enter leaves this
                // builder's value in place.
                if (other.hasEnter()) {
                    setEnter(other.getEnter());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Unlike the message, the builder recomputes this on every call because its fields
                // can still change.
                if (!hasEnter()) {
                    return false;
                }
                return true;
            }

            @Override
            public LiveMessages.EnterRequest.EnterRequestBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                LiveMessages.EnterRequest parsedMessage = null;
                try {
                    parsedMessage = LiveMessages.EnterRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LiveMessages.EnterRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            // required bool enter = 1;
            private boolean enter_;

            @Override
            public boolean hasEnter() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public boolean getEnter() {
                return enter_;
            }

            public LiveMessages.EnterRequest.EnterRequestBuilder setEnter(boolean value) {
                bitField0_ |= 0x00000001;
                enter_ = value;
                onChanged();
                return this;
            }

            public LiveMessages.EnterRequest.EnterRequestBuilder clearEnter() {
                bitField0_ = (bitField0_ & ~0x00000001);
                enter_ = false;
                onChanged();
                return this;
            }
        }

        static {
            // The default instance has enter false and no presence bit. It is therefore not
            // initialized, and mergeFrom treats it as a no-op.
            defaultInstance = new EnterRequest(true);
            defaultInstance.initFields();
        }
    }

    public interface EnterOrBuilder
            extends MessageOrBuilder {

        // required bool enter = 1;
        boolean hasEnter();

        boolean getEnter();
    }

    private static Descriptors.Descriptor descriptor4;
    /**
     * EnterRequest and its builder both use this table for reflective field access.
     */
    private static GeneratedMessage.FieldAccessorTable actionFieldTable;
    private static GeneratedMessage.FieldAccessorTable actionAccessorTable;
    private static GeneratedMessage.FieldAccessorTable orderFieldAccessors;
}
