package com.belrevel.surelive;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

public final class LiveMessages {
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable deviceTokenFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable actionTypeFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable momentTargetFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable sizeFieldAccessorTable;

    public interface DeviceTokenOrBuilder extends MessageOrBuilder {
        boolean hasDeviceToken();

        String getDeviceToken();

        ByteString getDeviceTokenBytes();
    }

    /**
     * Message with one field, a required string deviceToken (field 1). It is immutable once built,
     * apart from its getters caching the token in String or ByteString form.
     */
    public static final class DeviceTokenMessage extends GeneratedMessage implements DeviceTokenOrBuilder {
        private int bitField0_;
        public static final int DEVICETOKEN_FIELD_NUMBER = 1;
        private Object deviceToken_;
        private final UnknownFieldSet unknownFields;
        private int memoizedSerializedSize;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;
        public static Parser<DeviceTokenMessage> PARSER = new AbstractParser<DeviceTokenMessage>() {

            @Override
			public DeviceTokenMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DeviceTokenMessage(input, extensionRegistry);
            }
        };
        /**
         * This must be created before the static block below runs initFields on it.
         */
        private static final DeviceTokenMessage defaultInstance = new DeviceTokenMessage(true);

        private DeviceTokenMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. deviceToken_ stays null here until the static
         * initializer calls initFields.
         */
        private DeviceTokenMessage(boolean noInit) {
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static DeviceTokenMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
		public DeviceTokenMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
		public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DeviceTokenMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 means the input has ended, so the message is complete.
                        case 0:
                            done = true;
                            break;
                        default:
                            // A false return means an end-group tag was read, which ends this
                            // message. Unrecognized fields are stored in unknownFields so that
                            // writeTo emits them again.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. Any other
                        // encoding of field 1 falls to the default branch and is kept as an
                        // unknown field.
                        case 10:
                            this.bitField0_ |= 1;
                            this.deviceToken_ = input.readBytes();
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so that builder mergeFrom can recover the
                // fields that were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // This runs on failure as well, so the unfinished message attached to the
                // exception still has its unknown fields and immutable state.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LiveMessages.descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveMessages.deviceTokenFieldAccessorTable.ensureFieldAccessorsInitialized(DeviceTokenMessage.class, DeviceTokenMessageBuilder.class);
        }

        @Override
		public Parser<DeviceTokenMessage> getParserForType() {
            return PARSER;
        }

