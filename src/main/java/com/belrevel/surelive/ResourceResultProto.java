/*
 * Defines three protocol buffer message types: a song list that holds repeated song entries, a
 * song entry with twelve scalar fields, and a version record with six fields, each with a
 * read-only interface and a mutable builder. A static initializer builds the file descriptor from
 * serialized descriptor data. It binds each message's descriptor and reflection accessor table
 * into shared static fields, which every descriptor and accessor lookup below reads. Each type's
 * PARSER reads messages by running a tag loop in a private constructor, and writeTo writes them
 * after getSerializedSize has cached the byte count. Builders collect values under presence bits,
 * buildPartial copies them into an immutable message, and build also rejects a message that lacks
 * a required field.
 */
package com.belrevel.surelive;

import com.google.protobuf.*;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResourceResultProto {
    /**
     * Descriptors and reflection accessor tables for the three message types, shared by every
     * message and builder class below; they are null until the static initializer's assigner fills
     * them in.
     */
    private static Descriptor songListDescriptor;
    private static FieldAccessorTable songListFieldAccessorTable;
    private static Descriptor songInfoDescriptor;
    private static FieldAccessorTable songInfoFieldAccessorTable;
    private static Descriptor versionInfoDescriptor;
    private static FieldAccessorTable versionInfoFieldAccessorTable;
    /**
     * File-level descriptor, assigned first inside the assigner so that getDescriptor() already
     * returns it when the message descriptors are looked up right after.
     */
    private static FileDescriptor descriptor;

    // Builds the file descriptor and binds each message's descriptor and field accessor table.
    static {
        // Serialized descriptor of the whole file, kept as concatenated string literals that the
        // library parses back into descriptor objects; the field numbers and wire tags used by the
        // parsing constructors and writeTo methods below must stay consistent with it, so neither
        // side can be edited alone.
        String[] descriptorData = {
                "\n\031ResourceResultProto.proto\022\034surelive.re" +
                "sourceresultproto\"@\n\010SongList\0224\n\004list\030\001 " +
                "\003(\0132&.surelive.resourceresultproto.SongI" +
                "nfo\"\354\001\n\010SongInfo\022\n\n\002id\030\001 \002(\t\022\014\n\004name\030\002 \001" +
                "(\t\022\016\n\006singer\030\003 \001(\t\022\020\n\010uploader\030\004 \001(\t\022\024\n\014" +
                "uploaderName\030\005 \001(\t\022\030\n\020uploaderLogoTime\030\006" +
                " \001(\005\022\030\n\020uploaderThirdUrl\030\007 \001(\t\022\023\n\013downlo" +
                "adURL\030\010 \001(\t\022\020\n\010fileSize\030\t \001(\001\022\021\n\tmusicTi" +
                "me\030\n \001(\t\022\014\n\004seat\030\013 \001(\003\022\022\n\nplayNumber\030\014 \002" +
                "(\005\"|\n\013VersionInfo\022\017\n\007version\030\001 \002(\t\022\023\n\013fo" +
                "rceUpdate\030\002 \002(\005\022\023\n\013downloadUrl\030\003 \002(\t\022\022\n\n" +
                "iosPayType\030\004 \002(\005\022\020\n\010isSanBox\030\005 \002(\010\022\014\n\004de" +
                "sc\030\006 \002(\tB,\n\025com.belrevel.sureliveB\023Resou" +
                "rceResultProto"
        };
        // Callback that internalBuildGeneratedFileFrom runs once the descriptor is built from
        // descriptorData; it stores the root and takes each message descriptor by its position in
        // getMessageTypes(), so positions 0, 1 and 2 must follow the order in which the messages
        // are declared in the descriptor.
        FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                ResourceResultProto.descriptor = root;
                ResourceResultProto.songListDescriptor = (Descriptor) ResourceResultProto.getDescriptor().getMessageTypes().get(0);
                // Each name in an accessor table is paired by position with the descriptor's
                // fields and turned into reflective method names such as getList, getListCount and
                // addList; a name with no matching methods on the message and builder classes
                // fails when ensureFieldAccessorsInitialized first runs.
                ResourceResultProto.songListFieldAccessorTable = new FieldAccessorTable(ResourceResultProto.songListDescriptor, new String[]{"List"});
                ResourceResultProto.songInfoDescriptor = (Descriptor) ResourceResultProto.getDescriptor().getMessageTypes().get(1);
                // Twelve names for the twelve SongInfo fields, in field order; swapping two
                // entries pairs fields with the wrong getters and setters during reflection, so
                // that a generic read of name would return the singer.
                ResourceResultProto.songInfoFieldAccessorTable = new FieldAccessorTable(ResourceResultProto.songInfoDescriptor,
                        new String[]{"Id", "Name", "Singer", "Uploader", "UploaderName", "UploaderLogoTime",
                        "UploaderThirdUrl", "DownloadURL", "FileSize", "MusicTime", "Seat", "PlayNumber"});
                ResourceResultProto.versionInfoDescriptor = (Descriptor) ResourceResultProto.getDescriptor().getMessageTypes().get(2);
                // Six names for the six VersionInfo fields, in the same order as the presence bits
                // 1 through 32 that VersionInfo uses.
                ResourceResultProto.versionInfoFieldAccessorTable = new FieldAccessorTable(ResourceResultProto.versionInfoDescriptor,
                        new String[]{"Version", "ForceUpdate", "DownloadUrl", "IosPayType", "IsSanBox", "Desc"});
                // Returning null tells the library that no extensions need registering after
                // assignment.
                return null;
            }
        };
        // The empty dependency array means the descriptor is built without importing other files,
        // so every message type it names must be defined in descriptorData itself; the assigner
        // runs inside this call before it returns.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assigner);
    }

    private ResourceResultProto() {
    }

    /**
     * Returns the descriptor built by the static initializer; inside the assigner it is read right
     * after being set, so the message lookups there already see it.
     */
    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Read-only view shared by SongList and its builder, so code that only inspects the entries
     * can accept either a finished message or a builder that is still being filled.
     */
    public interface SongListOrBuilder extends MessageOrBuilder {
        SongInfo getList(int index);

        int getListCount();

        List<SongInfo> getListList();

        /**
         * On a builder in nested-builder mode the returned view may be a live builder whose values
         * can still change; on a message it is the finished entry itself.
         */
        SongInfoOrBuilder getListOrBuilder(int index);

        List<? extends SongInfoOrBuilder> getListOrBuilderList();
    }

    /**
     * Immutable message holding an ordered, possibly empty sequence of SongInfo entries under
     * field number 1; instances come from PARSER, from SongListBuilder.buildPartial or from the
     * shared default instance, and never change afterwards, which is why size and validity can be
     * cached.
     */
    public static final class SongList extends GeneratedMessage implements SongListOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int LIST_FIELD_NUMBER = 1;
        /**
         * Starts as the empty list from initFields and is unmodifiable once parsing or building
         * finishes; builders adopt this same list object when merging, which is only sound because
         * nothing can change it.
         */
        private List<SongInfo> list_;
        /**
         * Three-state cache for isInitialized: -1 means not yet computed, 0 means some entry lacks
         * a required field, 1 means valid.
         */
        private byte memoizedIsInitialized;
        /**
         * Cache for getSerializedSize; -1 means not yet computed, and any other value is reused by
         * every later call, including the one writeTo makes.
         */
        private int memoizedSerializedSize;
        /**
         * Used by every static parseFrom and parseDelimitedFrom variant; parsePartialFrom builds
         * through the streaming constructor and leaves the required-field check to the library's
         * parseFrom methods or to the caller.
         */
        public static Parser<SongList> PARSER = new AbstractParser<SongList>() {
            @Override
            public SongList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SongList(input, extensionRegistry);
            }
        };
        /**
         * Shared empty message, created with the constructor that skips initFields; its list stays
         * null until the static block at the end of this class calls initFields, so that block
         * must stay textually after this field.
         */
        private static final SongList defaultInstance = new SongList(true);
        /**
         * Tags this message does not recognize, collected while parsing and written back after the
         * known fields, so fields outside this schema survive a read followed by a rewrite.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * Reads tags until the input ends or an end-group tag appears, appending each SongInfo in
         * arrival order; every occurrence is kept, so three field-1 records anywhere in the input
         * produce a three-entry list in that order.
         */
        private SongList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            // Local ownership flag: bit 1 records that list_ now points at an ArrayList created
            // here; the first entry needs that list because the empty list from initFields cannot
            // be added to, and the finally block checks the bit before freezing it.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag;
                    try {
                        // readTag returns 0 at end of input; any other tag is (field number << 3)
                        // | wire type, so 10 is field 1 with wire type 2, the length-prefixed form
                        // used for nested messages.
                        tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.list_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }

                                // readMessage reads a varint length and parses one SongInfo from
                                // exactly that many bytes through SongInfo.PARSER; nested required
                                // fields are not checked here, so an entry without an id is still
                                // accepted at this point.
                                this.list_.add(input.readMessage(SongInfo.PARSER, extensionRegistry));
                                continue;
                            }

                            // Unrecognized tags, including field 1 sent with another wire type,
                            // are stored in unknownFields; a false return, which an end-group tag
                            // produces, ends the loop just as tag 0 does.
                            if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }

                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception so
                        // SongListBuilder.mergeFrom can still merge whatever was read before the
                        // failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O errors are rewrapped as InvalidProtocolBufferException so
                        // callers handle a single exception type that still carries the partial
                        // message.
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs on success and on failure alike, so even a partial message handed out with
                // an exception has an unmodifiable list and a built unknown-field set.
                if ((mutable_bitField0_ & 1) == 1) {
                    this.list_ = Collections.unmodifiableList(this.list_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        /**
         * Used by buildPartial, which assigns list_ right after this returns; both caches start
         * unset because nothing has been computed for the new instance.
         */
        private SongList(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only used to create defaultInstance; the unused flag just tells it apart from the other
         * constructors, and list_ stays null until initFields runs in the static block.
         */
        private SongList(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SongList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SongList getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptor getDescriptor() {
            return ResourceResultProto.songListDescriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the accessor table to the message and builder
         * classes on first use; the library's reflective operations, such as getAllFields, go
         * through the returned table.
         */
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ResourceResultProto.songListFieldAccessorTable.ensureFieldAccessorsInitialized(SongList.class, SongListBuilder.class);
        }

        @Override
        public Parser<SongList> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the stored list itself without copying; it is unmodifiable, so callers cannot
         * alter the message through it.
         */
        @Override
        public List<SongInfo> getListList() {
            return this.list_;
        }

        @Override
        public List<? extends SongInfoOrBuilder> getListOrBuilderList() {
            return this.list_;
        }

        @Override
        public int getListCount() {
            return this.list_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getListCount() - 1, which
         * covers every index on an empty list.
         */
        @Override
        public SongInfo getList(int index) {
            return this.list_.get(index);
        }

        @Override
        public SongInfoOrBuilder getListOrBuilder(int index) {
            return this.list_.get(index);
        }

        /**
         * Sets the only field to the shared immutable empty list, so an absent field 1 reads as
         * zero entries rather than null.
         */
        private void initFields() {
            this.list_ = Collections.emptyList();
        }

        /**
         * Valid when every entry has its required fields, which makes an empty list valid; for
         * example, if only the third entry lacks a playNumber, the loop passes the first two,
         * stops at the third, stores 0 and returns false, and later calls answer from the cache.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                for(int i = 0; i < this.getListCount(); ++i) {
                    if (!this.getList(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the cached sizes of this message and of each entry,
            // which writeMessage uses for each entry's length prefix, so the prefixes match the
            // bytes that follow.
            this.getSerializedSize();

            for(int i = 0; i < this.list_.size(); ++i) {
                // Entries are written in list order, each as field 1 with a length prefix, the
                // same form the parsing constructor reads back under tag 10.
                output.writeMessage(1, this.list_.get(i));
            }

            // Unknown fields go after all known fields, so a message that is parsed and then
            // written keeps them, though possibly at a different position than in the input.
            this.getUnknownFields().writeTo(output);
        }

        /**
         * Sums the tag, length prefix and body of each entry plus the unknown fields, then caches
         * the total; two entries of 10 and 20 bytes cost 1 + 1 + 10 = 12 and 1 + 1 + 20 = 22,
         * giving 34 bytes when there are no unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for(int i = 0; i < this.list_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.list_.get(i));
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Java serialization replaces this object with the form the superclass produces, which
         * holds the encoded message bytes rather than the Java fields.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom variant delegates to PARSER; those without a registry use an empty one,
         * and unlike parsePartialFrom they throw InvalidProtocolBufferException when any entry
         * lacks its required fields.
         */
        public static SongList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SongList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SongList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SongList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SongList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SongList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length first and then exactly that many bytes, so several messages can
         * follow one another in one stream; returns null when the stream is already at its end.
         */
        public static SongList parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SongList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from the stream's current position until it reports end of input, so the caller
         * controls where the message starts.
         */
        public static SongList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SongList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts an empty builder in plain-list mode, holding the shared empty list.
         */
        public static SongListBuilder newBuilder() {
            return ResourceResultProto.SongList.SongListBuilder.create();
        }

        @Override
        public SongListBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype, so the new builder adopts the
         * prototype's unmodifiable list without copying until its first change.
         */
        public static SongListBuilder newBuilder(SongList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public SongListBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Creates a builder attached to a parent builder; its changes are reported upward through
         * onChanged so the parent knows its built state is stale.
         */
        @Override
        protected SongListBuilder newBuilderForType(BuilderParent parent) {
            SongListBuilder builder = new SongListBuilder(parent);
            return builder;
        }

        static {
            // Fills in the default instance's list after the instance has been constructed;
            // without this, getListCount() on getDefaultInstance() would dereference a null list.
            defaultInstance.initFields();
        }

        /**
         * Holds entries in one of two forms: a plain list_ while no nested builder has been
         * requested, or listBuilder_ once getListFieldBuilder has run; only one form is in use at
         * a time, and every accessor and mutator branches on listBuilder_ == null to pick it.
         */
        public static final class SongListBuilder extends GeneratedMessage.Builder<SongListBuilder> implements SongListOrBuilder {
            /**
             * Bit 1 means list_ is an ArrayList owned by this builder that may be edited in place;
             * when the bit is clear, list_ may be shared with a built or merged message and must
             * be copied before any change.
             */
            private int bitField0_;
            private List<SongInfo> list_;
            /**
             * Created on demand by getListFieldBuilder, which takes over the entries from list_
             * and sets list_ to null; it stays null in plain-list mode.
             */
            private RepeatedFieldBuilder<SongInfo, SongInfo.SongInfoBuilder, SongInfoOrBuilder> listBuilder_;

            public static final Descriptor getDescriptor() {
                return ResourceResultProto.songListDescriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ResourceResultProto.songListFieldAccessorTable.ensureFieldAccessorsInitialized(SongList.class, SongListBuilder.class);
            }

            /**
             * Starts in plain-list mode with the shared empty list and the ownership bit clear, so
             * the first added entry triggers a copy into an ArrayList.
             */
            private SongListBuilder() {
                this.list_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private SongListBuilder(BuilderParent parent) {
                super(parent);
                this.list_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, the builder switches to
             * nested-builder mode at once, so all later access goes through listBuilder_.
             */
            private void maybeForceBuilderInitialization() {
                if (SongList.alwaysUseFieldBuilders) {
                    this.getListFieldBuilder();
                }

            }

            private static SongListBuilder create() {
                return new SongListBuilder();
            }

            /**
             * In plain-list mode the list becomes the shared empty list and -2, which is ~1,
             * clears the ownership bit; in nested-builder mode the nested builder empties itself
             * and stays in use.
             */
            @Override
            public SongListBuilder clear() {
                super.clear();
                if (this.listBuilder_ == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.listBuilder_.clear();
                }

                return this;
            }

            /**
             * Copies by building a partial message and merging it into a fresh builder, so the
             * clone starts in plain-list mode and shares the frozen list until either side writes.
             */
            @Override
            public SongListBuilder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public Descriptor getDescriptorForType() {
                return ResourceResultProto.songListDescriptor;
            }

            @Override
            public SongList getDefaultInstanceForType() {
                return SongList.getDefaultInstance();
            }

            /**
             * Like buildPartial, but throws UninitializedMessageException when any entry lacks id
             * or playNumber; the message is built before the check, so the builder's list has
             * already been frozen and shared when it throws.
             */
            @Override
            public SongList build() {
                SongList result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * In plain-list mode an owned list is wrapped unmodifiable and ownership is dropped,
             * so the message and the builder share it and the builder's next write copies it
             * instead of altering the built message; a list that is not owned is already
             * unmodifiable and is passed on as is.
             */
            @Override
            public SongList buildPartial() {
                SongList result = new SongList(this);
                int from_bitField0_ = this.bitField0_;
                if (this.listBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.list_ = Collections.unmodifiableList(this.list_);
                        this.bitField0_ &= -2;
                    }

                    result.list_ = this.list_;
                } else {
                    // The nested builder returns an immutable list of entries built from their
                    // current values.
                    result.list_ = this.listBuilder_.build();
                }

                // onBuilt marks this builder as clean, so its next change notifies a parent
                // builder again.
                this.onBuilt();
                return result;
            }

            /**
             * Messages of other types are merged reflectively by the superclass, field by field
             * through the descriptors.
             */
            @Override
            public SongListBuilder mergeFrom(Message other) {
                if (other instanceof SongList) {
                    return this.mergeFrom((SongList)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging the default instance returns at once; otherwise the other message's entries
             * are added after the existing ones and never replace them, and its unknown fields are
             * merged as well.
             */
            public SongListBuilder mergeFrom(SongList other) {
                if (other == SongList.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.listBuilder_ == null) {
                        if (!other.list_.isEmpty()) {
                            // When this list is empty, the other message's unmodifiable list is
                            // adopted directly and ownership is cleared, avoiding a copy; merging
                            // three entries into an empty builder shares that three-element list
                            // until the builder next writes.
                            if (this.list_.isEmpty()) {
                                this.list_ = other.list_;
                                this.bitField0_ &= -2;
                            } else {
                                // A non-empty list is made owned first and the other entries are
                                // appended, so merging 2 entries into a builder holding 3 gives 5,
                                // in that order.
                                this.ensureListIsMutable();
                                this.list_.addAll(other.list_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.list_.isEmpty()) {
                        // An empty nested builder is discarded and the list adopted as in
                        // plain-list mode; a nested builder is created again straight away only
                        // when the library flag requires nested builders.
                        if (this.listBuilder_.isEmpty()) {
                            this.listBuilder_.dispose();
                            this.listBuilder_ = null;
                            this.list_ = other.list_;
                            this.bitField0_ &= -2;
                            this.listBuilder_ = SongList.alwaysUseFieldBuilders ? this.getListFieldBuilder() : null;
                        } else {
                            // Appends the other message's entries to the existing nested builder.
                            this.listBuilder_.addAllMessages(other.list_);
                        }
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            /**
             * Not cached because a builder can still change; it checks the entries in order and
             * returns false at the first one missing id or playNumber.
             */
            @Override
            public final boolean isInitialized() {
                for(int i = 0; i < this.getListCount(); ++i) {
                    if (!this.getList(i).isInitialized()) {
                        return false;
                    }
                }

                return true;
            }

            /**
             * If parsing fails midway, the finally block still merges the entries read so far
             * before the exception propagates, so the builder ends up holding the partial data.
             */
            @Override
            public SongListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SongList parsedMessage = null;

                try {
                    parsedMessage = SongList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SongList)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * Copies list_ into a new ArrayList on the first write after the list was shared or
             * started empty, then sets bit 1 so later writes edit that copy in place.
             */
            private void ensureListIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.list_ = new ArrayList<>(this.list_);
                    this.bitField0_ |= 1;
                }

            }

            /**
             * In plain-list mode the view is unmodifiable, so changes must go through the
             * builder's methods, which keep the ownership bit correct.
             */
            @Override
            public List<SongInfo> getListList() {
                return this.listBuilder_ == null ? Collections.unmodifiableList(this.list_) : this.listBuilder_.getMessageList();
            }

            @Override
            public int getListCount() {
                return this.listBuilder_ == null ? this.list_.size() : this.listBuilder_.getCount();
            }

            @Override
            public SongInfo getList(int index) {
                return this.listBuilder_ == null ? this.list_.get(index) : this.listBuilder_.getMessage(index);
            }

            /**
             * Replaces the entry at index; an index outside 0 to getListCount() - 1 throws
             * IndexOutOfBoundsException, and in plain-list mode a null value throws
             * NullPointerException before the list is copied.
             */
            public SongListBuilder setList(int index, SongInfo value) {
                if (this.listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureListIsMutable();
                    this.list_.set(index, value);
                    this.onChanged();
                } else {
                    this.listBuilder_.setMessage(index, value);
                }

                return this;
            }

            /**
             * Builds the given builder at once and stores the result, so later changes to that
             * builder do not reach this list; build throws when its id or playNumber is missing.
             */
            public SongListBuilder setList(int index, SongInfo.SongInfoBuilder builderForValue) {
                if (this.listBuilder_ == null) {
                    this.ensureListIsMutable();
                    this.list_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.listBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * Appends to the end of the list; in plain-list mode a null value throws
             * NullPointerException before any copy is made.
             */
            public SongListBuilder addList(SongInfo value) {
                if (this.listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureListIsMutable();
                    this.list_.add(value);
                    this.onChanged();
                } else {
                    this.listBuilder_.addMessage(value);
                }

                return this;
            }

            /**
             * Inserts at index and shifts later entries right; index may equal getListCount() to
             * append, and anything larger throws IndexOutOfBoundsException.
             */
            public SongListBuilder addList(int index, SongInfo value) {
                if (this.listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureListIsMutable();
                    this.list_.add(index, value);
                    this.onChanged();
                } else {
                    this.listBuilder_.addMessage(index, value);
                }

                return this;
            }

            /**
             * Appends an entry built from the given builder at the moment of the call, so that
             * builder must already have id and playNumber set or build throws.
             */
            public SongListBuilder addList(SongInfo.SongInfoBuilder builderForValue) {
                if (this.listBuilder_ == null) {
                    this.ensureListIsMutable();
                    this.list_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.listBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Inserts an entry built from the given builder at index, shifting later entries
             * right.
             */
            public SongListBuilder addList(int index, SongInfo.SongInfoBuilder builderForValue) {
                if (this.listBuilder_ == null) {
                    this.ensureListIsMutable();
                    this.list_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.listBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * Appends the values in iteration order after the existing entries; in plain-list mode
             * the list is made owned first, so a shared list is left untouched.
             */
            public SongListBuilder addAllList(Iterable<? extends SongInfo> values) {
                if (this.listBuilder_ == null) {
                    this.ensureListIsMutable();
                    GeneratedMessage.Builder.addAll(values, this.list_);
                    this.onChanged();
                } else {
                    this.listBuilder_.addAllMessages(values);
                }

                return this;
            }

            /**
             * In plain-list mode the shared empty list is restored and the ownership bit cleared,
             * as clear does; in nested-builder mode the nested builder is emptied and kept.
             */
            public SongListBuilder clearList() {
                if (this.listBuilder_ == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.listBuilder_.clear();
                }

                return this;
            }

            /**
             * Removes the entry at index and shifts later entries left; an index outside the
             * current range throws IndexOutOfBoundsException.
             */
            public SongListBuilder removeList(int index) {
                if (this.listBuilder_ == null) {
                    this.ensureListIsMutable();
                    this.list_.remove(index);
                    this.onChanged();
                } else {
                    this.listBuilder_.remove(index);
                }

                return this;
            }

            /**
             * Switches to nested-builder mode if needed and returns a builder for the existing
             * entry at index; edits made through it change this list's entry in place.
             */
            public SongInfo.SongInfoBuilder getListBuilder(int index) {
                return (SongInfo.SongInfoBuilder)this.getListFieldBuilder().getBuilder(index);
            }

            @Override
            public SongInfoOrBuilder getListOrBuilder(int index) {
                return this.listBuilder_ == null ? this.list_.get(index) : this.listBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends SongInfoOrBuilder> getListOrBuilderList() {
                return this.listBuilder_ != null ? this.listBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.list_);
            }

            /**
             * Switches to nested-builder mode, appends a new entry that starts from the default
             * SongInfo and returns its builder; build fails until that entry has an id and a
             * playNumber.
             */
            public SongInfo.SongInfoBuilder addListBuilder() {
                return (SongInfo.SongInfoBuilder)this.getListFieldBuilder().addBuilder(SongInfo.getDefaultInstance());
            }

            /**
             * Like addListBuilder, but inserts the new entry at index and shifts later entries
             * right.
             */
            public SongInfo.SongInfoBuilder addListBuilder(int index) {
                return (SongInfo.SongInfoBuilder)this.getListFieldBuilder().addBuilder(index, SongInfo.getDefaultInstance());
            }

            /**
             * Switches to nested-builder mode and returns the builders of all entries in list
             * order.
             */
            public List<SongInfo.SongInfoBuilder> getListBuilderList() {
                return this.getListFieldBuilder().getBuilderList();
            }

            /**
             * On the first call, hands list_ to a new RepeatedFieldBuilder along with the
             * ownership bit, so it knows whether it may edit that list or must copy it, then sets
             * list_ to null so the nested builder alone holds the entries; isClean passes on
             * whether this builder has changed since it was last built.
             */
            private RepeatedFieldBuilder<SongInfo, SongInfo.SongInfoBuilder, SongInfoOrBuilder> getListFieldBuilder() {
                if (this.listBuilder_ == null) {
                    this.listBuilder_ = new RepeatedFieldBuilder<>(this.list_, (bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                    this.list_ = null;
                }

                return this.listBuilder_;
            }
        }
    }

    /**
     * Read-only view of a song entry shared by SongInfo and its builder; each text field comes as
     * a presence check, a String and a ByteString, and each numeric field as a presence check and
     * a value.
     */
    public interface SongInfoOrBuilder extends MessageOrBuilder {
        boolean hasId();

        String getId();

        ByteString getIdBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasSinger();

        String getSinger();

        ByteString getSingerBytes();

        boolean hasUploader();

        String getUploader();

        ByteString getUploaderBytes();

        boolean hasUploaderName();

        String getUploaderName();

        ByteString getUploaderNameBytes();

        boolean hasUploaderLogoTime();

        int getUploaderLogoTime();

        boolean hasUploaderThirdUrl();

        String getUploaderThirdUrl();

        ByteString getUploaderThirdUrlBytes();

        boolean hasDownloadURL();

        String getDownloadURL();

        ByteString getDownloadURLBytes();

        boolean hasFileSize();

        double getFileSize();

        boolean hasMusicTime();

        String getMusicTime();

        ByteString getMusicTimeBytes();

        boolean hasSeat();

        long getSeat();

        boolean hasPlayNumber();

        int getPlayNumber();
    }

    /**
     * Immutable song entry with twelve fields; id and playNumber are required for isInitialized,
     * while the other ten may be absent and then read as empty text or zero, so callers use the
     * has methods to tell unset from empty.
     */
    public static final class SongInfo extends GeneratedMessage implements SongInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits in field-number order, field n using 1 << (n - 1): 1 for id, 2 for name, 4
         * for singer and so on up to 2048 for playNumber; writeTo, getSerializedSize,
         * isInitialized and the has methods all read this one word.
         */
        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Each text field holds either a String or a ByteString: parsing stores bytes, builders
         * usually store Strings, and the getters convert on demand and keep the converted form.
         */
        private Object id_;
        public static final int NAME_FIELD_NUMBER = 2;
        private Object name_;
        public static final int SINGER_FIELD_NUMBER = 3;
        private Object singer_;
        public static final int UPLOADER_FIELD_NUMBER = 4;
        private Object uploader_;
        public static final int UPLOADERNAME_FIELD_NUMBER = 5;
        private Object uploaderName_;
        public static final int UPLOADERLOGOTIME_FIELD_NUMBER = 6;
        private int uploaderLogoTime_;
        public static final int UPLOADERTHIRDURL_FIELD_NUMBER = 7;
        private Object uploaderThirdUrl_;
        public static final int DOWNLOADURL_FIELD_NUMBER = 8;
        private Object downloadURL_;
        public static final int FILESIZE_FIELD_NUMBER = 9;
        /**
         * Written as a fixed 8-byte value under wire type 1, so its encoded size does not depend
         * on the number.
         */
        private double fileSize_;
        public static final int MUSICTIME_FIELD_NUMBER = 10;
        private Object musicTime_;
        public static final int SEAT_FIELD_NUMBER = 11;
        /**
         * A 64-bit value written as a varint; a negative value takes the full ten bytes.
         */
        private long seat_;
        public static final int PLAYNUMBER_FIELD_NUMBER = 12;
        private int playNumber_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Builds through the streaming constructor without checking that id and playNumber
         * arrived.
         */
        public static Parser<SongInfo> PARSER = new AbstractParser<SongInfo>() {
            @Override
            public SongInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SongInfo(input, extensionRegistry);
            }
        };
        /**
         * Shared default with no presence bits set; the static block at the end of the class fills
         * in the text defaults, which the constructor used here leaves null.
         */
        private static final SongInfo defaultInstance = new SongInfo(true);
        private final UnknownFieldSet unknownFields;

        /**
         * Reads tags until end of input or an end-group tag; each case sets the field's presence
         * bit and overwrites any earlier value, so when a field appears twice the later value
         * wins.
         */
        private SongInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag;
                    try {
                        tag = input.readTag();
                        // Each case label is (field number << 3) | wire type: 10 is field 1
                        // length-prefixed, 48 is field 6 as a varint, 73 is field 9 with wire type
                        // 1 for the 8-byte double, and 96 is field 12 as a varint.
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.bitField0_ |= 1;
                                // Text is kept as raw bytes and decoded only when a String getter
                                // runs, so malformed UTF-8 does not make parsing fail.
                                this.id_ = input.readBytes();
                                break;
                            case 18:
                                this.bitField0_ |= 2;
                                this.name_ = input.readBytes();
                                break;
                            case 26:
                                this.bitField0_ |= 4;
                                this.singer_ = input.readBytes();
                                break;
                            case 34:
                                this.bitField0_ |= 8;
                                this.uploader_ = input.readBytes();
                                break;
                            case 42:
                                this.bitField0_ |= 16;
                                this.uploaderName_ = input.readBytes();
                                break;
                            case 48:
                                this.bitField0_ |= 32;
                                // readInt32 reads a varint and keeps its low 32 bits, so a wider
                                // value on the wire is truncated rather than rejected.
                                this.uploaderLogoTime_ = input.readInt32();
                                break;
                            case 58:
                                this.bitField0_ |= 64;
                                this.uploaderThirdUrl_ = input.readBytes();
                                break;
                            case 66:
                                this.bitField0_ |= 128;
                                this.downloadURL_ = input.readBytes();
                                break;
                            case 73:
                                this.bitField0_ |= 256;
                                this.fileSize_ = input.readDouble();
                                break;
                            case 82:
                                this.bitField0_ |= 512;
                                this.musicTime_ = input.readBytes();
                                break;
                            case 88:
                                this.bitField0_ |= 1024;
                                this.seat_ = input.readInt64();
                                break;
                            case 96:
                                this.bitField0_ |= 2048;
                                this.playNumber_ = input.readInt32();
                                break;
                            default:
                                // Unrecognized tags, and known field numbers arriving with an
                                // unexpected wire type, are kept in unknownFields; a false return
                                // ends the loop.
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read entry is attached to the exception so
                        // SongInfoBuilder.mergeFrom can merge what was read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs even when parsing fails, so a partial entry handed out with an exception
                // still has its unknown-field set.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        /**
         * Used by buildPartial, which copies every value and the presence bits right after this
         * returns.
         */
        private SongInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only used for defaultInstance; it leaves the text fields null until initFields runs in
         * the static block.
         */
        private SongInfo(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SongInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SongInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptor getDescriptor() {
            return ResourceResultProto.songInfoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ResourceResultProto.songInfoFieldAccessorTable.ensureFieldAccessorsInitialized(SongInfo.class, SongInfoBuilder.class);
        }

        @Override
        public Parser<SongInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Presence is tracked by the bit, not by the value, so an id set to the empty string still
         * reports true.
         */
        @Override
        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns the stored String, or decodes stored bytes as UTF-8; the decoded String replaces
         * the bytes only when they are valid UTF-8, so invalid bytes are kept for writing and are
         * decoded again, with replacement characters, on every call.
         */
        @Override
        public String getId() {
            Object ref = this.id_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.id_ = s;
                }

                return s;
            }
        }

        /**
         * Encodes a stored String to UTF-8 and stores the ByteString in its place, so writeTo and
         * getSerializedSize reuse the same bytes; the field then switches between forms depending
         * on which accessor ran last.
         */
        @Override
        public ByteString getIdBytes() {
            Object ref = this.id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.id_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Follows the same conversion rule as getId: stored bytes become a cached String only when
         * they are valid UTF-8.
         */
        @Override
        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.name_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.name_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public boolean hasSinger() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public String getSinger() {
            Object ref = this.singer_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.singer_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getSingerBytes() {
            Object ref = this.singer_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.singer_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public boolean hasUploader() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public String getUploader() {
            Object ref = this.uploader_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.uploader_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getUploaderBytes() {
            Object ref = this.uploader_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.uploader_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public boolean hasUploaderName() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public String getUploaderName() {
            Object ref = this.uploaderName_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.uploaderName_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getUploaderNameBytes() {
            Object ref = this.uploaderName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.uploaderName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Bit 32 marks field 6; when it is clear getUploaderLogoTime still returns 0, so only this
         * method tells an absent value from an explicit 0.
         */
        @Override
        public boolean hasUploaderLogoTime() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public int getUploaderLogoTime() {
            return this.uploaderLogoTime_;
        }

        @Override
        public boolean hasUploaderThirdUrl() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public String getUploaderThirdUrl() {
            Object ref = this.uploaderThirdUrl_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.uploaderThirdUrl_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getUploaderThirdUrlBytes() {
            Object ref = this.uploaderThirdUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.uploaderThirdUrl_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public boolean hasDownloadURL() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public String getDownloadURL() {
            Object ref = this.downloadURL_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.downloadURL_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getDownloadURLBytes() {
            Object ref = this.downloadURL_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.downloadURL_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Bit 256 marks field 9; an absent file size reads as 0.0 through getFileSize.
         */
        @Override
        public boolean hasFileSize() {
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public double getFileSize() {
            return this.fileSize_;
        }

        @Override
        public boolean hasMusicTime() {
            return (this.bitField0_ & 512) == 512;
        }

        @Override
        public String getMusicTime() {
            Object ref = this.musicTime_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.musicTime_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getMusicTimeBytes() {
            Object ref = this.musicTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.musicTime_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Bit 1024 marks field 11; an absent seat reads as 0.
         */
        @Override
        public boolean hasSeat() {
            return (this.bitField0_ & 1024) == 1024;
        }

        @Override
        public long getSeat() {
            return this.seat_;
        }

        /**
         * Bit 2048 marks field 12, one of the two fields that isInitialized requires.
         */
        @Override
        public boolean hasPlayNumber() {
            return (this.bitField0_ & 2048) == 2048;
        }

        @Override
        public int getPlayNumber() {
            return this.playNumber_;
        }

        /**
         * Defaults for absent fields: empty text for the eight text fields and zero for the four
         * numeric ones; parsing calls this first, so only the fields that arrive change.
         */
        private void initFields() {
            this.id_ = "";
            this.name_ = "";
            this.singer_ = "";
            this.uploader_ = "";
            this.uploaderName_ = "";
            this.uploaderLogoTime_ = 0;
            this.uploaderThirdUrl_ = "";
            this.downloadURL_ = "";
            this.fileSize_ = 0.0D;
            this.musicTime_ = "";
            this.seat_ = 0L;
            this.playNumber_ = 0;
        }

        /**
         * Checks only the two required fields, id then playNumber, and caches the answer; an entry
         * with id "a" and no playNumber stores 0 and returns false, and later calls read the
         * cache.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasPlayNumber()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes fields in field-number order, each only when its presence bit is set, so an
         * explicitly set empty name is written as a zero-length field while an unset one is
         * skipped entirely.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // getIdBytes stores the UTF-8 bytes it produces, so these are the same bytes
                // getSerializedSize measured and the written length matches the computed size.
                output.writeBytes(1, this.getIdBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getNameBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.getSingerBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.getUploaderBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, this.getUploaderNameBytes());
            }

            if ((this.bitField0_ & 32) == 32) {
                // writeInt32 sign-extends negative values, so a negative uploaderLogoTime takes
                // ten bytes on the wire.
                output.writeInt32(6, this.uploaderLogoTime_);
            }

            if ((this.bitField0_ & 64) == 64) {
                output.writeBytes(7, this.getUploaderThirdUrlBytes());
            }

            if ((this.bitField0_ & 128) == 128) {
                output.writeBytes(8, this.getDownloadURLBytes());
            }

            if ((this.bitField0_ & 256) == 256) {
                // A double is always written as 8 bytes after its 1-byte tag, whatever its value.
                output.writeDouble(9, this.fileSize_);
            }

            if ((this.bitField0_ & 512) == 512) {
                output.writeBytes(10, this.getMusicTimeBytes());
            }

            if ((this.bitField0_ & 1024) == 1024) {
                output.writeInt64(11, this.seat_);
            }

            if ((this.bitField0_ & 2048) == 2048) {
                output.writeInt32(12, this.playNumber_);
            }

            this.getUnknownFields().writeTo(output);
        }

        /**
         * Adds the size of each present field plus the unknown fields and caches the total; id
         * "s1" costs 1 tag + 1 length + 2 = 4 bytes and playNumber 5 costs 1 tag + 1 value = 2
         * bytes, so an entry with only those two fields takes 6 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.getIdBytes());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.getSingerBytes());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.getUploaderBytes());
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(5, this.getUploaderNameBytes());
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeInt32Size(6, this.uploaderLogoTime_);
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeBytesSize(7, this.getUploaderThirdUrlBytes());
                }

                if ((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeBytesSize(8, this.getDownloadURLBytes());
                }

                if ((this.bitField0_ & 256) == 256) {
                    size += CodedOutputStream.computeDoubleSize(9, this.fileSize_);
                }

                if ((this.bitField0_ & 512) == 512) {
                    size += CodedOutputStream.computeBytesSize(10, this.getMusicTimeBytes());
                }

                if ((this.bitField0_ & 1024) == 1024) {
                    // An int64 varint takes 1 to 10 bytes; seat 300, for example, needs 2 value
                    // bytes plus the tag.
                    size += CodedOutputStream.computeInt64Size(11, this.seat_);
                }

                if ((this.bitField0_ & 2048) == 2048) {
                    size += CodedOutputStream.computeInt32Size(12, this.playNumber_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Java serialization swaps this object for the form the superclass produces, which carries
         * the encoded bytes.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Delegates to PARSER; the parse methods that are not partial throw
         * InvalidProtocolBufferException when id or playNumber is missing from the input.
         */
        public static SongInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SongInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SongInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SongInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SongInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SongInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a varint length before the entry and returns null at end of stream.
         */
        public static SongInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SongInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SongInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SongInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SongInfoBuilder newBuilder() {
            return ResourceResultProto.SongInfo.SongInfoBuilder.create();
        }

        @Override
        public SongInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and copies every present field from the prototype, leaving
         * absent fields unset.
         */
        public static SongInfoBuilder newBuilder(SongInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public SongInfoBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder attached to a parent, as used when this entry is edited inside a
         * SongListBuilder; changes are reported upward through onChanged.
         */
        @Override
        protected SongInfoBuilder newBuilderForType(BuilderParent parent) {
            SongInfoBuilder builder = new SongInfoBuilder(parent);
            return builder;
        }

        static {
            // Gives the default instance its empty text fields; without this, its String getters
            // would cast a null reference and fail on it.
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart of SongInfo with the same presence-bit layout and lazy text fields;
         * setters set the bit and call onChanged, clear methods drop the bit and restore the
         * default, and buildPartial copies everything into a new immutable entry.
         */
        public static final class SongInfoBuilder extends GeneratedMessage.Builder<SongInfoBuilder> implements SongInfoOrBuilder {
            /**
             * Presence bits with the same layout as in SongInfo, field n using 1 << (n - 1);
             * buildPartial copies them bit by bit into the result.
             */
            private int bitField0_;
            private Object id_;
            private Object name_;
            private Object singer_;
            private Object uploader_;
            private Object uploaderName_;
            private int uploaderLogoTime_;
            private Object uploaderThirdUrl_;
            private Object downloadURL_;
            private double fileSize_;
            private Object musicTime_;
            private long seat_;
            private int playNumber_;

            public static final Descriptor getDescriptor() {
                return ResourceResultProto.songInfoDescriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ResourceResultProto.songInfoFieldAccessorTable.ensureFieldAccessorsInitialized(SongInfo.class, SongInfoBuilder.class);
            }

            /**
             * Only the eight text fields need initial values, since as Objects they would
             * otherwise be null; the numeric fields already start at zero.
             */
            private SongInfoBuilder() {
                this.id_ = "";
                this.name_ = "";
                this.singer_ = "";
                this.uploader_ = "";
                this.uploaderName_ = "";
                this.uploaderThirdUrl_ = "";
                this.downloadURL_ = "";
                this.musicTime_ = "";
                this.maybeForceBuilderInitialization();
            }

            private SongInfoBuilder(BuilderParent parent) {
                super(parent);
                this.id_ = "";
                this.name_ = "";
                this.singer_ = "";
                this.uploader_ = "";
                this.uploaderName_ = "";
                this.uploaderThirdUrl_ = "";
                this.downloadURL_ = "";
                this.musicTime_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SongInfo.alwaysUseFieldBuilders) {
                }

            }

            private static SongInfoBuilder create() {
                return new SongInfoBuilder();
            }

            /**
             * Restores every field to its default and clears its bit; each mask is the complement
             * of one presence bit, for example -3 is ~2 for name and -2049 is ~2048 for
             * playNumber.
             */
            @Override
            public SongInfoBuilder clear() {
                super.clear();
                this.id_ = "";
                this.bitField0_ &= -2;
                this.name_ = "";
                this.bitField0_ &= -3;
                this.singer_ = "";
                this.bitField0_ &= -5;
                this.uploader_ = "";
                this.bitField0_ &= -9;
                this.uploaderName_ = "";
                this.bitField0_ &= -17;
                this.uploaderLogoTime_ = 0;
                this.bitField0_ &= -33;
                this.uploaderThirdUrl_ = "";
                this.bitField0_ &= -65;
                this.downloadURL_ = "";
                this.bitField0_ &= -129;
                this.fileSize_ = 0.0D;
                this.bitField0_ &= -257;
                this.musicTime_ = "";
                this.bitField0_ &= -513;
                this.seat_ = 0L;
                this.bitField0_ &= -1025;
                this.playNumber_ = 0;
                this.bitField0_ &= -2049;
                return this;
            }

            /**
             * Copies by building a partial entry and merging it into a fresh builder, so only the
             * fields present in this builder are marked present in the clone.
             */
            @Override
            public SongInfoBuilder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public Descriptor getDescriptorForType() {
                return ResourceResultProto.songInfoDescriptor;
            }

            @Override
            public SongInfo getDefaultInstanceForType() {
                return SongInfo.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when id or playNumber is unset; the check runs
             * on the built result, so an empty-string id passes while a cleared id fails.
             */
            @Override
            public SongInfo build() {
                SongInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies every value whatever its presence, then copies the presence bits one by one
             * into to_bitField0_, so unset fields carry their defaults and report absent in the
             * result; text values are shared as String or ByteString objects, which cannot be
             * changed afterwards.
             */
            @Override
            public SongInfo buildPartial() {
                SongInfo result = new SongInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.id_ = this.id_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.name_ = this.name_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.singer_ = this.singer_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.uploader_ = this.uploader_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.uploaderName_ = this.uploaderName_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                result.uploaderLogoTime_ = this.uploaderLogoTime_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                result.uploaderThirdUrl_ = this.uploaderThirdUrl_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }

                result.downloadURL_ = this.downloadURL_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }

                result.fileSize_ = this.fileSize_;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }

                result.musicTime_ = this.musicTime_;
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }

                result.seat_ = this.seat_;
                if ((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 2048;
                }

                result.playNumber_ = this.playNumber_;
                result.bitField0_ = to_bitField0_;
                // onBuilt marks the builder clean, so its next change notifies a parent builder
                // again.
                this.onBuilt();
                return result;
            }

            /**
             * Messages of other types are merged reflectively by the superclass.
             */
            @Override
            public SongInfoBuilder mergeFrom(Message other) {
                if (other instanceof SongInfo) {
                    return this.mergeFrom((SongInfo)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields present in the other entry overwrite this builder; absent ones leave
             * existing values alone, so merging an entry holding only name "b" into a builder
             * holding id "a" gives id "a" and name "b". Text fields are copied in their stored
             * form, String or ByteString, without conversion.
             */
            public SongInfoBuilder mergeFrom(SongInfo other) {
                if (other == SongInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasId()) {
                        this.bitField0_ |= 1;
                        this.id_ = other.id_;
                        this.onChanged();
                    }

                    if (other.hasName()) {
                        this.bitField0_ |= 2;
                        this.name_ = other.name_;
                        this.onChanged();
                    }

                    if (other.hasSinger()) {
                        this.bitField0_ |= 4;
                        this.singer_ = other.singer_;
                        this.onChanged();
                    }

                    if (other.hasUploader()) {
                        this.bitField0_ |= 8;
                        this.uploader_ = other.uploader_;
                        this.onChanged();
                    }

                    if (other.hasUploaderName()) {
                        this.bitField0_ |= 16;
                        this.uploaderName_ = other.uploaderName_;
                        this.onChanged();
                    }

                    // Numeric fields go through their setters, which set the same presence bit and
                    // call onChanged, work the text branches do inline.
                    if (other.hasUploaderLogoTime()) {
                        this.setUploaderLogoTime(other.getUploaderLogoTime());
                    }

                    if (other.hasUploaderThirdUrl()) {
                        this.bitField0_ |= 64;
                        this.uploaderThirdUrl_ = other.uploaderThirdUrl_;
                        this.onChanged();
                    }

                    if (other.hasDownloadURL()) {
                        this.bitField0_ |= 128;
                        this.downloadURL_ = other.downloadURL_;
                        this.onChanged();
                    }

                    if (other.hasFileSize()) {
                        this.setFileSize(other.getFileSize());
                    }

                    if (other.hasMusicTime()) {
                        this.bitField0_ |= 512;
                        this.musicTime_ = other.musicTime_;
                        this.onChanged();
                    }

                    if (other.hasSeat()) {
                        this.setSeat(other.getSeat());
                    }

                    if (other.hasPlayNumber()) {
                        this.setPlayNumber(other.getPlayNumber());
                    }

                    // The other entry's unknown fields are added to this builder's, so they reach
                    // the next built entry.
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            /**
             * Not cached because the builder can still change; it reports true only when both id
             * and playNumber are set, whatever their values.
             */
            @Override
            public final boolean isInitialized() {
                if (!this.hasId()) {
                    return false;
                } else {
                    return this.hasPlayNumber();
                }
            }

            /**
             * If parsing fails partway, the finally block merges the fields read so far before the
             * exception propagates, so the builder keeps the partial data.
             */
            @Override
            public SongInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SongInfo parsedMessage = null;

                try {
                    parsedMessage = SongInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SongInfo)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Decodes stored bytes and caches the String without checking UTF-8 validity, so after
             * this call the field holds the decoded text rather than the original bytes.
             */
            @Override
            public String getId() {
                Object ref = this.id_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.id_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            /**
             * Encodes a stored String to UTF-8 and keeps the ByteString, so the field switches
             * forms depending on which accessor ran last.
             */
            @Override
            public ByteString getIdBytes() {
                Object ref = this.id_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.id_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * A null value throws NullPointerException before any state changes; an empty string
             * is accepted and marks id present, which is enough to pass that part of the build
             * check.
             */
            public SongInfoBuilder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.id_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Clears bit 1 and restores the empty default id taken from the default instance, so
             * build fails again until id is set.
             */
            public SongInfoBuilder clearId() {
                this.bitField0_ &= -2;
                this.id_ = SongInfo.getDefaultInstance().getId();
                this.onChanged();
                return this;
            }

            /**
             * Stores the bytes without checking that they are valid UTF-8; they are decoded only
             * when a String getter runs.
             */
            public SongInfoBuilder setIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.id_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasName() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.name_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.name_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Sets bit 2 and stores the String; null throws NullPointerException, and a parent
             * builder, if there is one, is told of the change.
             */
            public SongInfoBuilder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Clears bit 2 and restores the empty name from the default instance, so writeTo skips
             * field 2.
             */
            public SongInfoBuilder clearName() {
                this.bitField0_ &= -3;
                this.name_ = SongInfo.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            public SongInfoBuilder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasSinger() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public String getSinger() {
                Object ref = this.singer_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.singer_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getSingerBytes() {
                Object ref = this.singer_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.singer_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public SongInfoBuilder setSinger(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.singer_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * No text field other than id is required, so clearing singer or any similar field
             * never makes build fail.
             */
            public SongInfoBuilder clearSinger() {
                this.bitField0_ &= -5;
                this.singer_ = SongInfo.getDefaultInstance().getSinger();
                this.onChanged();
                return this;
            }

            public SongInfoBuilder setSingerBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.singer_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasUploader() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public String getUploader() {
                Object ref = this.uploader_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.uploader_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getUploaderBytes() {
                Object ref = this.uploader_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.uploader_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Sets bit 8; the value is carried as field 4 once built and written.
             */
            public SongInfoBuilder setUploader(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.uploader_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SongInfoBuilder clearUploader() {
                this.bitField0_ &= -9;
                this.uploader_ = SongInfo.getDefaultInstance().getUploader();
                this.onChanged();
                return this;
            }

            public SongInfoBuilder setUploaderBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.uploader_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasUploaderName() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public String getUploaderName() {
                Object ref = this.uploaderName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.uploaderName_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getUploaderNameBytes() {
                Object ref = this.uploaderName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.uploaderName_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Sets bit 16; the value is carried as field 5 once built and written.
             */
            public SongInfoBuilder setUploaderName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.uploaderName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SongInfoBuilder clearUploaderName() {
                this.bitField0_ &= -17;
                this.uploaderName_ = SongInfo.getDefaultInstance().getUploaderName();
                this.onChanged();
                return this;
            }

            public SongInfoBuilder setUploaderNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.uploaderName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasUploaderLogoTime() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public int getUploaderLogoTime() {
                return this.uploaderLogoTime_;
            }

            /**
             * Accepts any int, including 0 and negative values; 0 still sets bit 32, so
             * hasUploaderLogoTime turns true and the value is written.
             */
            public SongInfoBuilder setUploaderLogoTime(int value) {
                this.bitField0_ |= 32;
                this.uploaderLogoTime_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Clears bit 32 and resets the value to 0, after which field 6 is left out when
             * writing.
             */
            public SongInfoBuilder clearUploaderLogoTime() {
                this.bitField0_ &= -33;
                this.uploaderLogoTime_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasUploaderThirdUrl() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public String getUploaderThirdUrl() {
                Object ref = this.uploaderThirdUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.uploaderThirdUrl_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getUploaderThirdUrlBytes() {
                Object ref = this.uploaderThirdUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.uploaderThirdUrl_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Sets bit 64 and stores the text as given; it is carried as field 7.
             */
            public SongInfoBuilder setUploaderThirdUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.uploaderThirdUrl_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SongInfoBuilder clearUploaderThirdUrl() {
                this.bitField0_ &= -65;
                this.uploaderThirdUrl_ = SongInfo.getDefaultInstance().getUploaderThirdUrl();
                this.onChanged();
                return this;
            }

            public SongInfoBuilder setUploaderThirdUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.uploaderThirdUrl_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasDownloadURL() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public String getDownloadURL() {
                Object ref = this.downloadURL_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.downloadURL_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getDownloadURLBytes() {
                Object ref = this.downloadURL_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.downloadURL_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Sets bit 128 and stores the text as given; it is carried as field 8.
             */
            public SongInfoBuilder setDownloadURL(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 128;
                    this.downloadURL_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SongInfoBuilder clearDownloadURL() {
                this.bitField0_ &= -129;
                this.downloadURL_ = SongInfo.getDefaultInstance().getDownloadURL();
                this.onChanged();
                return this;
            }

            public SongInfoBuilder setDownloadURLBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 128;
                    this.downloadURL_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasFileSize() {
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public double getFileSize() {
                return this.fileSize_;
            }

            /**
             * Stores any double as given, including NaN and negative values, and sets bit 256; it
             * is written as 8 bytes.
             */
            public SongInfoBuilder setFileSize(double value) {
                this.bitField0_ |= 256;
                this.fileSize_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Clears bit 256 and resets the value to 0.0, so field 9 is no longer written.
             */
            public SongInfoBuilder clearFileSize() {
                this.bitField0_ &= -257;
                this.fileSize_ = 0.0D;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasMusicTime() {
                return (this.bitField0_ & 512) == 512;
            }

            @Override
            public String getMusicTime() {
                Object ref = this.musicTime_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.musicTime_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getMusicTimeBytes() {
                Object ref = this.musicTime_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.musicTime_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Sets bit 512 and stores the text as given, without parsing it; it is carried as
             * field 10.
             */
            public SongInfoBuilder setMusicTime(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 512;
                    this.musicTime_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SongInfoBuilder clearMusicTime() {
                this.bitField0_ &= -513;
                this.musicTime_ = SongInfo.getDefaultInstance().getMusicTime();
                this.onChanged();
                return this;
            }

            public SongInfoBuilder setMusicTimeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 512;
                    this.musicTime_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasSeat() {
                return (this.bitField0_ & 1024) == 1024;
            }

            @Override
            public long getSeat() {
                return this.seat_;
            }

            /**
             * Sets bit 1024; the full 64-bit range is accepted.
             */
            public SongInfoBuilder setSeat(long value) {
                this.bitField0_ |= 1024;
                this.seat_ = value;
                this.onChanged();
                return this;
            }

            public SongInfoBuilder clearSeat() {
                this.bitField0_ &= -1025;
                this.seat_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasPlayNumber() {
                return (this.bitField0_ & 2048) == 2048;
            }

            @Override
            public int getPlayNumber() {
                return this.playNumber_;
            }

            /**
             * Sets bit 2048, one of the two required bits; 0 counts as set, since presence is
             * tracked by the bit rather than by the value.
             */
            public SongInfoBuilder setPlayNumber(int value) {
                this.bitField0_ |= 2048;
                this.playNumber_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Clears bit 2048, so build throws until a play number is set again.
             */
            public SongInfoBuilder clearPlayNumber() {
                this.bitField0_ &= -2049;
                this.playNumber_ = 0;
                this.onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only view of a version record shared by VersionInfo and its builder; text fields come
     * as a presence check, a String and a ByteString, the other fields as a presence check and a
     * value.
     */
    public interface VersionInfoOrBuilder extends MessageOrBuilder {
        boolean hasVersion();

        String getVersion();

        ByteString getVersionBytes();

        boolean hasForceUpdate();

        int getForceUpdate();

        boolean hasDownloadUrl();

        String getDownloadUrl();

        ByteString getDownloadUrlBytes();

        boolean hasIosPayType();

        int getIosPayType();

        boolean hasIsSanBox();

        boolean getIsSanBox();

        boolean hasDesc();

        String getDesc();

        ByteString getDescBytes();
    }

    /**
     * Immutable version record whose six fields are all required: isInitialized holds only when
     * version, forceUpdate, downloadUrl, iosPayType, isSanBox and desc are all present, so
     * parseFrom rejects input that lacks any one of them.
     */
    public static final class VersionInfo extends GeneratedMessage implements VersionInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits, field n using 1 << (n - 1): 1 for version, 2 for forceUpdate, 4 for
         * downloadUrl, 8 for iosPayType, 16 for isSanBox, 32 for desc.
         */
        private int bitField0_;
        public static final int VERSION_FIELD_NUMBER = 1;
        /**
         * Text fields hold a String or a ByteString and switch form as the getters convert them,
         * as in SongInfo.
         */
        private Object version_;
        public static final int FORCEUPDATE_FIELD_NUMBER = 2;
        private int forceUpdate_;
        public static final int DOWNLOADURL_FIELD_NUMBER = 3;
        private Object downloadUrl_;
        public static final int IOSPAYTYPE_FIELD_NUMBER = 4;
        private int iosPayType_;
        public static final int ISSANBOX_FIELD_NUMBER = 5;
        private boolean isSanBox_;
        public static final int DESC_FIELD_NUMBER = 6;
        private Object desc_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Builds through the streaming constructor without checking that all six fields arrived.
         */
        public static Parser<VersionInfo> PARSER = new AbstractParser<VersionInfo>() {
            @Override
            public VersionInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new VersionInfo(input, extensionRegistry);
            }
        };
        /**
         * Shared default with no presence bits set; the static block at the end of the class fills
         * in its text fields.
         */
        private static final VersionInfo defaultInstance = new VersionInfo(true);
        private final UnknownFieldSet unknownFields;

        /**
         * Reads tags until end of input or an end-group tag; each case sets the field's bit and
         * overwrites any earlier value, so a field repeated on the wire keeps its last value.
         */
        private VersionInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag;
                    try {
                        tag = input.readTag();
                        // Labels are (field number << 3) | wire type: 16 is field 2 as a varint,
                        // 40 is field 5 as a varint, and 50 is field 6 length-prefixed.
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.bitField0_ |= 1;
                                this.version_ = input.readBytes();
                                break;
                            case 16:
                                this.bitField0_ |= 2;
                                this.forceUpdate_ = input.readInt32();
                                break;
                            case 26:
                                this.bitField0_ |= 4;
                                this.downloadUrl_ = input.readBytes();
                                break;
                            case 32:
                                this.bitField0_ |= 8;
                                this.iosPayType_ = input.readInt32();
                                break;
                            case 40:
                                this.bitField0_ |= 16;
                                // readBool treats any nonzero varint as true, so a value such as 2
                                // reads as true.
                                this.isSanBox_ = input.readBool();
                                break;
                            case 50:
                                this.bitField0_ |= 32;
                                this.desc_ = input.readBytes();
                                break;
                            default:
                                // Unrecognized tags go to unknownFields; a false return ends the
                                // loop.
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial record so VersionInfoBuilder.mergeFrom can recover
                        // what was read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs even on failure, so a partial record still has its unknown-field set.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        /**
         * Used by buildPartial, which copies the values and presence bits after this returns.
         */
        private VersionInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only used for defaultInstance; the text fields stay null until the static block calls
         * initFields.
         */
        private VersionInfo(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static VersionInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public VersionInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptor getDescriptor() {
            return ResourceResultProto.versionInfoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ResourceResultProto.versionInfoFieldAccessorTable.ensureFieldAccessorsInitialized(VersionInfo.class, VersionInfoBuilder.class);
        }

        @Override
        public Parser<VersionInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasVersion() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Decoded bytes replace the stored form only when they are valid UTF-8, the same rule as
         * in SongInfo.getId.
         */
        @Override
        public String getVersion() {
            Object ref = this.version_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.version_ = s;
                }

                return s;
            }
        }

        /**
         * Stores the UTF-8 bytes in place of the String, so writeTo and getSerializedSize reuse
         * them.
         */
        @Override
        public ByteString getVersionBytes() {
            Object ref = this.version_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.version_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public boolean hasForceUpdate() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Returned unchanged and reads 0 when absent, so hasForceUpdate is needed to tell unset
         * from 0.
         */
        @Override
        public int getForceUpdate() {
            return this.forceUpdate_;
        }

        @Override
        public boolean hasDownloadUrl() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public String getDownloadUrl() {
            Object ref = this.downloadUrl_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.downloadUrl_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getDownloadUrlBytes() {
            Object ref = this.downloadUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.downloadUrl_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public boolean hasIosPayType() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Also reads 0 when absent; hasIosPayType tells the two cases apart.
         */
        @Override
        public int getIosPayType() {
            return this.iosPayType_;
        }

        @Override
        public boolean hasIsSanBox() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Reads false when absent; hasIsSanBox tells unset from an explicit false.
         */
        @Override
        public boolean getIsSanBox() {
            return this.isSanBox_;
        }

        @Override
        public boolean hasDesc() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public String getDesc() {
            Object ref = this.desc_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.desc_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getDescBytes() {
            Object ref = this.desc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.desc_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Defaults for absent fields: empty text for version, downloadUrl and desc, 0 for the two
         * ints and false for the flag.
         */
        private void initFields() {
            this.version_ = "";
            this.forceUpdate_ = 0;
            this.downloadUrl_ = "";
            this.iosPayType_ = 0;
            this.isSanBox_ = false;
            this.desc_ = "";
        }

        /**
         * Checks the six presence bits in field order, stops at the first missing one and caches
         * the answer; a record missing only desc passes five checks, then stores 0 and returns
         * false.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasVersion()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasForceUpdate()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasDownloadUrl()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasIosPayType()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasIsSanBox()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasDesc()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes present fields in field-number order and then the unknown fields; a record that
         * passes isInitialized writes all six.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getVersionBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.forceUpdate_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.getDownloadUrlBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.iosPayType_);
            }

            if ((this.bitField0_ & 16) == 16) {
                // A bool takes one value byte after its tag, 1 for true and 0 for false.
                output.writeBool(5, this.isSanBox_);
            }

            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, this.getDescBytes());
            }

            this.getUnknownFields().writeTo(output);
        }

        /**
         * Adds each present field's size plus the unknown fields and caches the total; version
         * "1.0" costs 1 + 1 + 3 = 5 bytes, forceUpdate 1 costs 2 and isSanBox costs 2, so those
         * three fields come to 9.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.getVersionBytes());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, this.forceUpdate_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.getDownloadUrlBytes());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeInt32Size(4, this.iosPayType_);
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBoolSize(5, this.isSanBox_);
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeBytesSize(6, this.getDescBytes());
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

        /**
         * Delegates to PARSER; the parse methods that are not partial throw
         * InvalidProtocolBufferException unless all six fields are present.
         */
        public static VersionInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static VersionInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static VersionInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static VersionInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static VersionInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static VersionInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix and returns null at end of stream.
         */
        public static VersionInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static VersionInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static VersionInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static VersionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static VersionInfoBuilder newBuilder() {
            return ResourceResultProto.VersionInfo.VersionInfoBuilder.create();
        }

        @Override
        public VersionInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields present in the prototype into a new builder.
         */
        public static VersionInfoBuilder newBuilder(VersionInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public VersionInfoBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder attached to a parent builder; its changes are reported upward through onChanged.
         */
        @Override
        protected VersionInfoBuilder newBuilderForType(BuilderParent parent) {
            VersionInfoBuilder builder = new VersionInfoBuilder(parent);
            return builder;
        }

        static {
            // Gives the default instance its text defaults, since the constructor used for it
            // leaves them null.
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart of VersionInfo with the same presence bits; build succeeds only
         * after setters or a merge have set all six bits.
         */
        public static final class VersionInfoBuilder extends GeneratedMessage.Builder<VersionInfoBuilder> implements VersionInfoOrBuilder {
            private int bitField0_;
            private Object version_;
            private int forceUpdate_;
            private Object downloadUrl_;
            private int iosPayType_;
            private boolean isSanBox_;
            private Object desc_;

            public static final Descriptor getDescriptor() {
                return ResourceResultProto.versionInfoDescriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ResourceResultProto.versionInfoFieldAccessorTable.ensureFieldAccessorsInitialized(VersionInfo.class, VersionInfoBuilder.class);
            }

            /**
             * Only the three text fields need initial values; the int and boolean fields already
             * start at 0 and false.
             */
            private VersionInfoBuilder() {
                this.version_ = "";
                this.downloadUrl_ = "";
                this.desc_ = "";
                this.maybeForceBuilderInitialization();
            }

            private VersionInfoBuilder(BuilderParent parent) {
                super(parent);
                this.version_ = "";
                this.downloadUrl_ = "";
                this.desc_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (VersionInfo.alwaysUseFieldBuilders) {
                }

            }

            private static VersionInfoBuilder create() {
                return new VersionInfoBuilder();
            }

            /**
             * Resets each field and clears its bit; -2, -3, -5, -9, -17 and -33 are the
             * complements of bits 1, 2, 4, 8, 16 and 32.
             */
            @Override
            public VersionInfoBuilder clear() {
                super.clear();
                this.version_ = "";
                this.bitField0_ &= -2;
                this.forceUpdate_ = 0;
                this.bitField0_ &= -3;
                this.downloadUrl_ = "";
                this.bitField0_ &= -5;
                this.iosPayType_ = 0;
                this.bitField0_ &= -9;
                this.isSanBox_ = false;
                this.bitField0_ &= -17;
                this.desc_ = "";
                this.bitField0_ &= -33;
                return this;
            }

            /**
             * Cloning through buildPartial and a merge carries over only the fields present in
             * this builder.
             */
            @Override
            public VersionInfoBuilder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public Descriptor getDescriptorForType() {
                return ResourceResultProto.versionInfoDescriptor;
            }

            @Override
            public VersionInfo getDefaultInstanceForType() {
                return VersionInfo.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException unless all six fields are set; the record is
             * built before the check runs.
             */
            @Override
            public VersionInfo build() {
                VersionInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies every value whatever its presence and rebuilds the presence word bit by bit,
             * so unset fields keep their defaults and report absent in the result.
             */
            @Override
            public VersionInfo buildPartial() {
                VersionInfo result = new VersionInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.version_ = this.version_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.forceUpdate_ = this.forceUpdate_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.downloadUrl_ = this.downloadUrl_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.iosPayType_ = this.iosPayType_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.isSanBox_ = this.isSanBox_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                result.desc_ = this.desc_;
                result.bitField0_ = to_bitField0_;
                // onBuilt marks the builder clean, so its next change notifies a parent builder
                // again.
                this.onBuilt();
                return result;
            }

            @Override
            public VersionInfoBuilder mergeFrom(Message other) {
                if (other instanceof VersionInfo) {
                    return this.mergeFrom((VersionInfo)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields present in the other record overwrite this builder; merging a record
             * with only desc set changes desc and keeps the other five. Text fields are copied in
             * their stored form.
             */
            public VersionInfoBuilder mergeFrom(VersionInfo other) {
                if (other == VersionInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasVersion()) {
                        this.bitField0_ |= 1;
                        this.version_ = other.version_;
                        this.onChanged();
                    }

                    // The int and boolean fields go through their setters, which set the bit and
                    // call onChanged, as the text branches do inline.
                    if (other.hasForceUpdate()) {
                        this.setForceUpdate(other.getForceUpdate());
                    }

                    if (other.hasDownloadUrl()) {
                        this.bitField0_ |= 4;
                        this.downloadUrl_ = other.downloadUrl_;
                        this.onChanged();
                    }

                    if (other.hasIosPayType()) {
                        this.setIosPayType(other.getIosPayType());
                    }

                    if (other.hasIsSanBox()) {
                        this.setIsSanBox(other.getIsSanBox());
                    }

                    if (other.hasDesc()) {
                        this.bitField0_ |= 32;
                        this.desc_ = other.desc_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            /**
             * Not cached, since the builder can still change; true only when all six bits are set.
             */
            @Override
            public final boolean isInitialized() {
                if (!this.hasVersion()) {
                    return false;
                } else if (!this.hasForceUpdate()) {
                    return false;
                } else if (!this.hasDownloadUrl()) {
                    return false;
                } else if (!this.hasIosPayType()) {
                    return false;
                } else if (!this.hasIsSanBox()) {
                    return false;
                } else {
                    return this.hasDesc();
                }
            }

            /**
             * Merges the fields read so far in the finally block even when parsing fails, then
             * lets the exception propagate.
             */
            @Override
            public VersionInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                VersionInfo parsedMessage = null;

                try {
                    parsedMessage = VersionInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (VersionInfo)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public boolean hasVersion() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Decodes stored bytes and caches them as a String without a UTF-8 validity check.
             */
            @Override
            public String getVersion() {
                Object ref = this.version_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.version_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getVersionBytes() {
                Object ref = this.version_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.version_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Null throws NullPointerException; an empty string is accepted and sets bit 1, which
             * satisfies the required check for this field.
             */
            public VersionInfoBuilder setVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.version_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Clears bit 1 and restores the empty default, so build throws until a version is set
             * again.
             */
            public VersionInfoBuilder clearVersion() {
                this.bitField0_ &= -2;
                this.version_ = VersionInfo.getDefaultInstance().getVersion();
                this.onChanged();
                return this;
            }

            /**
             * Stores the bytes unchecked; they are decoded only when getVersion runs.
             */
            public VersionInfoBuilder setVersionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.version_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasForceUpdate() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public int getForceUpdate() {
                return this.forceUpdate_;
            }

            /**
             * Accepts any int; 0 still sets bit 2 and counts as present.
             */
            public VersionInfoBuilder setForceUpdate(int value) {
                this.bitField0_ |= 2;
                this.forceUpdate_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Clears bit 2 and resets the value to 0, so build throws until forceUpdate is set
             * again.
             */
            public VersionInfoBuilder clearForceUpdate() {
                this.bitField0_ &= -3;
                this.forceUpdate_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasDownloadUrl() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public String getDownloadUrl() {
                Object ref = this.downloadUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.downloadUrl_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getDownloadUrlBytes() {
                Object ref = this.downloadUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.downloadUrl_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Sets bit 4 and stores the text as given; null throws NullPointerException.
             */
            public VersionInfoBuilder setDownloadUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.downloadUrl_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Clears bit 4 and restores the empty default, which leaves the record incomplete
             * again.
             */
            public VersionInfoBuilder clearDownloadUrl() {
                this.bitField0_ &= -5;
                this.downloadUrl_ = VersionInfo.getDefaultInstance().getDownloadUrl();
                this.onChanged();
                return this;
            }

            public VersionInfoBuilder setDownloadUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.downloadUrl_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasIosPayType() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public int getIosPayType() {
                return this.iosPayType_;
            }

            /**
             * Accepts any int; 0 still sets bit 8.
             */
            public VersionInfoBuilder setIosPayType(int value) {
                this.bitField0_ |= 8;
                this.iosPayType_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Clears bit 8 and resets the value to 0, so build throws until the value is set
             * again.
             */
            public VersionInfoBuilder clearIosPayType() {
                this.bitField0_ &= -9;
                this.iosPayType_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasIsSanBox() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public boolean getIsSanBox() {
                return this.isSanBox_;
            }

            /**
             * Sets bit 16 for either value, so false counts as present for the required check.
             */
            public VersionInfoBuilder setIsSanBox(boolean value) {
                this.bitField0_ |= 16;
                this.isSanBox_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Clears bit 16 and resets the flag to false; hasIsSanBox then returns false and build
             * throws.
             */
            public VersionInfoBuilder clearIsSanBox() {
                this.bitField0_ &= -17;
                this.isSanBox_ = false;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasDesc() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public String getDesc() {
                Object ref = this.desc_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.desc_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getDescBytes() {
                Object ref = this.desc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.desc_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Sets bit 32; null throws NullPointerException, and an empty string is accepted.
             */
            public VersionInfoBuilder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.desc_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Clears bit 32 and restores the empty default, so the record is incomplete again.
             */
            public VersionInfoBuilder clearDesc() {
                this.bitField0_ &= -33;
                this.desc_ = VersionInfo.getDefaultInstance().getDesc();
                this.onChanged();
                return this;
            }

            /**
             * Stores the bytes unchecked; they are decoded when getDesc runs.
             */
            public VersionInfoBuilder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.desc_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }
    }
}
