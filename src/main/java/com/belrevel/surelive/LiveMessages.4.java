package com.belrevel.surelive;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds message classes for one schema, plus the shared descriptor and accessor-table statics they
 * read. Each message looks up its descriptor here rather than holding its own.
 */
public final class LiveMessages {
    private static Descriptors.Descriptor
            emptyRequestDescriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            emptyRequestFieldAccessorTable;
    private static Descriptors.Descriptor
            actionUsersDescriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            actionUsersFieldAccessorTable;
    private static
    GeneratedMessage.FieldAccessorTable
            fieldAccessorTable0;
    private static
    GeneratedMessage.FieldAccessorTable
            fieldAccessorTable3;
    private static
    GeneratedMessage.FieldAccessorTable
            fieldAccessorTable5;
    private static
    GeneratedMessage.FieldAccessorTable
            fieldAccessorTable8;
    private static
    GeneratedMessage.FieldAccessorTable
            fieldAccessorTable10;

    /**
     * Read-only view shared by CategoryRequest and its builder. It declares no accessors because
     * the message has no fields.
     */
    public interface EmptyMessageOrBuilder2
            extends MessageOrBuilder {
    }

    /**
     * Message with no declared fields. Every tag read while parsing lands in the unknown-field set
     * and is written back unchanged, so data from a wider schema survives a parse-and-write round
     * trip.
     */
    public static final class CategoryRequest extends
            GeneratedMessage
            implements EmptyMessageOrBuilder2 {
        private CategoryRequest(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance; it sets an empty unknown-field set directly instead
         * of taking one from a builder.
         */
        private CategoryRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.b(); }

        private static final CategoryRequest defaultInstance;
        /** @return CategoryRequest */
        public static CategoryRequest getDefaultInstance() {
            return defaultInstance;
        }

        /** @return CategoryRequest */
        public CategoryRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads tags until tag 0, which marks the end of input, or until parseUnknownField returns
         * false.
         */
        private CategoryRequest(CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.a();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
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
                // Attaching this partly filled message lets a caller recover whatever was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on failure too, so the message handed out through the
                // exception still gets its unknown fields set.
                this.unknownFields = unknownFields.a();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return LiveMessages.emptyRequestDescriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the table to these classes on first use; later calls reuse the same table.
            return LiveMessages.emptyRequestFieldAccessorTable.ensureFieldAccessorsInitialized(
                    CategoryRequest.class, CategoryRequestBuilder.class);
        }

        /**
         * parsePartialFrom does no isInitialized check; the parseFrom helpers of AbstractParser
         * add that check.
         */
        public static Parser<CategoryRequest> PARSER =
                new AbstractParser<CategoryRequest>() {
                    public CategoryRequest parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new CategoryRequest(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<CategoryRequest> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }
        private byte memoizedIsInitialized = -1;
        /**
         * memoizedIsInitialized is -1 until first asked, then 1 for true or 0 for false. With no
         * required fields it always ends at 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The return value is discarded; the call fills memoizedSerializedSize before any
            // bytes are written.
            getSerializedSize();
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Cached after the first call and never reset. This holds because the message does not
         * change after construction.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through writeReplace, which here defers to the superclass.
         */
        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static CategoryRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CategoryRequest parseFrom(ByteString data,
                                                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static CategoryRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CategoryRequest parseFrom(byte[] data,
                                                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static CategoryRequest parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static CategoryRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix before the message bytes, so it only pairs with delimited
         * writing.
         */
        public static CategoryRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static CategoryRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static CategoryRequest parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static CategoryRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static CategoryRequestBuilder newBuilder() { return CategoryRequestBuilder.create(); }
        /** {@inheritDoc} */
        public CategoryRequestBuilder newBuilderForType() { return newBuilder(); }
        public static CategoryRequestBuilder newBuilder(CategoryRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /** {@inheritDoc} */
        public CategoryRequestBuilder toBuilder() { return newBuilder(this); }

        /** {@inheritDoc} */
        protected CategoryRequestBuilder newBuilderForType(
                BuilderParent parent) {
            CategoryRequestBuilder builder = new CategoryRequestBuilder(parent);
            return builder;
        }
        /**
         * Mutable counterpart; build() and buildPartial() each produce a new CategoryRequest.
         */
        public static final class CategoryRequestBuilder extends
                GeneratedMessage.Builder<CategoryRequestBuilder>
                implements EmptyMessageOrBuilder2 {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveMessages.emptyRequestDescriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LiveMessages.emptyRequestFieldAccessorTable.ensureFieldAccessorsInitialized(
                        CategoryRequest.class, CategoryRequestBuilder.class);
            }

            private CategoryRequestBuilder() {
                maybeForceBuilderInitialization();
            }

            private CategoryRequestBuilder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (CategoryRequest
                        .alwaysUseFieldBuilders) {
                }
            }
            private static CategoryRequestBuilder create() {
                return new CategoryRequestBuilder();
            }

            public CategoryRequestBuilder clear() {
                super.clear();
                return this;
            }

            /** {@inheritDoc} */
            public CategoryRequestBuilder clone() {
                // Goes through buildPartial so cloning never fails the isInitialized check.
                return create().mergeFrom(buildPartial());
            }

            /** @return Descriptor */
            public Descriptors.Descriptor
            getDescriptorForType() {
                return LiveMessages.emptyRequestDescriptor;
            }

            /** {@inheritDoc} */
            public CategoryRequest getDefaultInstanceForType() {
                return CategoryRequest.getDefaultInstance();
            }

            /** {@inheritDoc} */
            public CategoryRequest build() {
                CategoryRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CategoryRequest buildPartial() {
                CategoryRequest result = new CategoryRequest(this);
                onBuilt();
                return result;
            }

            /** {@inheritDoc} */
            public CategoryRequestBuilder mergeFrom(Message other) {
                if (other instanceof CategoryRequest) {
                    return mergeFrom((CategoryRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public CategoryRequestBuilder mergeFrom(CategoryRequest other) {
                // Merging the default instance adds nothing, so it returns early on identity.
                if (other == CategoryRequest.getDefaultInstance()) return this;
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /** @return boolean */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a fresh message, then merges it. On a parse error, whatever e.a() yields
             * is still merged when non-null before the exception propagates, so the builder can
             * keep partial data.
             */
            public CategoryRequestBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CategoryRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CategoryRequest) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        static {
            // Shared default instance with no fields and empty unknown fields; mergeFrom skips it
            // by identity.
            defaultInstance = new CategoryRequest(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Accessors shared by ActionRequest and its builder. The has methods tell an absent field
     * apart from one set to its default value (0 or the empty string).
     */
    public interface ActionUserIdsOrBuilder
            extends MessageOrBuilder {

        /** @return boolean */
        boolean hasAction();
        /** @return int */
        int getAction();

        /** @return boolean */
        boolean hasUserId1();
        /** @return String */
        String getUserId1();
        /** @return ByteString */
        ByteString
        getUserId1Bytes();

        /** @return boolean */
        boolean hasUserId2();
        /** @return String */
        String getUserId2();
        /** @return ByteString */
        ByteString
        getUserId2Bytes();
    }
    /**
     * Field 1 is an int action, required by isInitialized; fields 2 and 3 are optional strings.
     * Presence lives in bitField0_: bit 0x1 for action, 0x2 for userId1, 0x4 for userId2.
     */
    public static final class ActionRequest extends
            GeneratedMessage
            implements ActionUserIdsOrBuilder {
        private ActionRequest(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private ActionRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.b(); }

        private static final ActionRequest defaultInstance;
        /** @return ActionRequest */
        public static ActionRequest getDefaultInstance() {
            return defaultInstance;
        }

        /** @return ActionRequest */
        public ActionRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Case order in a Java switch does not matter here: default still catches only tags absent
         * from the listed cases.
         */
        private ActionRequest(CodedInputStream input,
                              ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.a();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // A tag is the field number shifted left 3, or'ed with the wire type: (1
                        // << 3) | 0 = 8 for the varint action. A repeated tag overwrites the
                        // earlier value, so the last one wins.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            this.action_ = input.g();
                            break;
                        }
                        // (2 << 3) | 2 = 18, field 2, length-delimited. The raw value is stored
                        // and turned into a String only when asked.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            this.userId1_ = input.l();
                            break;
                        }
                        // (3 << 3) | 2 = 26, field 3, length-delimited.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            this.userId2_ = input.l();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.a();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return LiveMessages.actionUsersDescriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LiveMessages.actionUsersFieldAccessorTable.ensureFieldAccessorsInitialized(
                    ActionRequest.class, ActionRequestBuilder.class);
        }

        /**
         * Through AbstractParser, parseFrom rejects a result lacking action, while
         * parsePartialFrom does not.
         */
        public static Parser<ActionRequest> PARSER =
                new AbstractParser<ActionRequest>() {
                    public ActionRequest parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ActionRequest(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ActionRequest> getParserForType() {
            return PARSER;
        }

        /**
         * A field counts as set only when its bit is on, whatever its value. An action of 0 with
         * bit 0x1 set is still present.
         */
        private int bitField0_;
        public static final int ACTION_FIELD_NUMBER = 1;
        private int action_;
        /** @return boolean */
        public boolean hasAction() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /** @return int */
        public int getAction() {
            return action_;
        }

        public static final int USERID1_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString; the getters convert between them and store the
         * form they produce.
         */
        private Object userId1_;
        /** @return boolean */
        public boolean hasUserId1() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /** @return String */
        public String getUserId1() {
            Object ref = userId1_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // The decoded String replaces the bytes only when bs.i() holds; otherwise the
                // bytes stay and every call decodes again.
                String s = bs.h();
                if (bs.i()) {
                    userId1_ = s;
                }
                return s;
            }
        }
        /** @return ByteString */
        public ByteString
        getUserId1Bytes() {
            // Stores the UTF-8 encoding in place of the String, so later writes reuse it.
            Object ref = userId1_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                userId1_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int USERID2_FIELD_NUMBER = 3;
        private Object userId2_;
        /** @return boolean */
        public boolean hasUserId2() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /** @return String */
        public String getUserId2() {
            Object ref = userId2_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.h();
                if (bs.i()) {
                    userId2_ = s;
                }
                return s;
            }
        }
        /** @return ByteString */
        public ByteString
        getUserId2Bytes() {
            Object ref = userId2_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                userId2_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults for unset fields. The default instance gets these values with all presence bits
         * clear.
         */
        private void initFields() {
            action_ = 0;
            userId1_ = "";
            userId2_ = "";
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Fails while action is absent. The answer is cached because fields never change after
         * construction.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasAction()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            // Fields go out in number order 1, 2, 3, then unknown fields. Each check must match
            // the one in getSerializedSize, or the cached size will disagree with the bytes
            // written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, action_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Writing uses the bytes form, which also leaves the encoding stored in userId1_.
                output.a(2, getUserId1Bytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, getUserId2Bytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Sums only fields whose presence bit is set, plus unknown fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .g(1, action_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .c(2, getUserId1Bytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .c(3, getUserId2Bytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through writeReplace, which here defers to the superclass.
         */
        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ActionRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ActionRequest parseFrom(ByteString data,
                                              ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ActionRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ActionRequest parseFrom(byte[] data,
                                              ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ActionRequest parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static ActionRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static ActionRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static ActionRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static ActionRequest parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static ActionRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ActionRequestBuilder newBuilder() { return ActionRequestBuilder.create(); }
        /** {@inheritDoc} */
        public ActionRequestBuilder newBuilderForType() { return newBuilder(); }
        public static ActionRequestBuilder newBuilder(ActionRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /** {@inheritDoc} */
        public ActionRequestBuilder toBuilder() { return newBuilder(this); }

        /** {@inheritDoc} */
        protected ActionRequestBuilder newBuilderForType(
                BuilderParent parent) {
            ActionRequestBuilder builder = new ActionRequestBuilder(parent);
            return builder;
        }
        /**
         * Keeps its own presence bits and field values, separate from any message it has built.
         */
        public static final class ActionRequestBuilder extends
                GeneratedMessage.Builder<ActionRequestBuilder>
                implements ActionUserIdsOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveMessages.actionUsersDescriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LiveMessages.actionUsersFieldAccessorTable.ensureFieldAccessorsInitialized(
                        ActionRequest.class, ActionRequestBuilder.class);
            }

            private ActionRequestBuilder() {
                maybeForceBuilderInitialization();
            }

            private ActionRequestBuilder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (ActionRequest
                        .alwaysUseFieldBuilders) {
                }
            }
            private static ActionRequestBuilder create() {
                return new ActionRequestBuilder();
            }

            /**
             * Resets each field to its default and clears its bit, so every has method reports
             * absent afterwards.
             */
            public ActionRequestBuilder clear() {
                super.clear();
                action_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                userId1_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                userId2_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /** {@inheritDoc} */
            public ActionRequestBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            /** @return Descriptor */
            public Descriptors.Descriptor
            getDescriptorForType() {
                return LiveMessages.actionUsersDescriptor;
            }

            /** {@inheritDoc} */
            public ActionRequest getDefaultInstanceForType() {
                return ActionRequest.getDefaultInstance();
            }

            /** {@inheritDoc} */
            public ActionRequest build() {
                // Throws when action is absent. Use buildPartial to get a message without that
                // check.
                ActionRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whether set or not, and only the presence bits decide has methods
             * in the result. Unset fields hold defaults from the field initializers or clear().
             * The stored String or ByteString object is shared with the result. Later setter calls
             * assign a new reference rather than altering it.
             */
            public ActionRequest buildPartial() {
                ActionRequest result = new ActionRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.action_ = action_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.userId1_ = userId1_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.userId2_ = userId2_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /** {@inheritDoc} */
            public ActionRequestBuilder mergeFrom(Message other) {
                if (other instanceof ActionRequest) {
                    return mergeFrom((ActionRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ActionRequestBuilder mergeFrom(ActionRequest other) {
                // Only fields present in other are copied, each overwriting the builder's value.
                // Absent fields leave the builder untouched.
                if (other == ActionRequest.getDefaultInstance()) return this;
                if (other.hasAction()) {
                    setAction(other.getAction());
                }
                if (other.hasUserId1()) {
                    // Copies the stored object as is, String or ByteString, without converting it.
                    bitField0_ |= 0x00000002;
                    userId1_ = other.userId1_;
                    onChanged();
                }
                if (other.hasUserId2()) {
                    bitField0_ |= 0x00000004;
                    userId2_ = other.userId2_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /** @return boolean */
            public final boolean isInitialized() {
                // Same rule as ActionRequest.isInitialized, but recomputed each call because
                // builder fields can change.
                if (!hasAction()) {

                    return false;
                }
                return true;
            }

            public ActionRequestBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ActionRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ActionRequest) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private int action_ ;
            /** @return boolean */
            public boolean hasAction() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /** @return int */
            public int getAction() {
                return action_;
            }
            public ActionRequestBuilder setAction(int value) {
                bitField0_ |= 0x00000001;
                action_ = value;
                onChanged();
                return this;
            }
            public ActionRequestBuilder clearAction() {
                bitField0_ = (bitField0_ & ~0x00000001);
                action_ = 0;
                onChanged();
                return this;
            }

            private Object userId1_ = "";
            /** @return boolean */
            public boolean hasUserId1() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /** @return String */
            public String getUserId1() {
                Object ref = userId1_;
                // Unlike the message getter, the builder always stores the decoded String, with no
                // check on the bytes.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).h();
                    userId1_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /** @return ByteString */
            public ByteString
            getUserId1Bytes() {
                Object ref = userId1_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    userId1_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public ActionRequestBuilder setUserId1(
                    String value) {
                // Null is rejected; clearUserId1 is the way to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                userId1_ = value;
                onChanged();
                return this;
            }
            public ActionRequestBuilder clearUserId1() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Restores the default instance's value, the empty string from initFields, and
                // clears presence.
                userId1_ = getDefaultInstance().getUserId1();
                onChanged();
                return this;
            }
            public ActionRequestBuilder setUserId1Bytes(
                    ByteString value) {
                // Stored as given; the bytes are decoded only when getUserId1 is called.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                userId1_ = value;
                onChanged();
                return this;
            }

            private Object userId2_ = "";
            /** @return boolean */
            public boolean hasUserId2() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /** @return String */
            public String getUserId2() {
                Object ref = userId2_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).h();
                    userId2_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /** @return ByteString */
            public ByteString
            getUserId2Bytes() {
                Object ref = userId2_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    userId2_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public ActionRequestBuilder setUserId2(
                    String value) {
                // Null is rejected; clearUserId2 is the way to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                userId2_ = value;
                onChanged();
                return this;
            }
            public ActionRequestBuilder clearUserId2() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Restores the default instance's empty string and clears presence.
                userId2_ = getDefaultInstance().getUserId2();
                onChanged();
                return this;
            }
            public ActionRequestBuilder setUserId2Bytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                userId2_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // All presence bits start at 0, so the default instance fails isInitialized, and
            // build() on an untouched builder throws.
            defaultInstance = new ActionRequest(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read accessors with presence checks for a moment id and a target id. Both are strings, also
     * offered as raw bytes.
     */
    public interface MomentTargetOrBuilder
            extends MessageOrBuilder {

        /** @return boolean */
        boolean hasMomentId();
        /** @return String */
        String getMomentId();
        /** @return ByteString */
        ByteString
        getMomentIdBytes();

        /** @return boolean */
        boolean hasTargetId();
        /** @return String */
        String getTargetId();
        /** @return ByteString */
        ByteString
        getTargetIdBytes();
    }
    /**
     * Read view of one int size field; hasSize tells absent apart from 0.
     */
    public interface SizeOrBuilder
            extends MessageOrBuilder {

        /** @return boolean */
        boolean hasSize();
        /** @return int */
        int getSize();
    }
    /**
     * Read view of one int action type; hasActionType tells absent apart from 0.
     */
    public interface ActionTypeOrBuilder
            extends MessageOrBuilder {

        /** @return boolean */
        boolean hasActionType();
        /** @return int */
        int getActionType();
    }
}
