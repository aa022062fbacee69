/*
 * Defines three Protocol Buffers message types, SendCodeRequest, LogsRequest and
 * VerifyCodeRequest, each as an immutable message with a mutable builder and a read-only interface
 * shared by both. The outer class's static initializer parses descriptorData into a
 * FileDescriptor. Its assigner stores one Descriptor and one FieldAccessorTable per message,
 * picked by position, and every getDescriptor and internalGetFieldAccessorTable below reads those
 * shared statics. Incoming bytes go through each PARSER into a private constructor that reads tags
 * in a loop, and outgoing bytes go through getSerializedSize and then writeTo. Builders collect
 * fields and record presence in bitField0_, then copy them into a new message in buildPartial;
 * build also rejects a message that lacks a required field.
 */
package com.belrevel.surelive;

import com.google.protobuf.*;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * Namespace class: the private constructor and the lack of instance members mean it only holds the
 * nested message types and the static descriptor state they share.
 */
public final class SureLiveMessages {

  private SureLiveMessages() {}

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * Returns the descriptor that the assigner stores during this class's static initialization. The
   * assigner calls this method right after it assigns fileDescriptor, so that assignment must stay
   * the first step there.
   */
  public static Descriptors.FileDescriptor
      getFileDescriptor() {
    return fileDescriptor;
  }

  /**
   * Per-message descriptors and reflection tables. The assigner fills each of them once, and the
   * matching message and builder read them through getDescriptor, getDescriptorForType and
   * internalGetFieldAccessorTable.
   */
  private static Descriptors.Descriptor
    internal_static_SendCodeRequest_descriptor;
  private static GeneratedMessage.FieldAccessorTable
    internal_static_SendCodeRequest_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_LogsRequest_descriptor;
  private static GeneratedMessage.FieldAccessorTable
    internal_static_LogsRequest_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_VerifyCodeRequest_descriptor;
  private static GeneratedMessage.FieldAccessorTable
    internal_static_VerifyCodeRequest_fieldAccessorTable;

