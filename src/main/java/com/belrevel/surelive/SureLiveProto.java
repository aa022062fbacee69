/*
 * Defines the message types EmptyReply, TaskList, TaskInfo, TaskRef, PkgStatus and ConSignInfo for
 * the Protocol Buffers runtime, each as an immutable message class with a mutable builder. A
 * message is produced either by a private constructor that reads a CodedInputStream tag by tag, or
 * by a builder that records values and a bit mask of set fields, then copies them in buildPartial;
 * build adds the required-field check. The outer class's static block must run before any
 * descriptor or reflection use: it builds the file descriptor from embedded schema data, and its
 * callback fills the per-type descriptor and accessor-table fields that every getDescriptor and
 * internalGetFieldAccessorTable reads. TaskList holds TaskInfo messages, so its parsing, size
 * computation and initialization check call into TaskInfo's versions of those operations.
 */
package com.belrevel.surelive;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static state and nested types. The schema is loaded once when the JVM initializes
 * this class, which happens the first time any nested type reads one of its descriptor fields.
 */
public final class SureLiveProto {

    /**
     * The constructor is private, so no instance can exist. Every member is static or belongs to a
     * nested type.
     */
    private SureLiveProto() {
    }

    static {
        // The schema is carried as a serialized file descriptor, split into string pieces that the
        // library joins and parses. Its field numbers and types must agree with the tag constants
        // in the parsing constructors below, or reflective access and hand-written wire handling
        // would disagree about the same bytes.
        String[] descriptorData = {
                "\n\023SureLiveProto.proto\022\026surelive.surelive" +
                "proto\"\014\n\nEmptyReply\";\n\010TaskList\022/\n\005tasks" +
                "\030\001 \003(\0132 .surelive.sureliveproto.TaskInfo" +
                "\"a\n\010TaskInfo\022\016\n\006taskId\030\001 \002(\t\022\020\n\010reachNum" +
                "\030\002 \002(\005\022\020\n\010drawDays\030\003 \001(\005\022\014\n\004tips\030\004 \001(\t\022\023" +
                "\n\013preposition\030\005 \001(\t\"\031\n\007TaskRef\022\016\n\006taskId" +
                "\030\001 \002(\t\"\036\n\tPkgStatus\022\021\n\tpkgStatus\030\001 \003(\005\"B" +
                "\n\013ConSignInfo\022\023\n\013conSignDays\030\001 \002(\005\022\016\n\006si" +
                "gned\030\002 \002(\010\022\016\n\006giftId\030\003 \001(\tB&\n\025com.belrev" +
                "el.sureliveB\rSureLiveProto"
        };

        // This callback runs once, inside internalBuildGeneratedFileFrom, after the descriptor has
        // been parsed. It publishes the result into the static fields below. Until it has run,
        // every descriptor and accessor-table field is still null.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                // This must be assigned first, because each following line reaches the message
                // list through getFileDescriptor(), which simply returns this field.
                fileDescriptor = root;
                // Message descriptors are fetched by position, 0 through 5. The indexes must
                // follow the order in which the messages appear in the schema, or a class would be
                // paired with another type's descriptor.
                emptyReplyDescriptor = getFileDescriptor().getMessageTypes().get(0);
                // The names array is empty because EmptyReply has no fields, so the table will
                // never build an accessor.
                emptyReplyAccessorTable = new
                        GeneratedMessage.FieldAccessorTable(
                        emptyReplyDescriptor,
                        new java.lang.String[]{});
                // TaskList sits at index 1. Its single repeated field is exposed to reflection
                // under the camel-case name Tasks.
                taskListDescriptor = getFileDescriptor().getMessageTypes().get(1);
                // Each name in these arrays is the base the runtime uses to find methods such as
                // getTasksList and getTasksCount on the message and builder classes. A name that
                // does not match a real method would only fail when reflection first tries to use
                // it.
                taskListAccessorTable = new
                        GeneratedMessage.FieldAccessorTable(
                        taskListDescriptor,
                        new java.lang.String[]{"Tasks"});
                // TaskInfo sits at index 2. Its five names must follow the declared field order,
                // field numbers 1 through 5, because the table pairs each name with a field by
                // position.
                taskInfoDescriptor = getFileDescriptor().getMessageTypes().get(2);
                taskInfoAccessorTable = new
                        GeneratedMessage.FieldAccessorTable(
                        taskInfoDescriptor,
                        new java.lang.String[]{"TaskId", "ReachNum", "DrawDays", "Tips", "Preposition"});
                // The trailing comma inside the array initializer is legal Java and adds no
                // element, so this table still has one name.
                taskRefDescriptor = getFileDescriptor().getMessageTypes().get(3);
                taskRefAccessorTable = new
                        GeneratedMessage.FieldAccessorTable(
                        taskRefDescriptor,
                        new java.lang.String[]{"TaskId",});
                // PkgStatus sits at index 4. Its single repeated integer field maps to the
                // accessor base PkgStatus.
                pkgStatusDescriptor = getFileDescriptor().getMessageTypes().get(4);
                pkgStatusAccessorTable = new
                        GeneratedMessage.FieldAccessorTable(
                        pkgStatusDescriptor,
                        new java.lang.String[]{"PkgStatus",});
                // ConSignInfo sits at index 5. Its three names follow field numbers 1, 2 and 3.
                conSignInfoDescriptor = getFileDescriptor().getMessageTypes().get(5);
                conSignInfoAccessorTable = new
                        GeneratedMessage.FieldAccessorTable(
                        conSignInfoDescriptor,
                        new java.lang.String[]{"ConSignDays", "Signed", "GiftId",});
                // Returning null means there is no extension registry for the library to apply to
                // the freshly built descriptor.
                return null;
            }
        };

        // Parses descriptorData against an empty dependency array, since this schema imports
        // nothing, and then calls the assigner above. Parse errors in the schema data surface
        // here, during class initialization.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{

                }, assigner);
    }

    /**
     * The body is empty, so the registry passed in is left unchanged. This schema has nothing to
     * add to it.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    /**
     * Set only by the assigner callback. It is read by the descriptor fields' initialization and
     * by any caller of getFileDescriptor.
     */
    private static Descriptors.FileDescriptor
            fileDescriptor;

    /**
     * Returns the descriptor built in the static block. Callers see a non-null value once class
     * initialization has finished.
     */
    public static Descriptors.FileDescriptor
    getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * Descriptor for EmptyReply, filled by the assigner. It is read by both
     * EmptyReply.getDescriptor and the builder's getDescriptorForType.
     */
    private static Descriptors.Descriptor
            emptyReplyDescriptor;
    /**
     * Reflection table for EmptyReply. It is created with only the descriptor and names, and gets
     * its accessors bound lazily in ensureFieldAccessorsInitialized.
     */
    private static
    GeneratedMessage.FieldAccessorTable emptyReplyAccessorTable;

    /**
     * Descriptor for TaskList, assigned from index 1 of the file's message list.
     */
    private static Descriptors.Descriptor
            taskListDescriptor;
    /**
     * Accessor table for TaskList. It resolves the Tasks methods against the message and builder
     * classes on first reflective use.
     */
    private static
    GeneratedMessage.FieldAccessorTable taskListAccessorTable;

    /**
     * Descriptor for TaskInfo, assigned from index 2. It is also the element type of TaskList's
     * repeated field.
     */
    private static Descriptors.Descriptor
            taskInfoDescriptor;
    /**
     * Accessor table for TaskInfo, covering its five fields.
     */
    private static
    GeneratedMessage.FieldAccessorTable taskInfoAccessorTable;

    /**
     * Descriptor for TaskRef, assigned from index 3.
     */
    private static Descriptors.Descriptor
            taskRefDescriptor;
    /**
     * Accessor table for TaskRef, covering its single TaskId field.
     */
    private static
    GeneratedMessage.FieldAccessorTable taskRefAccessorTable;

    /**
     * Descriptor for PkgStatus, assigned from index 4.
     */
    private static Descriptors.Descriptor
            pkgStatusDescriptor;
    /**
     * Accessor table for PkgStatus, covering its repeated integer field.
     */
    private static
    GeneratedMessage.FieldAccessorTable pkgStatusAccessorTable;

    /**
     * Descriptor for ConSignInfo, assigned from index 5.
     */
    private static Descriptors.Descriptor
            conSignInfoDescriptor;
    /**
     * Accessor table for ConSignInfo, covering three fields.
     */
    private static
    GeneratedMessage.FieldAccessorTable conSignInfoAccessorTable;

    /**
     * Read-only view shared by EmptyReply and its builder. It adds nothing to MessageOrBuilder
     * because the message declares no fields.
     */
    public interface EmptyReplyOrBuilder
            extends
            MessageOrBuilder {
    }

    /**
     * A message with no declared fields. Any bytes it receives are kept as unknown fields, so a
     * parse followed by a write reproduces those fields rather than dropping them.
     */
    public static final class EmptyReply extends
            GeneratedMessage implements
            EmptyReplyOrBuilder {
        /**
         * Fixed serialization id for the class. Java serialization of the message itself goes
         * through writeReplace further down.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Used by buildPartial. The builder's accumulated unknown fields become this message's
         * own, and the superclass constructor receives the builder as well.
         */
        private EmptyReply(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only once, by the static block at the bottom, to create the shared default
         * instance. The boolean argument is ignored and only selects this overload.
         */
        private EmptyReply(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty instance. Builders compare against it by identity to skip merges that would
         * change nothing.
         */
        private static final EmptyReply defaultInstance;

        public static EmptyReply getDefaultInstance() {
            return defaultInstance;
        }

        public EmptyReply getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fixed at construction, either copied from a builder or built at the end of parsing.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses one message from the stream until the stream ends or an end-group tag appears.
         * Every tag is unknown to this type, so each field read goes into the unknown-field
         * builder.
         */
        private EmptyReply(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws
                InvalidProtocolBufferException {
            // The body of initFields is empty for this type. It is still called, so every parsing
            // constructor starts by resetting fields to defaults.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input or the current length limit is exhausted.
                    // Case 0 treats that as the normal end of the message.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A tag that matches no known field lands here. parseUnknownField stores
                        // the field and returns true, or returns false on an end-group tag, which
                        // ends this message.
                        default: {
                            if (!parseUnknownField(
                                    input,
                                    unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly parsed message to the exception, so callers such as the
                // builder's stream mergeFrom can still recover what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are converted to InvalidProtocolBufferException, so callers
                // deal with one exception type that always carries the unfinished message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message has a built,
                // immutable unknown-field set rather than an unassigned final field.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Static access to the type's descriptor. It is valid only after the outer class's static
         * block has run.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SureLiveProto.emptyReplyDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflective accessors to this class and its builder on first use and
            // returns the same table afterwards. Reflection-based calls such as getField go
            // through here.
            return SureLiveProto.emptyReplyAccessorTable
                    .ensureFieldAccessorsInitialized(
                            EmptyReply.class,
                            EmptyReplyBuilder.class);
        }

        /**
         * Parser used by every static parseFrom overload and by builders. parsePartialFrom calls
         * the stream constructor and does not check required fields; the AbstractParser parseFrom
         * variants add that check.
         */
        public static Parser<EmptyReply>
                PARSER =
                new AbstractParser<EmptyReply>() {
                    public EmptyReply parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new EmptyReply(input, extensionRegistry);
                    }
                };

        /**
         * Returns the shared PARSER, so reflective callers parse with the same logic as the static
         * helpers.
         */
        @Override
        public Parser<EmptyReply> getParserForType() {
            return PARSER;
        }

        /**
         * No fields exist, so there is nothing to reset to defaults.
         */
        private void initFields() {
        }

        /**
         * Cache for isInitialized. -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // On the first call the cache holds -1, the checks run, and the answer is stored.
            // Later calls return the cached answer directly.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            // With no required fields, the answer is always true once computed.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the size before writing. For this type the only content written
            // is the unknown fields, so the output equals the bytes kept during parsing.
            getSerializedSize();
            getUnknownFields().writeTo(output);
        }

        /**
         * Size cache, -1 until the first getSerializedSize call. Messages do not change after
         * construction, so the cached value stays correct.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // The size is only the unknown fields' encoded length. An instance built from an empty
            // builder therefore reports 0 bytes.
            size = 0;
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Defers to GeneratedMessage.writeReplace, so Java serialization writes whatever
         * replacement object the superclass supplies instead of this object's fields.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload calls PARSER with the same input. Those without a registry pass
         * none, and a message missing required fields makes the parser throw.
         */
        public static EmptyReply parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyReply parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EmptyReply parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyReply parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EmptyReply parseFrom(
                InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static EmptyReply parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes as one message,
         * which allows several messages to be read from a single stream in sequence.
         */
        public static EmptyReply parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static EmptyReply parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from an already positioned CodedInputStream up to its current limit. This is
         * useful when the caller manages the limits itself.
         */
        public static EmptyReply parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static EmptyReply parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from an empty builder created through the private factory.
         */
        public static EmptyReplyBuilder newBuilder() {
            return EmptyReplyBuilder.create();
        }

        public EmptyReplyBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies every set field of the prototype into a new builder. Merging the default instance
         * is skipped by the identity check in mergeFrom.
         */
        public static EmptyReplyBuilder newBuilder(EmptyReply prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns an editable copy of this message. Later changes to the builder do not affect
         * this instance.
         */
        public EmptyReplyBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Called by the runtime when this type is edited as a nested field of another builder. The
         * parent is told when this builder changes.
         */
        @Override
        protected EmptyReplyBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            EmptyReplyBuilder builder =
                    new EmptyReplyBuilder(parent);
            return builder;
        }

        /**
         * Mutable counterpart to EmptyReply. Its only state is the unknown-field set kept by the
         * superclass builder.
         */
        public static final class EmptyReplyBuilder extends
                GeneratedMessage.Builder<EmptyReplyBuilder> implements
                EmptyReplyOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SureLiveProto.emptyReplyDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SureLiveProto.emptyReplyAccessorTable
                        .ensureFieldAccessorsInitialized(
                                EmptyReply.class,
                                EmptyReplyBuilder.class);
            }

            /**
             * Plain builder with no parent. This is the one created by newBuilder.
             */
            private EmptyReplyBuilder() {
                maybeForceBuilderInitialization();
            }

            /**
             * A builder attached to a parent builder. The superclass uses the parent to signal
             * changes upward.
             */
            private EmptyReplyBuilder(GeneratedMessage.BuilderParent
                                               parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The branch body is empty because the type has no message-typed fields that would
             * need a field builder created in advance.
             */
            private void maybeForceBuilderInitialization() {
                if (EmptyReply.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Private factory used by newBuilder and clone.
             */
            private static EmptyReplyBuilder create() {
                return new EmptyReplyBuilder();
            }

            @Override
            public EmptyReplyBuilder clear() {
                super.clear();
                return this;
            }

            /**
             * Snapshots the current state into a message and merges it into a new builder, so the
             * clone shares no mutable state with this builder.
             */
            @Override
            public EmptyReplyBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SureLiveProto.emptyReplyDescriptor;
            }

            @Override
            public EmptyReply getDefaultInstanceForType() {
                return EmptyReply.getDefaultInstance();
            }

            /**
             * Same as buildPartial, plus a required-field check. Here the check always passes.
             */
            @Override
            public EmptyReply build() {
                EmptyReply result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public EmptyReply buildPartial() {
                // Wraps the current state in a new message and calls onBuilt, which the superclass
                // uses to track that the builder's output has been taken.
                EmptyReply result = new EmptyReply(this);
                onBuilt();
                return result;
            }

            /**
             * A message of this exact type takes the typed merge path. Any other Message goes
             * through the superclass's reflective, descriptor-driven merge.
             */
            @Override
            public EmptyReplyBuilder mergeFrom(Message other) {
                if (other instanceof EmptyReply) {
                    return mergeFrom((EmptyReply) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public EmptyReplyBuilder mergeFrom(EmptyReply other) {
                // Merging the shared default instance would change nothing, so the identity check
                // returns early without touching any state.
                if (other == EmptyReply.getDefaultInstance()) return this;
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Builder-side initialization check, always true for a type with no required fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses without the required-field check, then merges the result in the finally
             * block. If parsing fails, the fields read so far are still merged before the
             * exception is rethrown.
             */
            @Override
            public EmptyReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                EmptyReply parsedMessage = null;
                try {
                    parsedMessage = EmptyReply.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message attached by the parsing constructor is pulled out
                    // here so the finally block can merge it.
                    parsedMessage = (EmptyReply) e.getUnfinishedMessage();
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
            // Built once per class load through the no-init constructor. initFields then sets
            // field defaults, which is a no-op for this type.
            defaultInstance = new EmptyReply(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only accessors for the repeated tasks field. They are shared by TaskList and its
     * builder so code can read either through one type.
     */
    public interface TaskListOrBuilder
            extends
            MessageOrBuilder {

        List<TaskInfo>
        getTasksList();

        TaskInfo getTasks(int index);

        int getTasksCount();

        List<? extends TaskInfoOrBuilder>
        getTasksOrBuilderList();

        TaskInfoOrBuilder getTasksOrBuilder(
                int index);
    }

    /**
     * A message holding an ordered, possibly empty list of TaskInfo entries under field number 1.
     * Its initialization check requires every entry to be initialized.
     */
    public static final class TaskList extends
            GeneratedMessage implements
            TaskListOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Takes over the list the builder set on result.tasks_ in buildPartial. This constructor
         * itself copies only the unknown fields.
         */
        private TaskList(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Creates the default instance. Its tasks_ is set afterwards by initFields in the static
         * block.
         */
        private TaskList(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final TaskList defaultInstance;

        public static TaskList getDefaultInstance() {
            return defaultInstance;
        }

        public TaskList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses entries one at a time and appends each to a local list. Repeated occurrences of
         * field 1 accumulate in wire order rather than replacing each other.
         */
        private TaskList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws
                InvalidProtocolBufferException {
            initFields();
            // Bit 1 records whether tasks_ has been swapped from the shared empty list to a
            // private ArrayList. The swap happens only when the first entry arrives.
            int mutable_bitField0_ = 0;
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
                        // Java allows case labels in any order. Tag 10 below is still matched even
                        // though the default branch is written first.
                        default: {
                            if (!parseUnknownField(
                                    input,
                                    unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 shifted left by three bits with wire type 2 (1 << 3 |
                        // 2 = 10), meaning a length-delimited embedded TaskInfo.
                        case 10: {
                            // Allocates the list only once. Appending to the
                            // Collections.emptyList() left by initFields would throw.
                            if (
                                    (mutable_bitField0_ & 1) != 1) {
                                tasks_ =
                                        new ArrayList<TaskInfo>();
                                mutable_bitField0_ |= 1;
                            }
                            // readMessage limits the stream to the entry's length prefix and
                            // parses the entry with TaskInfo.PARSER and the same registry. The
                            // entry's required fields are not checked at this point.
                            tasks_.add(
                                    input.readMessage(
                                            TaskInfo.PARSER,
                                            extensionRegistry));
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
                // The list is frozen only if it was allocated. Otherwise tasks_ is still the
                // immutable empty list, which needs no wrapping.
                if ((mutable_bitField0_ & 1) == 1) {
                    tasks_ = Collections.unmodifiableList(tasks_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SureLiveProto.taskListDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SureLiveProto.taskListAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TaskList.class,
                            TaskListBuilder.class);
        }

        /**
         * Parser for TaskList, also used for nested TaskList values inside other messages.
         */
        public static Parser<TaskList>
                PARSER =
                new AbstractParser<TaskList>() {
                    public TaskList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new TaskList(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<TaskList> getParserForType() {
            return PARSER;
        }

        /**
         * Wire field number of the tasks list. It matches the 1 passed to writeMessage and
         * computeMessageSize below.
         */
        public static final int TASKS_FIELD_NUMBER =
                1;
        /**
         * Holds either the immutable empty list or an unmodifiable list from parsing or from a
         * builder. It is never null on a constructed message.
         */
        private List<TaskInfo> tasks_;

        /**
         * Returns the stored list itself without copying. It is unmodifiable in every construction
         * path shown.
         */
        public List<TaskInfo> getTasksList() {
            return tasks_;
        }

        /**
         * Returns the same list typed as read-only views, since a TaskInfo is itself a
         * TaskInfoOrBuilder.
         */
        public List<? extends TaskInfoOrBuilder>
        getTasksOrBuilderList() {
            return tasks_;
        }

        /**
         * Returns 0 for the default instance and for a message parsed without any field 1 tags.
         */
        public int getTasksCount() {
            return tasks_.size();
        }

        /**
         * Indexes into the list directly. An index outside 0 to count-1 throws
         * IndexOutOfBoundsException.
         */
        public TaskInfo getTasks(int index) {
            return tasks_.get(index);
        }

        public TaskInfoOrBuilder getTasksOrBuilder(
                int index) {
            return tasks_.get(index);
        }

        private void initFields() {
            // Starts with the shared immutable empty list, so messages with no entries allocate
            // nothing.
            tasks_ = Collections.emptyList();
        }

        /**
         * Cached result of the recursive initialization check: -1 unknown, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            // The first entry missing a required field makes the whole list uninitialized, and
            // that result is cached as 0. For example, three entries with the second lacking its
            // reach count returns false after checking two.
            for (int i = 0; i < getTasksCount();
                 i++) {
                if (!getTasks(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches this message's size, and through computeMessageSize each entry's
            // size as well. writeMessage then reads the cached entry sizes when it writes each
            // length prefix.
            getSerializedSize();
            // Entries are written in list order, each as tag 10 with a length prefix, which
            // matches what the parsing constructor reads.
            for (int i = 0; i < tasks_.size(); i++) {
                output.writeMessage(
                        1,
                        tasks_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Adds tag, length varint and body for each entry. An entry whose body is 7 bytes
         * contributes 1 + 1 + 7 = 9 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < tasks_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(
                        1, tasks_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Static entry points for whole-buffer, stream and length-delimited parsing. All of them
         * reject a result with an uninitialized entry, because the list's isInitialized recurses
         * into each entry.
         */
        public static TaskList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskList parseFrom(
                InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TaskList parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TaskList parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TaskList parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TaskList parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TaskList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns an empty builder whose list is the shared empty list until the first edit.
         */
        public static TaskListBuilder newBuilder() {
            return TaskListBuilder.create();
        }

        public TaskListBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder from an existing list. When the builder has no entries, mergeFrom
         * adopts the prototype's list by reference instead of copying it.
         */
        public static TaskListBuilder newBuilder(TaskList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public TaskListBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder for TaskList used as a nested field of a parent builder.
         */
        @Override
        protected TaskListBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            TaskListBuilder builder =
                    new TaskListBuilder(parent);
            return builder;
        }

        /**
         * Mutable TaskList. It stores entries either in a plain list (tasks_) or, once nested
         * entry builders are needed, in a RepeatedFieldBuilder (tasksBuilder_). Exactly one of the
         * two is active at a time.
         */
        public static final class TaskListBuilder extends
                GeneratedMessage.Builder<TaskListBuilder> implements
                TaskListOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SureLiveProto.taskListDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SureLiveProto.taskListAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TaskList.class,
                                TaskListBuilder.class);
            }

            private TaskListBuilder() {
                maybeForceBuilderInitialization();
            }

            private TaskListBuilder(GeneratedMessage.BuilderParent
                                             parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the runtime's alwaysUseFieldBuilders flag is set, the repeated-field builder is
             * created up front, so all list access goes through it from construction on.
             */
            private void maybeForceBuilderInitialization() {
                if (TaskList.alwaysUseFieldBuilders) {
                    getTasksFieldBuilder();
                }
            }

            private static TaskListBuilder create() {
                return new TaskListBuilder();
            }

            @Override
            public TaskListBuilder clear() {
                super.clear();
                if (tasksBuilder_ == null) {
                    tasks_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    tasksBuilder_.clear();
                }
                return this;
            }

            @Override
            public TaskListBuilder clone() {
                // Copies through a built snapshot. The snapshot's list is unmodifiable, so the
                // clone copies again before its first edit and the two builders never share a
                // mutable list.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SureLiveProto.taskListDescriptor;
            }

            @Override
            public TaskList getDefaultInstanceForType() {
                return TaskList.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException if any entry lacks a required field, using the
             * message-side isInitialized on the fresh result.
             */
            @Override
            public TaskList build() {
                TaskList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public TaskList buildPartial() {
                TaskList result = new TaskList(this);
                int from_bitField0_ = bitField0_;
                if (tasksBuilder_ == null) {
                    if ((bitField0_ & 0x00000001) == 0x00000001) {
                        tasks_ = Collections.unmodifiableList(tasks_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.tasks_ = tasks_;
                } else {
                    // In field-builder mode, the repeated-field builder produces the list of built
                    // entries itself.
                    result.tasks_ = tasksBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public TaskListBuilder mergeFrom(Message other) {
                if (other instanceof TaskList) {
                    return mergeFrom((TaskList) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends the other message's entries after this builder's existing ones. Only unknown
             * fields are merged in addition.
             */
            public TaskListBuilder mergeFrom(TaskList other) {
                if (other == TaskList.getDefaultInstance()) return this;
                if (tasksBuilder_ == null) {
                    if (!other.tasks_.isEmpty()) {
                        // With no local entries, the other message's immutable list is adopted as
                        // is, and the cleared bit marks it as not owned so it is copied before any
                        // change.
                        if (tasks_.isEmpty()) {
                            tasks_ = other.tasks_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // With local entries already present, a private copy is ensured and
                            // the other list is appended. For example, [a, b] merged with [c]
                            // gives [a, b, c].
                            ensureTasksIsMutable();
                            tasks_.addAll(
                                    other.tasks_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.tasks_.isEmpty()) {
                        // An empty field builder is discarded and the other list adopted directly.
                        // The field builder is recreated only when the runtime flag demands one.
                        if (tasksBuilder_.isEmpty()) {
                            tasksBuilder_.dispose();
                            tasksBuilder_ = null;
                            tasks_ = other.tasks_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            tasksBuilder_ =
                                    TaskList.alwaysUseFieldBuilders ?
                                            getTasksFieldBuilder() : null;
                        } else {
                            // A non-empty field builder receives the other entries as additional
                            // messages at the end.
                            tasksBuilder_.addAllMessages(
                                    other.tasks_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getTasksCount();
                     i++) {
                    if (!getTasks(i).isInitialized()) {

                        return false;
                    }
                }

                return true;
            }

            /**
             * Parses with TaskList.PARSER without checking required fields, then merges whatever
             * was read into this builder, even when the parse ends with an exception.
             */
            @Override
            public TaskListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TaskList parsedMessage = null;
                try {
                    parsedMessage = TaskList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TaskList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 means tasks_ is a private ArrayList this builder may modify in place. When
             * the bit is clear, the list may be shared and must be copied first.
             */
            private int bitField0_;

            /**
             * Starts on the shared empty list with the ownership bit clear, so the first add
             * triggers a copy into a new ArrayList.
             */
            private List<TaskInfo> tasks_ =
                    Collections.emptyList();

            /**
             * Copy-on-write gate used before every in-place change in list mode. It copies at most
             * once until buildPartial or a clear drops ownership again.
             */
            private void ensureTasksIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    tasks_ = new ArrayList<TaskInfo>(tasks_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null until getTasksFieldBuilder is first called. From then on it is the only
             * storage, and tasks_ is set to null.
             */
            private RepeatedFieldBuilder<TaskInfo, TaskInfo.TaskInfoBuilder, TaskInfoOrBuilder> tasksBuilder_;

            /**
             * In list mode, wraps the list so callers cannot change it behind the builder's back.
             * In builder mode, the list comes from the field builder.
             */
            public List<TaskInfo> getTasksList() {
                if (tasksBuilder_ == null) {
                    return Collections.unmodifiableList(tasks_);
                } else {
                    return tasksBuilder_.getMessageList();
                }
            }

            public int getTasksCount() {
                if (tasksBuilder_ == null) {
                    return tasks_.size();
                } else {
                    return tasksBuilder_.getCount();
                }
            }

            /**
             * Reads from whichever storage is active. An out-of-range index throws from the
             * underlying list or builder.
             */
            public TaskInfo getTasks(int index) {
                if (tasksBuilder_ == null) {
                    return tasks_.get(index);
                } else {
                    return tasksBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the entry at index. In list mode a null value is rejected before the
             * copy-on-write step, so a rejected call leaves the list unchanged.
             */
            public TaskListBuilder setTasks(
                    int index, TaskInfo value) {
                if (tasksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTasksIsMutable();
                    tasks_.set(index, value);
                    onChanged();
                } else {
                    tasksBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given entry builder at the time of the call, so later changes to that
             * builder are not reflected here. build throws if the entry lacks a required field.
             */
            public TaskListBuilder setTasks(
                    int index,
                    TaskInfo.TaskInfoBuilder builderForValue) {
                if (tasksBuilder_ == null) {
                    ensureTasksIsMutable();
                    tasks_.set(
                            index, builderForValue.build());
                    onChanged();
                } else {
                    tasksBuilder_.setMessage(
                            index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one entry. Null throws NullPointerException in list mode before anything is
             * copied or changed.
             */
            public TaskListBuilder addTasks(TaskInfo value) {
                if (tasksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTasksIsMutable();
                    tasks_.add(value);
                    onChanged();
                } else {
                    tasksBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, shifting later entries right. An index of getTasksCount() appends.
             */
            public TaskListBuilder addTasks(
                    int index, TaskInfo value) {
                if (tasksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTasksIsMutable();
                    tasks_.add(index, value);
                    onChanged();
                } else {
                    tasksBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Appends the result of building the given builder. A TaskInfo builder without an id
             * or reach count makes build throw before anything is added.
             */
            public TaskListBuilder addTasks(
                    TaskInfo.TaskInfoBuilder builderForValue) {
                if (tasksBuilder_ == null) {
                    ensureTasksIsMutable();
                    tasks_.add(builderForValue.build());
                    onChanged();
                } else {
                    tasksBuilder_.addMessage(
                            builderForValue.build());
                }
                return this;
            }

            public TaskListBuilder addTasks(
                    int index,
                    TaskInfo.TaskInfoBuilder builderForValue) {
                if (tasksBuilder_ == null) {
                    ensureTasksIsMutable();
                    tasks_.add(
                            index, builderForValue.build());
                    onChanged();
                } else {
                    tasksBuilder_.addMessage(
                            index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every value in order. In list mode the superclass helper adds each element
             * to tasks_ after the ownership check.
             */
            public TaskListBuilder addAllTasks(
                    Iterable<? extends TaskInfo> values) {
                if (tasksBuilder_ == null) {
                    ensureTasksIsMutable();
                    GeneratedMessage.Builder.addAll(
                            values, tasks_);
                    onChanged();
                } else {
                    tasksBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Drops all entries. In list mode the builder returns to the shared empty list instead
             * of clearing the old list in place, which might belong to a built message.
             */
            public TaskListBuilder clearTasks() {
                if (tasksBuilder_ == null) {
                    tasks_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    tasksBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the entry at index and shifts later entries left. In list mode the list is
             * copied first if not owned.
             */
            public TaskListBuilder removeTasks(int index) {
                if (tasksBuilder_ == null) {
                    ensureTasksIsMutable();
                    tasks_.remove(index);
                    onChanged();
                } else {
                    tasksBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches the builder into field-builder mode if needed and returns a live builder
             * for the entry. Its changes show up the next time this list builder is built.
             */
            public TaskInfo.TaskInfoBuilder getTasksBuilder(
                    int index) {
                return getTasksFieldBuilder().getBuilder(
                        index);
            }

            /**
             * Returns the stored message in list mode, or in builder mode either the message or
             * its live builder, whichever the field builder currently holds.
             */
            public TaskInfoOrBuilder getTasksOrBuilder(
                    int index) {
                if (tasksBuilder_ == null) {
                    return tasks_.get(index);
                } else {
                    return tasksBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * Read-only view of all entries. In list mode it is an unmodifiable wrapper over
             * tasks_.
             */
            public List<? extends TaskInfoOrBuilder>
            getTasksOrBuilderList() {
                if (tasksBuilder_ != null) {
                    return tasksBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(tasks_);
                }
            }

            /**
             * Appends a new empty entry builder, switching to field-builder mode. The new entry
             * fails required-field checks until its id and reach count are set.
             */
            public TaskInfo.TaskInfoBuilder addTasksBuilder() {
                return getTasksFieldBuilder().addBuilder(TaskInfo.getDefaultInstance());
            }

            /**
             * Same as above but inserts at index rather than appending.
             */
            public TaskInfo.TaskInfoBuilder addTasksBuilder(
                    int index) {
                return getTasksFieldBuilder().addBuilder(index, TaskInfo.getDefaultInstance());
            }

            /**
             * Live builders for every entry, so each can be edited in place. Switches to
             * field-builder mode.
             */
            public List<TaskInfo.TaskInfoBuilder>
            getTasksBuilderList() {
                return getTasksFieldBuilder().getBuilderList();
            }

            /**
             * Converts list mode to field-builder mode once. The current list and its ownership
             * flag are handed over, and tasks_ is nulled so no code path reads the old storage
             * again.
             */
            private RepeatedFieldBuilder<TaskInfo, TaskInfo.TaskInfoBuilder, TaskInfoOrBuilder> getTasksFieldBuilder() {
                if (tasksBuilder_ == null) {
                    tasksBuilder_ =
                            new RepeatedFieldBuilder<TaskInfo, TaskInfo.TaskInfoBuilder, TaskInfoOrBuilder>(
                                    tasks_,
                                    ((bitField0_ & 0x00000001) == 0x00000001),
                                    getParentForChildren(),
                                    isClean());
                    tasks_ = null;
                }
                return tasksBuilder_;
            }
        }

        static {
            // Builds the shared default TaskList, whose tasks list is empty after initFields.
            defaultInstance = new TaskList(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only accessors for TaskInfo's five fields. Each string field offers both String and raw
     * ByteString forms, and each field has a has-method reporting whether it was set.
     */
    public interface TaskInfoOrBuilder
            extends
            MessageOrBuilder {

        boolean hasTaskId();

        String getTaskId();

        ByteString
        getTaskIdBytes();

        boolean hasReachNum();

        int getReachNum();

        boolean hasDrawDays();

        int getDrawDays();

        boolean hasTips();

        String getTips();

        ByteString
        getTipsBytes();

        boolean hasPreposition();

        String getPreposition();

        ByteString
        getPrepositionBytes();
    }

    /**
     * A task record whose id and reach count are required, while the draw days, tips and
     * preposition values are optional. Each field's presence is tracked in bitField0_, separately
     * from its value.
     */
    public static final class TaskInfo extends
            GeneratedMessage implements
            TaskInfoOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Receives copied fields and the presence mask from TaskInfoBuilder.buildPartial. This
         * constructor copies only the unknown fields.
         */
        private TaskInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private TaskInfo(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final TaskInfo defaultInstance;

        public static TaskInfo getDefaultInstance() {
            return defaultInstance;
        }

        public TaskInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until the end of input. Each known tag sets its presence bit and stores the
         * value, so a field that appears twice keeps the last value read.
         */
        private TaskInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws
                InvalidProtocolBufferException {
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
                        default: {
                            if (!parseUnknownField(
                                    input,
                                    unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The id is stored as raw
                        // bytes and decoded to a String only when getTaskId is called.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            taskId_ = input.readBytes();
                            break;
                        }
                        // Tag 16 is field 2 as a varint (2 << 3 | 0). readInt32 truncates the
                        // varint to 32 bits.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            reachNum_ = input.readInt32();
                            break;
                        }
                        // Tag 24 is field 3 as a varint (3 << 3 | 0).
                        case 24: {
                            bitField0_ |= 0x00000004;
                            drawDays_ = input.readInt32();
                            break;
                        }
                        // Tag 34 is field 4 with wire type 2 (4 << 3 | 2). The tips text is kept
                        // as bytes until first read.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            tips_ = input.readBytes();
                            break;
                        }
                        // Tag 42 is field 5 with wire type 2 (5 << 3 | 2).
                        case 42: {
                            bitField0_ |= 0x00000010;
                            preposition_ = input.readBytes();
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
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SureLiveProto.taskInfoDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SureLiveProto.taskInfoAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TaskInfo.class,
                            TaskInfoBuilder.class);
        }

        /**
         * Parser used directly and by TaskList's parsing constructor for each nested entry.
         */
        public static Parser<TaskInfo>
                PARSER =
                new AbstractParser<TaskInfo>() {
                    public TaskInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new TaskInfo(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<TaskInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Presence mask: 0x01 id, 0x02 reach count, 0x04 draw days, 0x08 tips, 0x10 preposition. A
         * clear bit means the getter returns the default from initFields.
         */
        private int bitField0_;
        public static final int TASKID_FIELD_NUMBER =
                1;
        /**
         * Holds either a String or a ByteString. Each getter converts on demand and may replace
         * the stored form.
         */
        private Object taskId_;

        public boolean hasTaskId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * A stored ByteString is decoded as UTF-8. The decoded String is cached only when the
         * bytes are valid UTF-8, so invalid input is decoded again, with replacement characters,
         * on each call.
         */
        public String getTaskId() {
            Object ref = taskId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    taskId_ = s;
                }
                return s;
            }
        }

        /**
         * A stored String is encoded to UTF-8 and the ByteString replaces it, so repeated
         * serialization reuses the encoded bytes.
         */
        public ByteString
        getTaskIdBytes() {
            Object ref = taskId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                taskId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int REACHNUM_FIELD_NUMBER =
                2;
        private int reachNum_;

        /**
         * True only when field 2 was read from the wire or copied from a builder that set it. A
         * reach count of 0 can be present or absent.
         */
        public boolean hasReachNum() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns 0 when the field is absent, the default from initFields.
         */
        public int getReachNum() {
            return reachNum_;
        }

        public static final int DRAWDAYS_FIELD_NUMBER =
                3;
        private int drawDays_;

        /**
         * Optional field. The value is 0 when absent, so callers must use hasDrawDays to tell 0
         * from unset.
         */
        public boolean hasDrawDays() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getDrawDays() {
            return drawDays_;
        }

        public static final int TIPS_FIELD_NUMBER =
                4;
        private Object tips_;

        public boolean hasTips() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Same lazy decoding as getTaskId, applied to the tips field. An absent field returns the
         * empty string from initFields.
         */
        public String getTips() {
            Object ref = tips_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    tips_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes and caches the UTF-8 bytes of tips. writeTo and getSerializedSize use this form.
         */
        public ByteString
        getTipsBytes() {
            Object ref = tips_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                tips_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PREPOSITION_FIELD_NUMBER =
                5;
        private Object preposition_;

        public boolean hasPreposition() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Lazy UTF-8 decoding of the preposition field, with caching only for valid bytes.
         */
        public String getPreposition() {
            Object ref = preposition_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    preposition_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of preposition, used when the field is written to the wire.
         */
        public ByteString
        getPrepositionBytes() {
            Object ref = preposition_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                preposition_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets every field to its default before parsing or for the default instance. Strings
         * start as "" rather than null, so getters never return null.
         */
        private void initFields() {
            taskId_ = "";
            reachNum_ = 0;
            drawDays_ = 0;
            tips_ = "";
            preposition_ = "";
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Requires the id and the reach count. The result is cached, so the two checks run at most
         * once per message.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            // A missing id fails the check even if every other field is present. Tips and
            // preposition are never checked.
            if (!hasTaskId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasReachNum()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Caches the size first, then writes only fields whose presence bit is set, in
            // field-number order, followed by unknown fields.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTaskIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Written as an int32 varint. A negative value takes ten bytes on the wire because
                // it is sign-extended to 64 bits.
                output.writeInt32(2, reachNum_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, drawDays_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getTipsBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getPrepositionBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums the encoded length of each present field. For example, id "t1" costs 1 tag + 1
         * length + 2 bytes = 4, and reach count 7 costs 1 tag + 1 byte = 2, giving 6 before
         * unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeBytesSize counts the tag, a varint length and the UTF-8 bytes.
                // getTaskIdBytes may cache the encoded form as a side effect.
                size += CodedOutputStream.computeBytesSize(
                        1, getTaskIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt32Size(2, reachNum_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeInt32Size(3, drawDays_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBytesSize(
                        4, getTipsBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeBytesSize(
                        5, getPrepositionBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Whole-message parse helpers. Each throws InvalidProtocolBufferException when the id or
         * the reach count is missing, because the parser checks isInitialized.
         */
        public static TaskInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskInfo parseFrom(
                InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TaskInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TaskInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TaskInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TaskInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TaskInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Creates a builder with every field unset. build fails until setTaskId and setReachNum
         * have been called.
         */
        public static TaskInfoBuilder newBuilder() {
            return TaskInfoBuilder.create();
        }

        public TaskInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields the prototype has set. Unset fields keep the new builder's
         * defaults.
         */
        public static TaskInfoBuilder newBuilder(TaskInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public TaskInfoBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected TaskInfoBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            TaskInfoBuilder builder =
                    new TaskInfoBuilder(parent);
            return builder;
        }

        /**
         * Mutable TaskInfo. Setters record a value and its presence bit, clearers restore the
         * default and drop the bit, and buildPartial copies both into a new message.
         */
        public static final class TaskInfoBuilder extends
                GeneratedMessage.Builder<TaskInfoBuilder> implements
                TaskInfoOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SureLiveProto.taskInfoDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SureLiveProto.taskInfoAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TaskInfo.class,
                                TaskInfoBuilder.class);
            }

            private TaskInfoBuilder() {
                maybeForceBuilderInitialization();
            }

            private TaskInfoBuilder(GeneratedMessage.BuilderParent
                                             parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The branch is empty because this type has no message-typed fields that would need a
             * field builder.
             */
            private void maybeForceBuilderInitialization() {
                if (TaskInfo.alwaysUseFieldBuilders) {
                }
            }

            private static TaskInfoBuilder create() {
                return new TaskInfoBuilder();
            }

            @Override
            public TaskInfoBuilder clear() {
                super.clear();
                taskId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                reachNum_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                drawDays_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                tips_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                preposition_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public TaskInfoBuilder clone() {
                // Snapshot-and-merge copy. Only fields whose presence bits are set carry over to
                // the clone.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SureLiveProto.taskInfoDescriptor;
            }

            @Override
            public TaskInfo getDefaultInstanceForType() {
                return TaskInfo.getDefaultInstance();
            }

            @Override
            public TaskInfo build() {
                TaskInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public TaskInfo buildPartial() {
                TaskInfo result = new TaskInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.taskId_ = taskId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.reachNum_ = reachNum_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.drawDays_ = drawDays_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.tips_ = tips_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.preposition_ = preposition_;
                // The rebuilt mask becomes the message's presence mask. For example, a builder
                // mask of 0x03 yields a message that reports only the id and the reach count as
                // present.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public TaskInfoBuilder mergeFrom(Message other) {
                if (other instanceof TaskInfo) {
                    return mergeFrom((TaskInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites a field only when the other message has it set. A field absent there
             * keeps its current value here, and unknown fields are combined.
             */
            public TaskInfoBuilder mergeFrom(TaskInfo other) {
                if (other == TaskInfo.getDefaultInstance()) return this;
                // The stored object is copied as is, String or ByteString, without decoding, so
                // merging does not pay for UTF-8 conversion.
                if (other.hasTaskId()) {
                    bitField0_ |= 0x00000001;
                    taskId_ = other.taskId_;
                    onChanged();
                }
                if (other.hasReachNum()) {
                    // Integer fields go through their setters, which set the presence bit and
                    // notify the parent in the same step.
                    setReachNum(other.getReachNum());
                }
                if (other.hasDrawDays()) {
                    setDrawDays(other.getDrawDays());
                }
                if (other.hasTips()) {
                    bitField0_ |= 0x00000008;
                    tips_ = other.tips_;
                    onChanged();
                }
                if (other.hasPreposition()) {
                    bitField0_ |= 0x00000010;
                    preposition_ = other.preposition_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasTaskId()) {

                    return false;
                }
                if (!hasReachNum()) {

                    return false;
                }

                return true;
            }

            @Override
            public TaskInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TaskInfo parsedMessage = null;
                try {
                    parsedMessage = TaskInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TaskInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message's mask: 0x01 id through 0x10 preposition.
             */
            private int bitField0_;

            private Object taskId_ = "";

            public boolean hasTaskId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Decodes a stored ByteString and always caches the resulting String, whether or not
             * the bytes were valid UTF-8.
             */
            public String getTaskId() {
                Object ref = taskId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    taskId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a stored String to UTF-8 and keeps the ByteString form. Later calls in
             * either direction swap the cached form again.
             */
            public ByteString
            getTaskIdBytes() {
                Object ref = taskId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    taskId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null before changing anything, then marks the id present and notifies the
             * parent builder through onChanged.
             */
            public TaskInfoBuilder setTaskId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                taskId_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the presence bit and restores the default instance's id, the empty string.
             */
            public TaskInfoBuilder clearTaskId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                taskId_ = getDefaultInstance().getTaskId();
                onChanged();
                return this;
            }

            /**
             * Stores raw bytes without checking that they are valid UTF-8. They are decoded only
             * if getTaskId is called.
             */
            public TaskInfoBuilder setTaskIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                taskId_ = value;
                onChanged();
                return this;
            }

            private int reachNum_;

            public boolean hasReachNum() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getReachNum() {
                return reachNum_;
            }

            /**
             * Any int is accepted, including negatives and 0. Setting 0 still marks the field
             * present, so build succeeds.
             */
            public TaskInfoBuilder setReachNum(
                    int value) {
                bitField0_ |= 0x00000002;
                reachNum_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops presence and restores 0, so build fails until the reach count is set again.
             */
            public TaskInfoBuilder clearReachNum() {
                bitField0_ = (bitField0_ & ~0x00000002);
                reachNum_ = 0;
                onChanged();
                return this;
            }

            private int drawDays_;

            public boolean hasDrawDays() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getDrawDays() {
                return drawDays_;
            }

            /**
             * Marks draw days present with the given value. The field is optional, so build does
             * not depend on it.
             */
            public TaskInfoBuilder setDrawDays(
                    int value) {
                bitField0_ |= 0x00000004;
                drawDays_ = value;
                onChanged();
                return this;
            }

            /**
             * Returns draw days to absent with value 0.
             */
            public TaskInfoBuilder clearDrawDays() {
                bitField0_ = (bitField0_ & ~0x00000004);
                drawDays_ = 0;
                onChanged();
                return this;
            }

            private Object tips_ = "";

            public boolean hasTips() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Lazy decoding of tips with unconditional caching, the same as getTaskId on this
             * builder.
             */
            public String getTips() {
                Object ref = tips_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    tips_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getTipsBytes() {
                Object ref = tips_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tips_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected. Any other string, including "", marks tips as present.
             */
            public TaskInfoBuilder setTips(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                tips_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default "" taken from the default instance and drops presence.
             */
            public TaskInfoBuilder clearTips() {
                bitField0_ = (bitField0_ & ~0x00000008);
                tips_ = getDefaultInstance().getTips();
                onChanged();
                return this;
            }

            /**
             * Stores tips as raw bytes, to be decoded only when read as a String.
             */
            public TaskInfoBuilder setTipsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                tips_ = value;
                onChanged();
                return this;
            }

            private Object preposition_ = "";

            public boolean hasPreposition() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * Lazy decoding of preposition, caching the String form.
             */
            public String getPreposition() {
                Object ref = preposition_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    preposition_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getPrepositionBytes() {
                Object ref = preposition_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    preposition_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected before any state changes. Otherwise preposition becomes present
             * with the given text.
             */
            public TaskInfoBuilder setPreposition(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                preposition_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears presence and resets preposition to the default instance's empty string.
             */
            public TaskInfoBuilder clearPreposition() {
                bitField0_ = (bitField0_ & ~0x00000010);
                preposition_ = getDefaultInstance().getPreposition();
                onChanged();
                return this;
            }

            /**
             * Stores preposition as raw bytes without UTF-8 validation.
             */
            public TaskInfoBuilder setPrepositionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                preposition_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // Creates the shared default TaskInfo with empty strings, zero numbers and no presence
            // bits set.
            defaultInstance = new TaskInfo(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view of TaskRef's single id field, in String and ByteString forms.
     */
    public interface TaskRefOrBuilder
            extends
            MessageOrBuilder {

        boolean hasTaskId();

        String getTaskId();

        ByteString
        getTaskIdBytes();
    }

    /**
     * A message carrying a single required id string as field number 1. Its structure matches the
     * id part of TaskInfo.
     */
    public static final class TaskRef extends
            GeneratedMessage implements
            TaskRefOrBuilder {
        private static final long serialVersionUID = 0L;

        private TaskRef(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private TaskRef(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final TaskRef defaultInstance;

        public static TaskRef getDefaultInstance() {
            return defaultInstance;
        }

        public TaskRef getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses tag 10 (field 1, wire type 2) into taskId_ as raw bytes. Any other tag is kept as
         * an unknown field.
         */
        private TaskRef(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws
                InvalidProtocolBufferException {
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
                        default: {
                            if (!parseUnknownField(
                                    input,
                                    unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Repeated id fields overwrite each other, so the last one in the stream
                        // wins.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            taskId_ = input.readBytes();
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
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SureLiveProto.taskRefDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SureLiveProto.taskRefAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TaskRef.class,
                            TaskRefBuilder.class);
        }

        public static Parser<TaskRef>
                PARSER =
                new AbstractParser<TaskRef>() {
                    public TaskRef parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new TaskRef(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<TaskRef> getParserForType() {
            return PARSER;
        }

        /**
         * Only bit 0x01 is used. It records whether the id was present on the wire or in the
         * builder.
         */
        private int bitField0_;
        public static final int TASKID_FIELD_NUMBER =
                1;
        private Object taskId_;

        public boolean hasTaskId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes the stored bytes on first access. The String is cached only when the bytes are
         * valid UTF-8.
         */
        public String getTaskId() {
            Object ref = taskId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    taskId_ = s;
                }
                return s;
            }
        }

        /**
         * Returns the id as bytes, encoding and caching them if a String is stored.
         */
        public ByteString
        getTaskIdBytes() {
            Object ref = taskId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                taskId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * The empty string is the default id, also returned when hasTaskId is false.
         */
        private void initFields() {
            taskId_ = "";
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Fails and caches 0 when the id is missing. It is checked once per message, since
         * messages do not change.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            if (!hasTaskId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes the id only when present. A message built through buildPartial without an id
            // writes only its unknown fields.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTaskIdBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * An id of "abc" adds 1 tag + 1 length + 3 bytes = 5 to the total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(
                        1, getTaskIdBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Static parse helpers. All of them reject input that lacks the required id.
         */
        public static TaskRef parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskRef parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskRef parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskRef parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskRef parseFrom(
                InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TaskRef parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TaskRef parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TaskRef parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TaskRef parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TaskRef parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty builder. setTaskId or setTaskIdBytes must be called before build will succeed.
         */
        public static TaskRefBuilder newBuilder() {
            return TaskRefBuilder.create();
        }

        public TaskRefBuilder newBuilderForType() {
            return newBuilder();
        }

        public static TaskRefBuilder newBuilder(TaskRef prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public TaskRefBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected TaskRefBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            TaskRefBuilder builder =
                    new TaskRefBuilder(parent);
            return builder;
        }

        /**
         * Mutable TaskRef. It tracks the id value and its presence bit, just as TaskInfoBuilder
         * does for the same field.
         */
        public static final class TaskRefBuilder extends
                GeneratedMessage.Builder<TaskRefBuilder> implements
                TaskRefOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SureLiveProto.taskRefDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SureLiveProto.taskRefAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TaskRef.class,
                                TaskRefBuilder.class);
            }

            private TaskRefBuilder() {
                maybeForceBuilderInitialization();
            }

            private TaskRefBuilder(GeneratedMessage.BuilderParent
                                           parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The branch is empty because there is no nested message field to prepare.
             */
            private void maybeForceBuilderInitialization() {
                if (TaskRef.alwaysUseFieldBuilders) {
                }
            }

            private static TaskRefBuilder create() {
                return new TaskRefBuilder();
            }

            @Override
            public TaskRefBuilder clear() {
                super.clear();
                taskId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public TaskRefBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SureLiveProto.taskRefDescriptor;
            }

            @Override
            public TaskRef getDefaultInstanceForType() {
                return TaskRef.getDefaultInstance();
            }

            @Override
            public TaskRef build() {
                TaskRef result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public TaskRef buildPartial() {
                TaskRef result = new TaskRef(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.taskId_ = taskId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public TaskRefBuilder mergeFrom(Message other) {
                if (other instanceof TaskRef) {
                    return mergeFrom((TaskRef) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Takes the other message's id object as stored, but only when it is present there.
             */
            public TaskRefBuilder mergeFrom(TaskRef other) {
                if (other == TaskRef.getDefaultInstance()) return this;
                if (other.hasTaskId()) {
                    bitField0_ |= 0x00000001;
                    taskId_ = other.taskId_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasTaskId()) {

                    return false;
                }

                return true;
            }

            @Override
            public TaskRefBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TaskRef parsedMessage = null;
                try {
                    parsedMessage = TaskRef.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TaskRef) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object taskId_ = "";

            public boolean hasTaskId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Decodes and caches the String form of a stored ByteString.
             */
            public String getTaskId() {
                Object ref = taskId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    taskId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes and caches the ByteString form of a stored String.
             */
            public ByteString
            getTaskIdBytes() {
                Object ref = taskId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    taskId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected. An empty string is accepted and counts as present.
             */
            public TaskRefBuilder setTaskId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                taskId_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops presence and restores the empty default id.
             */
            public TaskRefBuilder clearTaskId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                taskId_ = getDefaultInstance().getTaskId();
                onChanged();
                return this;
            }

            /**
             * Accepts raw bytes without validating them as UTF-8.
             */
            public TaskRefBuilder setTaskIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                taskId_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // The shared default TaskRef has an empty id and no presence bit, so it fails
            // isInitialized.
            defaultInstance = new TaskRef(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only access to PkgStatus's repeated int32 values, as a boxed list or by index.
     */
    public interface PkgStatusOrBuilder
            extends
            MessageOrBuilder {

        List<Integer>
        getPkgStatusList();

        int getPkgStatusCount();

        int getPkgStatus(int index);
    }

    /**
     * A message holding an ordered list of int32 values under field number 1. The list is written
     * unpacked but accepted in both packed and unpacked form.
     */
    public static final class PkgStatus extends
            GeneratedMessage implements
            PkgStatusOrBuilder {
        private static final long serialVersionUID = 0L;

        private PkgStatus(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private PkgStatus(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final PkgStatus defaultInstance;

        public static PkgStatus getDefaultInstance() {
            return defaultInstance;
        }

        public PkgStatus getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Accepts both wire shapes for field 1 and appends values in stream order. A mix of packed
         * and unpacked runs in one message yields one combined list.
         */
        private PkgStatus(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws
                InvalidProtocolBufferException {
            initFields();
            // Bit 1 records whether pkgStatus_ has been replaced by a private ArrayList during
            // this parse.
            int mutable_bitField0_ = 0;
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
                        default: {
                            if (!parseUnknownField(
                                    input,
                                    unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a single varint (1 << 3 | 0). Each such tag adds one
                        // value.
                        case 8: {
                            if (
                                    (mutable_bitField0_ & 1) != 1) {
                                pkgStatus_ =
                                        new ArrayList<Integer>();
                                mutable_bitField0_ |= 1;
                            }
                            pkgStatus_.add(input.readInt32());
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). For example, length 3
                        // followed by the varints for 1 and 300 (one byte and two bytes) adds [1,
                        // 300].
                        case 10: {
                            // packed encoding: a length-delimited run of values
                            int length = input.pushLimit(
                                    input.readRawVarint32());
                            // The list is allocated only if the run has at least one byte, so an
                            // empty run leaves the shared empty list in place.
                            if (
                                    (mutable_bitField0_ & 1) != 1 && input.getBytesUntilLimit() > 0) {
                                pkgStatus_ =
                                        new ArrayList<Integer>();
                                mutable_bitField0_ |= 1;
                            }
                            // Values are read until the pushed limit is reached. A run that ends
                            // partway through a varint fails inside readInt32.
                            while (input.getBytesUntilLimit() > 0) {
                                pkgStatus_.add(input.readInt32());
                            }
                            // Restores the outer limit saved by pushLimit, so reading continues
                            // with the next tag after the run.
                            input.popLimit(length);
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
                // Freezes the list if it was allocated, including when parsing failed, so an
                // unfinished message cannot be changed through its list.
                if ((mutable_bitField0_ & 1) == 1) {
                    pkgStatus_ = Collections.unmodifiableList(pkgStatus_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SureLiveProto.pkgStatusDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SureLiveProto.pkgStatusAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PkgStatus.class,
                            PkgStatusBuilder.class);
        }

        public static Parser<PkgStatus>
                PARSER =
                new AbstractParser<PkgStatus>() {
                    public PkgStatus parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new PkgStatus(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<PkgStatus> getParserForType() {
            return PARSER;
        }

        /**
         * Field number used both when reading tags 8 and 10 and when writing each value.
         */
        public static final int PKGSTATUS_FIELD_NUMBER =
                1;
        /**
         * Either the immutable empty list or an unmodifiable list of boxed Integers. It is never
         * null on a constructed message.
         */
        private List<Integer> pkgStatus_;

        public List<Integer>
        getPkgStatusList() {
            return pkgStatus_;
        }

        public int getPkgStatusCount() {
            return pkgStatus_.size();
        }

        /**
         * Unboxes the element at index. An index out of range throws IndexOutOfBoundsException.
         */
        public int getPkgStatus(int index) {
            return pkgStatus_.get(index);
        }

        private void initFields() {
            pkgStatus_ = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            // No required fields exist, so the check is cached as 1 on the first call.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes each value as its own tag 8 plus varint, the unpacked form. The parsing
            // constructor reads this form through case 8.
            getSerializedSize();
            for (int i = 0; i < pkgStatus_.size(); i++) {
                output.writeInt32(
                        1, pkgStatus_.get(i).intValue());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Counts each value's varint body, then one tag byte per value. For example, [1, 300]
         * gives 1 + 2 body bytes plus 2 tag bytes = 5.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < pkgStatus_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(pkgStatus_.get(i).intValue());
                }
                size += dataSize;
                // One byte per tag is enough because tag 8 fits in a single varint byte.
                size += 1 * getPkgStatusList().size();
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Static parse helpers. Since no field is required, they reject only malformed input,
         * never missing fields.
         */
        public static PkgStatus parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PkgStatus parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PkgStatus parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PkgStatus parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PkgStatus parseFrom(
                InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PkgStatus parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PkgStatus parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PkgStatus parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PkgStatus parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PkgStatus parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty builder sharing the immutable empty list until the first add.
         */
        public static PkgStatusBuilder newBuilder() {
            return PkgStatusBuilder.create();
        }

        public PkgStatusBuilder newBuilderForType() {
            return newBuilder();
        }

        public static PkgStatusBuilder newBuilder(PkgStatus prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public PkgStatusBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected PkgStatusBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            PkgStatusBuilder builder =
                    new PkgStatusBuilder(parent);
            return builder;
        }

        /**
         * Mutable PkgStatus, using a copy-on-write list guarded by bit 0x1 of bitField0_.
         */
        public static final class PkgStatusBuilder extends
                GeneratedMessage.Builder<PkgStatusBuilder> implements
                PkgStatusOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SureLiveProto.pkgStatusDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SureLiveProto.pkgStatusAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PkgStatus.class,
                                PkgStatusBuilder.class);
            }

            private PkgStatusBuilder() {
                maybeForceBuilderInitialization();
            }

            private PkgStatusBuilder(GeneratedMessage.BuilderParent
                                             parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The branch is empty because integer values have no nested builders.
             */
            private void maybeForceBuilderInitialization() {
                if (PkgStatus.alwaysUseFieldBuilders) {
                }
            }

            private static PkgStatusBuilder create() {
                return new PkgStatusBuilder();
            }

            @Override
            public PkgStatusBuilder clear() {
                super.clear();
                pkgStatus_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public PkgStatusBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SureLiveProto.pkgStatusDescriptor;
            }

            @Override
            public PkgStatus getDefaultInstanceForType() {
                return PkgStatus.getDefaultInstance();
            }

            @Override
            public PkgStatus build() {
                PkgStatus result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public PkgStatus buildPartial() {
                PkgStatus result = new PkgStatus(this);
                int from_bitField0_ = bitField0_;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    pkgStatus_ = Collections.unmodifiableList(pkgStatus_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.pkgStatus_ = pkgStatus_;
                onBuilt();
                return result;
            }

            @Override
            public PkgStatusBuilder mergeFrom(Message other) {
                if (other instanceof PkgStatus) {
                    return mergeFrom((PkgStatus) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Adopts the other list by reference when this builder's list is empty. Otherwise it
             * appends to a private copy, so [5] merged with [6, 7] gives [5, 6, 7].
             */
            public PkgStatusBuilder mergeFrom(PkgStatus other) {
                if (other == PkgStatus.getDefaultInstance()) return this;
                if (!other.pkgStatus_.isEmpty()) {
                    if (pkgStatus_.isEmpty()) {
                        pkgStatus_ = other.pkgStatus_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensurePkgStatusIsMutable();
                        pkgStatus_.addAll(
                                other.pkgStatus_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public PkgStatusBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PkgStatus parsedMessage = null;
                try {
                    parsedMessage = PkgStatus.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PkgStatus) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 means pkgStatus_ is an ArrayList owned by this builder and can be changed in
             * place.
             */
            private int bitField0_;

            private List<Integer> pkgStatus_ =
                    Collections.emptyList();

            /**
             * Copies a shared or immutable list into a new ArrayList before the first in-place
             * change. Later edits skip the copy until ownership is dropped again.
             */
            private void ensurePkgStatusIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    pkgStatus_ = new ArrayList<Integer>(pkgStatus_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Returns a read-only wrapper, so callers cannot change the builder's list directly.
             */
            public List<Integer>
            getPkgStatusList() {
                return Collections.unmodifiableList(pkgStatus_);
            }

            public int getPkgStatusCount() {
                return pkgStatus_.size();
            }

            public int getPkgStatus(int index) {
                return pkgStatus_.get(index);
            }

            /**
             * Replaces the value at index after ensuring ownership. An index outside the current
             * size throws IndexOutOfBoundsException.
             */
            public PkgStatusBuilder setPkgStatus(
                    int index, int value) {
                ensurePkgStatusIsMutable();
                pkgStatus_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Appends the value, boxed into the list, after ensuring ownership.
             */
            public PkgStatusBuilder addPkgStatus(int value) {
                ensurePkgStatusIsMutable();
                pkgStatus_.add(value);
                onChanged();
                return this;
            }

            /**
             * Appends all values in iteration order through the superclass helper.
             */
            public PkgStatusBuilder addAllPkgStatus(
                    Iterable<? extends Integer> values) {
                ensurePkgStatusIsMutable();
                GeneratedMessage.Builder.addAll(
                        values, pkgStatus_);
                onChanged();
                return this;
            }

            /**
             * Switches back to the shared empty list instead of clearing the current list in
             * place.
             */
            public PkgStatusBuilder clearPkgStatus() {
                pkgStatus_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }
        }

        static {
            // The shared default PkgStatus holds the empty list.
            defaultInstance = new PkgStatus(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only access to ConSignInfo's two required values and its optional string, each with a
     * presence check.
     */
    public interface ConSignInfoOrBuilder
            extends
            MessageOrBuilder {

        boolean hasConSignDays();

        int getConSignDays();

        boolean hasSigned();

        boolean getSigned();

        boolean hasGiftId();

        String getGiftId();

        ByteString
        getGiftIdBytes();
    }

    /**
     * A message whose conSignDays int32 (field 1) and signed bool (field 2) are required, while
     * giftId (field 3) is an optional string.
     */
    public static final class ConSignInfo extends
            GeneratedMessage implements
            ConSignInfoOrBuilder {
        private static final long serialVersionUID = 0L;

        private ConSignInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ConSignInfo(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final ConSignInfo defaultInstance;

        public static ConSignInfo getDefaultInstance() {
            return defaultInstance;
        }

        public ConSignInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads the three known tags and keeps all other fields as unknown. For repeated scalar
         * tags, the last value read wins.
         */
        private ConSignInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws
                InvalidProtocolBufferException {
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
                        default: {
                            if (!parseUnknownField(
                                    input,
                                    unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint (1 << 3 | 0), truncated to 32 bits by
                        // readInt32.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            conSignDays_ = input.readInt32();
                            break;
                        }
                        // Tag 16 is field 2 as a varint (2 << 3 | 0). readBool treats any nonzero
                        // varint as true.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            signed_ = input.readBool();
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2 (3 << 3 | 2). The value is kept as
                        // bytes until getGiftId decodes it.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            giftId_ = input.readBytes();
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
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SureLiveProto.conSignInfoDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SureLiveProto.conSignInfoAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ConSignInfo.class,
                            ConSignInfoBuilder.class);
        }

        public static Parser<ConSignInfo>
                PARSER =
                new AbstractParser<ConSignInfo>() {
                    public ConSignInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new ConSignInfo(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ConSignInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Presence mask: 0x1 conSignDays, 0x2 signed, 0x4 giftId.
         */
        private int bitField0_;
        public static final int CONSIGNDAYS_FIELD_NUMBER =
                1;
        private int conSignDays_;

        public boolean hasConSignDays() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getConSignDays() {
            return conSignDays_;
        }

        public static final int SIGNED_FIELD_NUMBER =
                2;
        /**
         * Defaults to false. hasSigned is the only way to tell an explicit false from an absent
         * field.
         */
        private boolean signed_;

        public boolean hasSigned() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public boolean getSigned() {
            return signed_;
        }

        public static final int GIFTID_FIELD_NUMBER =
                3;
        private Object giftId_;

        public boolean hasGiftId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Decodes giftId on demand and caches the String only when the bytes are valid UTF-8.
         */
        public String getGiftId() {
            Object ref = giftId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    giftId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes giftId to UTF-8 and caches the bytes for serialization.
         */
        public ByteString
        getGiftIdBytes() {
            Object ref = giftId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                giftId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults used when a field is absent: 0, false and the empty string.
         */
        private void initFields() {
            conSignDays_ = 0;
            signed_ = false;
            giftId_ = "";
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Both required fields must be present. Present values of 0 or false pass, since only
         * presence is checked.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            if (!hasConSignDays()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSigned()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes present fields in field-number order, then unknown fields, after caching the
            // size.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, conSignDays_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBool(2, signed_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getGiftIdBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * For example, conSignDays 5 (1 tag + 1 byte), signed true (1 tag + 1 byte) and giftId
         * "g1" (1 + 1 + 2) total 8 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt32Size(
                        1, conSignDays_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBoolSize(2, signed_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(
                        3, getGiftIdBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Static parse helpers that reject input lacking conSignDays or signed.
         */
        public static ConSignInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConSignInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConSignInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConSignInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConSignInfo parseFrom(
                InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ConSignInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ConSignInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ConSignInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ConSignInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ConSignInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty builder. setConSignDays and setSigned must both be called before build succeeds.
         */
        public static ConSignInfoBuilder newBuilder() {
            return ConSignInfoBuilder.create();
        }

        public ConSignInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        public static ConSignInfoBuilder newBuilder(ConSignInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public ConSignInfoBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected ConSignInfoBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            ConSignInfoBuilder builder =
                    new ConSignInfoBuilder(parent);
            return builder;
        }

        /**
         * Mutable ConSignInfo, tracking each value together with its presence bit.
         */
        public static final class ConSignInfoBuilder extends
                GeneratedMessage.Builder<ConSignInfoBuilder> implements
                ConSignInfoOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SureLiveProto.conSignInfoDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SureLiveProto.conSignInfoAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ConSignInfo.class,
                                ConSignInfoBuilder.class);
            }

            private ConSignInfoBuilder() {
                maybeForceBuilderInitialization();
            }

            private ConSignInfoBuilder(GeneratedMessage.BuilderParent
                                               parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The branch is empty because there are no nested message fields.
             */
            private void maybeForceBuilderInitialization() {
                if (ConSignInfo.alwaysUseFieldBuilders) {
                }
            }

            private static ConSignInfoBuilder create() {
                return new ConSignInfoBuilder();
            }

            @Override
            public ConSignInfoBuilder clear() {
                super.clear();
                conSignDays_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                signed_ = false;
                bitField0_ = (bitField0_ & ~0x00000002);
                giftId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            @Override
            public ConSignInfoBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SureLiveProto.conSignInfoDescriptor;
            }

            @Override
            public ConSignInfo getDefaultInstanceForType() {
                return ConSignInfo.getDefaultInstance();
            }

            @Override
            public ConSignInfo build() {
                ConSignInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public ConSignInfo buildPartial() {
                ConSignInfo result = new ConSignInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.conSignDays_ = conSignDays_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.signed_ = signed_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.giftId_ = giftId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public ConSignInfoBuilder mergeFrom(Message other) {
                if (other instanceof ConSignInfo) {
                    return mergeFrom((ConSignInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the fields present in the other message, using setters for the numeric
             * and boolean fields and the stored object for giftId.
             */
            public ConSignInfoBuilder mergeFrom(ConSignInfo other) {
                if (other == ConSignInfo.getDefaultInstance()) return this;
                if (other.hasConSignDays()) {
                    setConSignDays(other.getConSignDays());
                }
                if (other.hasSigned()) {
                    setSigned(other.getSigned());
                }
                if (other.hasGiftId()) {
                    bitField0_ |= 0x00000004;
                    giftId_ = other.giftId_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasConSignDays()) {

                    return false;
                }
                if (!hasSigned()) {

                    return false;
                }

                return true;
            }

            @Override
            public ConSignInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ConSignInfo parsedMessage = null;
                try {
                    parsedMessage = ConSignInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ConSignInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int conSignDays_;

            public boolean hasConSignDays() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getConSignDays() {
                return conSignDays_;
            }

            /**
             * Marks conSignDays present. Any int, including 0 or a negative value, is accepted.
             */
            public ConSignInfoBuilder setConSignDays(
                    int value) {
                bitField0_ |= 0x00000001;
                conSignDays_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops presence and resets to 0, so build fails until the value is set again.
             */
            public ConSignInfoBuilder clearConSignDays() {
                bitField0_ = (bitField0_ & ~0x00000001);
                conSignDays_ = 0;
                onChanged();
                return this;
            }

            private boolean signed_;

            public boolean hasSigned() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public boolean getSigned() {
                return signed_;
            }

            /**
             * Setting false still marks the field present, which is enough for the required-field
             * check.
             */
            public ConSignInfoBuilder setSigned(
                    boolean value) {
                bitField0_ |= 0x00000002;
                signed_ = value;
                onChanged();
                return this;
            }

            /**
             * Makes the signed field absent again with the default false.
             */
            public ConSignInfoBuilder clearSigned() {
                bitField0_ = (bitField0_ & ~0x00000002);
                signed_ = false;
                onChanged();
                return this;
            }

            private Object giftId_ = "";

            public boolean hasGiftId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Decodes giftId bytes and always caches the String form.
             */
            public String getGiftId() {
                Object ref = giftId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    giftId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes giftId to UTF-8 and keeps the bytes for serialization.
             */
            public ByteString
            getGiftIdBytes() {
                Object ref = giftId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    giftId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected before any state changes. An empty string is accepted as present.
             */
            public ConSignInfoBuilder setGiftId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                giftId_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the empty default giftId and clears its presence bit.
             */
            public ConSignInfoBuilder clearGiftId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                giftId_ = getDefaultInstance().getGiftId();
                onChanged();
                return this;
            }

            /**
             * Stores raw bytes for giftId without validating them as UTF-8.
             */
            public ConSignInfoBuilder setGiftIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                giftId_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // The shared default ConSignInfo has every field absent, so it fails isInitialized.
            defaultInstance = new ConSignInfo(true);
            defaultInstance.initFields();
        }
    }
}
