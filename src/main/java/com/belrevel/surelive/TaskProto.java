/*
 * Defines nine protocol buffer message types, each as an immutable message class, a mutable
 * builder and a read-only interface that both implement, along with the file descriptor that
 * describes them. Data comes in through each class's PARSER, whose parsePartialFrom runs a private
 * stream constructor; that constructor reads tagged fields into private fields and records each
 * one in the has-bits of bitField0_. Data goes out through writeTo, which writes only fields whose
 * bit is set. Builders gather values through setters or mergeFrom, and build rejects any result
 * whose isInitialized check fails. The descriptor state at the end of the file is set by
 * TaskProto's static initializer, which Java runs before any of those static fields are read.
 */
package com.belrevel.surelive;

import com.google.protobuf.*;

import java.io.ObjectStreamException;

/**
 * Holds the message classes, their builders and OrBuilder interfaces, and the static descriptor
 * state they all read, and it cannot be instantiated. Each message class reaches this state
 * through fields such as TaskProto.TargetRangeDescriptor, so the outer class is initialized before
 * any descriptor is used.
 */
public final class TaskProto {
  private TaskProto() {}
  /**
   * Adds nothing to the given registry. The assigner below also returns null rather than an
   * extension registry, so no call order depends on this method.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Immutable message holding a string targetId (field 1) and two int32 values, start (field 2)
   * and end (field 3). isInitialized requires all three. Instances come from three places: the
   * stream constructor that PARSER uses, the builder constructor that buildPartial uses, and the
   * noInit constructor that the static block calls once for the default instance.
   */
  public static final class TargetRange extends
      GeneratedMessage
      implements TargetRangeOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used only by buildPartial. This constructor takes the builder's unknown fields, and
     * buildPartial then copies the field values and has-bits onto the new object itself.
     */
    private TargetRange(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer. The boolean argument is ignored and only selects this
     * overload. Unknown fields start empty and the fields stay unset until initFields runs.
     */
    private TargetRange(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared singleton whose fields are all at their defaults and whose has-bits are all clear.
     * Builder mergeFrom compares against it by identity, and the builder clear methods for string
     * fields read their reset value from it.
     */
    private static final TargetRange defaultInstance;
    public static TargetRange getDefaultInstance() {
      return defaultInstance;
    }

    public TargetRange getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads fields until the input ends or an end-group tag appears. initFields runs first, so any
     * field missing from the input reads back as the empty string or 0 while its has-bit stays
     * clear. If a field appears twice, the later value wins, because each case simply overwrites
     * the field.
     */
    private TargetRange(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as number*8+type. readTag returns 0 at the
          // end of the input, which case 0 uses to end the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags not matched by a case are stored in unknownFields so that writeTo emits them
            // again. parseUnknownField returns false on an end-group tag, which stops reading.
            // This label comes before the other cases, but Java matches case labels whatever their
            // order.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1*8+2), a length-delimited value. It is stored
            // as raw bytes and decoded to a String only when getTargetId is first called.
            case 10: {
              bitField0_ |= 0x00000001;
              targetId_ = input.readBytes();
              break;
            }
            // Tag 16 is field 2 with wire type 0 (2*8+0), a varint. For example, the bytes 0x10
            // 0x05 set start to 5 and set bit 0x2.
            case 16: {
              bitField0_ |= 0x00000002;
              start_ = input.readInt32();
              break;
            }
            // Tag 24 is field 3 as a varint (3*8+0). It is read the same way as start but recorded
            // in bit 0x4.
            case 24: {
              bitField0_ |= 0x00000004;
              end_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception. Builder mergeFrom uses it to keep
        // the fields that were read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other IO failure is rewrapped so that callers only ever see
        // InvalidProtocolBufferException, and it carries the same partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so the unfinished message attached to an exception
        // still has its unknown fields filled in.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor getDescriptor() {
      return TaskProto.TargetRangeDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TaskProto.TargetRangeAccessor.ensureFieldAccessorsInitialized(
              TargetRange.class, TargetRange.TargetRangeBuilder.class);
    }

    /**
     * Has-bits: 0x1 for targetId, 0x2 for start, 0x4 for end. The has methods test the bit, not
     * the value, so a start explicitly set to 0 counts as present while a start that was never set
     * does not.
     */
    private int bitField0_;
    public static final int TARGETID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The two getters below replace one form with the other
     * as a cache; this changes the stored representation but never the value callers see.
     */
    private Object targetId_;
    
    public boolean hasTargetId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * Returns a cached String directly, and otherwise decodes the stored bytes as UTF-8. The
     * decoded String replaces the bytes only when they are valid UTF-8. Invalid bytes are
     * therefore kept exactly for getTargetIdBytes and writeTo, at the cost of decoding again on
     * every call.
     */
    public String getTargetId() {
      Object ref = targetId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          targetId_ = s;
        }
        return s;
      }
    }
    
    /**
     * Encodes a cached String to UTF-8 and keeps the resulting bytes, so repeated serialization
     * does not encode again. For "abc" this caches a three-byte ByteString. A later getTargetId
     * call decodes those bytes back.
     */
    public ByteString
        getTargetIdBytes() {
      Object ref = targetId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        targetId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int START_FIELD_NUMBER = 2;
    private int start_;
    
    public boolean hasStart() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public int getStart() {
      return start_;
    }
    
    public static final int END_FIELD_NUMBER = 3;
    private int end_;
    
    public boolean hasEnd() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public int getEnd() {
      return end_;
    }
    
    /**
     * Sets default values without touching the has-bits. It is called at the start of parsing and
     * on the default instance.
     */
    private void initFields() {
      targetId_ = "";
      start_ = 0;
      end_ = 0;
    }
    /**
     * Cached result of isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     * Caching is sound because a built message's field values never change after construction.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Checks every field, so a message missing any of targetId, start or end reports false. build
     * throws in that case, and PARSER.parseFrom rejects such input, while parsePartialFrom still
     * returns the incomplete message.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasTargetId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStart()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasEnd()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Called first so that memoizedSerializedSize is filled before anything is written. Its
      // return value is not used here.
      getSerializedSize();
      // Only fields whose has-bit is set are written, in field-number order. Unset fields produce
      // no bytes even though they hold default values.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTargetIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, start_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, end_);
      }
      // Unknown fields kept from parsing are written after the known fields.
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Adds up tag and payload sizes for the set fields and caches the total. Example: targetId
     * "abc", start 5 and end 300 give 5 bytes (one tag byte, one length byte, three data bytes),
     * plus 2 (tag and one varint byte), plus 3 (tag and two varint bytes for 300), for 10 bytes in
     * total plus any unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeBytesSize(1, getTargetIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeInt32Size(2, start_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeInt32Size(3, end_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Hands Java serialization over to GeneratedMessage's replacement object rather than writing
     * these fields directly.
     */
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    /**
     * Every parseFrom and parseDelimitedFrom overload forwards to PARSER. The overloads that take
     * a registry pass it on to parseUnknownField. The delimited overloads first read a varint
     * length and then parse exactly that many bytes.
     */
    public static TargetRange parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TargetRange parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetRange parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TargetRange parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetRange parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetRange parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TargetRange parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TargetRange parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TargetRange parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetRange parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Both newBuilderForType and newBuilder return an empty builder. The protected overload passes
     * a parent to the builder's superclass constructor.
     */
    public TargetRangeBuilder newBuilderForType() { return newBuilder(); }
    public static TargetRangeBuilder newBuilder() { return TargetRangeBuilder.create(); }
    protected TargetRangeBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new TargetRangeBuilder(parent);
    }
    /**
     * Starts from an empty builder and merges the prototype into it, so only fields that are set
     * in the prototype get their has-bits set. toBuilder relies on this to produce an editable
     * copy of the current message.
     */
    public static TargetRangeBuilder newBuilder(TargetRange prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public TargetRangeBuilder toBuilder() { return newBuilder(this); }
    /**
     * Mutable counterpart of TargetRange, with its own has-bits and field storage. Setters mark a
     * field present and call onChanged. buildPartial copies the current state into a new message,
     * and the builder can keep changing afterwards without affecting messages already built.
     */
    public static final class TargetRangeBuilder extends
        GeneratedMessage.Builder<TargetRange.TargetRangeBuilder>
       implements TargetRangeOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return TaskProto.TargetRangeDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TaskProto.TargetRangeAccessor.ensureFieldAccessorsInitialized(
                TargetRange.class, TargetRange.TargetRangeBuilder.class);
      }

      
      private TargetRangeBuilder() {
        maybeForceBuilderInitialization();
      }

      private TargetRangeBuilder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static TargetRange.TargetRangeBuilder create() {
        return new TargetRange.TargetRangeBuilder();
      }

      /**
       * super.clear() first drops the unknown fields. Each field is then reset to its default and
       * its bit cleared, so after this call build fails until all three fields are set again.
       */
      public TargetRange.TargetRangeBuilder clear() {
        super.clear();
        targetId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        start_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        end_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Goes through buildPartial into a fresh builder, so the clone has the same values and
       * has-bits but no parent.
       */
      public TargetRange.TargetRangeBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return TaskProto.TargetRangeDescriptor;
      }

      public TargetRange getDefaultInstanceForType() {
        return TargetRange.getDefaultInstance();
      }

      /**
       * Works like buildPartial but throws an UninitializedMessageException when any of the three
       * fields is unset. For example, a builder on which only setStart(1) was called fails here.
       */
      public TargetRange build() {
        TargetRange result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value whether or not it was set, but copies only the bits that were set. An
       * unset start therefore carries its default 0 with hasStart false. Sharing the targetId_
       * reference is harmless because both String and ByteString are immutable.
       */
      public TargetRange buildPartial() {
        TargetRange result = new TargetRange(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.targetId_ = targetId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.start_ = start_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.end_ = end_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Dispatches to the typed overload when given a TargetRange. Any other Message goes to the
       * superclass, which merges field by field using descriptors.
       */
      public TargetRange.TargetRangeBuilder mergeFrom(Message other) {
        if (other instanceof TargetRange) {
          return mergeFrom((TargetRange)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites only the fields that are set in other and keeps the rest. Example: a builder
       * holding start 5, merged with a message holding only end 9, ends up with start 5 and end 9.
       * Merging the default instance is skipped by an identity check, and unknown fields are
       * appended.
       */
      public TargetRange.TargetRangeBuilder mergeFrom(TargetRange other) {
        if (other == TargetRange.getDefaultInstance()) return this;
        if (other.hasTargetId()) {
          bitField0_ |= 0x00000001;
          // Takes the other message's stored object, String or ByteString, as it is, so merging
          // does no UTF-8 conversion.
          targetId_ = other.targetId_;
          onChanged();
          
        }
        // Calling setStart and setEnd sets the bits and calls onChanged exactly as a direct call
        // would.
        if (other.hasStart()) {
          setStart(other.getStart());
        }
        if (other.hasEnd()) {
          setEnd(other.getEnd());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached, unlike the message's version, because a builder's fields can change at any
       * time.
       */
      public final boolean isInitialized() {
        if (!hasTargetId()) {
          
          return false;
        }
        if (!hasStart()) {
          
          return false;
        }
        if (!hasEnd()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses a TargetRange from the stream and merges it into this builder. parsePartialFrom
       * does not check for required fields. If parsing fails, the partly read message attached to
       * the exception is still merged in the finally block before the exception propagates, so
       * fields read before the error stay in the builder.
       */
      public TargetRange.TargetRangeBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        TargetRange parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TargetRange) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own has-bits, with the same layout as the message's: 0x1 for targetId, 0x2
       * for start, 0x4 for end.
       */
      private int bitField0_;
      
      /**
       * Starts as an empty String so that getTargetId works before any setter is called.
       */
      private Object targetId_ = "";
      
      public boolean hasTargetId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      /**
       * Unlike the message's getter, this caches the decoded String even when the bytes were not
       * valid UTF-8. A later getTargetIdBytes then encodes that String rather than returning the
       * bytes that were stored.
       */
      public String getTargetId() {
        Object ref = targetId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          targetId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getTargetIdBytes() {
        Object ref = targetId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          targetId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Rejects null with a NullPointerException before changing any state. An empty string is
       * accepted and counts as set.
       */
      public TargetRange.TargetRangeBuilder setTargetId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        targetId_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Clears the bit and restores the default instance's value, which initFields set to the
       * empty string.
       */
      public TargetRange.TargetRangeBuilder clearTargetId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        targetId_ = getDefaultInstance().getTargetId();
        onChanged();
        return this;
      }
      
      /**
       * Stores the bytes without checking them as UTF-8. Validity only matters later, when the
       * message's getTargetId decides whether to cache the decoded String.
       */
      public TargetRange.TargetRangeBuilder setTargetIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        targetId_ = value;
        onChanged();
        return this;
      }
      
      private int start_ ;
      
      public boolean hasStart() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public int getStart() {
        return start_;
      }
      
      /**
       * Accepts any int, including negative values and zero. Setting zero still sets the bit, so
       * hasStart becomes true.
       */
      public TargetRange.TargetRangeBuilder setStart(int value) {
        bitField0_ |= 0x00000002;
        start_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Resets start to 0 and clears its bit, so build fails again until start is set.
       */
      public TargetRange.TargetRangeBuilder clearStart() {
        bitField0_ = (bitField0_ & ~0x00000002);
        start_ = 0;
        onChanged();
        return this;
      }
      
      private int end_ ;
      
      public boolean hasEnd() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      
      public int getEnd() {
        return end_;
      }
      
      public TargetRange.TargetRangeBuilder setEnd(int value) {
        bitField0_ |= 0x00000004;
        end_ = value;
        onChanged();
        return this;
      }
      
      public TargetRange.TargetRangeBuilder clearEnd() {
        bitField0_ = (bitField0_ & ~0x00000004);
        end_ = 0;
        onChanged();
        return this;
      }
      
      
    }
    
    /**
     * The single parser for TargetRange. parsePartialFrom runs the stream constructor and does not
     * check for required fields; the inherited parseFrom methods perform that check afterwards.
     */
    public static Parser<TargetRange> PARSER =
        new AbstractParser<TargetRange>() {
      public TargetRange parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TargetRange(input, extensionRegistry);
      }
    };

    @Override
    public Parser<TargetRange> getParserForType() {
      return PARSER;
    }

    static {
      // Created through the ignoring constructor and then given defaults. This block runs when
      // TargetRange is first loaded, before getDefaultInstance can return.
      defaultInstance = new TargetRange(true);
      defaultInstance.initFields();
    }
    
  }
  /**
   * Message with no declared fields. Every tag read from input goes into unknownFields, so its
   * serialized form is exactly those unknown fields, and a freshly built instance serializes to
   * nothing.
   */
  public static final class Empty extends
      GeneratedMessage
      implements EmptyOrBuilder {
    private static final long serialVersionUID = 0L;
    private Empty(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Empty(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final Empty defaultInstance;
    public static Empty getDefaultInstance() {
      return defaultInstance;
    }

    public Empty getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * With no known cases, every non-zero tag falls to the default branch. Reading stops at the
     * end of the input or at an end-group tag.
     */
    private Empty(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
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
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor getDescriptor() {
      return TaskProto.EmptyDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TaskProto.EmptyAccessor.ensureFieldAccessorsInitialized(
              Empty.class, Empty.EmptyBuilder.class);
    }

    
    /**
     * Has no fields to set, and stays so that the static block can call it the same way as in the
     * other classes.
     */
    private void initFields() {
    }
    private byte memoizedIsInitialized = -1;
    /**
     * The first call stores 1 and every later call returns true, because there are no fields to
     * require.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Writes only unknown fields. An Empty made by its builder writes zero bytes.
      getSerializedSize();
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * The size is just the size of the unknown fields, which is 0 for an Empty made by its
     * builder.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    public static Empty parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Empty parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Empty parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Empty parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Empty parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Empty parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Empty parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Empty parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Empty parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Empty parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public EmptyBuilder newBuilderForType() { return newBuilder(); }
    public static EmptyBuilder newBuilder() { return EmptyBuilder.create(); }
    protected EmptyBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new EmptyBuilder(parent);
    }
    public static EmptyBuilder newBuilder(Empty prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public EmptyBuilder toBuilder() { return newBuilder(this); }
    public static final class EmptyBuilder extends
        GeneratedMessage.Builder<Empty.EmptyBuilder>
       implements EmptyOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return TaskProto.EmptyDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TaskProto.EmptyAccessor.ensureFieldAccessorsInitialized(
                Empty.class, Empty.EmptyBuilder.class);
      }

      
      private EmptyBuilder() {
        maybeForceBuilderInitialization();
      }

      private EmptyBuilder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Empty.EmptyBuilder create() {
        return new Empty.EmptyBuilder();
      }

      /**
       * Only super.clear() is needed here, which drops the unknown fields.
       */
      public Empty.EmptyBuilder clear() {
        super.clear();
        return this;
      }

      public Empty.EmptyBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return TaskProto.EmptyDescriptor;
      }

      public Empty getDefaultInstanceForType() {
        return Empty.getDefaultInstance();
      }

      public Empty build() {
        Empty result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * There are no fields to copy. The message constructor takes the unknown fields from this
       * builder.
       */
      public Empty buildPartial() {
        Empty result = new Empty(this);
        onBuilt();
        return result;
      }

      public Empty.EmptyBuilder mergeFrom(Message other) {
        if (other instanceof Empty) {
          return mergeFrom((Empty)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging only carries over unknown fields, and only when other is not the default instance.
       */
      public Empty.EmptyBuilder mergeFrom(Empty other) {
        if (other == Empty.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Always true, because Empty has no required fields, so build never throws.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * As in the other builders, the partial message from a failed parse is merged before the
       * exception propagates. For Empty this can only add unknown fields.
       */
      public Empty.EmptyBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Empty parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Empty) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
    }
    
    /**
     * The parser behind every Empty parse method. It builds each message through the stream
     * constructor above.
     */
    public static Parser<Empty> PARSER =
        new AbstractParser<Empty>() {
      public Empty parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Empty(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Empty> getParserForType() {
      return PARSER;
    }

    static {
      defaultInstance = new Empty(true);
      defaultInstance.initFields();
    }
    
  }
  /**
   * Message with a single string targetId as field 1, which must be present for isInitialized and
   * build to succeed. Its layout matches TargetIdItem and TargetIdRecord field for field, but each
   * is a separate type with its own descriptor and accessor table.
   */
  public static final class TargetId extends
      GeneratedMessage
      implements TargetIdOrBuilder {
    private static final long serialVersionUID = 0L;
    private TargetId(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TargetId(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final TargetId defaultInstance;
    public static TargetId getDefaultInstance() {
      return defaultInstance;
    }

    public TargetId getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tag 10 (field 1, length-delimited) into targetId_ as bytes. If the field repeats, the
     * last value wins, and every other tag is kept as an unknown field.
     */
    private TargetId(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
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
            case 10: {
              bitField0_ |= 0x00000001;
              targetId_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor getDescriptor() {
      return TaskProto.TargetIdDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TaskProto.TargetIdAccessor.ensureFieldAccessorsInitialized(
              TargetId.class, TargetId.TargetIdBuilder.class);
    }

    /**
     * Only bit 0x1 is used, and it marks targetId.
     */
    private int bitField0_;
    public static final int TARGETID_FIELD_NUMBER = 1;
    private Object targetId_;
    
    public boolean hasTargetId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * Decodes the bytes lazily. The String is kept only if the bytes are valid UTF-8, so a value
     * containing a stray non-UTF-8 byte is decoded again on every call but is written back byte
     * for byte.
     */
    public String getTargetId() {
      Object ref = targetId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          targetId_ = s;
        }
        return s;
      }
    }
    
    public ByteString
        getTargetIdBytes() {
      Object ref = targetId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        targetId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    private void initFields() {
      targetId_ = "";
    }
    /**
     * Cached result of isInitialized, using the same -1, 0 and 1 encoding as TargetRange.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasTargetId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // A targetId that is set but empty still writes two bytes: the tag and a zero length.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTargetIdBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * For a targetId of 10 ASCII characters the size is one tag byte, one length byte and 10 data
     * bytes, 12 in total.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeBytesSize(1, getTargetIdBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    public static TargetId parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TargetId parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetId parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TargetId parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetId parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetId parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TargetId parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TargetId parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TargetId parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetId parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public TargetIdBuilder newBuilderForType() { return newBuilder(); }
    public static TargetIdBuilder newBuilder() { return TargetIdBuilder.create(); }
    protected TargetIdBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new TargetIdBuilder(parent);
    }
    public static TargetIdBuilder newBuilder(TargetId prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public TargetIdBuilder toBuilder() { return newBuilder(this); }
    public static final class TargetIdBuilder extends
        GeneratedMessage.Builder<TargetId.TargetIdBuilder>
       implements TargetIdOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return TaskProto.TargetIdDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TaskProto.TargetIdAccessor.ensureFieldAccessorsInitialized(
                TargetId.class, TargetId.TargetIdBuilder.class);
      }

      
      private TargetIdBuilder() {
        maybeForceBuilderInitialization();
      }

      private TargetIdBuilder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static TargetId.TargetIdBuilder create() {
        return new TargetId.TargetIdBuilder();
      }

      /**
       * Resets the value to the empty string and drops the has-bit, so build fails until
       * setTargetId is called again.
       */
      public TargetId.TargetIdBuilder clear() {
        super.clear();
        targetId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public TargetId.TargetIdBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return TaskProto.TargetIdDescriptor;
      }

      public TargetId getDefaultInstanceForType() {
        return TargetId.getDefaultInstance();
      }

      public TargetId build() {
        TargetId result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies targetId_ whatever the bit says, and copies the bit only when it is set.
       */
      public TargetId buildPartial() {
        TargetId result = new TargetId(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.targetId_ = targetId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public TargetId.TargetIdBuilder mergeFrom(Message other) {
        if (other instanceof TargetId) {
          return mergeFrom((TargetId)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies targetId only when other has it, then appends other's unknown fields.
       */
      public TargetId.TargetIdBuilder mergeFrom(TargetId other) {
        if (other == TargetId.getDefaultInstance()) return this;
        if (other.hasTargetId()) {
          bitField0_ |= 0x00000001;
          targetId_ = other.targetId_;
          onChanged();
          
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasTargetId()) {
          
          return false;
        }
        return true;
      }

      /**
       * A failed parse still merges whatever was read into this builder and then rethrows.
       */
      public TargetId.TargetIdBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        TargetId parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TargetId) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private Object targetId_ = "";
      
      public boolean hasTargetId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      /**
       * Caches the decoded String whether or not the bytes were valid UTF-8, unlike
       * TargetId.getTargetId.
       */
      public String getTargetId() {
        Object ref = targetId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          targetId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getTargetIdBytes() {
        Object ref = targetId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          targetId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Refuses null with a NullPointerException before any state changes, so the builder is left
       * as it was.
       */
      public TargetId.TargetIdBuilder setTargetId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        targetId_ = value;
        onChanged();
        return this;
      }
      
      public TargetId.TargetIdBuilder clearTargetId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        targetId_ = getDefaultInstance().getTargetId();
        onChanged();
        return this;
      }
      
      /**
       * Stores the bytes unchecked. Decoding happens only when a getter asks for the String.
       */
      public TargetId.TargetIdBuilder setTargetIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        targetId_ = value;
        onChanged();
        return this;
      }
      
      
    }
    
    /**
     * The parser behind every TargetId parseFrom overload.
     */
    public static Parser<TargetId> PARSER =
        new AbstractParser<TargetId>() {
      public TargetId parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TargetId(input, extensionRegistry);
      }
    };

    @Override
    public Parser<TargetId> getParserForType() {
      return PARSER;
    }

    static {
      defaultInstance = new TargetId(true);
      defaultInstance.initFields();
    }
    
  }
  /**
   * Message holding one required string, name, as field 1. It is structured like TargetId but read
   * through hasName, getName and getNameBytes.
   */
  public static final class Name extends
      GeneratedMessage
      implements NameOrBuilder {
    private static final long serialVersionUID = 0L;
    private Name(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Name(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final Name defaultInstance;
    public static Name getDefaultInstance() {
      return defaultInstance;
    }

    public Name getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Uses the same loop as the other single-string messages: tag 10 fills name_, tag 0 ends the
     * loop, and other tags go to unknownFields.
     */
    private Name(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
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
            case 10: {
              bitField0_ |= 0x00000001;
              name_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor getDescriptor() {
      return TaskProto.NameDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TaskProto.NameAccessor.ensureFieldAccessorsInitialized(
              Name.class, Name.NameBuilder.class);
    }

    /**
     * Bit 0x1 records that name was set or parsed.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    private Object name_;
    
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * A name read from input stays a ByteString until it is first requested. If the bytes are
     * valid UTF-8, the String is then cached for later calls.
     */
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    
    /**
     * After a String name is encoded here, the ByteString replaces it, so a later getName decodes
     * again. Both forms carry the same value.
     */
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    private void initFields() {
      name_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Returns false when name is absent. An empty name that was explicitly set passes.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache before writing name and the unknown fields.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getNameBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeBytesSize(1, getNameBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    public static Name parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Name parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Name parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Name parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Name parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Name parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Name parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Name parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Name parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Name parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public NameBuilder newBuilderForType() { return newBuilder(); }
    public static NameBuilder newBuilder() { return NameBuilder.create(); }
    protected NameBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new NameBuilder(parent);
    }
    public static NameBuilder newBuilder(Name prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public NameBuilder toBuilder() { return newBuilder(this); }
    public static final class NameBuilder extends
        GeneratedMessage.Builder<Name.NameBuilder>
       implements NameOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return TaskProto.NameDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TaskProto.NameAccessor.ensureFieldAccessorsInitialized(
                Name.class, Name.NameBuilder.class);
      }

      
      private NameBuilder() {
        maybeForceBuilderInitialization();
      }

      private NameBuilder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Name.NameBuilder create() {
        return new Name.NameBuilder();
      }

      /**
       * Drops the unknown fields, resets name to empty and clears its bit.
       */
      public Name.NameBuilder clear() {
        super.clear();
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Name.NameBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return TaskProto.NameDescriptor;
      }

      public Name getDefaultInstanceForType() {
        return Name.getDefaultInstance();
      }

      public Name build() {
        Name result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies name_ and its bit. The copied object is immutable, so later changes to the builder
       * do not reach the built message.
       */
      public Name buildPartial() {
        Name result = new Name(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.name_ = name_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Name.NameBuilder mergeFrom(Message other) {
        if (other instanceof Name) {
          return mergeFrom((Name)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites name only when other has one. The default instance is skipped outright.
       */
      public Name.NameBuilder mergeFrom(Name other) {
        if (other == Name.getDefaultInstance()) return this;
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          name_ = other.name_;
          onChanged();
          
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasName()) {
          
          return false;
        }
        return true;
      }

      public Name.NameBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Name parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Name) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private Object name_ = "";
      
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      /**
       * Converts stored bytes to a String and caches it even if the bytes were not valid UTF-8.
       */
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Sets the has-bit, so isInitialized and build now accept the builder.
       */
      public Name.NameBuilder setName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        name_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Resets name to the default instance's empty string and clears the bit.
       */
      public Name.NameBuilder clearName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      
      public Name.NameBuilder setNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        name_ = value;
        onChanged();
        return this;
      }
      
      
    }
    
    /**
     * The parser behind every Name parse method.
     */
    public static Parser<Name> PARSER =
        new AbstractParser<Name>() {
      public Name parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Name(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Name> getParserForType() {
      return PARSER;
    }

    static {
      defaultInstance = new Name(true);
      defaultInstance.initFields();
    }
    
  }
  /**
   * Message carrying only a required targetId string as field 1. Its descriptor is the one at
   * index 7 of the file descriptor, which the assigner in TaskProto's static block sets.
   */
  public static final class TargetIdItem extends
      GeneratedMessage
      implements TargetIdItemOrBuilder {
    private static final long serialVersionUID = 0L;
    private TargetIdItem(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TargetIdItem(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final TargetIdItem defaultInstance;
    public static TargetIdItem getDefaultInstance() {
      return defaultInstance;
    }

    public TargetIdItem getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Field 1 arrives as tag 10 and its bytes are stored undecoded until getTargetId is called.
     */
    private TargetIdItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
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
            case 10: {
              bitField0_ |= 0x00000001;
              targetId_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor getDescriptor() {
      return TaskProto.TargetIdItemDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TaskProto.TargetIdItemAccessor.ensureFieldAccessorsInitialized(
              TargetIdItem.class, TargetIdItem.TargetIdItemBuilder.class);
    }

    /**
     * Bit 0x1 marks targetId and is the only bit in use.
     */
    private int bitField0_;
    public static final int TARGETID_FIELD_NUMBER = 1;
    private Object targetId_;
    
    public boolean hasTargetId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public String getTargetId() {
      Object ref = targetId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          targetId_ = s;
        }
        return s;
      }
    }
    
    public ByteString
        getTargetIdBytes() {
      Object ref = targetId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        targetId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    private void initFields() {
      targetId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Cached after the first call. Returns false when targetId was never set or parsed.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasTargetId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Writes targetId only when bit 0x1 is set, then appends the unknown fields.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTargetIdBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * An unset targetId adds nothing, so a buildPartial result with no targetId and no unknown
     * fields has size 0.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeBytesSize(1, getTargetIdBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    public static TargetIdItem parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TargetIdItem parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetIdItem parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TargetIdItem parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetIdItem parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetIdItem parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TargetIdItem parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TargetIdItem parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TargetIdItem parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetIdItem parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public TargetIdItemBuilder newBuilderForType() { return newBuilder(); }
    public static TargetIdItemBuilder newBuilder() { return TargetIdItemBuilder.create(); }
    protected TargetIdItemBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new TargetIdItemBuilder(parent);
    }
    public static TargetIdItemBuilder newBuilder(TargetIdItem prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public TargetIdItemBuilder toBuilder() { return newBuilder(this); }
    public static final class TargetIdItemBuilder extends
        GeneratedMessage.Builder<TargetIdItem.TargetIdItemBuilder>
       implements TargetIdItemOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return TaskProto.TargetIdItemDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TaskProto.TargetIdItemAccessor.ensureFieldAccessorsInitialized(
                TargetIdItem.class, TargetIdItem.TargetIdItemBuilder.class);
      }

      
      private TargetIdItemBuilder() {
        maybeForceBuilderInitialization();
      }

      private TargetIdItemBuilder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static TargetIdItem.TargetIdItemBuilder create() {
        return new TargetIdItem.TargetIdItemBuilder();
      }

      /**
       * Resets targetId to empty and clears its bit after the superclass drops the unknown fields.
       */
      public TargetIdItem.TargetIdItemBuilder clear() {
        super.clear();
        targetId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public TargetIdItem.TargetIdItemBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return TaskProto.TargetIdItemDescriptor;
      }

      public TargetIdItem getDefaultInstanceForType() {
        return TargetIdItem.getDefaultInstance();
      }

      public TargetIdItem build() {
        TargetIdItem result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the value regardless of the bit, and copies the bit only when it is set.
       */
      public TargetIdItem buildPartial() {
        TargetIdItem result = new TargetIdItem(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.targetId_ = targetId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public TargetIdItem.TargetIdItemBuilder mergeFrom(Message other) {
        if (other instanceof TargetIdItem) {
          return mergeFrom((TargetIdItem)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Takes targetId from other only when other has it set, then appends the unknown fields.
       */
      public TargetIdItem.TargetIdItemBuilder mergeFrom(TargetIdItem other) {
        if (other == TargetIdItem.getDefaultInstance()) return this;
        if (other.hasTargetId()) {
          bitField0_ |= 0x00000001;
          targetId_ = other.targetId_;
          onChanged();
          
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasTargetId()) {
          
          return false;
        }
        return true;
      }

      /**
       * Merges the partial result of a failed parse before rethrowing, so any fields already read
       * are kept.
       */
      public TargetIdItem.TargetIdItemBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        TargetIdItem parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TargetIdItem) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private Object targetId_ = "";
      
      public boolean hasTargetId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      /**
       * Caches the decoded String unconditionally, replacing any stored bytes.
       */
      public String getTargetId() {
        Object ref = targetId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          targetId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getTargetIdBytes() {
        Object ref = targetId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          targetId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Null throws a NullPointerException, while an empty string sets the bit like any other
       * value.
       */
      public TargetIdItem.TargetIdItemBuilder setTargetId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        targetId_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Returns targetId to the default instance's empty string and clears the bit.
       */
      public TargetIdItem.TargetIdItemBuilder clearTargetId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        targetId_ = getDefaultInstance().getTargetId();
        onChanged();
        return this;
      }
      
      /**
       * Stores raw bytes without checking them as UTF-8.
       */
      public TargetIdItem.TargetIdItemBuilder setTargetIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        targetId_ = value;
        onChanged();
        return this;
      }
      
      
    }
    
    /**
     * The parser behind every TargetIdItem parse method.
     */
    public static Parser<TargetIdItem> PARSER =
        new AbstractParser<TargetIdItem>() {
      public TargetIdItem parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TargetIdItem(input, extensionRegistry);
      }
    };

    @Override
    public Parser<TargetIdItem> getParserForType() {
      return PARSER;
    }

    static {
      defaultInstance = new TargetIdItem(true);
      defaultInstance.initFields();
    }
    
  }
  /**
   * Message with one required targetId string as field 1, read and written exactly like TargetId.
   * Its descriptor is at index 5 of the file descriptor.
   */
  public static final class TargetIdRecord extends
      GeneratedMessage
      implements TargetIdRecordOrBuilder {
    private static final long serialVersionUID = 0L;
    private TargetIdRecord(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TargetIdRecord(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final TargetIdRecord defaultInstance;
    public static TargetIdRecord getDefaultInstance() {
      return defaultInstance;
    }

    public TargetIdRecord getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tag 10 fills targetId_, tag 0 or an end-group tag stops reading, and anything else is kept
     * as unknown.
     */
    private TargetIdRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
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
            case 10: {
              bitField0_ |= 0x00000001;
              targetId_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor getDescriptor() {
      return TaskProto.TargetIdRecordDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TaskProto.TargetIdRecordAccessor.ensureFieldAccessorsInitialized(
              TargetIdRecord.class, TargetIdRecord.TargetIdRecordBuilder.class);
    }

    /**
     * Bit 0x1 marks targetId.
     */
    private int bitField0_;
    public static final int TARGETID_FIELD_NUMBER = 1;
    private Object targetId_;
    
    public boolean hasTargetId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * Keeps the decoded String only when the stored bytes are valid UTF-8.
     */
    public String getTargetId() {
      Object ref = targetId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          targetId_ = s;
        }
        return s;
      }
    }
    
    public ByteString
        getTargetIdBytes() {
      Object ref = targetId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        targetId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    private void initFields() {
      targetId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Cached: the first call stores 0 or 1 and later calls return that result.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasTargetId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes the size first, then writes targetId if its bit is set, followed by the unknown
      // fields.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTargetIdBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: a targetId of 3 bytes costs 5 bytes (tag, length and 3 data bytes).
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeBytesSize(1, getTargetIdBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    public static TargetIdRecord parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TargetIdRecord parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetIdRecord parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TargetIdRecord parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetIdRecord parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetIdRecord parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TargetIdRecord parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TargetIdRecord parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TargetIdRecord parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetIdRecord parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public TargetIdRecordBuilder newBuilderForType() { return newBuilder(); }
    public static TargetIdRecordBuilder newBuilder() { return TargetIdRecordBuilder.create(); }
    protected TargetIdRecordBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new TargetIdRecordBuilder(parent);
    }
    public static TargetIdRecordBuilder newBuilder(TargetIdRecord prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public TargetIdRecordBuilder toBuilder() { return newBuilder(this); }
    public static final class TargetIdRecordBuilder extends
        GeneratedMessage.Builder<TargetIdRecord.TargetIdRecordBuilder>
       implements TargetIdRecordOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return TaskProto.TargetIdRecordDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TaskProto.TargetIdRecordAccessor.ensureFieldAccessorsInitialized(
                TargetIdRecord.class, TargetIdRecord.TargetIdRecordBuilder.class);
      }

      
      private TargetIdRecordBuilder() {
        maybeForceBuilderInitialization();
      }

      private TargetIdRecordBuilder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static TargetIdRecord.TargetIdRecordBuilder create() {
        return new TargetIdRecord.TargetIdRecordBuilder();
      }

      /**
       * Clears targetId and its bit along with the superclass state.
       */
      public TargetIdRecord.TargetIdRecordBuilder clear() {
        super.clear();
        targetId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public TargetIdRecord.TargetIdRecordBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return TaskProto.TargetIdRecordDescriptor;
      }

      public TargetIdRecord getDefaultInstanceForType() {
        return TargetIdRecord.getDefaultInstance();
      }

      public TargetIdRecord build() {
        TargetIdRecord result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the value and, when set, its bit into the new message.
       */
      public TargetIdRecord buildPartial() {
        TargetIdRecord result = new TargetIdRecord(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.targetId_ = targetId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public TargetIdRecord.TargetIdRecordBuilder mergeFrom(Message other) {
        if (other instanceof TargetIdRecord) {
          return mergeFrom((TargetIdRecord)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies targetId only when other has it set, and skips the default instance entirely.
       */
      public TargetIdRecord.TargetIdRecordBuilder mergeFrom(TargetIdRecord other) {
        if (other == TargetIdRecord.getDefaultInstance()) return this;
        if (other.hasTargetId()) {
          bitField0_ |= 0x00000001;
          targetId_ = other.targetId_;
          onChanged();
          
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasTargetId()) {
          
          return false;
        }
        return true;
      }

      /**
       * Keeps the partial result of a failed parse in the builder before the exception propagates.
       */
      public TargetIdRecord.TargetIdRecordBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        TargetIdRecord parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TargetIdRecord) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private Object targetId_ = "";
      
      public boolean hasTargetId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      /**
       * Decodes any stored bytes and keeps the String, whatever their validity.
       */
      public String getTargetId() {
        Object ref = targetId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          targetId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getTargetIdBytes() {
        Object ref = targetId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          targetId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * A null argument throws a NullPointerException before the bit is set.
       */
      public TargetIdRecord.TargetIdRecordBuilder setTargetId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        targetId_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Restores the empty default and clears bit 0x1.
       */
      public TargetIdRecord.TargetIdRecordBuilder clearTargetId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        targetId_ = getDefaultInstance().getTargetId();
        onChanged();
        return this;
      }
      
      /**
       * Stores the bytes directly and sets the bit.
       */
      public TargetIdRecord.TargetIdRecordBuilder setTargetIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        targetId_ = value;
        onChanged();
        return this;
      }
      
      
    }
    
    /**
     * The parser behind every TargetIdRecord parse method.
     */
    public static Parser<TargetIdRecord> PARSER =
        new AbstractParser<TargetIdRecord>() {
      public TargetIdRecord parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TargetIdRecord(input, extensionRegistry);
      }
    };

    @Override
    public Parser<TargetIdRecord> getParserForType() {
      return PARSER;
    }

    static {
      defaultInstance = new TargetIdRecord(true);
      defaultInstance.initFields();
    }
    
  }
  /**
   * Message pairing two required strings, targetId (field 1) and taskId (field 2). Both must be
   * present for isInitialized, build and PARSER.parseFrom to succeed.
   */
  public static final class TargetTaskRef extends
      GeneratedMessage
      implements TargetTaskRefOrBuilder {
    private static final long serialVersionUID = 0L;
    private TargetTaskRef(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TargetTaskRef(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final TargetTaskRef defaultInstance;
    public static TargetTaskRef getDefaultInstance() {
      return defaultInstance;
    }

    public TargetTaskRef getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tag 10 fills targetId_ and tag 18 fills taskId_, both as raw bytes. Any other tag is kept as
     * an unknown field.
     */
    private TargetTaskRef(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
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
            case 10: {
              bitField0_ |= 0x00000001;
              targetId_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2 with wire type 2 (2*8+2), a length-delimited value.
            case 18: {
              bitField0_ |= 0x00000002;
              taskId_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor getDescriptor() {
      return TaskProto.TargetTaskRefDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TaskProto.TargetTaskRefAccessor.ensureFieldAccessorsInitialized(
              TargetTaskRef.class, TargetTaskRef.TargetTaskRefBuilder.class);
    }

    /**
     * Bit 0x1 marks targetId and bit 0x2 marks taskId.
     */
    private int bitField0_;
    public static final int TARGETID_FIELD_NUMBER = 1;
    private Object targetId_;
    
    public boolean hasTargetId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public String getTargetId() {
      Object ref = targetId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          targetId_ = s;
        }
        return s;
      }
    }
    
    public ByteString
        getTargetIdBytes() {
      Object ref = targetId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        targetId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int TASKID_FIELD_NUMBER = 2;
    /**
     * Like targetId_, holds either a String or a ByteString and switches between them in the
     * getters below.
     */
    private Object taskId_;
    
    public boolean hasTaskId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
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
    
    private void initFields() {
      targetId_ = "";
      taskId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks targetId before taskId. If either is missing, the method caches 0 and returns false.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasTargetId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTaskId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // Writes targetId before taskId, following field-number order.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTargetIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTaskIdBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: targetId "t1" and taskId "k9" take 4 bytes each (tag, length and two data bytes), 8
     * in total.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeBytesSize(1, getTargetIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeBytesSize(2, getTaskIdBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    public static TargetTaskRef parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TargetTaskRef parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetTaskRef parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TargetTaskRef parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetTaskRef parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetTaskRef parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TargetTaskRef parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TargetTaskRef parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TargetTaskRef parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetTaskRef parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public TargetTaskRefBuilder newBuilderForType() { return newBuilder(); }
    public static TargetTaskRefBuilder newBuilder() { return TargetTaskRefBuilder.create(); }
    protected TargetTaskRefBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new TargetTaskRefBuilder(parent);
    }
    public static TargetTaskRefBuilder newBuilder(TargetTaskRef prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public TargetTaskRefBuilder toBuilder() { return newBuilder(this); }
    public static final class TargetTaskRefBuilder extends
        GeneratedMessage.Builder<TargetTaskRef.TargetTaskRefBuilder>
       implements TargetTaskRefOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return TaskProto.TargetTaskRefDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TaskProto.TargetTaskRefAccessor.ensureFieldAccessorsInitialized(
                TargetTaskRef.class, TargetTaskRef.TargetTaskRefBuilder.class);
      }

      
      private TargetTaskRefBuilder() {
        maybeForceBuilderInitialization();
      }

      private TargetTaskRefBuilder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static TargetTaskRef.TargetTaskRefBuilder create() {
        return new TargetTaskRef.TargetTaskRefBuilder();
      }

      /**
       * Clears both fields and both bits after the superclass drops the unknown fields.
       */
      public TargetTaskRef.TargetTaskRefBuilder clear() {
        super.clear();
        targetId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        taskId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public TargetTaskRef.TargetTaskRefBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return TaskProto.TargetTaskRefDescriptor;
      }

      public TargetTaskRef getDefaultInstanceForType() {
        return TargetTaskRef.getDefaultInstance();
      }

      public TargetTaskRef build() {
        TargetTaskRef result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values unconditionally, but only the bits that were set.
       */
      public TargetTaskRef buildPartial() {
        TargetTaskRef result = new TargetTaskRef(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.targetId_ = targetId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.taskId_ = taskId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public TargetTaskRef.TargetTaskRefBuilder mergeFrom(Message other) {
        if (other instanceof TargetTaskRef) {
          return mergeFrom((TargetTaskRef)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Takes each field from other only when other has it. Example: merging a message that has
       * only taskId into a builder that holds targetId leaves both set.
       */
      public TargetTaskRef.TargetTaskRefBuilder mergeFrom(TargetTaskRef other) {
        if (other == TargetTaskRef.getDefaultInstance()) return this;
        if (other.hasTargetId()) {
          bitField0_ |= 0x00000001;
          targetId_ = other.targetId_;
          onChanged();
          
        }
        if (other.hasTaskId()) {
          bitField0_ |= 0x00000002;
          taskId_ = other.taskId_;
          onChanged();
          
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasTargetId()) {
          
          return false;
        }
        if (!hasTaskId()) {
          
          return false;
        }
        return true;
      }

      /**
       * A failed parse still merges what was read before the exception propagates.
       */
      public TargetTaskRef.TargetTaskRefBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        TargetTaskRef parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TargetTaskRef) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private Object targetId_ = "";
      
      public boolean hasTargetId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public String getTargetId() {
        Object ref = targetId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          targetId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getTargetIdBytes() {
        Object ref = targetId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          targetId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public TargetTaskRef.TargetTaskRefBuilder setTargetId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        targetId_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Returns targetId to empty and clears bit 0x1, leaving taskId unchanged.
       */
      public TargetTaskRef.TargetTaskRefBuilder clearTargetId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        targetId_ = getDefaultInstance().getTargetId();
        onChanged();
        return this;
      }
      
      public TargetTaskRef.TargetTaskRefBuilder setTargetIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        targetId_ = value;
        onChanged();
        return this;
      }
      
      /**
       * The builder's taskId storage. It starts as the empty string with bit 0x2 clear.
       */
      private Object taskId_ = "";
      
      public boolean hasTaskId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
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
       * Sets bit 0x2. A null value throws before the bit is changed.
       */
      public TargetTaskRef.TargetTaskRefBuilder setTaskId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        taskId_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Returns taskId to empty and clears bit 0x2, leaving targetId unchanged.
       */
      public TargetTaskRef.TargetTaskRefBuilder clearTaskId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        taskId_ = getDefaultInstance().getTaskId();
        onChanged();
        return this;
      }
      
      /**
       * Stores the bytes unchecked and sets bit 0x2.
       */
      public TargetTaskRef.TargetTaskRefBuilder setTaskIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        taskId_ = value;
        onChanged();
        return this;
      }
      
      
    }
    
    /**
     * The parser behind every TargetTaskRef parse method.
     */
    public static Parser<TargetTaskRef> PARSER =
        new AbstractParser<TargetTaskRef>() {
      public TargetTaskRef parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TargetTaskRef(input, extensionRegistry);
      }
    };

    @Override
    public Parser<TargetTaskRef> getParserForType() {
      return PARSER;
    }

    static {
      defaultInstance = new TargetTaskRef(true);
      defaultInstance.initFields();
    }
    
  }
  /**
   * Message with the same two required strings as TargetTaskRef, targetId (field 1) and taskId
   * (field 2). It is a separate type, with its descriptor at index 4.
   */
  public static final class TargetTask extends
      GeneratedMessage
      implements TargetTaskOrBuilder {
    private static final long serialVersionUID = 0L;
    private TargetTask(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TargetTask(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final TargetTask defaultInstance;
    public static TargetTask getDefaultInstance() {
      return defaultInstance;
    }

    public TargetTask getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tag 10 into targetId_ and tag 18 into taskId_. Any other tag goes to unknownFields,
     * and tag 0 ends the loop.
     */
    private TargetTask(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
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
            case 10: {
              bitField0_ |= 0x00000001;
              targetId_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2, length-delimited.
            case 18: {
              bitField0_ |= 0x00000002;
              taskId_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor getDescriptor() {
      return TaskProto.TargetTaskDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TaskProto.TargetTaskAccessor.ensureFieldAccessorsInitialized(
              TargetTask.class, TargetTask.TargetTaskBuilder.class);
    }

    /**
     * Bit 0x1 marks targetId and bit 0x2 marks taskId.
     */
    private int bitField0_;
    public static final int TARGETID_FIELD_NUMBER = 1;
    private Object targetId_;
    
    public boolean hasTargetId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public String getTargetId() {
      Object ref = targetId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          targetId_ = s;
        }
        return s;
      }
    }
    
    public ByteString
        getTargetIdBytes() {
      Object ref = targetId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        targetId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int TASKID_FIELD_NUMBER = 2;
    private Object taskId_;
    
    public boolean hasTaskId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    /**
     * Keeps the decoded String only when the stored bytes are valid UTF-8, so the original bytes
     * survive re-serialization.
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
    
    private void initFields() {
      targetId_ = "";
      taskId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Requires both strings. A missing targetId is checked first, though either one missing gives
     * false.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasTargetId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTaskId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Writes each string whose bit is set, then the unknown fields.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTargetIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTaskIdBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * An empty but set taskId still adds 2 bytes: the tag and a zero length.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeBytesSize(1, getTargetIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeBytesSize(2, getTaskIdBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    public static TargetTask parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TargetTask parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetTask parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TargetTask parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetTask parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetTask parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TargetTask parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TargetTask parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TargetTask parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetTask parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public TargetTaskBuilder newBuilderForType() { return newBuilder(); }
    public static TargetTaskBuilder newBuilder() { return TargetTaskBuilder.create(); }
    protected TargetTaskBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new TargetTaskBuilder(parent);
    }
    public static TargetTaskBuilder newBuilder(TargetTask prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public TargetTaskBuilder toBuilder() { return newBuilder(this); }
    public static final class TargetTaskBuilder extends
        GeneratedMessage.Builder<TargetTask.TargetTaskBuilder>
       implements TargetTaskOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return TaskProto.TargetTaskDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TaskProto.TargetTaskAccessor.ensureFieldAccessorsInitialized(
                TargetTask.class, TargetTask.TargetTaskBuilder.class);
      }

      
      private TargetTaskBuilder() {
        maybeForceBuilderInitialization();
      }

      private TargetTaskBuilder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static TargetTask.TargetTaskBuilder create() {
        return new TargetTask.TargetTaskBuilder();
      }

      /**
       * Drops the unknown fields and resets both strings and both bits.
       */
      public TargetTask.TargetTaskBuilder clear() {
        super.clear();
        targetId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        taskId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public TargetTask.TargetTaskBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return TaskProto.TargetTaskDescriptor;
      }

      public TargetTask getDefaultInstanceForType() {
        return TargetTask.getDefaultInstance();
      }

      public TargetTask build() {
        TargetTask result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values and, where set, their bits.
       */
      public TargetTask buildPartial() {
        TargetTask result = new TargetTask(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.targetId_ = targetId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.taskId_ = taskId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public TargetTask.TargetTaskBuilder mergeFrom(Message other) {
        if (other instanceof TargetTask) {
          return mergeFrom((TargetTask)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies each string only when other has it set, and skips the default instance.
       */
      public TargetTask.TargetTaskBuilder mergeFrom(TargetTask other) {
        if (other == TargetTask.getDefaultInstance()) return this;
        if (other.hasTargetId()) {
          bitField0_ |= 0x00000001;
          targetId_ = other.targetId_;
          onChanged();
          
        }
        if (other.hasTaskId()) {
          bitField0_ |= 0x00000002;
          taskId_ = other.taskId_;
          onChanged();
          
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasTargetId()) {
          
          return false;
        }
        if (!hasTaskId()) {
          
          return false;
        }
        return true;
      }

      /**
       * Keeps fields from a failed parse before rethrowing.
       */
      public TargetTask.TargetTaskBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        TargetTask parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TargetTask) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private Object targetId_ = "";
      
      public boolean hasTargetId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      /**
       * Decodes stored bytes and caches the String whatever their validity.
       */
      public String getTargetId() {
        Object ref = targetId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          targetId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getTargetIdBytes() {
        Object ref = targetId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          targetId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public TargetTask.TargetTaskBuilder setTargetId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        targetId_ = value;
        onChanged();
        return this;
      }
      
      public TargetTask.TargetTaskBuilder clearTargetId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        targetId_ = getDefaultInstance().getTargetId();
        onChanged();
        return this;
      }
      
      public TargetTask.TargetTaskBuilder setTargetIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        targetId_ = value;
        onChanged();
        return this;
      }
      
      private Object taskId_ = "";
      
      public boolean hasTaskId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      /**
       * Same caching as getTargetId, applied to taskId.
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
       * Rejects null, then sets bit 0x2 and stores the value.
       */
      public TargetTask.TargetTaskBuilder setTaskId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        taskId_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Resets taskId to the default instance's empty string and clears bit 0x2.
       */
      public TargetTask.TargetTaskBuilder clearTaskId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        taskId_ = getDefaultInstance().getTaskId();
        onChanged();
        return this;
      }
      
      /**
       * Stores the bytes without a UTF-8 check and sets bit 0x2.
       */
      public TargetTask.TargetTaskBuilder setTaskIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        taskId_ = value;
        onChanged();
        return this;
      }
      
      
    }
    
    /**
     * The parser behind every TargetTask parse method.
     */
    public static Parser<TargetTask> PARSER =
        new AbstractParser<TargetTask>() {
      public TargetTask parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TargetTask(input, extensionRegistry);
      }
    };

    @Override
    public Parser<TargetTask> getParserForType() {
      return PARSER;
    }

    static {
      defaultInstance = new TargetTask(true);
      defaultInstance.initFields();
    }
    
  }
  /**
   * Message with two required int32 values, start (field 1) and end (field 2). These classes never
   * compare the two values with each other.
   */
  public static final class TimeRange extends
      GeneratedMessage
      implements TimeRangeOrBuilder {
    private static final long serialVersionUID = 0L;
    private TimeRange(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TimeRange(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final TimeRange defaultInstance;
    public static TimeRange getDefaultInstance() {
      return defaultInstance;
    }

    public TimeRange getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tag 8 is field 1 as a varint (1*8+0) and tag 16 is field 2 (2*8+0). These tags differ from
     * TargetRange's start and end tags because the field numbers differ.
     */
    private TimeRange(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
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
            case 8: {
              bitField0_ |= 0x00000001;
              // readInt32 reads a varint and keeps its low 32 bits, so negative values written
              // with writeInt32 are read back unchanged.
              start_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              end_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor getDescriptor() {
      return TaskProto.TimeRangeDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TaskProto.TimeRangeAccessor.ensureFieldAccessorsInitialized(
              TimeRange.class, TimeRange.TimeRangeBuilder.class);
    }

    /**
     * Bit 0x1 marks start and bit 0x2 marks end.
     */
    private int bitField0_;
    public static final int START_FIELD_NUMBER = 1;
    private int start_;
    
    public boolean hasStart() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public int getStart() {
      return start_;
    }
    
    public static final int END_FIELD_NUMBER = 2;
    private int end_;
    
    public boolean hasEnd() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public int getEnd() {
      return end_;
    }
    
    private void initFields() {
      start_ = 0;
      end_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Both start and end must be set. If either is missing, the method caches false.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasStart()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasEnd()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // A start that is set to 0 is still written, as tag 8 followed by a single zero byte.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, start_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, end_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: start 300 takes 3 bytes (tag plus two varint bytes) and end -1 takes 11 bytes (tag
     * plus the ten-byte varint used for negative int32), 14 in total plus any unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeInt32Size(1, start_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeInt32Size(2, end_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    public static TimeRange parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TimeRange parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TimeRange parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TimeRange parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TimeRange parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TimeRange parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TimeRange parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TimeRange parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TimeRange parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TimeRange parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public TimeRangeBuilder newBuilderForType() { return newBuilder(); }
    public static TimeRangeBuilder newBuilder() { return TimeRangeBuilder.create(); }
    protected TimeRangeBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new TimeRangeBuilder(parent);
    }
    public static TimeRangeBuilder newBuilder(TimeRange prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public TimeRangeBuilder toBuilder() { return newBuilder(this); }
    public static final class TimeRangeBuilder extends
        GeneratedMessage.Builder<TimeRange.TimeRangeBuilder>
       implements TimeRangeOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return TaskProto.TimeRangeDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TaskProto.TimeRangeAccessor.ensureFieldAccessorsInitialized(
                TimeRange.class, TimeRange.TimeRangeBuilder.class);
      }

      
      private TimeRangeBuilder() {
        maybeForceBuilderInitialization();
      }

      private TimeRangeBuilder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static TimeRange.TimeRangeBuilder create() {
        return new TimeRange.TimeRangeBuilder();
      }

      /**
       * Resets both values to 0 and clears both bits, so build fails until both are set again.
       */
      public TimeRange.TimeRangeBuilder clear() {
        super.clear();
        start_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        end_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public TimeRange.TimeRangeBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return TaskProto.TimeRangeDescriptor;
      }

      public TimeRange getDefaultInstanceForType() {
        return TimeRange.getDefaultInstance();
      }

      public TimeRange build() {
        TimeRange result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both ints unconditionally and copies only the bits that were set.
       */
      public TimeRange buildPartial() {
        TimeRange result = new TimeRange(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.start_ = start_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.end_ = end_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public TimeRange.TimeRangeBuilder mergeFrom(Message other) {
        if (other instanceof TimeRange) {
          return mergeFrom((TimeRange)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Uses setStart and setEnd, so merged values set the bits as if they were set directly.
       * Fields unset in other leave this builder's values alone.
       */
      public TimeRange.TimeRangeBuilder mergeFrom(TimeRange other) {
        if (other == TimeRange.getDefaultInstance()) return this;
        if (other.hasStart()) {
          setStart(other.getStart());
        }
        if (other.hasEnd()) {
          setEnd(other.getEnd());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasStart()) {
          
          return false;
        }
        if (!hasEnd()) {
          
          return false;
        }
        return true;
      }

      /**
       * A failed parse still merges whatever ints were read before the exception propagates.
       */
      public TimeRange.TimeRangeBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        TimeRange parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TimeRange) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private int start_ ;
      
      public boolean hasStart() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public int getStart() {
        return start_;
      }
      
      /**
       * Accepts any int and does not compare the value with end.
       */
      public TimeRange.TimeRangeBuilder setStart(int value) {
        bitField0_ |= 0x00000001;
        start_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Resets start to 0 and clears bit 0x1.
       */
      public TimeRange.TimeRangeBuilder clearStart() {
        bitField0_ = (bitField0_ & ~0x00000001);
        start_ = 0;
        onChanged();
        return this;
      }
      
      private int end_ ;
      
      public boolean hasEnd() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public int getEnd() {
        return end_;
      }
      
      /**
       * Accepts any int, including values below start.
       */
      public TimeRange.TimeRangeBuilder setEnd(int value) {
        bitField0_ |= 0x00000002;
        end_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Resets end to 0 and clears bit 0x2.
       */
      public TimeRange.TimeRangeBuilder clearEnd() {
        bitField0_ = (bitField0_ & ~0x00000002);
        end_ = 0;
        onChanged();
        return this;
      }
      
      
    }
    
    /**
     * The parser behind every TimeRange parse method.
     */
    public static Parser<TimeRange> PARSER =
        new AbstractParser<TimeRange>() {
      public TimeRange parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TimeRange(input, extensionRegistry);
      }
    };

    @Override
    public Parser<TimeRange> getParserForType() {
      return PARSER;
    }

    static {
      // Creates the default instance, with both ints at 0 and no bits set, when TimeRange is first
      // loaded.
      defaultInstance = new TimeRange(true);
      defaultInstance.initFields();
    }
    
  }
  /**
   * Read-only view implemented by both TargetRange and its builder, so code that only reads fields
   * can accept either one.
   */
  public interface TargetRangeOrBuilder extends
      MessageOrBuilder {
    
    boolean hasTargetId();
    
    String getTargetId();
    
    ByteString
        getTargetIdBytes();
    
    boolean hasStart();
    
    int getStart();
    
    boolean hasEnd();
    
    int getEnd();
  }
  /**
   * Has no accessors because Empty has no fields. It still lets Empty and its builder share one
   * type.
   */
  public interface EmptyOrBuilder extends
      MessageOrBuilder {
  }
  /**
   * Read-only view shared by TargetId and its builder.
   */
  public interface TargetIdOrBuilder extends
      MessageOrBuilder {
    
    boolean hasTargetId();
    
    String getTargetId();
    
    ByteString
        getTargetIdBytes();
  }
  /**
   * Read-only view shared by Name and its builder.
   */
  public interface NameOrBuilder extends
      MessageOrBuilder {
    
    boolean hasName();
    
    String getName();
    
    ByteString
        getNameBytes();
  }
  /**
   * Read-only view shared by TargetIdItem and its builder.
   */
  public interface TargetIdItemOrBuilder extends
      MessageOrBuilder {
    
    boolean hasTargetId();
    
    String getTargetId();
    
    ByteString
        getTargetIdBytes();
  }
  /**
   * Read-only view shared by TargetIdRecord and its builder.
   */
  public interface TargetIdRecordOrBuilder extends
      MessageOrBuilder {
    
    boolean hasTargetId();
    
    String getTargetId();
    
    ByteString
        getTargetIdBytes();
  }
  /**
   * Read-only view shared by TargetTaskRef and its builder, covering both strings.
   */
  public interface TargetTaskRefOrBuilder extends
      MessageOrBuilder {
    
    boolean hasTargetId();
    
    String getTargetId();
    
    ByteString
        getTargetIdBytes();
    
    boolean hasTaskId();
    
    String getTaskId();
    
    ByteString
        getTaskIdBytes();
  }
  /**
   * Read-only view shared by TargetTask and its builder.
   */
  public interface TargetTaskOrBuilder extends
      MessageOrBuilder {
    
    boolean hasTargetId();
    
    String getTargetId();
    
    ByteString
        getTargetIdBytes();
    
    boolean hasTaskId();
    
    String getTaskId();
    
    ByteString
        getTaskIdBytes();
  }
  /**
   * Read-only view shared by TimeRange and its builder.
   */
  public interface TimeRangeOrBuilder extends
      MessageOrBuilder {
    
    boolean hasStart();
    
    int getStart();
    
    boolean hasEnd();
    
    int getEnd();
  }
  /**
   * Descriptors and accessor tables for each message, null until the assigner below runs. Each
   * class's getDescriptor and internalGetFieldAccessorTable read these fields.
   */
  private static Descriptors.Descriptor TargetRangeDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable TargetRangeAccessor;
  private static Descriptors.Descriptor EmptyDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable EmptyAccessor;
  private static Descriptors.Descriptor TargetIdDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable TargetIdAccessor;
  private static Descriptors.Descriptor NameDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable NameAccessor;
  private static Descriptors.Descriptor TargetIdItemDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable TargetIdItemAccessor;
  private static Descriptors.Descriptor TargetIdRecordDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable TargetIdRecordAccessor;
  private static Descriptors.Descriptor TargetTaskRefDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable TargetTaskRefAccessor;
  private static Descriptors.Descriptor TargetTaskDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable TargetTaskAccessor;
  private static Descriptors.Descriptor TimeRangeDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable TimeRangeAccessor;

  /**
   * Returns the file descriptor stored by the static block. That block has already run by the time
   * any method of TaskProto is called.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor descriptor;
  // Builds the file descriptor; the assigner fills in the per-message descriptors and accessor tables.
  static {
    // The serialized file descriptor. internalBuildGeneratedFileFrom parses these bytes, and they
    // must agree with the field numbers, types and indices used throughout this class.
    String[] descriptorData = {
        "\n\017TaskProto.proto\022\022surelive.taskproto\";\n" +
        "\013TargetRange\022\020\n\010targetId\030\001 \002(\t\022\r\n\005start\030" +
        "\002 \002(\005\022\013\n\003end\030\003 \002(\005\"\007\n\005Empty\"\034\n\010TargetId\022" +
        "\020\n\010targetId\030\001 \002(\t\"\024\n\004Name\022\014\n\004name\030\001 \002(\t\"" +
        ".\n\nTargetTask\022\020\n\010targetId\030\001 \002(\t\022\016\n\006taskI" +
        "d\030\002 \002(\t\"\"\n\016TargetIdRecord\022\020\n\010targetId\030\001 " +
        "\002(\t\"1\n\rTargetTaskRef\022\020\n\010targetId\030\001 \002(\t\022\016" +
        "\n\006taskId\030\002 \002(\t\" \n\014TargetIdItem\022\020\n\010target" +
        "Id\030\001 \002(\t\"\'\n\tTimeRange\022\r\n\005start\030\001 \002(\005\022\013\n\003" +
        "end\030\002 \002(\005B\"\n\025com.belrevel.sureliveB\tTask" +
        "Proto"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @Override
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          // Stored before the lookups below, because they reach the message list through
          // getDescriptor(), which returns this field.
          descriptor = root;
          // getMessageTypes() is indexed by position in the file descriptor. The indices used here
          // do not follow the order in which the classes appear in this file, so each index must
          // stay with the class it names.
          TargetRangeDescriptor = getDescriptor().getMessageTypes().get(0);
          // The names are stems: ensureFieldAccessorsInitialized uses reflection to find methods
          // such as getTargetId, hasTargetId and setTargetId, one stem per field in the
          // descriptor's field order.
          TargetRangeAccessor = new GeneratedMessage.FieldAccessorTable(
              TargetRangeDescriptor,
              new java.lang.String[] {"TargetId","Start","End"});
          EmptyDescriptor = getDescriptor().getMessageTypes().get(1);
          // An empty name list, because Empty has no fields.
          EmptyAccessor = new GeneratedMessage.FieldAccessorTable(
              EmptyDescriptor,
              new java.lang.String[] {});
          TargetIdDescriptor = getDescriptor().getMessageTypes().get(2);
          TargetIdAccessor = new GeneratedMessage.FieldAccessorTable(
              TargetIdDescriptor,
              new java.lang.String[] {"TargetId",});
          NameDescriptor = getDescriptor().getMessageTypes().get(3);
          NameAccessor = new GeneratedMessage.FieldAccessorTable(
              NameDescriptor,
              new java.lang.String[] {"Name",});
          TargetIdItemDescriptor = getDescriptor().getMessageTypes().get(7);
          TargetIdItemAccessor = new GeneratedMessage.FieldAccessorTable(
              TargetIdItemDescriptor,
              new java.lang.String[] {"TargetId",});
          TargetIdRecordDescriptor = getDescriptor().getMessageTypes().get(5);
          TargetIdRecordAccessor = new GeneratedMessage.FieldAccessorTable(
              TargetIdRecordDescriptor,
              new java.lang.String[] {"TargetId",});
          TargetTaskRefDescriptor = getDescriptor().getMessageTypes().get(6);
          TargetTaskRefAccessor = new GeneratedMessage.FieldAccessorTable(
              TargetTaskRefDescriptor,
              new java.lang.String[] {"TargetId","TaskId",});
          TargetTaskDescriptor = getDescriptor().getMessageTypes().get(4);
          TargetTaskAccessor = new GeneratedMessage.FieldAccessorTable(
              TargetTaskDescriptor,
              new java.lang.String[] {"TargetId","TaskId",});
          TimeRangeDescriptor = getDescriptor().getMessageTypes().get(8);
          TimeRangeAccessor = new GeneratedMessage.FieldAccessorTable(
              TimeRangeDescriptor,
              new java.lang.String[] {"Start","End",});
          // Returning null hands back no extension registry, which matches registerAllExtensions
          // adding nothing.
          return null;
        }
      };
    // Builds the FileDescriptor with no dependencies and then calls the assigner above. This runs
    // once, when TaskProto is first initialized.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[0], assigner);
  }
}