  /**
   * Root descriptor for every message in this class, set by the assigner and returned by
   * getFileDescriptor.
   */
  private static Descriptors.FileDescriptor
      fileDescriptor;
  static {
    // Serialized schema kept as escaped bytes in Java string pieces. The library parses it as
    // binary, so it must stay byte-exact: any edit changes or breaks the message list that the
    // assigner indexes into.
    String[] descriptorData = {
      "\n\026SureLiveMessages.proto\022\031surelive.surel" +
      "ivemessages\"H\n\017SendCodeRequest\022\023\n\013phoneN" +
      "umber\030\001 \002(\t\022\017\n\007msgType\030\002 \001(\005\022\017\n\007nocheck\030" +
      "\003 \002(\010\"\033\n\013LogsRequest\022\014\n\004logs\030\001 \003(\t\"6\n\021Ve" +
      "rifyCodeRequest\022\023\n\013phoneNumber\030\001 \002(\t\022\014\n\004" +
      "code\030\002 \002(\tB)\n\025com.belrevel.sureliveB\020Sur" +
      "eLiveMessages"
    };
    // Called back by internalBuildGeneratedFileFrom once the descriptor is built. It takes message
    // types by index 0, 1 and 2, so the message order inside descriptorData must match
    // SendCodeRequest, LogsRequest and VerifyCodeRequest. Each name array lists the camel-case
    // field names that FieldAccessorTable uses to find the matching has, get and set methods on
    // the message and builder by reflection, so renaming an accessor also means renaming its entry
    // here.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
		public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            internal_static_SendCodeRequest_descriptor =
              (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(0);
            internal_static_SendCodeRequest_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_SendCodeRequest_descriptor,
                new String[] { "PhoneNumber", "MsgType", "Nocheck", });
            internal_static_LogsRequest_descriptor =
              (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(1);
            internal_static_LogsRequest_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_LogsRequest_descriptor,
                new String[] { "Logs", });
            internal_static_VerifyCodeRequest_descriptor =
              (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(2);
            internal_static_VerifyCodeRequest_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_VerifyCodeRequest_descriptor,
                new String[] { "PhoneNumber", "Code", });
            // No extension registry is returned, so the library uses the descriptor exactly as it
            // was first parsed.
            return null;
          }
        };
    // Builds the descriptor from descriptorData with an empty dependency array, which means this
    // schema refers to no other descriptor files, and then runs the assigner. This happens once,
    // when the outer class is first initialized.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  /**
   * Immutable message with a required string field 1, an optional int32 field 2 and a required
   * bool field 3. Presence is tracked in bitField0_ bits 0x1, 0x2 and 0x4 separately from the
   * values, so a field explicitly set to its default still counts as present and is still written.
   */
  public static final class SendCodeRequest extends
      GeneratedMessage implements
      SendCodeRequestOrBuilder {
    // Use SendCodeRequest.newBuilder() to construct.
    private SendCodeRequest(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Unknown fields gathered by the builder carry over into the message, so writeTo sends them
      // back out unchanged.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block at the end of this class to make the default instance. It
     * skips builder and parser work and starts with an empty unknown-field set; initFields then
     * supplies the field values.
     */
    private SendCodeRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with no field present. The typed mergeFrom skips it by identity, and
     * clearPhoneNumber reads its default value from it.
     */
    private static final SendCodeRequest defaultInstance;
    public static SendCodeRequest getDefaultInstance() {
      return defaultInstance;
    }

    @Override
	public SendCodeRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
	public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one message from input. Each tag is (field number << 3) | wire type: 10 is field 1 as
     * length-delimited bytes, 16 is field 2 as a varint and 24 is field 3 as a varint. Tag 0 means
     * the input has ended. Any other tag goes to parseUnknownField and is kept in unknownFields,
     * including a known field number sent with the wrong wire type. That call returns false on an
     * end-group tag, which also stops the loop. If a field appears twice in the input, the last
     * value wins.
     */
    private SendCodeRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets the defaults first, so fields absent from the input read as empty, 0 and false while
      // their presence bits stay clear.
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
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              // Kept as a raw ByteString; getPhoneNumber does the UTF-8 decoding later, only when
              // the value is read.
              phoneNumber_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              msgType_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              nocheck_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly built message to the exception, so a caller such as the builder's
        // stream mergeFrom can still merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped the same way, so callers only ever see
        // InvalidProtocolBufferException, carrying the unfinished message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message has a built
        // unknown-field set in its final field.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Static access to the shared descriptor; it is valid once the outer class has finished its
     * static initialization.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_SendCodeRequest_descriptor;
    }

    @Override
	protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the shared reflection table to this class and its builder the first time it is
      // requested; later calls return the table already bound.
      return internal_static_SendCodeRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SendCodeRequest.class, SendCodeRequest.SendCodeRequestBuilder.class);
    }

    /**
     * Backs every parseFrom overload. parsePartialFrom builds without checking required fields,
     * while the library's parseFrom variants check isInitialized afterwards and throw when
     * PhoneNumber or Nocheck is missing.
     */
    public static Parser<SendCodeRequest> PARSER =
        new AbstractParser<SendCodeRequest>() {
      @Override
	public SendCodeRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SendCodeRequest(input, extensionRegistry);
      }
    };

    @Override
	public Parser<SendCodeRequest> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 PhoneNumber, 0x2 MsgType, 0x4 Nocheck. Only the parsing constructor and
     * buildPartial set them, and nothing on a finished message clears them.
     */
    private int bitField0_;
    // required string PhoneNumber = 1;
    public static final int PHONENUMBER_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The two getters below swap it between those forms and
     * cache whichever form was needed last.
     */
    private Object phoneNumber_;
    /**
     * <code>required string PhoneNumber = 1;</code>
     * @return Whether the phoneNumber field is set.
     */
    public boolean hasPhoneNumber() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string PhoneNumber = 1;</code>
     * @return The phoneNumber.
     */
    public String getPhoneNumber() {
      // Decodes a ByteString on first read and caches the String only when the bytes are valid
      // UTF-8. With invalid bytes, every call decodes again and the library replaces bad
      // sequences, so getPhoneNumberBytes can still return the original bytes untouched.
      Object ref = phoneNumber_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          phoneNumber_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string PhoneNumber = 1;</code>
     * @return The bytes for phoneNumber.
     */
    public ByteString
        getPhoneNumberBytes() {
      // Encodes a String to UTF-8 once and caches the ByteString, which both getSerializedSize and
      // writeTo use. Caching replaces the String form, so the next getPhoneNumber decodes again.
      Object ref = phoneNumber_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        phoneNumber_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional int32 MsgType = 2;
    public static final int MSGTYPE_FIELD_NUMBER = 2;
    private int msgType_;
    /**
     * <code>optional int32 MsgType = 2;</code>
     * @return Whether the msgType field is set.
     */
    public boolean hasMsgType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 MsgType = 2;</code>
     * @return The msgType.
     */
    public int getMsgType() {
      return msgType_;
    }

    // required bool Nocheck = 3;
    public static final int NOCHECK_FIELD_NUMBER = 3;
    private boolean nocheck_;
    /**
     * <code>required bool Nocheck = 3;</code>
     * @return Whether the nocheck field is set.
     */
    public boolean hasNocheck() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required bool Nocheck = 3;</code>
     * @return The nocheck.
     */
    public boolean getNocheck() {
      return nocheck_;
    }

    /**
     * Field defaults used by the parsing constructor and by the default instance; they match the
     * builder's starting values and what its clear method restores.
     */
    private void initFields() {
      phoneNumber_ = "";
      msgType_ = 0;
      nocheck_ = false;
    }
    /**
     * Caches the required-field check: -1 means not yet computed, 0 means false and 1 means true.
     * The cache stays valid because a built message's presence bits never change.
     */
    private byte memoizedIsInitialized = -1;
    @Override
	public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // PhoneNumber and Nocheck are required and MsgType is not checked. A message with only
      // PhoneNumber and MsgType set, for example, returns false here and stores 0.
      if (!hasPhoneNumber()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasNocheck()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
	public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called only to fill memoizedSerializedSize before writing; its return value is discarded.
      getSerializedSize();
      // Only present fields are written, in field-number order, followed by the unknown fields
      // kept from parsing or merging.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getPhoneNumberBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, msgType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, nocheck_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Computed once and then returned from the memo, where -1 means not yet computed. Example:
     * PhoneNumber "123", MsgType 5 and Nocheck true give 5 bytes for field 1 (tag 1, length 1,
     * data 3), 2 for field 2 (tag and a one-byte varint) and 2 for field 3, so 9 plus any unknown
     * fields. A negative MsgType costs the tag plus 10 varint bytes.
     */
    @Override
	public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getPhoneNumberBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, msgType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBoolSize(3, nocheck_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is handed to the library's replacement object, which carries the
     * message's encoded bytes instead of its fields.
     */
    @Override
	protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException when the
     * input is malformed or a required field is missing. The variants that take
     * ExtensionRegistryLite pass it through to parseUnknownField.
     */
    public static SendCodeRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SendCodeRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SendCodeRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SendCodeRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SendCodeRequest parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static SendCodeRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages written
     * one after another can be read back from one stream. It returns null when the stream is
     * already at its end.
     */
    public static SendCodeRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static SendCodeRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static SendCodeRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static SendCodeRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns a fresh builder with no field present. newBuilder(prototype) and toBuilder copy the
     * present fields and the unknown fields in through the typed mergeFrom.
     */
    public static com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder newBuilder() { return com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder.create(); }
    @Override
	public com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder newBuilderForType() { return newBuilder(); }
    public static com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder newBuilder(com.belrevel.surelive.SureLiveMessages.SendCodeRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
	public com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder toBuilder() { return newBuilder(this); }

    /**
     * Returns a builder attached to a parent builder; its onChanged calls then notify that parent
     * of changes.
     */
    @Override
	protected com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder builder = new com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of SendCodeRequest. Its own bitField0_ records which fields the caller
     * has set, using the same bits as the message. buildPartial copies those bits so presence
     * survives, and build refuses to finish unless PhoneNumber and Nocheck are set.
     */
    public static final class SendCodeRequestBuilder extends
        GeneratedMessage.Builder<
          com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder> implements
        com.belrevel.surelive.SureLiveMessages.SendCodeRequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_SendCodeRequest_descriptor;
      }

      @Override
	protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_SendCodeRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.belrevel.surelive.SureLiveMessages.SendCodeRequest.class,
                com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder.class);
      }

      // Construct using com.belrevel.surelive.SureLiveMessages.SendCodeRequest.newBuilder()
      private SendCodeRequestBuilder() {
        maybeForceBuilderInitialization();
      }

      private SendCodeRequestBuilder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder create() {
        return new com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder();
      }

      /**
       * Resets all three fields to their defaults and clears every presence bit, so isInitialized
       * is false until PhoneNumber and Nocheck are set again. super.clear drops the unknown
       * fields.
       */
      @Override
	public com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder clear() {
        super.clear();
        phoneNumber_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        msgType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        nocheck_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
	public com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder clone() {
        // Copies through a partial build, so it works even while required fields are missing. The
        // copy shares the current field objects, which are String, ByteString or primitive values.
        return create().mergeFrom(buildPartial());
      }

      @Override
	public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_SendCodeRequest_descriptor;
      }

      @Override
	public com.belrevel.surelive.SureLiveMessages.SendCodeRequest getDefaultInstanceForType() {
        return com.belrevel.surelive.SureLiveMessages.SendCodeRequest.getDefaultInstance();
      }

      /**
       * Builds and then throws an UninitializedMessageException, made by the library from the
       * result, when PhoneNumber or Nocheck is absent.
       */
      @Override
	public com.belrevel.surelive.SureLiveMessages.SendCodeRequest build() {
        com.belrevel.surelive.SureLiveMessages.SendCodeRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value regardless of presence, but only the bits that are set, so an unset
       * field carries its default value and reads as absent. The builder stays usable after this
       * call.
       */
      @Override
	public com.belrevel.surelive.SureLiveMessages.SendCodeRequest buildPartial() {
        com.belrevel.surelive.SureLiveMessages.SendCodeRequest result = new com.belrevel.surelive.SureLiveMessages.SendCodeRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.phoneNumber_ = phoneNumber_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.msgType_ = msgType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.nocheck_ = nocheck_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Uses the typed merge below when other is a SendCodeRequest; any other message goes to the
       * library's reflective merge, which matches fields by descriptor.
       */
      @Override
	public com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder mergeFrom(Message other) {
        if (other instanceof com.belrevel.surelive.SureLiveMessages.SendCodeRequest) {
          return mergeFrom((com.belrevel.surelive.SureLiveMessages.SendCodeRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each present field of other overwrites this builder's value, absent ones leave it
       * untouched, and unknown fields are merged in. The default instance is skipped by identity
       * because nothing in it is present. PhoneNumber is copied in whatever form other holds,
       * String or ByteString, without decoding.
       */
      public com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder mergeFrom(com.belrevel.surelive.SureLiveMessages.SendCodeRequest other) {
        if (other == com.belrevel.surelive.SureLiveMessages.SendCodeRequest.getDefaultInstance()) return this;
        if (other.hasPhoneNumber()) {
          bitField0_ |= 0x00000001;
          phoneNumber_ = other.phoneNumber_;
          onChanged();
        }
        if (other.hasMsgType()) {
          setMsgType(other.getMsgType());
        }
        if (other.hasNocheck()) {
          setNocheck(other.getNocheck());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Checked fresh on every call, unlike the message's memoized check, because builder fields
       * keep changing.
       */
      @Override
	public final boolean isInitialized() {
        if (!hasPhoneNumber()) {
          return false;
        }
        if (!hasNocheck()) {
          return false;
        }
        return true;
      }

      /**
       * Parses a whole message and merges it in. On a parse error, the partly read message carried
       * by the exception is still merged before the exception propagates, so fields read before
       * the failure end up in this builder.
       */
      @Override
	public com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        com.belrevel.surelive.SureLiveMessages.SendCodeRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (com.belrevel.surelive.SureLiveMessages.SendCodeRequest) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits for this builder, laid out like the message's: 0x1 PhoneNumber, 0x2 MsgType,
       * 0x4 Nocheck.
       */
      private int bitField0_;

      // required string PhoneNumber = 1;
      private Object phoneNumber_ = "";
      /**
       * <code>required string PhoneNumber = 1;</code>
       * @return Whether the phoneNumber field is set.
       */
      public boolean hasPhoneNumber() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string PhoneNumber = 1;</code>
       * @return The phoneNumber.
       */
      public String getPhoneNumber() {
        // Unlike the message's getter, this caches the decoded String whether or not the bytes are
        // valid UTF-8. After that, getPhoneNumberBytes re-encodes the cached String.
        Object ref = phoneNumber_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          phoneNumber_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string PhoneNumber = 1;</code>
       * @return The bytes for phoneNumber.
       */
      public ByteString
          getPhoneNumberBytes() {
        // Caches the encoded bytes in place of the String; buildPartial passes whichever form is
        // held to the message.
        Object ref = phoneNumber_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          phoneNumber_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string PhoneNumber = 1;</code>
       * @param v The phoneNumber to set.
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder setPhoneNumber(
          String v) {
      // Throws NullPointerException before any state changes, so a failed call leaves the builder
      // as it was.
      if (v == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
        phoneNumber_ = v;
        onChanged();
        return this;
      }
      /**
       * <code>required string PhoneNumber = 1;</code>
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder clearPhoneNumber() {
        // Clears the presence bit and restores the default instance's empty value, so this builder
        // no longer passes isInitialized.
        bitField0_ = (bitField0_ & ~0x00000001);
        phoneNumber_ = com.belrevel.surelive.SureLiveMessages.SendCodeRequest.getDefaultInstance().getPhoneNumber();
        onChanged();
        return this;
      }
      /**
       * <code>required string PhoneNumber = 1;</code>
       * @param v The bytes for phoneNumber to set.
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder setPhoneNumberBytes(
          ByteString v) {
      // Stores the bytes without any UTF-8 check; they are decoded only when read as a String.
      if (v == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
        phoneNumber_ = v;
        onChanged();
        return this;
      }

      // optional int32 MsgType = 2;
      private int msgType_ ;
      /**
       * <code>optional int32 MsgType = 2;</code>
       * @return Whether the msgType field is set.
       */
      public boolean hasMsgType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 MsgType = 2;</code>
       * @return The msgType.
       */
      public int getMsgType() {
        return msgType_;
      }
      /**
       * <code>optional int32 MsgType = 2;</code>
       * @param v The msgType to set.
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder setMsgType(int v) {
      // Accepts any int, 0 included, and marks the field present, so it is written even when it
      // equals the default.
      bitField0_ |= 0x00000002;
        msgType_ = v;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 MsgType = 2;</code>
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder clearMsgType() {
        // Drops field 2 from the output; MsgType is optional, so build still succeeds afterwards.
        bitField0_ = (bitField0_ & ~0x00000002);
        msgType_ = 0;
        onChanged();
        return this;
      }

      // required bool Nocheck = 3;
      private boolean nocheck_ ;
      /**
       * <code>required bool Nocheck = 3;</code>
       * @return Whether the nocheck field is set.
       */
      public boolean hasNocheck() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>required bool Nocheck = 3;</code>
       * @return The nocheck.
       */
      public boolean getNocheck() {
        return nocheck_;
      }
      /**
       * <code>required bool Nocheck = 3;</code>
       * @param v The nocheck to set.
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder setNocheck(boolean v) {
      // Setting false still sets bit 0x4. Nocheck is required, so build fails only when it was
      // never set, not when it is false.
      bitField0_ |= 0x00000004;
        nocheck_ = v;
        onChanged();
        return this;
      }
      /**
       * <code>required bool Nocheck = 3;</code>
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.SendCodeRequest.SendCodeRequestBuilder clearNocheck() {
        // Clears bit 0x4, which makes the builder fail isInitialized again until Nocheck is set.
        bitField0_ = (bitField0_ & ~0x00000004);
        nocheck_ = false;
        onChanged();
        return this;
      }
    }

    static {
      // Runs after the class's other static fields, PARSER among them, have been initialized.
      // initFields is needed because the noInit constructor leaves phoneNumber_ null.
      defaultInstance = new SendCodeRequest(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view implemented by both SendCodeRequest and its builder, so code can read either
   * one without building first.
   */
  public interface SendCodeRequestOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required string PhoneNumber = 1;</code>
     * @return Whether the phoneNumber field is set.
     */
    boolean hasPhoneNumber();
    /**
     * <code>required string PhoneNumber = 1;</code>
     * @return The phoneNumber.
     */
    String getPhoneNumber();
    /**
     * <code>required string PhoneNumber = 1;</code>
     * @return The bytes for phoneNumber.
     */
    ByteString
        getPhoneNumberBytes();

    /**
     * <code>optional int32 MsgType = 2;</code>
     * @return Whether the msgType field is set.
     */
    boolean hasMsgType();
    /**
     * <code>optional int32 MsgType = 2;</code>
     * @return The msgType.
     */
    int getMsgType();

    /**
     * <code>required bool Nocheck = 3;</code>
     * @return Whether the nocheck field is set.
     */
    boolean hasNocheck();
    /**
     * <code>required bool Nocheck = 3;</code>
     * @return The nocheck.
     */
    boolean getNocheck();
  }
  /**
   * Message with a single repeated string field 1 and no required fields, so every instance passes
   * isInitialized. When parsing or building produces elements, the message holds them in an
   * unmodifiable wrapper.
   */
  public static final class LogsRequest extends
      GeneratedMessage implements
      LogsRequestOrBuilder {
    // Use LogsRequest.newBuilder() to construct.
    private LogsRequest(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private LogsRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final LogsRequest defaultInstance;
    public static LogsRequest getDefaultInstance() {
      return defaultInstance;
    }

    @Override
	public LogsRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
	public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private LogsRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x1 records that logs_ has been replaced by a fresh list for this parse. Until then,
      // logs_ is the shared empty default, which must not be added to.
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
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Each tag-10 entry appends one element, so a list of N strings arrives as N
            // separately tagged entries. Elements are stored as raw bytes, and the LazyStringList
            // converts them to String when they are read.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                logs_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              logs_.add(input.readBytes());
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
        // Wraps the list as unmodifiable whether parsing finished or failed, so the unfinished
        // message attached to an exception is read-only too.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          logs_ = new UnmodifiableLazyStringList(logs_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_LogsRequest_descriptor;
    }

    @Override
	protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_LogsRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LogsRequest.class, LogsRequest.LogsRequestBuilder.class);
    }

    public static Parser<LogsRequest> PARSER =
        new AbstractParser<LogsRequest>() {
      @Override
	public LogsRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new LogsRequest(input, extensionRegistry);
      }
    };

    @Override
	public Parser<LogsRequest> getParserForType() {
      return PARSER;
    }

    // repeated string Logs = 1;
    public static final int LOGS_FIELD_NUMBER = 1;
    /**
     * Either the shared empty default or a list wrapped as unmodifiable by parsing or by the
     * builder's buildPartial.
     */
    private LazyStringList logs_;
    /**
     * <code>repeated string Logs = 1;</code>
     * @return A list containing the logs.
     */
    public List<String>
        getLogsList() {
      // Returns the message's own list rather than a copy.
      return logs_;
    }
    /**
     * <code>repeated string Logs = 1;</code>
     * @return The count of logs.
     */
    public int getLogsCount() {
      return logs_.size();
    }
    /**
     * <code>repeated string Logs = 1;</code>
     * @param index The index of the element to return.
     * @return The logs at the given index.
     */
    public String getLogs(int index) {
      // The index must lie in 0 to getLogsCount() - 1.
      return logs_.get(index);
    }
    /**
     * <code>repeated string Logs = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the logs at the given index.
     */
    public ByteString
        getLogsBytes(int index) {
      // Returns the element in byte form without decoding it, which is what writeTo and
      // getSerializedSize rely on.
      return logs_.getByteString(index);
    }

    /**
     * Starts from the shared empty list, so a message with no Logs entries allocates no list of
     * its own.
     */
    private void initFields() {
      logs_ = LazyStringArrayList.EMPTY;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * There are no required fields, so the result is always true; the memo only skips the branch
     * on later calls.
     */
    @Override
	public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
	public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      // Writes each element as its own field-1 entry in list order; the parsing loop reads them
      // back in the same order.
      for (int i = 0; i < logs_.size(); i++) {
        output.writeBytes(1, logs_.getByteString(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
	public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        // For each element, the loop counts only its length varint plus its bytes and leaves out
        // the tag. Example: ["ab", "c"] gives (1 + 2) + (1 + 1) = 5. An empty list gives 0, so
        // only unknown fields add to the size.
        int dataSize = 0;
        for (int i = 0; i < logs_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(logs_.getByteString(i));
        }
        size += dataSize;
        // One byte per element covers tag 10, which fits in a single byte; the example above
        // becomes 5 + 2 = 7.
        size += 1 * getLogsList().size();
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
	protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization goes through the library's replacement object, just as in
      // SendCodeRequest.
      return super.writeReplace();
    }

    /**
     * Since LogsRequest has no required fields, the checking parseFrom overloads fail only on
     * malformed input.
     */
    public static LogsRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LogsRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LogsRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LogsRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LogsRequest parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static LogsRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static LogsRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static LogsRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static LogsRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static LogsRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns an empty builder; newBuilder(prototype) and toBuilder merge the prototype's elements
     * and unknown fields into it.
     */
    public static com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder newBuilder() { return com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder.create(); }
    @Override
	public com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder newBuilderForType() { return newBuilder(); }
    public static com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder newBuilder(com.belrevel.surelive.SureLiveMessages.LogsRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
	public com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder toBuilder() { return newBuilder(this); }

    @Override
	protected com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder builder = new com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder(parent);
      return builder;
    }
    /**
     * In this builder, bitField0_ bit 0x1 does not mean presence: it means logs_ is a private
     * mutable list this builder owns. While the bit is clear, logs_ may be the shared empty
     * default or a list taken over from a built message, and ensureLogsIsMutable copies it before
     * the first change.
     */
    public static final class LogsRequestBuilder extends
        GeneratedMessage.Builder<
          com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder> implements
        com.belrevel.surelive.SureLiveMessages.LogsRequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_LogsRequest_descriptor;
      }

      @Override
	protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_LogsRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.belrevel.surelive.SureLiveMessages.LogsRequest.class,
                com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder.class);
      }

      // Construct using com.belrevel.surelive.SureLiveMessages.LogsRequest.newBuilder()
      private LogsRequestBuilder() {
        maybeForceBuilderInitialization();
      }

      private LogsRequestBuilder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder create() {
        return new com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder();
      }

      @Override
	public com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder clear() {
        // Falls back to the shared empty list and clears the ownership bit, so the next add makes
        // a new list instead of writing into the shared one.
        super.clear();
        logs_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
	public com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder clone() {
        // buildPartial hands its list to the new message and clears the ownership bit, so original
        // and clone share a read-only list until either one's next change makes its own copy.
        return create().mergeFrom(buildPartial());
      }

      @Override
	public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_LogsRequest_descriptor;
      }

      @Override
	public com.belrevel.surelive.SureLiveMessages.LogsRequest getDefaultInstanceForType() {
        return com.belrevel.surelive.SureLiveMessages.LogsRequest.getDefaultInstance();
      }

      @Override
	public com.belrevel.surelive.SureLiveMessages.LogsRequest build() {
        // Never throws for missing fields, because isInitialized is always true for this message.
        com.belrevel.surelive.SureLiveMessages.LogsRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
	public com.belrevel.surelive.SureLiveMessages.LogsRequest buildPartial() {
        // Wraps an owned list as unmodifiable, hands it to the message and clears the ownership
        // bit. Because logs_ now points at the read-only wrapper, the next change must copy it
        // first. Example: add "a", build, add "b": the second add copies ["a"] before appending,
        // so the built message still holds only "a".
        com.belrevel.surelive.SureLiveMessages.LogsRequest result = new com.belrevel.surelive.SureLiveMessages.LogsRequest(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          logs_ = new UnmodifiableLazyStringList(
              logs_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.logs_ = logs_;
        onBuilt();
        return result;
      }

      @Override
	public com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder mergeFrom(Message other) {
        // Uses the typed merge for a LogsRequest and otherwise the library's reflective merge by
        // field descriptor.
        if (other instanceof com.belrevel.surelive.SureLiveMessages.LogsRequest) {
          return mergeFrom((com.belrevel.surelive.SureLiveMessages.LogsRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's elements after this builder's. When this builder is empty, it takes over
       * other's list without copying and clears the ownership bit, so the next change copies;
       * otherwise it takes ownership and appends. Example: a builder holding ["x"] merged with
       * ["y", "z"] ends with ["x", "y", "z"]. An empty other changes nothing and does not call
       * onChanged.
       */
      public com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder mergeFrom(com.belrevel.surelive.SureLiveMessages.LogsRequest other) {
        if (other == com.belrevel.surelive.SureLiveMessages.LogsRequest.getDefaultInstance()) return this;
        if (!other.logs_.isEmpty()) {
          if (logs_.isEmpty()) {
            logs_ = other.logs_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureLogsIsMutable();
            logs_.addAll(other.logs_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
	public final boolean isInitialized() {
        // Always true, since no Logs entry is required.
        return true;
      }

      @Override
	public com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Merges whatever the parser produced, including a partly read message taken from the
        // exception, before a parse error propagates.
        com.belrevel.surelive.SureLiveMessages.LogsRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (com.belrevel.surelive.SureLiveMessages.LogsRequest) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // repeated string Logs = 1;
      private LazyStringList logs_ = LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write guard called by setLogs, addLogs, addAllLogs and addLogsBytes, and by the
       * typed mergeFrom when it appends. It copies only once and then sets the ownership bit, so
       * later changes edit the copy in place.
       */
      private void ensureLogsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          logs_ = new LazyStringArrayList(logs_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated string Logs = 1;</code>
       * @return A list containing the logs.
       */
      public List<String>
          getLogsList() {
        // The wrapper stops callers from changing the list behind the ownership bit. It is a view,
        // so it shows later in-place changes but not a copy that later replaces logs_.
        return Collections.unmodifiableList(logs_);
      }
      /**
       * <code>repeated string Logs = 1;</code>
       * @return The count of logs.
       */
      public int getLogsCount() {
        return logs_.size();
      }
      /**
       * <code>repeated string Logs = 1;</code>
       * @param index The index of the element to return.
       * @return The logs at the given index.
       */
      public String getLogs(int index) {
        return logs_.get(index);
      }
      /**
       * <code>repeated string Logs = 1;</code>
       * @param index The index of the value to return.
       * @return The bytes of the logs at the given index.
       */
      public ByteString
          getLogsBytes(int index) {
        return logs_.getByteString(index);
      }
      /**
       * <code>repeated string Logs = 1;</code>
       * @param index The index to set the value at.
       * @param v The logs to set.
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder setLogs(
          int index, String v) {
      // Rejects null before anything changes, then replaces one existing element in the builder's
      // own copy; the index must already exist.
      if (v == null) {
        throw new NullPointerException();
      }
      ensureLogsIsMutable();
        logs_.set(index, v);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string Logs = 1;</code>
       * @param v The logs to add.
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder addLogs(
          String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      // Copies first if the list is not owned, then appends at the end.
      ensureLogsIsMutable();
        logs_.add(v);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string Logs = 1;</code>
       * @param values The logs to add.
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder addAllLogs(
          Iterable<String> values) {
        // Copies first if the list is not owned, then appends values in iteration order through
        // the library's addAll.
        ensureLogsIsMutable();
        GeneratedMessage.Builder.addAll(
            values, logs_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string Logs = 1;</code>
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder clearLogs() {
        // Drops back to the shared empty list and the not-owned state, just as clear does.
        logs_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string Logs = 1;</code>
       * @param v The bytes of the logs to add.
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.LogsRequest.LogsRequestBuilder addLogsBytes(
          ByteString v) {
      if (v == null) {
        throw new NullPointerException();
      }
      // Stores the bytes unchecked; they are written out as they are and decoded only when read as
      // a String.
      ensureLogsIsMutable();
        logs_.add(v);
        onChanged();
        return this;
      }
    }

    static {
      // Makes the default instance with the noInit constructor and then gives it the empty list
      // through initFields.
      defaultInstance = new LogsRequest(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of the Logs list implemented by both LogsRequest and its builder.
   */
  public interface LogsRequestOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>repeated string Logs = 1;</code>
     * @return A list containing the logs.
     */
    List<String>
        getLogsList();
    /**
     * <code>repeated string Logs = 1;</code>
     * @return The count of logs.
     */
    int getLogsCount();
    /**
     * <code>repeated string Logs = 1;</code>
     * @param index The index of the element to return.
     * @return The logs at the given index.
     */
    String getLogs(int index);
    /**
     * <code>repeated string Logs = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the logs at the given index.
     */
    ByteString
        getLogsBytes(int index);
  }
  /**
   * Message with two required strings, field 1 and field 2, whose presence is tracked in bits 0x1
   * and 0x2. Both must be present for build and for the checking parseFrom variants to succeed.
   */
  public static final class VerifyCodeRequest extends
      GeneratedMessage implements
      VerifyCodeRequestOrBuilder {
    // Use VerifyCodeRequest.newBuilder() to construct.
    private VerifyCodeRequest(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private VerifyCodeRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final VerifyCodeRequest defaultInstance;
    public static VerifyCodeRequest getDefaultInstance() {
      return defaultInstance;
    }

    @Override
	public VerifyCodeRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
	public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Uses the same tag loop as SendCodeRequest: 10 is field 1 and 18 is field 2, that is (2 << 3)
     * | 2, both length-delimited and kept as raw bytes until read. Anything else goes into
     * unknownFields.
     */
    private VerifyCodeRequest(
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
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              phoneNumber_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              code_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches what was read so far to the exception, for the builder's stream mergeFrom to
        // merge.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both paths, so an unfinished message still carries its built unknown fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_VerifyCodeRequest_descriptor;
    }

    @Override
	protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_VerifyCodeRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VerifyCodeRequest.class, VerifyCodeRequest.VerifyCodeRequestBuilder.class);
    }

    /**
     * Backs every parseFrom overload; the checking variants reject input lacking either field.
     */
    public static Parser<VerifyCodeRequest> PARSER =
        new AbstractParser<VerifyCodeRequest>() {
      @Override
	public VerifyCodeRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new VerifyCodeRequest(input, extensionRegistry);
      }
    };

    @Override
	public Parser<VerifyCodeRequest> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 PhoneNumber, 0x2 Code.
     */
    private int bitField0_;
    // required string PhoneNumber = 1;
    public static final int PHONENUMBER_FIELD_NUMBER = 1;
    private Object phoneNumber_;
    /**
     * <code>required string PhoneNumber = 1;</code>
     * @return Whether the phoneNumber field is set.
     */
    public boolean hasPhoneNumber() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string PhoneNumber = 1;</code>
     * @return The phoneNumber.
     */
    public String getPhoneNumber() {
      // Same lazy decoding as in SendCodeRequest: the String replaces the bytes only when they are
      // valid UTF-8.
      Object ref = phoneNumber_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          phoneNumber_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string PhoneNumber = 1;</code>
     * @return The bytes for phoneNumber.
     */
    public ByteString
        getPhoneNumberBytes() {
      Object ref = phoneNumber_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        phoneNumber_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required string Code = 2;
    public static final int CODE_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString, switched by the two getters below just like phoneNumber_.
     */
    private Object code_;
    /**
     * <code>required string Code = 2;</code>
     * @return Whether the code field is set.
     */
    public boolean hasCode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string Code = 2;</code>
     * @return The code.
     */
    public String getCode() {
      // Decodes on read and caches the String only for valid UTF-8, so invalid input keeps its
      // original bytes for getCodeBytes.
      Object ref = code_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          code_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string Code = 2;</code>
     * @return The bytes for code.
     */
    public ByteString
        getCodeBytes() {
      // Caches the UTF-8 form used by getSerializedSize and writeTo in place of the String.
      Object ref = code_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        code_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Both defaults are empty strings with their presence bits clear, so the default instance
     * fails isInitialized.
     */
    private void initFields() {
      phoneNumber_ = "";
      code_ = "";
    }
    private byte memoizedIsInitialized = -1;
    @Override
	public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Both fields are required. A message parsed from bytes that carry only field 1, for
      // example, reports false here.
      if (!hasPhoneNumber()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
	public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size memo, then writes field 1, field 2 and the unknown fields, each only when
      // present.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getPhoneNumberBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getCodeBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
	public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: a PhoneNumber of 10 bytes and a Code of 6 bytes give (1 + 1 + 10) + (1 + 1 + 6) =
      // 20. A string of 128 bytes or more needs a two-byte length varint.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getPhoneNumberBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getCodeBytes());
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

    /**
     * Overloads like those of SendCodeRequest; they throw when either required field is missing.
     */
    public static VerifyCodeRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VerifyCodeRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VerifyCodeRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VerifyCodeRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VerifyCodeRequest parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static VerifyCodeRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static VerifyCodeRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static VerifyCodeRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static VerifyCodeRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static VerifyCodeRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns a fresh builder; newBuilder(prototype) and toBuilder fill it through the typed
     * mergeFrom.
     */
    public static com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder newBuilder() { return com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder.create(); }
    @Override
	public com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder newBuilderForType() { return newBuilder(); }
    public static com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder newBuilder(com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
	public com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder toBuilder() { return newBuilder(this); }

    @Override
	protected com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder builder = new com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of VerifyCodeRequest; build succeeds only when both PhoneNumber and Code
     * have been set.
     */
    public static final class VerifyCodeRequestBuilder extends
        GeneratedMessage.Builder<
          com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder> implements
        com.belrevel.surelive.SureLiveMessages.VerifyCodeRequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_VerifyCodeRequest_descriptor;
      }

      @Override
	protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_VerifyCodeRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.class,
                com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder.class);
      }

      // Construct using com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.newBuilder()
      private VerifyCodeRequestBuilder() {
        maybeForceBuilderInitialization();
      }

      private VerifyCodeRequestBuilder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder create() {
        return new com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder();
      }

      @Override
	public com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder clear() {
        // Empties both fields and clears both presence bits, so isInitialized is false until both
        // are set again.
        super.clear();
        phoneNumber_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        code_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
	public com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder clone() {
        // Partial build then merge, so an incomplete builder can also be cloned.
        return create().mergeFrom(buildPartial());
      }

      @Override
	public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_VerifyCodeRequest_descriptor;
      }

      @Override
	public com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest getDefaultInstanceForType() {
        return com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.getDefaultInstance();
      }

      @Override
	public com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest build() {
        // Throws UninitializedMessageException if PhoneNumber or Code was never set.
        com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
	public com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest buildPartial() {
        // Copies both values and only the set bits, so an unset field carries its empty default
        // and reads as absent.
        com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest result = new com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.phoneNumber_ = phoneNumber_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.code_ = code_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
	public com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder mergeFrom(Message other) {
        // Uses the typed merge for a VerifyCodeRequest and the library's reflective merge
        // otherwise.
        if (other instanceof com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest) {
          return mergeFrom((com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each field present in other overwrites this builder's value in its raw String or
       * ByteString form, and unknown fields are merged in. The default instance is skipped by
       * identity.
       */
      public com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder mergeFrom(com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest other) {
        if (other == com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.getDefaultInstance()) return this;
        if (other.hasPhoneNumber()) {
          bitField0_ |= 0x00000001;
          phoneNumber_ = other.phoneNumber_;
          onChanged();
        }
        if (other.hasCode()) {
          bitField0_ |= 0x00000002;
          code_ = other.code_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
	public final boolean isInitialized() {
        // Checked fresh on every call because the builder can change between calls.
        if (!hasPhoneNumber()) {
          return false;
        }
        if (!hasCode()) {
          return false;
        }
        return true;
      }

      @Override
	public com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Merges the partly read message from a failed parse before rethrowing, so fields read
        // before the error stay in the builder.
        com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits for this builder: 0x1 PhoneNumber, 0x2 Code.
       */
      private int bitField0_;

      // required string PhoneNumber = 1;
      private Object phoneNumber_ = "";
      /**
       * <code>required string PhoneNumber = 1;</code>
       * @return Whether the phoneNumber field is set.
       */
      public boolean hasPhoneNumber() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string PhoneNumber = 1;</code>
       * @return The phoneNumber.
       */
      public String getPhoneNumber() {
        // Caches the decoded String whatever the UTF-8 validity, so later byte reads re-encode
        // that String.
        Object ref = phoneNumber_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          phoneNumber_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string PhoneNumber = 1;</code>
       * @return The bytes for phoneNumber.
       */
      public ByteString
          getPhoneNumberBytes() {
        Object ref = phoneNumber_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          phoneNumber_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string PhoneNumber = 1;</code>
       * @param v The phoneNumber to set.
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder setPhoneNumber(
          String v) {
      // Rejects null before changing state, then marks PhoneNumber present.
      if (v == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
        phoneNumber_ = v;
        onChanged();
        return this;
      }
      /**
       * <code>required string PhoneNumber = 1;</code>
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder clearPhoneNumber() {
        // Restores the empty default and clears bit 0x1, so build fails until PhoneNumber is set
        // again.
        bitField0_ = (bitField0_ & ~0x00000001);
        phoneNumber_ = com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.getDefaultInstance().getPhoneNumber();
        onChanged();
        return this;
      }
      /**
       * <code>required string PhoneNumber = 1;</code>
       * @param v The bytes for phoneNumber to set.
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder setPhoneNumberBytes(
          ByteString v) {
      // Stores unchecked bytes and marks the field present; decoding waits until getPhoneNumber.
      if (v == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
        phoneNumber_ = v;
        onChanged();
        return this;
      }

      // required string Code = 2;
      private Object code_ = "";
      /**
       * <code>required string Code = 2;</code>
       * @return Whether the code field is set.
       */
      public boolean hasCode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required string Code = 2;</code>
       * @return The code.
       */
      public String getCode() {
        // Same decode-and-cache as the builder's getPhoneNumber.
        Object ref = code_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          code_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string Code = 2;</code>
       * @return The bytes for code.
       */
      public ByteString
          getCodeBytes() {
        // Caches the encoded form in place of the String.
        Object ref = code_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          code_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string Code = 2;</code>
       * @param v The code to set.
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder setCode(
          String v) {
      // Rejects null, then marks Code present with bit 0x2.
      if (v == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
        code_ = v;
        onChanged();
        return this;
      }
      /**
       * <code>required string Code = 2;</code>
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder clearCode() {
        // Restores the default instance's empty Code and clears bit 0x2, so build fails until Code
        // is set again.
        bitField0_ = (bitField0_ & ~0x00000002);
        code_ = com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.getDefaultInstance().getCode();
        onChanged();
        return this;
      }
      /**
       * <code>required string Code = 2;</code>
       * @param v The bytes for code to set.
       * @return This builder for chaining.
       */
      public com.belrevel.surelive.SureLiveMessages.VerifyCodeRequest.VerifyCodeRequestBuilder setCodeBytes(
          ByteString v) {
      // Stores the bytes as they are, with no UTF-8 check, and marks Code present.
      if (v == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
        code_ = v;
        onChanged();
        return this;
      }
    }

    static {
      // Makes the default instance without parsing, then gives both strings their empty defaults
      // through initFields.
      defaultInstance = new VerifyCodeRequest(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of PhoneNumber and Code implemented by both VerifyCodeRequest and its builder.
   */
  public interface VerifyCodeRequestOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required string PhoneNumber = 1;</code>
     * @return Whether the phoneNumber field is set.
     */
    boolean hasPhoneNumber();
    /**
     * <code>required string PhoneNumber = 1;</code>
     * @return The phoneNumber.
     */
    String getPhoneNumber();
    /**
     * <code>required string PhoneNumber = 1;</code>
     * @return The bytes for phoneNumber.
     */
    ByteString
        getPhoneNumberBytes();

    /**
     * <code>required string Code = 2;</code>
     * @return Whether the code field is set.
     */
    boolean hasCode();
    /**
     * <code>required string Code = 2;</code>
     * @return The code.
     */
    String getCode();
    /**
     * <code>required string Code = 2;</code>
     * @return The bytes for code.
     */
    ByteString
        getCodeBytes();
  }
}
