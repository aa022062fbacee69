package com.belrevel.surelive;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Objects;

public final class LiveMessages {
    private static GeneratedMessage.FieldAccessorTable actionAccessorTable;
    private static GeneratedMessage.FieldAccessorTable momentAccessorTable;
    private static GeneratedMessage.FieldAccessorTable actionFieldTable;
    private static GeneratedMessage.FieldAccessorTable sizeAccessorTable;
    private static Descriptors.Descriptor emptyDescriptor;
    private static GeneratedMessage.FieldAccessorTable emptyFieldAccessorTable;
    private static Descriptors.Descriptor banUserDescriptor;
    private static GeneratedMessage.FieldAccessorTable banUserFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable actionLevelFieldAccessorTable;

    public interface EmptyMessageOrBuilder2 extends MessageOrBuilder {
    }

    public interface ListSizeOrBuilder extends MessageOrBuilder {
        int getSize();

        boolean hasSize();
    }

    public interface MomentTargetOrBuilder extends MessageOrBuilder {
        String getMomentId();

        ByteString getMomentIdBytes();

        String getTargetId();

        ByteString getTargetIdBytes();

        boolean hasMomentId();

        boolean hasTargetId();
    }

    public interface SizeOrBuilder extends MessageOrBuilder {
        int getSize();

        boolean hasSize();
    }

    public interface UserStatusOrBuilder extends MessageOrBuilder {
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

    public static final class BanUser extends GeneratedMessage implements BanUserOrBuilder {
        /**
         * These numbers match the field numbers in the parser tags 10, 16 and 24.
         */
        public static final int FOREVER_FIELD_NUMBER = 2;
        public static final int REASON_FIELD_NUMBER = 3;
        public static final int TARGETID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Each call parses into a new BanUser. parseFrom and parseDelimitedFrom all go through
         * this parser.
         */
        public static Parser<BanUser> PARSER = new AbstractParser<BanUser>() {
            @Override
            public BanUser parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BanUser(input, extensionRegistry);
            }
        };
        /**
         * Built with the constructor that skips initFields. The static block below fills in the
         * defaults once the instance exists.
         */
        private static final BanUser defaultInstance = new BanUser(true);
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Presence bits: 1 means targetId, 2 means forever, 4 means reason. A set bit means the
         * field was given explicitly, even if its value equals the default.
         */
        private int bitField0;
        private int reason;
        private boolean forever;
        /**
         * Holds either a String or a ByteString. The getters switch between the two forms and
         * cache the result.
         */
        private Object targetId;
        private final UnknownFieldSet unknownFields;

        static {
            // The default instance has empty unknown fields and no presence bits set. It is shared
            // by getDefaultInstance and by every builder.
            defaultInstance.initFields();
        }

