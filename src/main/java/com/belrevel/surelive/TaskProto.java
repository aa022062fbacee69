package com.belrevel.surelive;

import java.io.ObjectStreamException;

public final class TaskProto {
  private TaskProto() {}
  public static void registerAllExtensions(
      abz registry) {
  }
  public static final class TargetRange extends
      acc
      implements TargetRangeOrBuilder {
    private static final long serialVersionUID = 0L;
    private TargetRange(acc.a<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TargetRange(boolean noInit) { this.unknownFields = adc.b(); }

    private static final TargetRange defaultInstance;
    public static TargetRange getDefaultInstance() {
      return defaultInstance;
    }

    public TargetRange getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final adc unknownFields;
    @Override
    public final adc getUnknownFields() {
      return this.unknownFields;
    }
    private TargetRange(abu input, aca extensionRegistry) throws acf {
      initFields();
      adc.a unknownFields = adc.a();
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
            case 10: {
              bitField0_ |= 0x00000001;
              targetId_ = input.l();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              start_ = input.g();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              end_ = input.g();
              break;
            }
          }
        }
      } catch (acf e) {
        throw e.a(this);
      } catch (java.io.IOException e) {
        throw new acf(
            e.getMessage()).a(this);
      } finally {
        this.unknownFields = unknownFields.a();
        makeExtensionsImmutable();
      }
    }
    public static final abx.a getDescriptor() {
      return TaskProto.TargetRangeDescriptor;
    }

    protected acc.g
        internalGetFieldAccessorTable() {
      return TaskProto.TargetRangeAccessor.a(
              TargetRange.class, TargetRange.TargetRangeBuilder.class);
    }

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
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          targetId_ = s;
        }
        return s;
      }
    }
    
    public abt
        getTargetIdBytes() {
      Object ref = targetId_;
      if (ref instanceof String) {
        abt b = 
            abt.a((String) ref);
        targetId_ = b;
        return b;
      } else {
        return (abt) ref;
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
    
    private void initFields() {
      targetId_ = "";
      start_ = 0;
      end_ = 0;
    }
    private byte memoizedIsInitialized = -1;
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
    
    public void writeTo(abv output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getTargetIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, start_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, end_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += abv.c(1, getTargetIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += abv.g(2, start_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += abv.g(3, end_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    public static TargetRange parseFrom(
        abt data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static TargetRange parseFrom(
        abt data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetRange parseFrom(byte[] data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static TargetRange parseFrom(
        byte[] data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetRange parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetRange parseFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TargetRange parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TargetRange parseDelimitedFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TargetRange parseFrom(abu input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetRange parseFrom(
        abu input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public TargetRangeBuilder newBuilderForType() { return newBuilder(); }
    public static TargetRangeBuilder newBuilder() { return TargetRangeBuilder.create(); }
    protected TargetRangeBuilder newBuilderForType(acc.b parent) {
      return new TargetRangeBuilder(parent);
    }
    public static TargetRangeBuilder newBuilder(TargetRange prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public TargetRangeBuilder toBuilder() { return newBuilder(this); }
    public static final class TargetRangeBuilder extends
        acc.a<TargetRange.TargetRangeBuilder>
       implements TargetRangeOrBuilder {
      public static final abx.a getDescriptor() {
        return TaskProto.TargetRangeDescriptor;
      }

      protected acc.g internalGetFieldAccessorTable() {
        return TaskProto.TargetRangeAccessor.a(
                TargetRange.class, TargetRange.TargetRangeBuilder.class);
      }

      
      private TargetRangeBuilder() {
        maybeForceBuilderInitialization();
      }

      private TargetRangeBuilder(acc.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (acc.alwaysUseFieldBuilders) {
        }
      }
      private static TargetRange.TargetRangeBuilder create() {
        return new TargetRange.TargetRangeBuilder();
      }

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

      public TargetRange.TargetRangeBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public abx.a getDescriptorForType() {
        return TaskProto.TargetRangeDescriptor;
      }

      public TargetRange getDefaultInstanceForType() {
        return TargetRange.getDefaultInstance();
      }

      public TargetRange build() {
        TargetRange result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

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

      public TargetRange.TargetRangeBuilder mergeFrom(ack other) {
        if (other instanceof TargetRange) {
          return mergeFrom((TargetRange)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public TargetRange.TargetRangeBuilder mergeFrom(TargetRange other) {
        if (other == TargetRange.getDefaultInstance()) return this;
        if (other.hasTargetId()) {
          bitField0_ |= 0x00000001;
          targetId_ = other.targetId_;
          onChanged();
          
        }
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

      public TargetRange.TargetRangeBuilder mergeFrom(
          abu input,
          aca extensionRegistry)
          throws java.io.IOException {
        TargetRange parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (acf e) {
          parsedMessage = (TargetRange) e.a();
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
          String s = ((abt) ref).h();
          targetId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public abt
          getTargetIdBytes() {
        Object ref = targetId_;
        if (ref instanceof String) {
          abt b = 
              abt.a((String) ref);
          targetId_ = b;
          return b;
        } else {
          return (abt) ref;
        }
      }
      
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
      
      public TargetRange.TargetRangeBuilder clearTargetId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        targetId_ = getDefaultInstance().getTargetId();
        onChanged();
        return this;
      }
      
      public TargetRange.TargetRangeBuilder setTargetIdBytes(
          abt value) {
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
      
      public TargetRange.TargetRangeBuilder setStart(int value) {
        bitField0_ |= 0x00000002;
        start_ = value;
        onChanged();
        return this;
      }
      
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
    
    public static aco<TargetRange> PARSER =
        new abp<TargetRange>() {
      public TargetRange parsePartialFrom(
          abu input,
          aca extensionRegistry)
          throws acf {
        return new TargetRange(input, extensionRegistry);
      }
    };

    @Override
    public aco<TargetRange> getParserForType() {
      return PARSER;
    }

    static {
      defaultInstance = new TargetRange(true);
      defaultInstance.initFields();
    }
    
  }
  public static final class Empty extends
      acc
      implements EmptyOrBuilder {
    private static final long serialVersionUID = 0L;
    private Empty(acc.a<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Empty(boolean noInit) { this.unknownFields = adc.b(); }

    private static final Empty defaultInstance;
    public static Empty getDefaultInstance() {
      return defaultInstance;
    }

    public Empty getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final adc unknownFields;
    @Override
    public final adc getUnknownFields() {
      return this.unknownFields;
    }
    private Empty(abu input, aca extensionRegistry) throws acf {
      initFields();
      adc.a unknownFields = adc.a();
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
          }
        }
      } catch (acf e) {
        throw e.a(this);
      } catch (java.io.IOException e) {
        throw new acf(
            e.getMessage()).a(this);
      } finally {
        this.unknownFields = unknownFields.a();
        makeExtensionsImmutable();
      }
    }
    public static final abx.a getDescriptor() {
      return TaskProto.EmptyDescriptor;
    }

    protected acc.g
        internalGetFieldAccessorTable() {
      return TaskProto.EmptyAccessor.a(
              Empty.class, Empty.EmptyBuilder.class);
    }

    
    private void initFields() {
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(abv output)
                        throws java.io.IOException {
      getSerializedSize();
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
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
        abt data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static Empty parseFrom(
        abt data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Empty parseFrom(byte[] data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static Empty parseFrom(
        byte[] data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Empty parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Empty parseFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Empty parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Empty parseDelimitedFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Empty parseFrom(abu input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Empty parseFrom(
        abu input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public EmptyBuilder newBuilderForType() { return newBuilder(); }
    public static EmptyBuilder newBuilder() { return EmptyBuilder.create(); }
    protected EmptyBuilder newBuilderForType(acc.b parent) {
      return new EmptyBuilder(parent);
    }
    public static EmptyBuilder newBuilder(Empty prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public EmptyBuilder toBuilder() { return newBuilder(this); }
    public static final class EmptyBuilder extends
        acc.a<Empty.EmptyBuilder>
       implements EmptyOrBuilder {
      public static final abx.a getDescriptor() {
        return TaskProto.EmptyDescriptor;
      }

      protected acc.g internalGetFieldAccessorTable() {
        return TaskProto.EmptyAccessor.a(
                Empty.class, Empty.EmptyBuilder.class);
      }

      
      private EmptyBuilder() {
        maybeForceBuilderInitialization();
      }

      private EmptyBuilder(acc.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (acc.alwaysUseFieldBuilders) {
        }
      }
      private static Empty.EmptyBuilder create() {
        return new Empty.EmptyBuilder();
      }

      public Empty.EmptyBuilder clear() {
        super.clear();
        return this;
      }

      public Empty.EmptyBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public abx.a getDescriptorForType() {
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

      public Empty buildPartial() {
        Empty result = new Empty(this);
        onBuilt();
        return result;
      }

      public Empty.EmptyBuilder mergeFrom(ack other) {
        if (other instanceof Empty) {
          return mergeFrom((Empty)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Empty.EmptyBuilder mergeFrom(Empty other) {
        if (other == Empty.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Empty.EmptyBuilder mergeFrom(
          abu input,
          aca extensionRegistry)
          throws java.io.IOException {
        Empty parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (acf e) {
          parsedMessage = (Empty) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
    }
    
    public static aco<Empty> PARSER =
        new abp<Empty>() {
      public Empty parsePartialFrom(
          abu input,
          aca extensionRegistry)
          throws acf {
        return new Empty(input, extensionRegistry);
      }
    };

    @Override
    public aco<Empty> getParserForType() {
      return PARSER;
    }

    static {
      defaultInstance = new Empty(true);
      defaultInstance.initFields();
    }
    
  }
  public static final class TargetId extends
      acc
      implements TargetIdOrBuilder {
    private static final long serialVersionUID = 0L;
    private TargetId(acc.a<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TargetId(boolean noInit) { this.unknownFields = adc.b(); }

    private static final TargetId defaultInstance;
    public static TargetId getDefaultInstance() {
      return defaultInstance;
    }

    public TargetId getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final adc unknownFields;
    @Override
    public final adc getUnknownFields() {
      return this.unknownFields;
    }
    private TargetId(abu input, aca extensionRegistry) throws acf {
      initFields();
      adc.a unknownFields = adc.a();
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
            case 10: {
              bitField0_ |= 0x00000001;
              targetId_ = input.l();
              break;
            }
          }
        }
      } catch (acf e) {
        throw e.a(this);
      } catch (java.io.IOException e) {
        throw new acf(
            e.getMessage()).a(this);
      } finally {
        this.unknownFields = unknownFields.a();
        makeExtensionsImmutable();
      }
    }
    public static final abx.a getDescriptor() {
      return TaskProto.TargetIdDescriptor;
    }

    protected acc.g
        internalGetFieldAccessorTable() {
      return TaskProto.TargetIdAccessor.a(
              TargetId.class, TargetId.TargetIdBuilder.class);
    }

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
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          targetId_ = s;
        }
        return s;
      }
    }
    
    public abt
        getTargetIdBytes() {
      Object ref = targetId_;
      if (ref instanceof String) {
        abt b = 
            abt.a((String) ref);
        targetId_ = b;
        return b;
      } else {
        return (abt) ref;
      }
    }
    
    private void initFields() {
      targetId_ = "";
    }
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
    
    public void writeTo(abv output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getTargetIdBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += abv.c(1, getTargetIdBytes());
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
        abt data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static TargetId parseFrom(
        abt data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetId parseFrom(byte[] data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static TargetId parseFrom(
        byte[] data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetId parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetId parseFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TargetId parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TargetId parseDelimitedFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TargetId parseFrom(abu input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetId parseFrom(
        abu input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public TargetIdBuilder newBuilderForType() { return newBuilder(); }
    public static TargetIdBuilder newBuilder() { return TargetIdBuilder.create(); }
    protected TargetIdBuilder newBuilderForType(acc.b parent) {
      return new TargetIdBuilder(parent);
    }
    public static TargetIdBuilder newBuilder(TargetId prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public TargetIdBuilder toBuilder() { return newBuilder(this); }
    public static final class TargetIdBuilder extends
        acc.a<TargetId.TargetIdBuilder>
       implements TargetIdOrBuilder {
      public static final abx.a getDescriptor() {
        return TaskProto.TargetIdDescriptor;
      }

      protected acc.g internalGetFieldAccessorTable() {
        return TaskProto.TargetIdAccessor.a(
                TargetId.class, TargetId.TargetIdBuilder.class);
      }

      
      private TargetIdBuilder() {
        maybeForceBuilderInitialization();
      }

      private TargetIdBuilder(acc.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (acc.alwaysUseFieldBuilders) {
        }
      }
      private static TargetId.TargetIdBuilder create() {
        return new TargetId.TargetIdBuilder();
      }

      public TargetId.TargetIdBuilder clear() {
        super.clear();
        targetId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public TargetId.TargetIdBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public abx.a getDescriptorForType() {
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

      public TargetId.TargetIdBuilder mergeFrom(ack other) {
        if (other instanceof TargetId) {
          return mergeFrom((TargetId)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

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

      public TargetId.TargetIdBuilder mergeFrom(
          abu input,
          aca extensionRegistry)
          throws java.io.IOException {
        TargetId parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (acf e) {
          parsedMessage = (TargetId) e.a();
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
          String s = ((abt) ref).h();
          targetId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public abt
          getTargetIdBytes() {
        Object ref = targetId_;
        if (ref instanceof String) {
          abt b = 
              abt.a((String) ref);
          targetId_ = b;
          return b;
        } else {
          return (abt) ref;
        }
      }
      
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
      
      public TargetId.TargetIdBuilder setTargetIdBytes(
          abt value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        targetId_ = value;
        onChanged();
        return this;
      }
      
      
    }
    
    public static aco<TargetId> PARSER =
        new abp<TargetId>() {
      public TargetId parsePartialFrom(
          abu input,
          aca extensionRegistry)
          throws acf {
        return new TargetId(input, extensionRegistry);
      }
    };

    @Override
    public aco<TargetId> getParserForType() {
      return PARSER;
    }

    static {
      defaultInstance = new TargetId(true);
      defaultInstance.initFields();
    }
    
  }
  public static final class Name extends
      acc
      implements NameOrBuilder {
    private static final long serialVersionUID = 0L;
    private Name(acc.a<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Name(boolean noInit) { this.unknownFields = adc.b(); }

    private static final Name defaultInstance;
    public static Name getDefaultInstance() {
      return defaultInstance;
    }

    public Name getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final adc unknownFields;
    @Override
    public final adc getUnknownFields() {
      return this.unknownFields;
    }
    private Name(abu input, aca extensionRegistry) throws acf {
      initFields();
      adc.a unknownFields = adc.a();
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
            case 10: {
              bitField0_ |= 0x00000001;
              name_ = input.l();
              break;
            }
          }
        }
      } catch (acf e) {
        throw e.a(this);
      } catch (java.io.IOException e) {
        throw new acf(
            e.getMessage()).a(this);
      } finally {
        this.unknownFields = unknownFields.a();
        makeExtensionsImmutable();
      }
    }
    public static final abx.a getDescriptor() {
      return TaskProto.NameDescriptor;
    }

    protected acc.g
        internalGetFieldAccessorTable() {
      return TaskProto.NameAccessor.a(
              Name.class, Name.NameBuilder.class);
    }

    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    private Object name_;
    
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          name_ = s;
        }
        return s;
      }
    }
    
    public abt
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        abt b = 
            abt.a((String) ref);
        name_ = b;
        return b;
      } else {
        return (abt) ref;
      }
    }
    
    private void initFields() {
      name_ = "";
    }
    private byte memoizedIsInitialized = -1;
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
    
    public void writeTo(abv output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getNameBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += abv.c(1, getNameBytes());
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
        abt data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static Name parseFrom(
        abt data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Name parseFrom(byte[] data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static Name parseFrom(
        byte[] data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Name parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Name parseFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Name parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Name parseDelimitedFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Name parseFrom(abu input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Name parseFrom(
        abu input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public NameBuilder newBuilderForType() { return newBuilder(); }
    public static NameBuilder newBuilder() { return NameBuilder.create(); }
    protected NameBuilder newBuilderForType(acc.b parent) {
      return new NameBuilder(parent);
    }
    public static NameBuilder newBuilder(Name prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public NameBuilder toBuilder() { return newBuilder(this); }
    public static final class NameBuilder extends
        acc.a<Name.NameBuilder>
       implements NameOrBuilder {
      public static final abx.a getDescriptor() {
        return TaskProto.NameDescriptor;
      }

      protected acc.g internalGetFieldAccessorTable() {
        return TaskProto.NameAccessor.a(
                Name.class, Name.NameBuilder.class);
      }

      
      private NameBuilder() {
        maybeForceBuilderInitialization();
      }

      private NameBuilder(acc.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (acc.alwaysUseFieldBuilders) {
        }
      }
      private static Name.NameBuilder create() {
        return new Name.NameBuilder();
      }

      public Name.NameBuilder clear() {
        super.clear();
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Name.NameBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public abx.a getDescriptorForType() {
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

      public Name.NameBuilder mergeFrom(ack other) {
        if (other instanceof Name) {
          return mergeFrom((Name)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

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
          abu input,
          aca extensionRegistry)
          throws java.io.IOException {
        Name parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (acf e) {
          parsedMessage = (Name) e.a();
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
      
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          String s = ((abt) ref).h();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public abt
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          abt b = 
              abt.a((String) ref);
          name_ = b;
          return b;
        } else {
          return (abt) ref;
        }
      }
      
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
      
      public Name.NameBuilder clearName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      
      public Name.NameBuilder setNameBytes(
          abt value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        name_ = value;
        onChanged();
        return this;
      }
      
      
    }
    
    public static aco<Name> PARSER =
        new abp<Name>() {
      public Name parsePartialFrom(
          abu input,
          aca extensionRegistry)
          throws acf {
        return new Name(input, extensionRegistry);
      }
    };

    @Override
    public aco<Name> getParserForType() {
      return PARSER;
    }

    static {
      defaultInstance = new Name(true);
      defaultInstance.initFields();
    }
    
  }
  public static final class TargetIdItem extends
      acc
      implements TargetIdItemOrBuilder {
    private static final long serialVersionUID = 0L;
    private TargetIdItem(acc.a<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TargetIdItem(boolean noInit) { this.unknownFields = adc.b(); }

    private static final TargetIdItem defaultInstance;
    public static TargetIdItem getDefaultInstance() {
      return defaultInstance;
    }

    public TargetIdItem getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final adc unknownFields;
    @Override
    public final adc getUnknownFields() {
      return this.unknownFields;
    }
    private TargetIdItem(abu input, aca extensionRegistry) throws acf {
      initFields();
      adc.a unknownFields = adc.a();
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
            case 10: {
              bitField0_ |= 0x00000001;
              targetId_ = input.l();
              break;
            }
          }
        }
      } catch (acf e) {
        throw e.a(this);
      } catch (java.io.IOException e) {
        throw new acf(
            e.getMessage()).a(this);
      } finally {
        this.unknownFields = unknownFields.a();
        makeExtensionsImmutable();
      }
    }
    public static final abx.a getDescriptor() {
      return TaskProto.TargetIdItemDescriptor;
    }

    protected acc.g
        internalGetFieldAccessorTable() {
      return TaskProto.TargetIdItemAccessor.a(
              TargetIdItem.class, TargetIdItem.TargetIdItemBuilder.class);
    }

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
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          targetId_ = s;
        }
        return s;
      }
    }
    
    public abt
        getTargetIdBytes() {
      Object ref = targetId_;
      if (ref instanceof String) {
        abt b = 
            abt.a((String) ref);
        targetId_ = b;
        return b;
      } else {
        return (abt) ref;
      }
    }
    
    private void initFields() {
      targetId_ = "";
    }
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
    
    public void writeTo(abv output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getTargetIdBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += abv.c(1, getTargetIdBytes());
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
        abt data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static TargetIdItem parseFrom(
        abt data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetIdItem parseFrom(byte[] data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static TargetIdItem parseFrom(
        byte[] data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetIdItem parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetIdItem parseFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TargetIdItem parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TargetIdItem parseDelimitedFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TargetIdItem parseFrom(abu input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetIdItem parseFrom(
        abu input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public TargetIdItemBuilder newBuilderForType() { return newBuilder(); }
    public static TargetIdItemBuilder newBuilder() { return TargetIdItemBuilder.create(); }
    protected TargetIdItemBuilder newBuilderForType(acc.b parent) {
      return new TargetIdItemBuilder(parent);
    }
    public static TargetIdItemBuilder newBuilder(TargetIdItem prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public TargetIdItemBuilder toBuilder() { return newBuilder(this); }
    public static final class TargetIdItemBuilder extends
        acc.a<TargetIdItem.TargetIdItemBuilder>
       implements TargetIdItemOrBuilder {
      public static final abx.a getDescriptor() {
        return TaskProto.TargetIdItemDescriptor;
      }

      protected acc.g internalGetFieldAccessorTable() {
        return TaskProto.TargetIdItemAccessor.a(
                TargetIdItem.class, TargetIdItem.TargetIdItemBuilder.class);
      }

      
      private TargetIdItemBuilder() {
        maybeForceBuilderInitialization();
      }

      private TargetIdItemBuilder(acc.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (acc.alwaysUseFieldBuilders) {
        }
      }
      private static TargetIdItem.TargetIdItemBuilder create() {
        return new TargetIdItem.TargetIdItemBuilder();
      }

      public TargetIdItem.TargetIdItemBuilder clear() {
        super.clear();
        targetId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public TargetIdItem.TargetIdItemBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public abx.a getDescriptorForType() {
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

      public TargetIdItem.TargetIdItemBuilder mergeFrom(ack other) {
        if (other instanceof TargetIdItem) {
          return mergeFrom((TargetIdItem)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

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

      public TargetIdItem.TargetIdItemBuilder mergeFrom(
          abu input,
          aca extensionRegistry)
          throws java.io.IOException {
        TargetIdItem parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (acf e) {
          parsedMessage = (TargetIdItem) e.a();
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
          String s = ((abt) ref).h();
          targetId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public abt
          getTargetIdBytes() {
        Object ref = targetId_;
        if (ref instanceof String) {
          abt b = 
              abt.a((String) ref);
          targetId_ = b;
          return b;
        } else {
          return (abt) ref;
        }
      }
      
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
      
      public TargetIdItem.TargetIdItemBuilder clearTargetId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        targetId_ = getDefaultInstance().getTargetId();
        onChanged();
        return this;
      }
      
      public TargetIdItem.TargetIdItemBuilder setTargetIdBytes(
          abt value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        targetId_ = value;
        onChanged();
        return this;
      }
      
      
    }
    
    public static aco<TargetIdItem> PARSER =
        new abp<TargetIdItem>() {
      public TargetIdItem parsePartialFrom(
          abu input,
          aca extensionRegistry)
          throws acf {
        return new TargetIdItem(input, extensionRegistry);
      }
    };

    @Override
    public aco<TargetIdItem> getParserForType() {
      return PARSER;
    }

    static {
      defaultInstance = new TargetIdItem(true);
      defaultInstance.initFields();
    }
    
  }
  public static final class TargetIdRecord extends
      acc
      implements TargetIdRecordOrBuilder {
    private static final long serialVersionUID = 0L;
    private TargetIdRecord(acc.a<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TargetIdRecord(boolean noInit) { this.unknownFields = adc.b(); }

    private static final TargetIdRecord defaultInstance;
    public static TargetIdRecord getDefaultInstance() {
      return defaultInstance;
    }

    public TargetIdRecord getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final adc unknownFields;
    @Override
    public final adc getUnknownFields() {
      return this.unknownFields;
    }
    private TargetIdRecord(abu input, aca extensionRegistry) throws acf {
      initFields();
      adc.a unknownFields = adc.a();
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
            case 10: {
              bitField0_ |= 0x00000001;
              targetId_ = input.l();
              break;
            }
          }
        }
      } catch (acf e) {
        throw e.a(this);
      } catch (java.io.IOException e) {
        throw new acf(
            e.getMessage()).a(this);
      } finally {
        this.unknownFields = unknownFields.a();
        makeExtensionsImmutable();
      }
    }
    public static final abx.a getDescriptor() {
      return TaskProto.TargetIdRecordDescriptor;
    }

    protected acc.g
        internalGetFieldAccessorTable() {
      return TaskProto.TargetIdRecordAccessor.a(
              TargetIdRecord.class, TargetIdRecord.TargetIdRecordBuilder.class);
    }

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
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          targetId_ = s;
        }
        return s;
      }
    }
    
    public abt
        getTargetIdBytes() {
      Object ref = targetId_;
      if (ref instanceof String) {
        abt b = 
            abt.a((String) ref);
        targetId_ = b;
        return b;
      } else {
        return (abt) ref;
      }
    }
    
    private void initFields() {
      targetId_ = "";
    }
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
    
    public void writeTo(abv output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getTargetIdBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += abv.c(1, getTargetIdBytes());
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
        abt data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static TargetIdRecord parseFrom(
        abt data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetIdRecord parseFrom(byte[] data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static TargetIdRecord parseFrom(
        byte[] data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetIdRecord parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetIdRecord parseFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TargetIdRecord parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TargetIdRecord parseDelimitedFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TargetIdRecord parseFrom(abu input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetIdRecord parseFrom(
        abu input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public TargetIdRecordBuilder newBuilderForType() { return newBuilder(); }
    public static TargetIdRecordBuilder newBuilder() { return TargetIdRecordBuilder.create(); }
    protected TargetIdRecordBuilder newBuilderForType(acc.b parent) {
      return new TargetIdRecordBuilder(parent);
    }
    public static TargetIdRecordBuilder newBuilder(TargetIdRecord prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public TargetIdRecordBuilder toBuilder() { return newBuilder(this); }
    public static final class TargetIdRecordBuilder extends
        acc.a<TargetIdRecord.TargetIdRecordBuilder>
       implements TargetIdRecordOrBuilder {
      public static final abx.a getDescriptor() {
        return TaskProto.TargetIdRecordDescriptor;
      }

      protected acc.g internalGetFieldAccessorTable() {
        return TaskProto.TargetIdRecordAccessor.a(
                TargetIdRecord.class, TargetIdRecord.TargetIdRecordBuilder.class);
      }

      
      private TargetIdRecordBuilder() {
        maybeForceBuilderInitialization();
      }

      private TargetIdRecordBuilder(acc.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (acc.alwaysUseFieldBuilders) {
        }
      }
      private static TargetIdRecord.TargetIdRecordBuilder create() {
        return new TargetIdRecord.TargetIdRecordBuilder();
      }

      public TargetIdRecord.TargetIdRecordBuilder clear() {
        super.clear();
        targetId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public TargetIdRecord.TargetIdRecordBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public abx.a getDescriptorForType() {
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

      public TargetIdRecord.TargetIdRecordBuilder mergeFrom(ack other) {
        if (other instanceof TargetIdRecord) {
          return mergeFrom((TargetIdRecord)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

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

      public TargetIdRecord.TargetIdRecordBuilder mergeFrom(
          abu input,
          aca extensionRegistry)
          throws java.io.IOException {
        TargetIdRecord parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (acf e) {
          parsedMessage = (TargetIdRecord) e.a();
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
          String s = ((abt) ref).h();
          targetId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public abt
          getTargetIdBytes() {
        Object ref = targetId_;
        if (ref instanceof String) {
          abt b = 
              abt.a((String) ref);
          targetId_ = b;
          return b;
        } else {
          return (abt) ref;
        }
      }
      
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
      
      public TargetIdRecord.TargetIdRecordBuilder clearTargetId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        targetId_ = getDefaultInstance().getTargetId();
        onChanged();
        return this;
      }
      
      public TargetIdRecord.TargetIdRecordBuilder setTargetIdBytes(
          abt value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        targetId_ = value;
        onChanged();
        return this;
      }
      
      
    }
    
    public static aco<TargetIdRecord> PARSER =
        new abp<TargetIdRecord>() {
      public TargetIdRecord parsePartialFrom(
          abu input,
          aca extensionRegistry)
          throws acf {
        return new TargetIdRecord(input, extensionRegistry);
      }
    };

    @Override
    public aco<TargetIdRecord> getParserForType() {
      return PARSER;
    }

    static {
      defaultInstance = new TargetIdRecord(true);
      defaultInstance.initFields();
    }
    
  }
  public static final class TargetTaskRef extends
      acc
      implements TargetTaskRefOrBuilder {
    private static final long serialVersionUID = 0L;
    private TargetTaskRef(acc.a<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TargetTaskRef(boolean noInit) { this.unknownFields = adc.b(); }

    private static final TargetTaskRef defaultInstance;
    public static TargetTaskRef getDefaultInstance() {
      return defaultInstance;
    }

    public TargetTaskRef getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final adc unknownFields;
    @Override
    public final adc getUnknownFields() {
      return this.unknownFields;
    }
    private TargetTaskRef(abu input, aca extensionRegistry) throws acf {
      initFields();
      adc.a unknownFields = adc.a();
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
            case 10: {
              bitField0_ |= 0x00000001;
              targetId_ = input.l();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              taskId_ = input.l();
              break;
            }
          }
        }
      } catch (acf e) {
        throw e.a(this);
      } catch (java.io.IOException e) {
        throw new acf(
            e.getMessage()).a(this);
      } finally {
        this.unknownFields = unknownFields.a();
        makeExtensionsImmutable();
      }
    }
    public static final abx.a getDescriptor() {
      return TaskProto.TargetTaskRefDescriptor;
    }

    protected acc.g
        internalGetFieldAccessorTable() {
      return TaskProto.TargetTaskRefAccessor.a(
              TargetTaskRef.class, TargetTaskRef.TargetTaskRefBuilder.class);
    }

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
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          targetId_ = s;
        }
        return s;
      }
    }
    
    public abt
        getTargetIdBytes() {
      Object ref = targetId_;
      if (ref instanceof String) {
        abt b = 
            abt.a((String) ref);
        targetId_ = b;
        return b;
      } else {
        return (abt) ref;
      }
    }
    
    public static final int TASKID_FIELD_NUMBER = 2;
    private Object taskId_;
    
    public boolean hasTaskId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public String getTaskId() {
      Object ref = taskId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          taskId_ = s;
        }
        return s;
      }
    }
    
    public abt
        getTaskIdBytes() {
      Object ref = taskId_;
      if (ref instanceof String) {
        abt b = 
            abt.a((String) ref);
        taskId_ = b;
        return b;
      } else {
        return (abt) ref;
      }
    }
    
    private void initFields() {
      targetId_ = "";
      taskId_ = "";
    }
    private byte memoizedIsInitialized = -1;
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
    
    public void writeTo(abv output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getTargetIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, getTaskIdBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += abv.c(1, getTargetIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += abv.c(2, getTaskIdBytes());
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
        abt data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static TargetTaskRef parseFrom(
        abt data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetTaskRef parseFrom(byte[] data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static TargetTaskRef parseFrom(
        byte[] data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetTaskRef parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetTaskRef parseFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TargetTaskRef parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TargetTaskRef parseDelimitedFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TargetTaskRef parseFrom(abu input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetTaskRef parseFrom(
        abu input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public TargetTaskRefBuilder newBuilderForType() { return newBuilder(); }
    public static TargetTaskRefBuilder newBuilder() { return TargetTaskRefBuilder.create(); }
    protected TargetTaskRefBuilder newBuilderForType(acc.b parent) {
      return new TargetTaskRefBuilder(parent);
    }
    public static TargetTaskRefBuilder newBuilder(TargetTaskRef prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public TargetTaskRefBuilder toBuilder() { return newBuilder(this); }
    public static final class TargetTaskRefBuilder extends
        acc.a<TargetTaskRef.TargetTaskRefBuilder>
       implements TargetTaskRefOrBuilder {
      public static final abx.a getDescriptor() {
        return TaskProto.TargetTaskRefDescriptor;
      }

      protected acc.g internalGetFieldAccessorTable() {
        return TaskProto.TargetTaskRefAccessor.a(
                TargetTaskRef.class, TargetTaskRef.TargetTaskRefBuilder.class);
      }

      
      private TargetTaskRefBuilder() {
        maybeForceBuilderInitialization();
      }

      private TargetTaskRefBuilder(acc.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (acc.alwaysUseFieldBuilders) {
        }
      }
      private static TargetTaskRef.TargetTaskRefBuilder create() {
        return new TargetTaskRef.TargetTaskRefBuilder();
      }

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

      public abx.a getDescriptorForType() {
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

      public TargetTaskRef.TargetTaskRefBuilder mergeFrom(ack other) {
        if (other instanceof TargetTaskRef) {
          return mergeFrom((TargetTaskRef)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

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

      public TargetTaskRef.TargetTaskRefBuilder mergeFrom(
          abu input,
          aca extensionRegistry)
          throws java.io.IOException {
        TargetTaskRef parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (acf e) {
          parsedMessage = (TargetTaskRef) e.a();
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
          String s = ((abt) ref).h();
          targetId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public abt
          getTargetIdBytes() {
        Object ref = targetId_;
        if (ref instanceof String) {
          abt b = 
              abt.a((String) ref);
          targetId_ = b;
          return b;
        } else {
          return (abt) ref;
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
      
      public TargetTaskRef.TargetTaskRefBuilder clearTargetId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        targetId_ = getDefaultInstance().getTargetId();
        onChanged();
        return this;
      }
      
      public TargetTaskRef.TargetTaskRefBuilder setTargetIdBytes(
          abt value) {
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
      
      public String getTaskId() {
        Object ref = taskId_;
        if (!(ref instanceof String)) {
          String s = ((abt) ref).h();
          taskId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public abt
          getTaskIdBytes() {
        Object ref = taskId_;
        if (ref instanceof String) {
          abt b = 
              abt.a((String) ref);
          taskId_ = b;
          return b;
        } else {
          return (abt) ref;
        }
      }
      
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
      
      public TargetTaskRef.TargetTaskRefBuilder clearTaskId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        taskId_ = getDefaultInstance().getTaskId();
        onChanged();
        return this;
      }
      
      public TargetTaskRef.TargetTaskRefBuilder setTaskIdBytes(
          abt value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        taskId_ = value;
        onChanged();
        return this;
      }
      
      
    }
    
    public static aco<TargetTaskRef> PARSER =
        new abp<TargetTaskRef>() {
      public TargetTaskRef parsePartialFrom(
          abu input,
          aca extensionRegistry)
          throws acf {
        return new TargetTaskRef(input, extensionRegistry);
      }
    };

    @Override
    public aco<TargetTaskRef> getParserForType() {
      return PARSER;
    }

    static {
      defaultInstance = new TargetTaskRef(true);
      defaultInstance.initFields();
    }
    
  }
  public static final class TargetTask extends
      acc
      implements TargetTaskOrBuilder {
    private static final long serialVersionUID = 0L;
    private TargetTask(acc.a<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TargetTask(boolean noInit) { this.unknownFields = adc.b(); }

    private static final TargetTask defaultInstance;
    public static TargetTask getDefaultInstance() {
      return defaultInstance;
    }

    public TargetTask getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final adc unknownFields;
    @Override
    public final adc getUnknownFields() {
      return this.unknownFields;
    }
    private TargetTask(abu input, aca extensionRegistry) throws acf {
      initFields();
      adc.a unknownFields = adc.a();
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
            case 10: {
              bitField0_ |= 0x00000001;
              targetId_ = input.l();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              taskId_ = input.l();
              break;
            }
          }
        }
      } catch (acf e) {
        throw e.a(this);
      } catch (java.io.IOException e) {
        throw new acf(
            e.getMessage()).a(this);
      } finally {
        this.unknownFields = unknownFields.a();
        makeExtensionsImmutable();
      }
    }
    public static final abx.a getDescriptor() {
      return TaskProto.TargetTaskDescriptor;
    }

    protected acc.g
        internalGetFieldAccessorTable() {
      return TaskProto.TargetTaskAccessor.a(
              TargetTask.class, TargetTask.TargetTaskBuilder.class);
    }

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
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          targetId_ = s;
        }
        return s;
      }
    }
    
    public abt
        getTargetIdBytes() {
      Object ref = targetId_;
      if (ref instanceof String) {
        abt b = 
            abt.a((String) ref);
        targetId_ = b;
        return b;
      } else {
        return (abt) ref;
      }
    }
    
    public static final int TASKID_FIELD_NUMBER = 2;
    private Object taskId_;
    
    public boolean hasTaskId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public String getTaskId() {
      Object ref = taskId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          taskId_ = s;
        }
        return s;
      }
    }
    
    public abt
        getTaskIdBytes() {
      Object ref = taskId_;
      if (ref instanceof String) {
        abt b = 
            abt.a((String) ref);
        taskId_ = b;
        return b;
      } else {
        return (abt) ref;
      }
    }
    
    private void initFields() {
      targetId_ = "";
      taskId_ = "";
    }
    private byte memoizedIsInitialized = -1;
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
    
    public void writeTo(abv output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getTargetIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, getTaskIdBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += abv.c(1, getTargetIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += abv.c(2, getTaskIdBytes());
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
        abt data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static TargetTask parseFrom(
        abt data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetTask parseFrom(byte[] data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static TargetTask parseFrom(
        byte[] data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetTask parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetTask parseFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TargetTask parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TargetTask parseDelimitedFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TargetTask parseFrom(abu input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TargetTask parseFrom(
        abu input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public TargetTaskBuilder newBuilderForType() { return newBuilder(); }
    public static TargetTaskBuilder newBuilder() { return TargetTaskBuilder.create(); }
    protected TargetTaskBuilder newBuilderForType(acc.b parent) {
      return new TargetTaskBuilder(parent);
    }
    public static TargetTaskBuilder newBuilder(TargetTask prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public TargetTaskBuilder toBuilder() { return newBuilder(this); }
    public static final class TargetTaskBuilder extends
        acc.a<TargetTask.TargetTaskBuilder>
       implements TargetTaskOrBuilder {
      public static final abx.a getDescriptor() {
        return TaskProto.TargetTaskDescriptor;
      }

      protected acc.g internalGetFieldAccessorTable() {
        return TaskProto.TargetTaskAccessor.a(
                TargetTask.class, TargetTask.TargetTaskBuilder.class);
      }

      
      private TargetTaskBuilder() {
        maybeForceBuilderInitialization();
      }

      private TargetTaskBuilder(acc.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (acc.alwaysUseFieldBuilders) {
        }
      }
      private static TargetTask.TargetTaskBuilder create() {
        return new TargetTask.TargetTaskBuilder();
      }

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

      public abx.a getDescriptorForType() {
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

      public TargetTask.TargetTaskBuilder mergeFrom(ack other) {
        if (other instanceof TargetTask) {
          return mergeFrom((TargetTask)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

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

      public TargetTask.TargetTaskBuilder mergeFrom(
          abu input,
          aca extensionRegistry)
          throws java.io.IOException {
        TargetTask parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (acf e) {
          parsedMessage = (TargetTask) e.a();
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
          String s = ((abt) ref).h();
          targetId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public abt
          getTargetIdBytes() {
        Object ref = targetId_;
        if (ref instanceof String) {
          abt b = 
              abt.a((String) ref);
          targetId_ = b;
          return b;
        } else {
          return (abt) ref;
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
          abt value) {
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
      
      public String getTaskId() {
        Object ref = taskId_;
        if (!(ref instanceof String)) {
          String s = ((abt) ref).h();
          taskId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public abt
          getTaskIdBytes() {
        Object ref = taskId_;
        if (ref instanceof String) {
          abt b = 
              abt.a((String) ref);
          taskId_ = b;
          return b;
        } else {
          return (abt) ref;
        }
      }
      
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
      
      public TargetTask.TargetTaskBuilder clearTaskId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        taskId_ = getDefaultInstance().getTaskId();
        onChanged();
        return this;
      }
      
      public TargetTask.TargetTaskBuilder setTaskIdBytes(
          abt value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        taskId_ = value;
        onChanged();
        return this;
      }
      
      
    }
    
    public static aco<TargetTask> PARSER =
        new abp<TargetTask>() {
      public TargetTask parsePartialFrom(
          abu input,
          aca extensionRegistry)
          throws acf {
        return new TargetTask(input, extensionRegistry);
      }
    };

    @Override
    public aco<TargetTask> getParserForType() {
      return PARSER;
    }

    static {
      defaultInstance = new TargetTask(true);
      defaultInstance.initFields();
    }
    
  }
  public static final class TimeRange extends
      acc
      implements TimeRangeOrBuilder {
    private static final long serialVersionUID = 0L;
    private TimeRange(acc.a<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TimeRange(boolean noInit) { this.unknownFields = adc.b(); }

    private static final TimeRange defaultInstance;
    public static TimeRange getDefaultInstance() {
      return defaultInstance;
    }

    public TimeRange getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final adc unknownFields;
    @Override
    public final adc getUnknownFields() {
      return this.unknownFields;
    }
    private TimeRange(abu input, aca extensionRegistry) throws acf {
      initFields();
      adc.a unknownFields = adc.a();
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
            case 8: {
              bitField0_ |= 0x00000001;
              start_ = input.g();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              end_ = input.g();
              break;
            }
          }
        }
      } catch (acf e) {
        throw e.a(this);
      } catch (java.io.IOException e) {
        throw new acf(
            e.getMessage()).a(this);
      } finally {
        this.unknownFields = unknownFields.a();
        makeExtensionsImmutable();
      }
    }
    public static final abx.a getDescriptor() {
      return TaskProto.TimeRangeDescriptor;
    }

    protected acc.g
        internalGetFieldAccessorTable() {
      return TaskProto.TimeRangeAccessor.a(
              TimeRange.class, TimeRange.TimeRangeBuilder.class);
    }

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
    
    public void writeTo(abv output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, start_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, end_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += abv.g(1, start_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += abv.g(2, end_);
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
        abt data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static TimeRange parseFrom(
        abt data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TimeRange parseFrom(byte[] data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static TimeRange parseFrom(
        byte[] data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TimeRange parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TimeRange parseFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TimeRange parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TimeRange parseDelimitedFrom(
        java.io.InputStream input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TimeRange parseFrom(abu input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TimeRange parseFrom(
        abu input,
        aca extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public TimeRangeBuilder newBuilderForType() { return newBuilder(); }
    public static TimeRangeBuilder newBuilder() { return TimeRangeBuilder.create(); }
    protected TimeRangeBuilder newBuilderForType(acc.b parent) {
      return new TimeRangeBuilder(parent);
    }
    public static TimeRangeBuilder newBuilder(TimeRange prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public TimeRangeBuilder toBuilder() { return newBuilder(this); }
    public static final class TimeRangeBuilder extends
        acc.a<TimeRange.TimeRangeBuilder>
       implements TimeRangeOrBuilder {
      public static final abx.a getDescriptor() {
        return TaskProto.TimeRangeDescriptor;
      }

      protected acc.g internalGetFieldAccessorTable() {
        return TaskProto.TimeRangeAccessor.a(
                TimeRange.class, TimeRange.TimeRangeBuilder.class);
      }

      
      private TimeRangeBuilder() {
        maybeForceBuilderInitialization();
      }

      private TimeRangeBuilder(acc.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (acc.alwaysUseFieldBuilders) {
        }
      }
      private static TimeRange.TimeRangeBuilder create() {
        return new TimeRange.TimeRangeBuilder();
      }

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

      public abx.a getDescriptorForType() {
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

      public TimeRange.TimeRangeBuilder mergeFrom(ack other) {
        if (other instanceof TimeRange) {
          return mergeFrom((TimeRange)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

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

      public TimeRange.TimeRangeBuilder mergeFrom(
          abu input,
          aca extensionRegistry)
          throws java.io.IOException {
        TimeRange parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (acf e) {
          parsedMessage = (TimeRange) e.a();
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
      
      public TimeRange.TimeRangeBuilder setStart(int value) {
        bitField0_ |= 0x00000001;
        start_ = value;
        onChanged();
        return this;
      }
      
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
      
      public TimeRange.TimeRangeBuilder setEnd(int value) {
        bitField0_ |= 0x00000002;
        end_ = value;
        onChanged();
        return this;
      }
      
      public TimeRange.TimeRangeBuilder clearEnd() {
        bitField0_ = (bitField0_ & ~0x00000002);
        end_ = 0;
        onChanged();
        return this;
      }
      
      
    }
    
    public static aco<TimeRange> PARSER =
        new abp<TimeRange>() {
      public TimeRange parsePartialFrom(
          abu input,
          aca extensionRegistry)
          throws acf {
        return new TimeRange(input, extensionRegistry);
      }
    };

    @Override
    public aco<TimeRange> getParserForType() {
      return PARSER;
    }

    static {
      defaultInstance = new TimeRange(true);
      defaultInstance.initFields();
    }
    
  }
  public interface TargetRangeOrBuilder extends
      acn {
    
    boolean hasTargetId();
    
    String getTargetId();
    
    abt
        getTargetIdBytes();
    
    boolean hasStart();
    
    int getStart();
    
    boolean hasEnd();
    
    int getEnd();
  }
  public interface EmptyOrBuilder extends
      acn {
  }
  public interface TargetIdOrBuilder extends
      acn {
    
    boolean hasTargetId();
    
    String getTargetId();
    
    abt
        getTargetIdBytes();
  }
  public interface NameOrBuilder extends
      acn {
    
    boolean hasName();
    
    String getName();
    
    abt
        getNameBytes();
  }
  public interface TargetIdItemOrBuilder extends
      acn {
    
    boolean hasTargetId();
    
    String getTargetId();
    
    abt
        getTargetIdBytes();
  }
  public interface TargetIdRecordOrBuilder extends
      acn {
    
    boolean hasTargetId();
    
    String getTargetId();
    
    abt
        getTargetIdBytes();
  }
  public interface TargetTaskRefOrBuilder extends
      acn {
    
    boolean hasTargetId();
    
    String getTargetId();
    
    abt
        getTargetIdBytes();
    
    boolean hasTaskId();
    
    String getTaskId();
    
    abt
        getTaskIdBytes();
  }
  public interface TargetTaskOrBuilder extends
      acn {
    
    boolean hasTargetId();
    
    String getTargetId();
    
    abt
        getTargetIdBytes();
    
    boolean hasTaskId();
    
    String getTaskId();
    
    abt
        getTaskIdBytes();
  }
  public interface TimeRangeOrBuilder extends
      acn {
    
    boolean hasStart();
    
    int getStart();
    
    boolean hasEnd();
    
    int getEnd();
  }
  private static abx.a TargetRangeDescriptor;
  private static
    acc.g TargetRangeAccessor;
  private static abx.a EmptyDescriptor;
  private static
    acc.g EmptyAccessor;
  private static abx.a TargetIdDescriptor;
  private static
    acc.g TargetIdAccessor;
  private static abx.a NameDescriptor;
  private static
    acc.g NameAccessor;
  private static abx.a TargetIdItemDescriptor;
  private static
    acc.g TargetIdItemAccessor;
  private static abx.a TargetIdRecordDescriptor;
  private static
    acc.g TargetIdRecordAccessor;
  private static abx.a TargetTaskRefDescriptor;
  private static
    acc.g TargetTaskRefAccessor;
  private static abx.a TargetTaskDescriptor;
  private static
    acc.g TargetTaskAccessor;
  private static abx.a TimeRangeDescriptor;
  private static
    acc.g TimeRangeAccessor;

  public static abx.g getDescriptor() {
    return descriptor;
  }
  private static abx.g descriptor;
  // Builds the file descriptor; the assigner fills in the per-message descriptors and accessor tables.
  static {
    String[] descriptorData = {"",
        ""};
    abx.g.a assigner =
      new abx.g.a() {
        @Override
        public abz assignDescriptors(abx.g root) {
          descriptor = root;
          TargetRangeDescriptor = getDescriptor().e().get(0);
          TargetRangeAccessor = new acc.g(
              TargetRangeDescriptor,
              new java.lang.String[] {"TargetId","Start","End"});
          EmptyDescriptor = getDescriptor().e().get(1);
          EmptyAccessor = new acc.g(
              EmptyDescriptor,
              new java.lang.String[] {});
          TargetIdDescriptor = getDescriptor().e().get(2);
          TargetIdAccessor = new acc.g(
              TargetIdDescriptor,
              new java.lang.String[] {"TargetId",});
          NameDescriptor = getDescriptor().e().get(3);
          NameAccessor = new acc.g(
              NameDescriptor,
              new java.lang.String[] {"Name",});
          TargetIdItemDescriptor = getDescriptor().e().get(7);
          TargetIdItemAccessor = new acc.g(
              TargetIdItemDescriptor,
              new java.lang.String[] {"TargetId",});
          TargetIdRecordDescriptor = getDescriptor().e().get(5);
          TargetIdRecordAccessor = new acc.g(
              TargetIdRecordDescriptor,
              new java.lang.String[] {"TargetId",});
          TargetTaskRefDescriptor = getDescriptor().e().get(6);
          TargetTaskRefAccessor = new acc.g(
              TargetTaskRefDescriptor,
              new java.lang.String[] {"TargetId","TaskId",});
          TargetTaskDescriptor = getDescriptor().e().get(4);
          TargetTaskAccessor = new acc.g(
              TargetTaskDescriptor,
              new java.lang.String[] {"TargetId","TaskId",});
          TimeRangeDescriptor = getDescriptor().e().get(8);
          TimeRangeAccessor = new acc.g(
              TimeRangeDescriptor,
              new java.lang.String[] {"Start","End",});
          return null;
        }
      };
    abx.g.a(descriptorData,
        new abx.g[0], assigner);
  }
}