        @Override
		public boolean hasDeviceToken() {
            // Bit 0 records whether field 1 was set. An empty string that was set explicitly still
            // counts as present.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
		public String getDeviceToken() {
            Object ref = this.deviceToken_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    // The decoded String is cached only when the bytes are valid UTF-8. Otherwise
                    // getDeviceTokenBytes keeps returning the original bytes and not the lossy
                    // re-encoding.
                    this.deviceToken_ = s;
                }

                return s;
            }
        }

        @Override
		public ByteString getDeviceTokenBytes() {
            Object ref = this.deviceToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                // The ByteString replaces the String, so the field alternates between the two
                // forms depending on which getter ran last. Both forms encode the same text.
                this.deviceToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            this.deviceToken_ = "";
        }

        @Override
		public final boolean isInitialized() {
            // -1 means not yet checked, 0 means false and 1 means true. The only requirement is
            // that deviceToken is present.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasDeviceToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
		public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the memoized value before any bytes are written.
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getDeviceTokenBytes());
            }

            this.getUnknownFields().writeTo(output);
        }

        @Override
		public int getSerializedSize() {
            // -1 means the size is not computed yet. Caching is valid because a built message
            // never changes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.getDeviceTokenBytes());
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
		protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static DeviceTokenMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceTokenMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceTokenMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceTokenMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceTokenMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeviceTokenMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DeviceTokenMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DeviceTokenMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DeviceTokenMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeviceTokenMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DeviceTokenMessageBuilder newBuilder() {
            return DeviceTokenMessageBuilder.create();
        }

        @Override
		public DeviceTokenMessageBuilder newBuilderForType() {
            return newBuilder();
        }

        public static DeviceTokenMessageBuilder newBuilder(DeviceTokenMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
		public DeviceTokenMessageBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
		protected DeviceTokenMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            DeviceTokenMessageBuilder builder = new DeviceTokenMessageBuilder(parent);
            return builder;
        }

        static {
            // Gives the default instance its "" token. Until this runs, its getDeviceToken would
            // fail on a null reference.
            defaultInstance.initFields();
        }

        /**
         * Mutable builder for DeviceTokenMessage. It tracks field presence in bitField0_ the same
         * way the message does.
         */
        public static final class DeviceTokenMessageBuilder extends GeneratedMessage.Builder<DeviceTokenMessageBuilder> implements DeviceTokenOrBuilder {
            private int bitField0_;
            private Object deviceToken_;

            @Override
			public DeviceTokenMessageBuilder clone() {
                // This goes through buildPartial, so a clone of a builder without a token does not
                // throw.
                return create().mergeFrom(this.buildPartial());
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return LiveMessages.descriptor;
            }

            @Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return LiveMessages.deviceTokenFieldAccessorTable.ensureFieldAccessorsInitialized(DeviceTokenMessage.class, DeviceTokenMessageBuilder.class);
            }

            private DeviceTokenMessageBuilder() {
                this.deviceToken_ = "";
                this.maybeForceBuilderInitialization();
            }

            private DeviceTokenMessageBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.deviceToken_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
            }

            private static DeviceTokenMessageBuilder create() {
                return new DeviceTokenMessageBuilder();
            }

            @Override
			public DeviceTokenMessageBuilder clear() {
                super.clear();
                this.deviceToken_ = "";
                // -2 has every bit set except bit 0, so this clears only the deviceToken presence
                // bit.
                this.bitField0_ &= -2;
                return this;
            }

            @Override
			public Descriptors.Descriptor getDescriptorForType() {
                return LiveMessages.descriptor;
            }

            @Override
			public DeviceTokenMessage getDefaultInstanceForType() {
                return DeviceTokenMessage.getDefaultInstance();
            }

            @Override
			public DeviceTokenMessage build() {
                // Throws when deviceToken was never set. Use buildPartial to get a message without
                // that check.
                DeviceTokenMessage result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
			public DeviceTokenMessage buildPartial() {
                DeviceTokenMessage result = new DeviceTokenMessage(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                // Only bit 0 is copied. Any other bits in the builder never reach the message.
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.deviceToken_ = this.deviceToken_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
			public DeviceTokenMessageBuilder mergeFrom(Message other) {
                if (other instanceof DeviceTokenMessage) {
                    return this.mergeFrom((DeviceTokenMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DeviceTokenMessageBuilder mergeFrom(DeviceTokenMessage other) {
                // Merging the default instance would add nothing, so it returns early.
                if (other == DeviceTokenMessage.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasDeviceToken()) {
                        this.bitField0_ |= 1;
                        // The raw String or ByteString is shared as it is, which avoids a
                        // conversion.
                        this.deviceToken_ = other.deviceToken_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            @Override
			public final boolean isInitialized() {
                return this.hasDeviceToken();
            }

            @Override
			public DeviceTokenMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DeviceTokenMessage parsedMessage = null;

                try {
                    parsedMessage = DeviceTokenMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The finally block still merges the partial message into this builder before
                    // the exception reaches the caller.
                    parsedMessage = (DeviceTokenMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
			public boolean hasDeviceToken() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
			public String getDeviceToken() {
                Object ref = this.deviceToken_;
                // Unlike the message getter, the builder caches the String even when the bytes are
                // not valid UTF-8, so the original bytes are lost after this call.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.deviceToken_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
			public ByteString getDeviceTokenBytes() {
                Object ref = this.deviceToken_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.deviceToken_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DeviceTokenMessageBuilder setDeviceToken(String value) {
                // Null is rejected so that deviceToken_ is always a String or a ByteString.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.deviceToken_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DeviceTokenMessageBuilder clearDeviceToken() {
                // -2 clears only bit 0. The value is reset to the default instance's token, which
                // initFields makes "".
                this.bitField0_ &= -2;
                this.deviceToken_ = DeviceTokenMessage.getDefaultInstance().getDeviceToken();
                this.onChanged();
                return this;
            }

            public DeviceTokenMessageBuilder setDeviceTokenBytes(ByteString value) {
                // Null is rejected here too. Bytes are stored without a UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.deviceToken_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }
    }

    public interface MomentTargetOrBuilder extends MessageOrBuilder {
        boolean hasMomentId();

        String getMomentId();

        ByteString getMomentIdBytes();

        boolean hasTargetId();

        String getTargetId();

        ByteString getTargetIdBytes();
    }

    public interface SizeOrBuilder extends MessageOrBuilder {
        boolean hasSize();

        int getSize();
    }

    public interface ActionTypeOrBuilder extends MessageOrBuilder {
        boolean hasActionType();

        int getActionType();
    }

    public interface ActionMessageOrBuilder extends MessageOrBuilder {
        boolean hasMsgId();

        String getMsgId();

        ByteString getMsgIdBytes();

        boolean hasActionType();

        int getActionType();

        boolean hasActionParam();

        String getActionParam();

        ByteString getActionParamBytes();

        List<String> getFormatParamsList();

        int getFormatParamsCount();

        String getFormatParams(int index);

        ByteString getFormatParamsBytes(int index);

        boolean hasTargetId();

        String getTargetId();

        ByteString getTargetIdBytes();
    }
}