        private BanUser(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private BanUser(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.b();
        }

        public static BanUser getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BanUser getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Starts from default values, then reads tags until the input ends or a tag ends the
         * message.
         */
        private BanUser(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.a();
            boolean done = false;
            try {
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type. So 10 is
                    // field 1 length-delimited, 16 is field 2 varint and 24 is field 3 varint. A
                    // zero tag means the input has ended.
                    int tag = input.a();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // If a field appears more than once in the input, the later value
                        // overwrites the earlier one. Its presence bit stays set.
                        this.bitField0 |= 1;
                        this.targetId = input.l();
                    } else if (tag == 16) {
                        this.bitField0 |= 2;
                        this.forever = input.j();
                    } else if (tag == 24) {
                        this.bitField0 |= 4;
                        this.reason = input.g();
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message goes with the exception. Builder.mergeFrom takes it
                // back from there to keep whatever was read.
                throw e.a(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).a(this);
            } finally {
                this.unknownFields = unknownFields.a();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LiveMessages.banUserDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveMessages.banUserFieldAccessorTable.a(BanUser.class, Builder.class);
        }

        @Override
        public Parser<BanUser> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasTargetId() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public String getTargetId() {
            Object ref = this.targetId;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.h();
            // The decoded String replaces the stored bytes only when this check passes. Otherwise
            // every call decodes the bytes again.
            if (bs.i()) {
                this.targetId = s;
            }
            return s;
        }

        @Override
        public ByteString getTargetIdBytes() {
            Object ref = this.targetId;
            if (ref instanceof String) {
                ByteString b = ByteString.a((String) ref);
                this.targetId = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasForever() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        public boolean getForever() {
            return this.forever;
        }

        @Override
        public boolean hasReason() {
            return (this.bitField0 & 4) == 4;
        }

        @Override
        public int getReason() {
            return this.reason;
        }

        private void initFields() {
            // Defaults reported for fields that are absent. The presence bits stay clear.
            this.targetId = "";
            this.forever = false;
            this.reason = 0;
        }

        @Override
        public final boolean isInitialized() {
            // Cache states: -1 means not yet checked, 0 means a required field is missing, 1 means
            // all are present.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // All three fields are required. Any presence bit left clear makes build() throw,
            // while buildPartial() still returns the message.
            if (!hasTargetId()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasForever()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasReason()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing. Every field written below must also be counted
            // in getSerializedSize, or the cached size will not match the bytes written.
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, getTargetIdBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.forever);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.reason);
            }
            // Unknown fields always go last, after the known fields in field-number order 1, 2, 3.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 means the size has not been computed yet. A built message is not changed
            // afterwards, so the first result is reused.
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0 & 1) == 1) {
                size2 = 0 + CodedOutputStream.c(1, getTargetIdBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                size2 += CodedOutputStream.b(2, this.forever);
            }
            if ((this.bitField0 & 4) == 4) {
                size2 += CodedOutputStream.g(3, this.reason);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static BanUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BanUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BanUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BanUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BanUser parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BanUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static BanUser parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static BanUser parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static BanUser parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BanUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(BanUser prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements BanUserOrBuilder {
            private int bitField0;
            private boolean forever;
            private int reason;
            private Object targetId = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return LiveMessages.banUserDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return LiveMessages.banUserFieldAccessorTable.a(BanUser.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (BanUser.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.targetId = "";
                // -2 is ~1, so this clears only bit 1 (targetId). Likewise -3 clears bit 2
                // (forever) and -5 clears bit 4 (reason).
                this.bitField0 &= -2;
                this.forever = false;
                this.bitField0 &= -3;
                this.reason = 0;
                this.bitField0 &= -5;
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through buildPartial, so the copy keeps every value and presence bit even
                // when required fields are missing.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return LiveMessages.banUserDescriptor;
            }

            @Override
            public BanUser getDefaultInstanceForType() {
                return BanUser.getDefaultInstance();
            }

            @Override
            public BanUser build() {
                BanUser result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public BanUser buildPartial() {
                BanUser result = new BanUser(this);
                // Values are copied whether or not they were set. Only the presence bits decide
                // whether a field counts as present in the result.
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                // The stored object, either a String or a ByteString, is shared with the message
                // as is and is not converted.
                result.targetId = this.targetId;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.forever = this.forever;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.reason = this.reason;
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof BanUser) {
                    return mergeFrom((BanUser) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(BanUser other) {
                // Merging the shared default instance would change nothing, so it returns at once.
                if (other == BanUser.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTargetId()) {
                    this.bitField0 |= 1;
                    // The raw stored object is copied without decoding, so a ByteString stays a
                    // ByteString until it is first read as a String.
                    this.targetId = other.targetId;
                    onChanged();
                }
                // Only fields set on the other message are copied, and each one overwrites this
                // builder's value.
                if (other.hasForever()) {
                    setForever(other.getForever());
                }
                if (other.hasReason()) {
                    setReason(other.getReason());
                }
                // Unknown fields from both sides are combined, not replaced.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return hasTargetId() && hasForever() && hasReason();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BanUser parsedMessage = null;
                BanUser result;
                try {
                    try {
                        result = BanUser.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (BanUser) e.a();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                // Only a parse that completes reaches this point. On failure the catch above has
                // already merged the partial message.
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            @Override
            public boolean hasTargetId() {
                return (this.bitField0 & 1) == 1;
            }

            @Override
            public String getTargetId() {
                Object ref = this.targetId;
                // Unlike the message's getter, the builder always caches the decoded String in
                // place of the bytes.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.h();
                    this.targetId = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getTargetIdBytes() {
                Object ref = this.targetId;
                // The encoded form replaces the String, so later writes reuse these bytes without
                // encoding them again.
                if (ref instanceof String) {
                    ByteString b = ByteString.a((String) ref);
                    this.targetId = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTargetId(String value) {
                // A null value throws here, before the presence bit is set, so a null never gets
                // stored.
                Objects.requireNonNull(value);
                this.bitField0 |= 1;
                this.targetId = value;
                onChanged();
                return this;
            }

            public Builder clearTargetId() {
                this.bitField0 &= -2;
                // Takes the default from the default instance, so the cleared value always matches
                // what an unset message reports.
                this.targetId = BanUser.getDefaultInstance().getTargetId();
                onChanged();
                return this;
            }

            public Builder setTargetIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0 |= 1;
                this.targetId = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasForever() {
                return (this.bitField0 & 2) == 2;
            }

            @Override
            public boolean getForever() {
                return this.forever;
            }

            public Builder setForever(boolean value) {
                this.bitField0 |= 2;
                this.forever = value;
                onChanged();
                return this;
            }

            public Builder clearForever() {
                this.bitField0 &= -3;
                this.forever = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasReason() {
                return (this.bitField0 & 4) == 4;
            }

            @Override
            public int getReason() {
                return this.reason;
            }

            public Builder setReason(int value) {
                this.bitField0 |= 4;
                this.reason = value;
                onChanged();
                return this;
            }

            public Builder clearReason() {
                this.bitField0 &= -5;
                this.reason = 0;
                onChanged();
                return this;
            }
        }
    }

    public interface BanUserOrBuilder extends MessageOrBuilder {
        boolean getForever();

        int getReason();

        String getTargetId();

        ByteString getTargetIdBytes();

        boolean hasForever();

        boolean hasReason();

        boolean hasTargetId();
    }

    /**
     * Has no declared fields. Everything read from the input ends up in its unknown fields.
     */
    public static final class EmptyMessage extends GeneratedMessage implements EmptyMessageOrBuilder {
        private static final long serialVersionUID = 0;
        public static Parser<EmptyMessage> PARSER = new AbstractParser<EmptyMessage>() {
            @Override
            public EmptyMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EmptyMessage(input, extensionRegistry);
            }
        };
        private static final EmptyMessage defaultInstance = new EmptyMessage(true);
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private EmptyMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private EmptyMessage(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.b();
        }

        public static EmptyMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public EmptyMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private EmptyMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.a();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    // Every tag other than zero is kept as an unknown field, so the content
                    // survives a round trip.
                    if (tag != 0) {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.a(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).a(this);
            } finally {
                // Runs on failure too, so a partial message carried by the exception still has
                // what was read.
                this.unknownFields = unknownFields.a();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LiveMessages.emptyDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveMessages.emptyFieldAccessorTable.a(EmptyMessage.class, Builder.class);
        }

        @Override
        public Parser<EmptyMessage> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // There are no required fields, so the check always passes once and is then cached as
            // 1.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // The size is exactly the size of the unknown fields. A message with none serializes
            // to zero bytes.
            int size2 = 0 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static EmptyMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EmptyMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EmptyMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static EmptyMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static EmptyMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static EmptyMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static EmptyMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static EmptyMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(EmptyMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements EmptyMessageOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return LiveMessages.emptyDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return LiveMessages.emptyFieldAccessorTable.a(EmptyMessage.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (EmptyMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return LiveMessages.emptyDescriptor;
            }

            @Override
            public EmptyMessage getDefaultInstanceForType() {
                return EmptyMessage.getDefaultInstance();
            }

            @Override
            public EmptyMessage build() {
                EmptyMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public EmptyMessage buildPartial() {
                EmptyMessage result = new EmptyMessage(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof EmptyMessage) {
                    return mergeFrom((EmptyMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(EmptyMessage other) {
                // The shared default has no unknown fields, so merging it would change nothing.
                if (other == EmptyMessage.getDefaultInstance()) {
                    return this;
                }
                // Unknown fields are the only content to merge.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // With no required fields, build() never throws for a missing value.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                EmptyMessage parsedMessage = null;
                EmptyMessage result;
                try {
                    try {
                        result = EmptyMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (EmptyMessage) e.a();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                // Only a parse that completes reaches this point. A failed parse has already
                // merged its partial result above.
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }
        }
    }

    public interface EmptyMessageOrBuilder extends MessageOrBuilder {
    }
}
