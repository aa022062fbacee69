package com.belrevel.surelive;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds the message types of this file and the static descriptors and field accessor tables that
 * their getDescriptor and internalGetFieldAccessorTable methods return.
 */
public final class LiveMessages {
    private static Descriptors.Descriptor isStrangerDescriptor;
    private static Descriptors.Descriptor sizeDescriptor;

    private static GeneratedMessage.FieldAccessorTable actionFieldTable;
    private static GeneratedMessage.FieldAccessorTable accessorTableD;
    private static GeneratedMessage.FieldAccessorTable actionAccessorTable;
    private static GeneratedMessage.FieldAccessorTable sizeAccessorTable;


    /**
     * Shared read interface, so code that only reads the size can accept either a built
     * SizeMessage or a SizeBuilder that is still being filled.
     */
    public interface SizeOrBuilder extends MessageOrBuilder {

        boolean hasSize();

        int getSize();
    }

    /**
     * Immutable message with one required int32 field, number 1. Build it through SizeBuilder, or
     * parse it with PARSER.
     */
    public static final class SizeMessage extends
            GeneratedMessage implements SizeOrBuilder {
        // Use SizeMessage.newBuilder() to construct.
        private SizeMessage(GeneratedBuilder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance. No input is read, and unknown fields start as the
         * empty set.
         */
        private SizeMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final SizeMessage defaultInstance;
        public static SizeMessage getDefaultInstance() {
            return defaultInstance;
        }

        public SizeMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        static {
            // The default instance is created and its fields are set to their defaults before any
            // getDefaultInstance call can return it.
            defaultInstance = new SizeMessage(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor. The field is reset first, so a stream without field 1 yields size 0
         * with hasSize false.
         */
        private SizeMessage(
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
                        // A tag of 0 means the input has no more bytes, so the loop ends normally.
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. The same
                        // field number sent with any other wire type is not matched here and goes
                        // to the default branch.
                        case 8: {
                            // The presence bit is set even when the value read is 0, so an
                            // explicit 0 can be told apart from an absent field.
                            bitField0_ |= 0x00000001;
                            size_ = input.readInt32();
                            break;
                        }
                        default: {
                            // Unrecognized fields are kept in unknownFields, so writeTo emits them
                            // again. A false return stops the loop without an error.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message travels with the exception, so SizeBuilder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as a protocol exception that carries the
                // partial message, so callers deal with a single exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure alike, so even the unfinished message handed
                // out with the exception has a non-null unknown field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return LiveMessages.sizeDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LiveMessages.sizeAccessorTable
                    .ensureInitialized(SizeMessage.class, SizeBuilder.class);
        }

        /**
         * All the static parseFrom and parseDelimitedFrom overloads go through this field. The
         * field is public and not final, so replacing it changes how every one of them parses.
         */
        public static Parser<SizeMessage> PARSER =
                new AbstractParser<SizeMessage>() {
                    public SizeMessage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new SizeMessage(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<SizeMessage> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int SIZE_FIELD_NUMBER = 1;
        private int size_;

        /**
         * Presence comes from bit 0x1, not from the value. A size of 0 that was set reports true,
         * while an unset field reports false and reads as 0.
         */
        public boolean hasSize() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getSize() {
            return size_;
        }

        private void initFields() {
            size_ = 0;
        }
        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 means false, 1 means true.
         * Caching is sound only because a built message never changes.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Field 1 is required. A message without it is not initialized, so SizeBuilder.build
            // throws, while buildPartial and parsePartialFrom still return it.
            if (!hasSize()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // This fills the size cache before any bytes are written. The bytes written below do
            // not depend on the result.
            getSerializedSize();
            // Only a present field is written, so an unset field produces no bytes, while an
            // explicit 0 is written as tag and value.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, size_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached encoded length, where -1 means not computed. For example, size 5 takes 2 bytes (1
         * tag and 1 varint byte). A negative size is sign-extended to a 10-byte varint, so it
         * takes 11 bytes. Unknown fields add their own length on top.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, size_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization writes whatever the superclass returns here instead of this object's
         * own fields.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SizeMessage parseFrom(
                ByteString2 data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SizeMessage parseFrom(
                ByteString2 data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SizeMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SizeMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SizeMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static SizeMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static SizeMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static SizeMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static SizeMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static SizeMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A fresh builder starts with no fields set.
         */
        public static SizeBuilder newBuilder() { return SizeBuilder.create(); }
        public SizeBuilder newBuilderForType() { return newBuilder(); }
        /**
         * Copies only the fields present in the prototype, together with its unknown fields.
         */
        public static SizeBuilder newBuilder(SizeMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public SizeBuilder toBuilder() { return newBuilder(this); }

        @Override
        protected SizeBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            SizeBuilder builder = new SizeBuilder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of SizeMessage. It holds its own presence bits and value, separate
         * from any message built from it.
         */
        public static final class SizeBuilder extends
                GeneratedBuilder<SizeBuilder>
                implements SizeOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveMessages.sizeDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LiveMessages.sizeAccessorTable
                        .ensureInitialized(SizeMessage.class, SizeBuilder.class);
            }

            // Construct using SizeMessage.newBuilder()
            private SizeBuilder() {
                maybeForceBuilderInitialization();
            }

            private SizeBuilder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (SizeMessage.alwaysUseFieldBuilders) {
                }
            }
            private static SizeBuilder create() {
                return new SizeBuilder();
            }

            /**
             * Clears both the value and the presence bit, so afterwards hasSize is false and build
             * would throw.
             */
            public SizeBuilder clear() {
                super.clear();
                size_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Goes through buildPartial, so a builder missing the required field can still be
             * cloned without an exception.
             */
            public SizeBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return LiveMessages.sizeDescriptor;
            }

            public SizeMessage getDefaultInstanceForType() {
                return SizeMessage.getDefaultInstance();
            }

            /**
             * Throws if field 1 was never set. Use buildPartial to get the message regardless.
             */
            public SizeMessage build() {
                SizeMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SizeMessage buildPartial() {
                SizeMessage result = new SizeMessage(this);
                // The result's presence bits are rebuilt from scratch, so only the bit for field 1
                // is copied and no other bits of the builder carry over.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.size_ = size_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * A message of any other type is merged field by field through the superclass instead
             * of this typed path.
             */
            public SizeBuilder mergeFrom(Message2 other) {
                if (other instanceof SizeMessage) {
                    return mergeFrom((SizeMessage)other);
                }else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public SizeBuilder mergeFrom(SizeMessage other) {
                // Identity check only. The default instance has no fields set and no unknown
                // fields, so merging it would change nothing.
                if (other == SizeMessage.getDefaultInstance()) return this;
                // Only a field present in other overwrites this builder. An absent field leaves
                // the current value as it is.
                if (other.hasSize()) {
                    setSize(other.getSize());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same rule as SizeMessage.isInitialized, but not cached, because a builder can still
             * change.
             */
            public final boolean isInitialized() {
                if (!hasSize()) {

                    return false;
                }
                return true;
            }

            /**
             * On a parse error, the fields read before the failure are still merged into this
             * builder, and then the exception is rethrown. Callers should not assume the builder
             * is unchanged after an exception.
             */
            public SizeBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SizeMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SizeMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private int size_ ;

            public boolean hasSize() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getSize() {
                return size_;
            }

            /**
             * Marks the field present even for 0, so the value is serialized and build succeeds.
             */
            public SizeBuilder setSize(int value) {
                bitField0_ |= 0x00000001;
                size_ = value;
                onChanged();
                return this;
            }

            /**
             * Returns the builder to the unset state: hasSize is false, getSize is 0, and build
             * throws until setSize is called again.
             */
            public SizeBuilder clearSize() {
                bitField0_ = (bitField0_ & ~0x00000001);
                size_ = 0;
                onChanged();
                return this;
            }
        }
    }



    /**
     * Read interface shared by StrangerMessage and StrangerBuilder.
     */
    public interface StrangerOrBuilder extends MessageOrBuilder  {
        boolean hasIsStranger();
        boolean getIsStranger();
    }

    public interface ActionTypeOrBuilder extends MessageOrBuilder {
        int getActionType();
        boolean hasActionType();
    }

    public interface UserStatusOrBuilder extends MessageOrBuilder {
        int getSex();
        int getOnlineType();
        boolean hasSex();
        boolean hasOnlineType();
        String getOverLookUserId();
        ByteString2 getOverLookUserIdBytes();
        boolean hasOverLookUserId();
        long getLoginTime();
        boolean hasLoginTime();
        int getRows();
        boolean hasRows();
    }

    public interface KeywordFilterOrBuilder extends MessageOrBuilder {
        int getStart();
        int getEnd();
        String getKeyword();
        ByteString2 getKeywordBytes();
        String getOverLookUserId();
        ByteString2 getOverLookUserIdBytes();
        boolean hasStart();
        boolean hasEnd();
        boolean hasKeyword();
        boolean hasOverLookUserId();
    }

        /**
         * Immutable message with one required bool field, number 1. It follows the same parse,
         * presence and merge rules as SizeMessage.
         */
        public static final class StrangerMessage extends GeneratedMessage implements StrangerOrBuilder {
            public static Parser<StrangerMessage> PARSER =
                    new AbstractParser<StrangerMessage>() {
                        public StrangerMessage parsePartialFrom(
                                CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new StrangerMessage(input, extensionRegistry);
                        }
                    };
            private StrangerMessage(GeneratedBuilder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }
            private StrangerMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
            private static final StrangerMessage defaultInstance;
            public static StrangerMessage getDefaultInstance() {
                return defaultInstance;
            }
            public StrangerMessage getDefaultInstanceForType() {
                return defaultInstance;
            }
            static {
                defaultInstance = new StrangerMessage(true);
                defaultInstance.initFields();
            }

            private final UnknownFieldSet unknownFields;
            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return this.unknownFields;
            }
            private StrangerMessage(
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
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint. readBool treats any nonzero varint as
                            // true.
                            case 8: {
                                bitField0_ |= 0x00000001;
                                isStranger_ = input.readBool();
                                break;
                            }
                            default: {
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partial message travels with the exception, so StrangerBuilder.mergeFrom
                    // can merge what was read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // This runs even when parsing fails, so the unfinished message still has a
                    // non-null unknown field set.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }
            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveMessages.isStrangerDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LiveMessages.accessorTableD
                        .ensureInitialized(StrangerMessage.class, StrangerBuilder.class);
            }

            @Override
            public Parser<StrangerMessage> getParserForType() {
                return PARSER;
            }

            private int bitField0_;
            public static final int ISSTRANGER_FIELD_NUMBER = 1;
            private boolean isStranger_;
            public boolean hasIsStranger() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public boolean getIsStranger() {
                return isStranger_;
            }

            private void initFields() {
                isStranger_ = false;
            }
            private byte memoizedIsInitialized = -1;
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized != -1) return isInitialized == 1;

                // isStranger is required. A false value that was set counts as present, and only
                // an unset field fails the check.
                if (!hasIsStranger()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            public void writeTo(CodedOutputStream output)
                    throws IOException {
                getSerializedSize();
                // An explicit false is still written, because presence is decided by the bit and
                // not by the value.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeBool(1, isStranger_);
                }
                getUnknownFields().writeTo(output);
            }

            private int memoizedSerializedSize = -1;
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                // A present bool always takes 2 bytes: 1 tag byte and 1 value byte.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeBoolSize(1, isStranger_);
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

            public static StrangerMessage parseFrom(
                    ByteString2 data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static StrangerMessage parseFrom(
                    ByteString2 data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static StrangerMessage parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static StrangerMessage parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static StrangerMessage parseFrom(InputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }
            public static StrangerMessage parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }
            public static StrangerMessage parseDelimitedFrom(InputStream input)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }
            public static StrangerMessage parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }
            public static StrangerMessage parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }
            public static StrangerMessage parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static StrangerBuilder newBuilder() { return StrangerBuilder.create(); }
            public StrangerBuilder newBuilderForType() { return newBuilder(); }
            public static StrangerBuilder newBuilder(StrangerMessage prototype) {
                return newBuilder().mergeFrom(prototype);
            }
            public StrangerBuilder toBuilder() { return newBuilder(this); }

            @Override
            protected StrangerBuilder newBuilderForType(
                    GeneratedMessage.BuilderParent parent) {
                StrangerBuilder builder = new StrangerBuilder(parent);
                return builder;
            }

            public static final class StrangerBuilder extends
                    GeneratedMessage.GeneratedBuilder<StrangerBuilder>
                    implements StrangerOrBuilder {
                public static final Descriptors.Descriptor
                getDescriptor() {
                    return LiveMessages.isStrangerDescriptor;
                }

                @Override
                protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return LiveMessages.accessorTableD
                            .ensureInitialized(StrangerMessage.class, StrangerBuilder.class);
                }

                // Construct using StrangerMessage.newBuilder()
                private StrangerBuilder() {
                    maybeForceBuilderInitialization();
                }

                private StrangerBuilder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
                private void maybeForceBuilderInitialization() {
                    if (StrangerMessage.alwaysUseFieldBuilders) {
                    }
                }
                private static StrangerBuilder create() {
                    return new StrangerBuilder();
                }

                /**
                 * Resets the value to false and clears its presence bit, so build throws until
                 * setIsStranger is called again.
                 */
                public StrangerBuilder clear() {
                    super.clear();
                    isStranger_ = false;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    return this;
                }

                public StrangerBuilder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor
                getDescriptorForType() {
                    return LiveMessages.isStrangerDescriptor;
                }

                public StrangerMessage getDefaultInstanceForType() {
                    return StrangerMessage.getDefaultInstance();
                }

                public StrangerMessage build() {
                    StrangerMessage result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Only the presence bit for field 1 is carried into the result's freshly built bit
                 * field.
                 */
                public StrangerMessage buildPartial() {
                    StrangerMessage result = new StrangerMessage(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.isStranger_ = isStranger_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                public StrangerBuilder mergeFrom(Message2 other) {
                    if (other instanceof StrangerMessage) {
                        return mergeFrom((StrangerMessage)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Copies isStranger only if other has it set. Unknown fields are merged in either
                 * case.
                 */
                public StrangerBuilder mergeFrom(StrangerMessage other) {
                    if (other == StrangerMessage.getDefaultInstance()) return this;
                    if (other.hasIsStranger()) {
                        setIsStranger(other.getIsStranger());
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                public final boolean isInitialized() {
                    if (!hasIsStranger()) {

                        return false;
                    }
                    return true;
                }

                /**
                 * The fields read before a parse failure are merged into this builder before the
                 * exception is rethrown.
                 */
                public StrangerBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    StrangerMessage parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (StrangerMessage) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                private int bitField0_;

                private boolean isStranger_ ;

                public boolean hasIsStranger() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                public boolean getIsStranger() {
                    return isStranger_;
                }

                /**
                 * Marks the field present even when value is false.
                 */
                public StrangerBuilder setIsStranger(boolean value) {
                    bitField0_ |= 0x00000001;
                    isStranger_ = value;
                    onChanged();
                    return this;
                }

                public StrangerBuilder clearIsStranger() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    isStranger_ = false;
                    onChanged();
                    return this;
                }

            }

        }
}
