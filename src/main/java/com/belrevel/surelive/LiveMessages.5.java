package com.belrevel.surelive;

import java.io.InputStream;

/**
 * Container for the live-message protobuf types. The descriptors and accessor tables held in the
 * static fields below are shared by every message and builder.
 */
public final class LiveMessages {
    /**
     * Read-only view shared by a message and its builder. Each has method reports presence,
     * because the plain getters return a value even when the field is unset.
     */
    public interface MomentTargetOrBuilder extends MessageOrBuilder {
        String getMomentId();

        ByteString getMomentIdBytes();

        String getTargetId();

        ByteString getTargetIdBytes();

        boolean hasMomentId();

        boolean hasTargetId();
    }

    /**
     * Read-only view of a single optional or required boolean. getEnter is meaningful only when
     * hasEnter is true.
     */
    public interface EnterOrBuilder extends MessageOrBuilder {
        boolean getEnter();

        boolean hasEnter();
    }

    /**
     * Read-only view of one int field. hasActionType separates an explicit 0 from an unset field.
     */
    public interface ActionTypeOrBuilder extends MessageOrBuilder {
        int getActionType();

        boolean hasActionType();
    }

    public interface SubjectOrBuilder extends MessageOrBuilder {

        // required string subjectId = 1;
        boolean hasSubjectId();
        String getSubjectId();
        ByteString
        getSubjectIdBytes();
    }
    /**
     * Immutable message carrying one required string field, subjectId, field number 1. Create it
     * through newBuilder(), or parse it with PARSER.
     */
    public static final class SubjectId extends
            GeneratedMessage
            implements SubjectOrBuilder {
        // Use SubjectId.newBuilder() to construct.
        private SubjectId(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance. Its fields are filled by the static block through
         * initFields.
         */
        private SubjectId(boolean noInit) { this.unknownFields = UnknownFieldSet.b(); }

        private static final SubjectId defaultInstance = new SubjectId(true);
        public static SubjectId getDefaultInstance() {
            return defaultInstance;
        }

        public SubjectId getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        private SubjectId(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.a();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        // A zero tag marks the end of the input, so the loop stops without storing
                        // anything.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Fields this message does not declare are kept in unknownFields
                            // rather than dropped, so writeTo sends them back out unchanged. A
                            // false result stops parsing early.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10. The switch matches by value, so putting default first does not hide
                        // this case.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            subjectId_ = input.l();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The builder's mergeFrom casts e.a() back to SubjectId, so the message passed
                // along here must be this partly parsed one.
                throw e.a(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).a(this);
            } finally {
                // This runs even when parsing throws, so a message that fails halfway still has
                // the unknown fields read so far.
                this.unknownFields = unknownFields.a();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return LiveMessages.subjectDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LiveMessages.subjectFieldAccessorTable
                    .a(SubjectId.class, SubjectIdBuilder.class);
        }

        /**
         * Every parse creates a fresh SubjectId. parsePartialFrom does not check the required
         * field; the parseFrom overloads below go through this parser.
         */
        public static Parser<SubjectId> PARSER =
                new AbstractParser<SubjectId>() {
                    public SubjectId parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new SubjectId(input, extensionRegistry);
                    }
                };

        static {
            // Runs after defaultInstance exists, so its subjectId_ becomes "" rather than null,
            // and getSubjectId on the default never meets a null.
            defaultInstance.initFields();
        }

        @Override
        public Parser<SubjectId> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // required string subjectId = 1;
        public static final int SUBJECTID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. Each getter converts the value to the form it
         * returns and caches it, so the stored type flips depending on which getter ran last.
         */
        private Object subjectId_;
        /**
         * <code>required string subjectId = 1;</code>
         */
        public boolean hasSubjectId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required string subjectId = 1;</code>
         */
        public String getSubjectId() {
            Object ref = subjectId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.h();
                // The decoded String replaces the bytes only when bs.i() holds. Otherwise the
                // bytes stay, and each call decodes them again.
                if (bs.i()) {
                    subjectId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>required string subjectId = 1;</code>
         */
        public ByteString
        getSubjectIdBytes() {
            Object ref = subjectId_;
            // The String is swapped for its ByteString so repeated writeTo and getSerializedSize
            // calls do not encode it again.
            if (ref instanceof String) {
                ByteString b =
                        ByteString.a((String) ref);
                subjectId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            subjectId_ = "";
        }
        /**
         * -1 means not yet computed, 0 means false, 1 means true. Caching is sound because a built
         * message never changes its fields.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // subjectId is required. Without it, build() throws, and the AbstractParser parseFrom
            // methods reject the input.
            if (!hasSubjectId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and memoizes the size before any bytes are written. The returned value is
            // not used here.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, getSubjectIdBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed. The size includes the unknown fields and is cached for the
         * life of the message.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .c(1, getSubjectIdBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * writeReplace defers to the protobuf base class, so Java serialization stores the message
         * in its replacement form instead of these fields.
         */
        private static final long serialVersionUID = 0L;
        @Override
        protected Object
        writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static SubjectId parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SubjectId parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SubjectId parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SubjectId parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SubjectId parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static SubjectId parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Expects a varint length prefix before the message bytes, as written by writeDelimitedTo.
         */
        public static SubjectId parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static SubjectId parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static SubjectId parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static SubjectId parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SubjectIdBuilder newBuilder() { return SubjectIdBuilder.create(); }
        public SubjectIdBuilder newBuilderForType() { return newBuilder(); }
        public static SubjectIdBuilder newBuilder(SubjectId prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public SubjectIdBuilder toBuilder() { return newBuilder(this); }

        @Override
        protected SubjectIdBuilder newBuilderForType(
                BuilderParent parent) {
            SubjectIdBuilder builder = new SubjectIdBuilder(parent);
            return builder;
        }

        /**
         * Mutable builder for SubjectId. The presence bit in bitField0_ and subjectId_ are always
         * updated together.
         */
        public static final class SubjectIdBuilder extends
                GeneratedMessage.Builder<SubjectIdBuilder>
                implements SubjectOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveMessages.subjectDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LiveMessages.subjectFieldAccessorTable
                        .a(SubjectId.class, SubjectIdBuilder.class);
            }

            // Construct using com.belrevel.surelive.LiveMessages.SubjectId.newBuilder()
            private SubjectIdBuilder() {
                maybeForceBuilderInitialization();
            }

            private SubjectIdBuilder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static SubjectIdBuilder create() {
                return new SubjectIdBuilder();
            }

            public SubjectIdBuilder clear() {
                super.clear();
                subjectId_ = "";
                // Resets the presence bit as well as the value, so a build() right after clear()
                // throws until subjectId is set again.
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public SubjectIdBuilder clone() {
                // Goes through buildPartial, so a builder without subjectId can still be cloned.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return LiveMessages.subjectDescriptor;
            }

            public SubjectId getDefaultInstanceForType() {
                return SubjectId.getDefaultInstance();
            }

            /**
             * The only path that enforces the required field. buildPartial returns the message
             * even when subjectId is missing.
             */
            public SubjectId build() {
                SubjectId result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SubjectId buildPartial() {
                SubjectId result = new SubjectId(this);
                // Only the presence bit is translated. subjectId_ is copied whether or not it was
                // set, and when unset it holds "".
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.subjectId_ = subjectId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public SubjectIdBuilder mergeFrom(Message other) {
                if (other instanceof SubjectId) {
                    return mergeFrom((SubjectId)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public SubjectIdBuilder mergeFrom(SubjectId other) {
                // Identity check. Merging the shared default instance changes nothing, not even
                // the unknown fields.
                if (other == SubjectId.getDefaultInstance()) return this;
                // A field that is unset in other leaves the builder's value alone. The raw String
                // or ByteString object is copied without conversion.
                if (other.hasSubjectId()) {
                    bitField0_ |= 0x00000001;
                    subjectId_ = other.subjectId_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasSubjectId()) {

                    return false;
                }
                return true;
            }

            public SubjectIdBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // If parsing fails, the finally block still merges whatever was read before the
                // error, and then the exception propagates. The builder is left holding those
                // fields, not its earlier state.
                SubjectId parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SubjectId) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            // required string subjectId = 1;
            private Object subjectId_ = "";
            /**
             * <code>required string subjectId = 1;</code>
             */
            public boolean hasSubjectId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required string subjectId = 1;</code>
             */
            public String getSubjectId() {
                Object ref = subjectId_;
                // Unlike the message getter, the builder always caches the decoded String, with no
                // bs.i() check.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .h();
                    subjectId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>required string subjectId = 1;</code>
             */
            public ByteString
            getSubjectIdBytes() {
                Object ref = subjectId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.a((String) ref);
                    subjectId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>required string subjectId = 1;</code>
             */
            public SubjectIdBuilder setSubjectId(
                    String value) {
                // null is rejected. Use clearSubjectId to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                subjectId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required string subjectId = 1;</code>
             */
            public SubjectIdBuilder clearSubjectId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Takes its value from the default instance, which initFields sets to "".
                subjectId_ = getDefaultInstance().getSubjectId();
                onChanged();
                return this;
            }
            /**
             * <code>required string subjectId = 1;</code>
             */
            public SubjectIdBuilder setSubjectIdBytes(
                    ByteString value) {
                // The bytes are stored as given. Whether they decode is only looked at when
                // getSubjectId is called.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                subjectId_ = value;
                onChanged();
                return this;
            }


        }
    }

    public interface SizeOrBuilder extends MessageOrBuilder {

        boolean hasSize();
        int getSize();
    }

    /**
     * Immutable message with one required int field, size, field number 1. A present 0 and an
     * absent field both read back as 0 through getSize.
     */
    public static final class Size extends
            GeneratedMessage
            implements SizeOrBuilder {
        // Use Size.newBuilder() to construct.
        private Size(Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private Size(boolean noInit) { this.unknownFields = UnknownFieldSet.b(); }

        private static final Size defaultInstance = new Size(true);
        public static Size getDefaultInstance() {
            return defaultInstance;
        }

        public Size getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        private Size(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.a();
            try {
                boolean done = false;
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
                        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. A size
                        // sent with any other wire type does not match and ends up in the unknown
                        // fields.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            size_ = input.g();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.a(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).a(this);
            } finally {
                this.unknownFields = unknownFields.a();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Size reads sizeDescriptor2 and sizeFieldAccessors, not sizeAccessorTable. Changing
            // one pair leaves the other unaffected.
            return LiveMessages.sizeDescriptor2;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LiveMessages.sizeFieldAccessors
                    .a(Size.class, SizeBuilder.class);
        }

        public static Parser<Size> PARSER =
                new AbstractParser<Size>() {
                    public Size parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Size(input, extensionRegistry);
                    }
                };

        static {
            defaultInstance.initFields();
        }

        @Override
        public Parser<Size> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int SIZE_FIELD_NUMBER = 1;
        private int size_;

        public boolean hasSize() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getSize() {
            // Returns 0 when the field is unset. Only hasSize tells an explicit 0 apart from a
            // missing value.
            return size_;
        }

        private void initFields() {
            size_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // size is required, so build() on a builder where setSize was never called throws.
            if (!hasSize()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, size_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .g(1, size_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object
        writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Size parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Size parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Size parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Size parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Size parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static Size parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static Size parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static Size parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static Size parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static Size parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SizeBuilder newBuilder() { return SizeBuilder.create(); }
        public SizeBuilder newBuilderForType() { return newBuilder(); }
        public static SizeBuilder newBuilder(Size prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public SizeBuilder toBuilder() { return newBuilder(this); }

        @Override
        protected SizeBuilder newBuilderForType(
                BuilderParent parent) {
            SizeBuilder builder = new SizeBuilder(parent);
            return builder;
        }

        public static final class SizeBuilder extends
                Builder<SizeBuilder>
                implements SizeOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveMessages.sizeDescriptor2;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LiveMessages.sizeFieldAccessors
                        .a(Size.class, SizeBuilder.class);
            }

            // Construct using com.belrevel.surelive.LiveMessages.Size.newBuilder()
            private SizeBuilder() {
                maybeForceBuilderInitialization();
            }

            private SizeBuilder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static SizeBuilder create() {
                return new SizeBuilder();
            }

            public SizeBuilder clear() {
                super.clear();
                size_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public SizeBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return LiveMessages.sizeDescriptor2;
            }

            public Size getDefaultInstanceForType() {
                return Size.getDefaultInstance();
            }

            public Size build() {
                Size result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Size buildPartial() {
                Size result = new Size(this);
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

            public SizeBuilder mergeFrom(Message other) {
                if (other instanceof Size) {
                    return mergeFrom((Size)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public SizeBuilder mergeFrom(Size other) {
                if (other == Size.getDefaultInstance()) return this;
                if (other.hasSize()) {
                    // Goes through setSize, so the presence bit and onChanged are handled the same
                    // way as a direct call.
                    setSize(other.getSize());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasSize()) {

                    return false;
                }
                return true;
            }

            public SizeBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Size parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Same recovery as in SubjectIdBuilder. A partly read Size is merged before
                    // the exception leaves.
                    parsedMessage = (Size) e.a();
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
             * Accepts any int, including negatives and 0. Each call sets the presence bit.
             */
            public SizeBuilder setSize(int value) {
                bitField0_ |= 0x00000001;
                size_ = value;
                onChanged();
                return this;
            }

            /**
             * Unsets the field, so a later build() throws until setSize is called again.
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
     * Same shape as SizeOrBuilder: a presence check and an int getter.
     */
    public interface ListSizeOrBuilder extends MessageOrBuilder {

        boolean hasSize();
        int getSize();
    }

    /**
     * Looked up by SubjectId and its builder for reflection-based access. Size uses
     * sizeDescriptor2 and sizeFieldAccessors.
     */
    private static Descriptors.Descriptor
            subjectDescriptor;
    private static GeneratedMessage.FieldAccessorTable
            subjectFieldAccessorTable;
    private static GeneratedMessage.FieldAccessorTable
            actionAccessorTable;
    private static GeneratedMessage.FieldAccessorTable
            enterFieldAccessors;
    private static GeneratedMessage.FieldAccessorTable
            momentAccessorTable;
    private static GeneratedMessage.FieldAccessorTable
            sizeAccessorTable;
    private static GeneratedMessage.FieldAccessorTable emptyFieldAccessorTable;
    private static Descriptors.Descriptor sizeDescriptor2;
    private static GeneratedMessage.FieldAccessorTable sizeFieldAccessors;
}
