package com.belrevel.surelive;

import java.io.IOException;
import java.io.InputStream;

import com.belrevel.surelive.Descriptors.Descriptor;
import com.belrevel.surelive.GeneratedMessage.FieldAccessorTable;

/**
 * Holds TargetMessage, its Builder, and the read interfaces for the other message types whose
 * accessor tables are declared here.
 */
public final class LiveMessages {
  public static final class TargetMessage extends GeneratedMessage
      implements TargetIdOrBuilder {
    private TargetMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TargetMessage(boolean noInit) {
      this.unknownFields = UnknownFieldSet.b();
    }
    
    /**
     * Built without a builder and with no presence bits set, so hasTargetId() is false and
     * getTargetId() returns the initFields value.
     */
    private static final TargetMessage defaultInstance;
    static {
      defaultInstance = new TargetMessage(true);
      defaultInstance.initFields();
    }
    
    public static TargetMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public TargetMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private TargetMessage(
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
            // A tag of 0 ends the loop; the fields read so far are kept.
            case 0:
              done = true;
              break;
            // Java matches default only when no case label fits, so its place above case 10 does
            // not change dispatch.
            default: {
              // A false return stops parsing at this tag, leaving the rest of the input unread.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 = 10; any
            // other encoding of field 1 goes to the unknown-field path.
            case 10: {
              bitField0_ |= 0x00000001;
              targetId_ = input.l();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // This partially built instance travels with the exception; Builder.mergeFrom casts it
        // back to TargetMessage and merges it before rethrowing.
        throw e.a(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).a(this);
      } finally {
        // Runs on success and failure alike, so a partial message handed out through the exception
        // still has its unknown fields.
        this.unknownFields = unknownFields.a();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptor
        getDescriptor() {
      return LiveMessages.targetDescriptor;
    }
    
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return LiveMessages.targetFieldAccessorTable
          .a(TargetMessage.class, Builder.class);
    }
    
    public static Parser<TargetMessage> PARSER =
        new AbstractParser<TargetMessage>() {
      public TargetMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TargetMessage(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<TargetMessage> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    
    public static final int TARGETID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the getters below swap one form for the other and
     * cache it in place.
     */
    private Object targetId_;
    public boolean hasTargetId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * The decoded String replaces the stored ByteString only when bs.i() holds; otherwise each
     * call decodes again.
     */
    public String getTargetId() {
      java.lang.Object ref = targetId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.h();
        if (bs.i()) {
          targetId_ = s;
        }
        return s;
      }
    }
    /**
     * Caches the ByteString form, so later calls and serialization reuse it instead of converting
     * again.
     */
    public ByteString
        getTargetIdBytes() {
      java.lang.Object ref = targetId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.a((String) ref);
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
     * -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // targetId is required: a message without it fails build() and reports itself uninitialized.
      if (!hasTargetId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fills memoizedSerializedSize before any bytes are written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getTargetIdBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not computed; the cache stays valid because bitField0_ and targetId_ are only set
     * while the message is built or parsed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .c(1, getTargetIdBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static TargetMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TargetMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TargetMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TargetMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TargetMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TargetMessage parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(TargetMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements TargetIdOrBuilder {
      public static final Descriptor
          getDescriptor() {
        return LiveMessages.targetDescriptor;
      }
      
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return LiveMessages.targetFieldAccessorTable
            .a(TargetMessage.class, Builder.class);
      }
      
      // Construct using TargetMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
        super.clear();
        targetId_ = "";
        // Clears the presence bit so the field reads as unset, not as set to the default.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      @Override
      public Builder clone() {
        // Goes through buildPartial, so cloning a builder that lacks the required targetId does
        // not throw.
        return create().mergeFrom(buildPartial());
      }
      
      @Override
      public Descriptor
          getDescriptorForType() {
        return LiveMessages.targetDescriptor;
      }
      
      public TargetMessage getDefaultInstanceForType() {
        return TargetMessage.getDefaultInstance();
      }
      
      /**
       * Throws when targetId is unset; use buildPartial to get an incomplete message.
       */
      public TargetMessage build() {
        TargetMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public TargetMessage buildPartial() {
        TargetMessage result = new TargetMessage(this);
        // Only known presence bits are carried over to the message.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The stored reference is passed over in whichever form it currently has.
        result.targetId_ = targetId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(Message other) {
        if (other instanceof TargetMessage) {
          return mergeFrom((TargetMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(TargetMessage other) {
        // Identity check: merging the shared default instance changes nothing.
        if (other == TargetMessage.getDefaultInstance()) return this;
        if (other.hasTargetId()) {
          bitField0_ |= 0x00000001;
          // Reads the raw field so no String/ByteString conversion happens during the merge.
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
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // On a parse error, whatever was read is still merged in the finally block before the
        // exception propagates.
        TargetMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TargetMessage) e.a();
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
        java.lang.Object ref = targetId_;
        // Unlike the message getter, the builder always caches the decoded String.
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .h();
          targetId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTargetIdBytes() {
        java.lang.Object ref = targetId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.a((String) ref);
          targetId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setTargetId(
          String value) {
        // null is rejected; any non-null value, even an empty one, marks the field present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        targetId_ = value;
        onChanged();
        return this;
      }
      public Builder clearTargetId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Resets to the default instance's value, with the presence bit already cleared.
        targetId_ = getDefaultInstance().getTargetId();
        onChanged();
        return this;
      }
      public Builder setTargetIdBytes(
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
  }
  
  /**
   * Read access to targetId shared by TargetMessage and its Builder.
   */
  public interface TargetIdOrBuilder
      extends MessageOrBuilder {
    
    boolean hasTargetId();

    String getTargetId();

    ByteString
        getTargetIdBytes();
  }
  
  private static Descriptor
    targetDescriptor;
  private static FieldAccessorTable
    targetFieldAccessorTable;
  private static FieldAccessorTable
    actionTypeAccessorTable;
  private static FieldAccessorTable
    actionAccessorTable;
  private static FieldAccessorTable
    momentAccessorTable;
  private static FieldAccessorTable
    sizeAccessorTable;
  
  public interface ActionTypeOrBuilder
      extends MessageOrBuilder {
    
    boolean hasActionType();

    int getActionType();
  }
  public interface ActionOrBuilder
      extends MessageOrBuilder {
    
    boolean hasUserId1();

    String getUserId1();

    ByteString
        getUserId1Bytes();

    boolean hasUserId2();

    String getUserId2();

    ByteString
        getUserId2Bytes();

    boolean hasAction();

    int getAction();
  }
  public interface MomentTargetOrBuilder
      extends MessageOrBuilder {
    
    boolean hasMomentId();

    String getMomentId();

    ByteString
        getMomentIdBytes();

    boolean hasTargetId();

    String getTargetId();

    ByteString
        getTargetIdBytes();
  }
  public interface SizeOrBuilder
      extends MessageOrBuilder {
    
    boolean hasSize();

    int getSize();
  }
}
