package com.belrevel.surelive;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class LiveMessages {
    private static GeneratedMessage.FieldAccessorTable firstMessageFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable fourthMessageFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable sixthMessageFieldAccessorTable;
    private static Descriptors.Descriptor actionLevelDescriptor;
    private static GeneratedMessage.FieldAccessorTable actionLevelFieldAccessorTable;

    /**
     * Shared by ActionInfo and its Builder, so code that only reads fields can take either one.
     */
    public interface ActionInfoOrBuilder extends MessageOrBuilder {

        int getAction();

        int getActionType();

        String getContent();

        ByteString getContentBytes();

        int getLabel();

        int getLevel();

        boolean hasAction();

        boolean hasActionType();

        boolean hasContent();

        boolean hasLabel();

        boolean hasLevel();
    }

    public static final class ActionInfo extends GeneratedMessage implements ActionInfoOrBuilder {
        public static final int ACTIONTYPE_FIELD_NUMBER = 1;
        public static final int ACTION_FIELD_NUMBER = 2;
        /**
         * Field numbers are fixed by the wire format. Changing one breaks compatibility with data
         * already encoded.
         */
        public static final int CONTENT_FIELD_NUMBER = 5;
        public static final int LABEL_FIELD_NUMBER = 4;
        public static final int LEVEL_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        public static Parser<ActionInfo> PARSER = new AbstractParser<ActionInfo>() {
            public ActionInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ActionInfo(codedInputStream, extensionRegistryLite);
            }
        };
        private static final ActionInfo defaultInstance;

        private int action_;
        private int actionType_;
        /**
         * Presence bits do not follow declaration order: 1 actionType (field 1), 2 action (field
         * 2), 4 level (field 3), 8 label (field 4), 16 content (field 5). The serializer, parser,
         * has-methods and builder must all agree on this mapping.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. Each getter converts on demand and may swap the
         * stored form, so readers must handle both types.
         */
        private Object content_;
        private int label_;
        /**
         * Tri-state cache for isInitialized: -1 unknown, 0 missing a required field, 1 complete.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int level_;
        private final UnknownFieldSet unknownFields;

        static {
            // The default instance uses the constructor that skips the builder. Its bit field
            // stays 0, so every has-method on it returns false.
            ActionInfo actionInfo = new ActionInfo(true);
            defaultInstance = actionInfo;
            actionInfo.initFields();
        }

        private ActionInfo(GeneratedMessage.Builder<?> generatedBuilder) {
            super(generatedBuilder);
            this.unknownFields = generatedBuilder.getUnknownFields();
        }

        /**
         * The flag is ignored. It only separates this constructor from the builder-based one.
         */
        private ActionInfo(boolean noInit) {
            this.unknownFields = UnknownFieldSet.b();
        }

        public static ActionInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LiveMessages.actionLevelDescriptor;
        }

        private void initFields() {
            this.actionType_ = 0;
            this.action_ = 0;
            this.level_ = 0;
            this.label_ = 0;
            this.content_ = "";
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(ActionInfo actionInfo) {
            return newBuilder().mergeFrom(actionInfo);
        }

        public static ActionInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static ActionInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static ActionInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ActionInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ActionInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static ActionInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static ActionInfo parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static ActionInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static ActionInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static ActionInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveMessages.actionLevelFieldAccessorTable.a(ActionInfo.class, Builder.class);
        }

        public int getAction() {
            return this.action_;
        }

        public int getActionType() {
            return this.actionType_;
        }

        public String getContent() {
            Object obj = this.content_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString bytes = (ByteString) obj;
            String content = bytes.h();
            // The decoded String replaces the bytes only when bytes.i() holds. Otherwise the bytes
            // stay stored and are decoded again on every call.
            if (bytes.i()) {
                this.content_ = content;
            }
            return content;
        }

        public ByteString getContentBytes() {
            Object obj = this.content_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            // Caches the encoded form, so repeated serialization does not re-encode the string.
            ByteString bytes = ByteString.a((String) obj);
            this.content_ = bytes;
            return bytes;
        }

        public ActionInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<ActionInfo> getParserForType() {
            return PARSER;
        }

        public int getLabel() {
            return this.label_;
        }

        public int getLevel() {
            return this.level_;
        }

        public int getSerializedSize() {
            // -1 means not yet computed. Caching is valid because an ActionInfo's fields do not
            // change once it is returned from parsing or buildPartial.
            int cachedSize = this.memoizedSerializedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int bits = this.bitField0_;
            int size = 0;
            int contentSize = 0;
            if ((bits & 1) == 1) {
                size = 0 + CodedOutputStream.g(1, this.actionType_);
            }
            if ((bits & 2) == 2) {
                size += CodedOutputStream.g(2, this.action_);
            }
            if ((bits & 4) == 4) {
                size += CodedOutputStream.g(3, this.level_);
            }
            if ((bits & 8) == 8) {
                size += CodedOutputStream.g(4, this.label_);
            }
            if ((bits & 16) == 16) {
                // getContentBytes may replace content_ with its ByteString form as a side effect.
                contentSize = CodedOutputStream.c(5, getContentBytes());
            }
            int serializedSize = size + contentSize + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasAction() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasActionType() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasContent() {
            return (this.bitField0_ & 16) == 16;
        }

        public boolean hasLabel() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasLevel() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Fields 1 to 4 are required; content is optional and never affects the result. The first
         * call records the answer, and later calls return it.
         */
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            boolean result = true;
            if (initialized != -1) {
                if (initialized != 1) {
                    result = false;
                }
                return result;
            } else if (!hasActionType()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasAction()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasLevel()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasLabel()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // The returned size is discarded. The call fills the size cache before any bytes are
            // written.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.a(1, this.actionType_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.a(2, this.action_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.a(3, this.level_);
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.a(4, this.label_);
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.a(5, getContentBytes());
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        private ActionInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // Defaults go in first, so fields absent from the input read as 0 or "" and their
            // has-bits stay clear.
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.a();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.a();
                        // A tag of 0 marks the end of input. The loop also stops when
                        // parseUnknownField returns false, and whatever was read so far is kept.
                        if (tag != 0) {
                            // Each tag is the field number shifted left by 3, plus the wire type:
                            // 8, 16, 24 and 32 are fields 1 to 4 as varints, and 42 (5 << 3 | 2)
                            // is field 5 as length-delimited bytes. A matching field number with
                            // any other wire type falls through to parseUnknownField.
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.actionType_ = codedInputStream.g();
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.action_ = codedInputStream.g();
                                continue;
                            }
                            if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.level_ = codedInputStream.g();
                                continue;
                            }
                            if (tag == 32) {
                                this.bitField0_ |= 8;
                                this.label_ = codedInputStream.g();
                                continue;
                            }
                            if (tag == 42) {
                                this.bitField0_ |= 16;
                                this.content_ = codedInputStream.l();
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.a(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).a(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFieldsBuilder.a();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFieldsBuilder.a();
            makeExtensionsImmutable();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ActionInfoOrBuilder {
            private int action_;
            private int actionType_;
            private int bitField0_;
            private Object content_ = "";
            private int label_;
            private int level_;

            public static final Descriptors.Descriptor getDescriptor() {
                return LiveMessages.actionLevelDescriptor;
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = ActionInfo.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.actionType_ = 0;
                // Each mask clears one presence bit: -2 is ~1, -3 is ~2, -5 is ~4, -9 is ~8, -17
                // is ~16. For example, 0b11111 & -3 gives 0b11101, which clears only action.
                int bits = this.bitField0_ & -2;
                this.bitField0_ = bits;
                this.action_ = 0;
                this.bitField0_ = bits & -3;
                this.level_ = 0;
                this.bitField0_ &= -5;
                this.label_ = 0;
                this.bitField0_ &= -9;
                this.content_ = "";
                this.bitField0_ &= -17;
                return this;
            }

            public Builder clearAction() {
                this.bitField0_ &= -3;
                this.action_ = 0;
                onChanged();
                return this;
            }

            public Builder clearActionType() {
                this.bitField0_ &= -2;
                this.actionType_ = 0;
                onChanged();
                return this;
            }

            public Builder clearContent() {
                this.bitField0_ &= -17;
                // Resets to the default instance's content, which initFields set to "".
                this.content_ = ActionInfo.getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            public Builder clearLabel() {
                this.bitField0_ &= -9;
                this.label_ = 0;
                onChanged();
                return this;
            }

            public Builder clearLevel() {
                this.bitField0_ &= -5;
                this.level_ = 0;
                onChanged();
                return this;
            }

            /**
             * The copy goes through buildPartial, so a builder that is missing required fields can
             * still be cloned.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public int getAction() {
                return this.action_;
            }

            public int getActionType() {
                return this.actionType_;
            }

            /**
             * Unlike the message getter, this one always replaces the bytes with the decoded
             * String.
             */
            public String getContent() {
                Object obj = this.content_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String content = ((ByteString) obj).h();
                this.content_ = content;
                return content;
            }

            public ByteString getContentBytes() {
                Object obj = this.content_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString bytes = ByteString.a((String) obj);
                this.content_ = bytes;
                return bytes;
            }

            public ActionInfo getDefaultInstanceForType() {
                return ActionInfo.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return LiveMessages.actionLevelDescriptor;
            }

            public int getLabel() {
                return this.label_;
            }

            public int getLevel() {
                return this.level_;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return LiveMessages.actionLevelFieldAccessorTable.a(ActionInfo.class, Builder.class);
            }

            public boolean hasAction() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasActionType() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasContent() {
                return (this.bitField0_ & 16) == 16;
            }

            public boolean hasLabel() {
                return (this.bitField0_ & 8) == 8;
            }

            public boolean hasLevel() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Not cached, because the builder keeps changing. It must list the same required
             * fields as ActionInfo.isInitialized.
             */
            public final boolean isInitialized() {
                if (!hasActionType()) {
                    return false;
                }
                if (!hasAction()) {
                    return false;
                }
                if (!hasLevel()) {
                    return false;
                }
                if (!hasLabel()) {
                    return false;
                }
                return true;
            }

            /**
             * Any other message type goes through the generic descriptor-based merge in the
             * superclass.
             */
            public Builder mergeFrom(Message message) {
                if (message instanceof ActionInfo) {
                    return mergeFrom((ActionInfo) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder setAction(int value) {
                this.bitField0_ |= 2;
                this.action_ = value;
                onChanged();
                return this;
            }

            public Builder setActionType(int value) {
                this.bitField0_ |= 1;
                this.actionType_ = value;
                onChanged();
                return this;
            }

            /**
             * A null value throws NullPointerException and leaves the builder unchanged.
             */
            public Builder setContent(String value) {
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.content_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Stores the bytes as given. They are converted to a String only when getContent is
             * called.
             */
            public Builder setContentBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.content_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setLabel(int value) {
                this.bitField0_ |= 8;
                this.label_ = value;
                onChanged();
                return this;
            }

            public Builder setLevel(int value) {
                this.bitField0_ |= 4;
                this.level_ = value;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            /**
             * Throws when any of fields 1 to 4 is unset. Use buildPartial to get an incomplete
             * message.
             */
            public ActionInfo build() {
                ActionInfo buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Values are copied whether or not their bit is set; only the bits decide what counts
             * as present. content_ is shared as-is, in whichever form it is currently stored.
             */
            public ActionInfo buildPartial() {
                ActionInfo actionInfo = new ActionInfo(this);
                int fromBits = this.bitField0_;
                // Starts from bit 1 (actionType) when it is set; the other bits are then added one
                // at a time.
                int toBits = (fromBits & 1) != 1 ? 0 : 1;
                actionInfo.actionType_ = this.actionType_;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                actionInfo.action_ = this.action_;
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                actionInfo.level_ = this.level_;
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }
                actionInfo.label_ = this.label_;
                if ((fromBits & 16) == 16) {
                    toBits |= 16;
                }
                actionInfo.content_ = this.content_;
                actionInfo.bitField0_ = toBits;
                onBuilt();
                return actionInfo;
            }

            /**
             * Only fields present in the argument overwrite this builder; absent fields keep their
             * current values. Merging the default instance is a no-op because it has no fields
             * set.
             */
            public Builder mergeFrom(ActionInfo actionInfo) {
                if (actionInfo == ActionInfo.getDefaultInstance()) {
                    return this;
                }
                if (actionInfo.hasActionType()) {
                    setActionType(actionInfo.getActionType());
                }
                if (actionInfo.hasAction()) {
                    setAction(actionInfo.getAction());
                }
                if (actionInfo.hasLevel()) {
                    setLevel(actionInfo.getLevel());
                }
                if (actionInfo.hasLabel()) {
                    setLabel(actionInfo.getLabel());
                }
                if (actionInfo.hasContent()) {
                    this.bitField0_ |= 16;
                    // Copies the stored form directly, so no String or ByteString conversion
                    // happens during a merge.
                    this.content_ = actionInfo.content_;
                    onChanged();
                }
                // Unknown fields are merged rather than replaced, so fields read from both sources
                // are kept.
                mergeUnknownFields(actionInfo.getUnknownFields());
                return this;
            }

            /**
             * Parses into a new message and then merges it. Fields already in the builder survive
             * unless the input sets them.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ActionInfo actionInfo = null;
                ActionInfo actionInfo2;
                try {
                    try {
                        actionInfo2 = ActionInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        actionInfo = (ActionInfo) e.a();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Keep whatever was parsed before the failure.
                    if (actionInfo != null) {
                        mergeFrom(actionInfo);
                    }
                    throw th;
                }
                if (actionInfo2 != null) {
                    mergeFrom(actionInfo2);
                }
                return this;
            }
        }
    }


    public interface MomentTargetOrBuilder extends MessageOrBuilder {

        String getMomentId();

        ByteString
        getMomentIdBytes();

        String getTargetId();

        ByteString
        getTargetIdBytes();

        boolean hasMomentId();

        boolean hasTargetId();
    }

    public interface BanUserOrBuilder extends MessageOrBuilder {

        boolean getForever();

        int getReason();

        String getTargetId();

        ByteString
        getTargetIdBytes();

        boolean hasForever();

        boolean hasReason();

        boolean hasTargetId();
    }

    public interface SizeOrBuilder extends MessageOrBuilder {

        int getSize();

        boolean hasSize();
    }

    public interface ActionTypeOrBuilder extends MessageOrBuilder {

        int getActionType();

        boolean hasActionType();
    }
}
