package com.belrevel.surelive;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class LiveMessages {
    private static GeneratedMessage.FieldAccessorTable firstAccessorTable;
    private static Descriptors.Descriptor keywordFilterDescriptor;
    private static GeneratedMessage.FieldAccessorTable keywordFilterAccessorTable;
    private static GeneratedMessage.FieldAccessorTable secondAccessorTable;
    private static GeneratedMessage.FieldAccessorTable thirdAccessorTable;

    public interface KeywordFilterOrBuilder extends MessageOrBuilder {

        String getKeyword();

        ByteString getKeywordBytes();

        boolean hasStart();

        int getStart();

        boolean hasEnd();

        int getEnd();

        boolean hasOverLookUserId();

        String getOverLookUserId();

        ByteString getOverLookUserIdBytes();

        boolean hasKeyword();
    }

    public static final class KeywordFilter extends GeneratedMessage implements KeywordFilterOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<KeywordFilter> PARSER = new AbstractParser<KeywordFilter>() {
            public KeywordFilter parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new KeywordFilter(input, extensionRegistry);
            }
        };
        public static final int KEYWORD_FIELD_NUMBER = 1;
        public static final int START_FIELD_NUMBER = 2;
        public static final int END_FIELD_NUMBER = 3;
        public static final int OVERLOOKUSERID_FIELD_NUMBER = 4;
        /**
         * Built through the no-init constructor; its fields get their defaults in the static block
         * below. This instance is the identity that mergeFrom compares against.
         */
        private static final KeywordFilter defaultInstance = new KeywordFilter(true);
        /**
         * Has-bits: 1 keyword, 2 start, 4 end, 8 overLookUserId. Parsing, buildPartial, writeTo
         * and getSerializedSize must all use the same mapping.
         */
        private int bitField0_;
        private Object keyword_;
        private int start_;
        private int end_;
        private Object overLookUserId_;
        private final UnknownFieldSet unknownFields;
        /**
         * Both caches start at -1, meaning not yet computed.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        /**
         * Field values and has-bits are filled in afterwards by buildPartial; only the unknown
         * fields come from the builder here.
         */
        private KeywordFilter(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private KeywordFilter(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static KeywordFilter getDefaultInstance() {
            return defaultInstance;
        }

        public KeywordFilter getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * initFields runs first so that fields missing from the input still read as "" or 0.
         */
        private KeywordFilter(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (true) {
                    int tag;
                    while (!done) {
                        tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the input is exhausted. Fields absent from the input
                            // keep the defaults set by initFields and leave their has-bits clear.
                            case 0:
                                done = true;
                                break;
                            // Each tag is (field number << 3) | wire type: 10 is field 1
                            // length-delimited, 16 is field 2 varint, 24 is field 3 varint, and 34
                            // is field 4 length-delimited. A field that arrives with any other
                            // wire type falls to the default branch and is kept as unknown.
                            case 10:
                                this.bitField0_ |= 1;
                                this.keyword_ = input.readBytes();
                                break;
                            case 16:
                                this.bitField0_ |= 2;
                                this.start_ = input.readInt32();
                                break;
                            case 24:
                                this.bitField0_ |= 4;
                                this.end_ = input.readInt32();
                                break;
                            case 34:
                                this.bitField0_ |= 8;
                                this.overLookUserId_ = input.readBytes();
                                break;
                            default:
                                // Unrecognised fields are stored in unknownFields so writeTo emits
                                // them again unchanged. A false return means an end-group tag was
                                // read, which ends this message.
                                if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }

                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so a caller can still merge whatever
                // fields were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so unknownFields is always assigned even when
                // parsing throws.
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LiveMessages.keywordFilterDescriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Reflection accessors are resolved on first use rather than when the class loads.
            return LiveMessages.keywordFilterAccessorTable.ensureFieldAccessorsInitialized(KeywordFilter.class, Builder.class);
        }

        public Parser<KeywordFilter> getParserForType() {
            return PARSER;
        }

        public boolean hasKeyword() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * The decoded String is cached only when the bytes are valid UTF-8. Otherwise the raw
         * bytes stay stored, so getKeywordBytes and writeTo still return the original bytes rather
         * than replacement characters.
         */
        public String getKeyword() {
            Object ref = this.keyword_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.keyword_ = s;
                }

                return s;
            }
        }

        /**
         * keyword_ holds either a String or a ByteString. Whichever form was last requested is
         * cached, so repeated calls in one form do not convert again.
         */
        public ByteString getKeywordBytes() {
            Object ref = this.keyword_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.keyword_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasStart() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getStart() {
            return this.start_;
        }

        public boolean hasEnd() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getEnd() {
            return this.end_;
        }

        public boolean hasOverLookUserId() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getOverLookUserId() {
            Object ref = this.overLookUserId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.overLookUserId_ = s;
                }

                return s;
            }
        }

        public ByteString getOverLookUserIdBytes() {
            Object ref = this.overLookUserId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.overLookUserId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            this.keyword_ = "";
            this.start_ = 0;
            this.end_ = 0;
            this.overLookUserId_ = "";
        }

        /**
         * Memo values: -1 not yet checked, 0 false, 1 true. keyword, start and end are required;
         * overLookUserId is optional. A zero start set explicitly still counts as present, because
         * only the has-bit is checked.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasKeyword()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasStart()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasEnd()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Called only to fill memoizedSerializedSize before writing; the returned value is not
         * used here.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            // Fields are written in field-number order, and only those whose has-bit is set.
            // Unknown fields follow them.
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getKeywordBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.start_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.end_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.getOverLookUserIdBytes());
            }

            this.getUnknownFields().writeTo(output);
        }

        /**
         * Memoizing is valid because a built message is never changed afterwards. Example: keyword
         * "ab" costs 1 tag + 1 length + 2 = 4 bytes, and start 5 costs 1 + 1 = 2 bytes. A negative
         * start or end is sign-extended to a 10-byte varint, so it costs 11 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.getKeywordBytes());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, this.start_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(3, this.end_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.getOverLookUserIdBytes());
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Java serialization goes through the replacement form supplied by GeneratedMessage
         * instead of these fields directly.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static KeywordFilter parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KeywordFilter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static KeywordFilter parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KeywordFilter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static KeywordFilter parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static KeywordFilter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes. If the stream is already
         * at its end, the result is null instead of an exception.
         */
        public static KeywordFilter parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static KeywordFilter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static KeywordFilter parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static KeywordFilter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return LiveMessages.KeywordFilter.Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(KeywordFilter prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }


        public static final class Builder extends GeneratedMessage.Builder<Builder> implements KeywordFilterOrBuilder {
            private int bitField0_;
            private Object keyword_ = "";
            private int start_;
            private int end_;
            private Object overLookUserId_ = "";

            /**
             * Goes through buildPartial, so cloning works even when required fields are still
             * missing.
             */
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return LiveMessages.keywordFilterDescriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return LiveMessages.keywordFilterAccessorTable.ensureFieldAccessorsInitialized(KeywordFilter.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (KeywordFilter.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.keyword_ = "";
                // -2, -3, -5 and -9 are the complements of bits 1, 2, 4 and 8, so each line clears
                // one has-bit.
                this.bitField0_ &= -2;
                this.start_ = 0;
                this.bitField0_ &= -3;
                this.end_ = 0;
                this.bitField0_ &= -5;
                this.overLookUserId_ = "";
                this.bitField0_ &= -9;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return LiveMessages.keywordFilterDescriptor;
            }

            public KeywordFilter getDefaultInstanceForType() {
                return KeywordFilter.getDefaultInstance();
            }

            /**
             * Throws when keyword, start or end was never set; buildPartial is the variant that
             * skips this check.
             */
            public KeywordFilter build() {
                KeywordFilter result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * No required-field check happens here, so the result may be incomplete. Values are
             * copied even when their has-bit is clear, but only set bits carry over into the
             * result's bitField0_.
             */
            public KeywordFilter buildPartial() {
                KeywordFilter result = new KeywordFilter(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.keyword_ = this.keyword_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.start_ = this.start_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.end_ = this.end_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.overLookUserId_ = this.overLookUserId_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof KeywordFilter) {
                    return this.mergeFrom((KeywordFilter) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields set on other overwrite this builder; unset fields in other leave current
             * values alone. The default instance has nothing set, so it returns at once.
             */
            public Builder mergeFrom(KeywordFilter other) {
                if (other == KeywordFilter.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasKeyword()) {
                        this.bitField0_ |= 1;
                        // The stored object is shared as-is, whether String or ByteString, with no
                        // conversion.
                        this.keyword_ = other.keyword_;
                        this.onChanged();
                    }

                    if (other.hasStart()) {
                        this.setStart(other.getStart());
                    }

                    if (other.hasEnd()) {
                        this.setEnd(other.getEnd());
                    }

                    if (other.hasOverLookUserId()) {
                        this.bitField0_ |= 8;
                        this.overLookUserId_ = other.overLookUserId_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                if (!this.hasKeyword()) {
                    return false;
                } else if (!this.hasStart()) {
                    return false;
                } else {
                    return this.hasEnd();
                }
            }

            /**
             * When parsing fails, the fields read so far are still merged into this builder (in
             * finally) before the exception propagates.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                KeywordFilter parsedMessage = null;

                try {
                    parsedMessage = KeywordFilter.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (KeywordFilter) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasKeyword() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Unlike the message getter, this always replaces the stored bytes with the decoded
             * String, whether or not they were valid UTF-8.
             */
            public String getKeyword() {
                Object ref = this.keyword_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.keyword_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getKeywordBytes() {
                Object ref = this.keyword_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.keyword_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; to unset the field, use clearKeyword instead.
             */
            public Builder setKeyword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.keyword_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearKeyword() {
                this.bitField0_ &= -2;
                // Resets to the default instance's value, the empty string set by initFields.
                this.keyword_ = KeywordFilter.getDefaultInstance().getKeyword();
                this.onChanged();
                return this;
            }

            public Builder setKeywordBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.keyword_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasStart() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getStart() {
                return this.start_;
            }

            /**
             * No range check is made: start may be negative or greater than end.
             */
            public Builder setStart(int value) {
                this.bitField0_ |= 2;
                this.start_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearStart() {
                this.bitField0_ &= -3;
                this.start_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasEnd() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getEnd() {
                return this.end_;
            }

            public Builder setEnd(int value) {
                this.bitField0_ |= 4;
                this.end_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearEnd() {
                this.bitField0_ &= -5;
                this.end_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasOverLookUserId() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getOverLookUserId() {
                Object ref = this.overLookUserId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.overLookUserId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getOverLookUserIdBytes() {
                Object ref = this.overLookUserId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.overLookUserId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setOverLookUserId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.overLookUserId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearOverLookUserId() {
                this.bitField0_ &= -9;
                this.overLookUserId_ = KeywordFilter.getDefaultInstance().getOverLookUserId();
                this.onChanged();
                return this;
            }

            public Builder setOverLookUserIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.overLookUserId_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }
    }

    public interface MomentTargetOrBuilder extends MessageOrBuilder {

        boolean hasTargetId();

        String getTargetId();

        ByteString getTargetIdBytes();

        boolean hasMomentId();

        String getMomentId();

        ByteString getMomentIdBytes();
    }

    public interface SizeOrBuilder extends MessageOrBuilder {

        boolean hasSize();

        int getSize();
    }

    public interface ActionTypeOrBuilder extends MessageOrBuilder {

        boolean hasActionType();

        int getActionType();
    }
}
