package com.belrevel.surelive;

import com.google.protobuf.*;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

// Protobuf message interfaces, descriptor fields and static descriptor setup.
public final class LiveMessages {

  public interface EnterOrBuilder
      extends MessageOrBuilder {

    boolean hasEnter();

    boolean getEnter();
  }

  public interface UserStatusOrBuilder
      extends MessageOrBuilder {

    boolean hasOverLookUserId();

    String getOverLookUserId();

    ByteString
        getOverLookUserIdBytes();

    boolean hasSex();

    int getSex();

    boolean hasLoginTime();

    long getLoginTime();

    boolean hasRows();

    int getRows();

    boolean hasOnlineType();

    int getOnlineType();
  }

  public interface KeywordFilterOrBuilder
      extends MessageOrBuilder {

    boolean hasKeyword();

    String getKeyword();

    ByteString
        getKeywordBytes();

    boolean hasStart();

    int getStart();

    boolean hasEnd();

    int getEnd();

    boolean hasOverLookUserId();

    String getOverLookUserId();

    ByteString
        getOverLookUserIdBytes();
  }

  public interface ActionTypeOrBuilder
      extends MessageOrBuilder {

    boolean hasActionType();

    int getActionType();
  }

  public interface TypeOrBuilder
      extends MessageOrBuilder {

    boolean hasType();

    int getType();
  }

  public interface SizeOrBuilder
      extends MessageOrBuilder {

    boolean hasSize();

    int getSize();
  }

  public interface EmptyOrBuilder
      extends MessageOrBuilder {
  }

  public interface TargetOrBuilder
      extends MessageOrBuilder {

    boolean hasTargetId();

    String getTargetId();

    ByteString
        getTargetIdBytes();
  }

  public interface SubjectOrBuilder
      extends MessageOrBuilder {

    boolean hasSubjectId();

    String getSubjectId();

    ByteString
        getSubjectIdBytes();
  }

  public interface ListSizeOrBuilder
      extends MessageOrBuilder {

    boolean hasSize();

    int getSize();
  }

  public interface ActionUserIdsOrBuilder
      extends MessageOrBuilder {

    boolean hasAction();

    int getAction();

    boolean hasUserId1();

    String getUserId1();

    ByteString
        getUserId1Bytes();

    boolean hasUserId2();

    String getUserId2();

    ByteString
        getUserId2Bytes();
  }

  public interface BanUserOrBuilder
      extends MessageOrBuilder {

    boolean hasTargetId();

    String getTargetId();

    ByteString
        getTargetIdBytes();

    boolean hasForever();

    boolean getForever();

    boolean hasReason();

    int getReason();
  }

  public interface MomentTargetOrBuilder
      extends MessageOrBuilder {

    boolean hasTargetId();

    String getTargetId();

    ByteString
        getTargetIdBytes();

    boolean hasMomentId();

    String getMomentId();

    ByteString
        getMomentIdBytes();
  }

	public interface TargetIdOrBuilder extends MessageOrBuilder {
		boolean hasTargetId();

		String getTargetId();

		ByteString getTargetIdBytes();
	}

	/**
	 * Message with one required uint32 field, type (field 1). It is built through TypeBuilder or
	 * read through PARSER.
	 */
	public static final class TypeMessage extends GeneratedMessage
	implements TypeOrBuilder {
		// Use TypeMessage.newBuilder() to construct.
		private TypeMessage(GeneratedMessage.Builder<?> builder) {
			super(builder);
			// Keeps the builder's unknown fields so that fields this class does not know survive a
			// parse and write round trip.
			this.unknownFields = builder.getUnknownFields();
		}
		private TypeMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

		private static final TypeMessage defaultInstance;
		public static TypeMessage getDefaultInstance() {
			return defaultInstance;
		}

		public TypeMessage getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;
		@Override
		public final UnknownFieldSet
		getUnknownFields() {
			return this.unknownFields;
		}
		private TypeMessage(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			// Sets type_ to 0 first, so input without field 1 yields 0 with hasType() false.
			initFields();
			UnknownFieldSet.Builder unknownFields =
					UnknownFieldSet.newBuilder();  
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					// Tag 8 is field 1 with varint wire type (1 << 3 | 0), and tag 0 means end of
					// input. Java matches case labels by value, so the default listed before case
					// 8 never catches tag 8.
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							// parseUnknownField returning false ends this message. Other
							// unrecognised tags are kept in unknownFields, and writeTo emits them
							// again.
							done = true;  
						}
						break;
					}
					case 8: {
						bitField0_ |= 0x00000001;
						// If field 1 appears more than once on the wire, the last value wins.
						// readUInt32 keeps the raw 32 bits, so values above 2147483647 read back
						// as negative ints.
						type_ = input.readUInt32();
						break;
					}}}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly read message so a caller, such as the builder's mergeFrom,
				// can keep what was read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure, so a message attached through
				// setUnfinishedMessage still has its unknown fields.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		public static final Descriptor
		getDescriptor() {
			return LiveMessages.typeDescriptor;
		}

		protected FieldAccessorTable
		internalGetFieldAccessorTable() {
			// The accessor table is shared static state. It is bound to the message and builder
			// classes on first use.
			return LiveMessages.actionAccessorTable
					.ensureFieldAccessorsInitialized(TypeMessage.class,
							TypeBuilder.class);
		}

		public static Parser<TypeMessage> PARSER =
				new AbstractParser<TypeMessage>() {
			@Override
			public
			TypeMessage parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new TypeMessage(input, extensionRegistry);
			}
		};
		@Override
		public Parser<TypeMessage> getParserForType() {
			return PARSER;
		}
		private int bitField0_;
		public static final int TYPE_FIELD_NUMBER = 1;
		private int type_;
		@Override
		public boolean hasType() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		@Override
		public int getType() {
			return type_;
		}
		private void initFields() {
			type_ = 0;
		}
		/**
		 * Memo states are -1 for not yet checked, 0 for field 1 missing and 1 for complete.
		 */
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			// Field 1 is required, so a message without it is never initialized, whatever else it
			// holds.
			if (!hasType()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Fills the size memo before any bytes are written. The returned value is not needed
			// here.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeUInt32(1, type_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;
		@Override
		public int getSerializedSize() {
			// -1 means not yet computed. After the first call the cached value is returned
			// unchanged.
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				// Size is tag plus varint. For example, type_ = 5 gives 1 + 1 = 2 bytes and type_
				// = 300 gives 1 + 2 = 3 bytes. A negative int is treated as unsigned and takes 1 +
				// 5 = 6 bytes.
				size += CodedOutputStream
						.computeUInt32Size(1, type_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;
		/**
		 * Java serialization writes the superclass replacement object in place of this instance.
		 */
		@Override
		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}

		public static TypeMessage parseFrom(
				ByteString data)
						throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static TypeMessage parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static TypeMessage parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static TypeMessage parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static TypeMessage parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static TypeMessage parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static TypeMessage parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static TypeMessage parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static TypeMessage parseFrom(CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static TypeMessage parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Each call returns a fresh builder. toBuilder starts from a copy of this message's set
		 * fields and unknown fields.
		 */
		public static TypeBuilder newBuilder() { return TypeBuilder.create(); }
		public TypeBuilder newBuilderForType() { return newBuilder(); }
		public static TypeBuilder newBuilder(TypeMessage prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public TypeBuilder toBuilder() { return newBuilder(this); }

		@Override
		protected TypeBuilder newBuilderForType(
				BuilderParent parent) {
			TypeBuilder builder = new TypeBuilder(parent);
			return builder;
		}
		public static final class TypeBuilder extends
				GeneratedMessage.Builder<TypeBuilder>
				implements TypeOrBuilder {
			public static final Descriptor
			getDescriptor() {
				return LiveMessages.typeDescriptor;
			}

			protected FieldAccessorTable
			internalGetFieldAccessorTable() {
				return LiveMessages.actionAccessorTable
						.ensureFieldAccessorsInitialized(TypeMessage.class,
								TypeBuilder.class);
			}

			// Construct using com.belrevel.surelive.LiveMessages.TypeMessage.newBuilder()
			private TypeBuilder() {
				maybeForceBuilderInitialization();
			}

			private TypeBuilder(
					BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			private void maybeForceBuilderInitialization() {
				if (TypeMessage.alwaysUseFieldBuilders) {
				}
			}
			private static TypeBuilder create() {
				return new TypeBuilder();
			}

			@Override
			public TypeBuilder clear() {
				super.clear();
				type_ = 0;
				// Resets the value and the presence bit together, so build() fails until setType
				// is called again.
				bitField0_ = (bitField0_ & ~0x00000001);
				return this;
			}

			@Override
			public TypeBuilder clone() {
				// Copies through buildPartial, so cloning a builder with field 1 unset does not
				// throw.
				return create().mergeFrom(buildPartial());
			}

			@Override
			public Descriptor
			getDescriptorForType() {
				return LiveMessages.typeDescriptor;
			}

			@Override
			public TypeMessage getDefaultInstanceForType() {
				return TypeMessage.getDefaultInstance();
			}

			@Override
			public TypeMessage build() {
				TypeMessage result = buildPartial();
				if (!result.isInitialized()) {
					// Rejects a message whose field 1 was never set. setType(0) still counts as
					// set. Use buildPartial to get an incomplete message.
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public TypeMessage buildPartial() {
				TypeMessage result = new TypeMessage(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				// Only the presence bit carries the set/unset state. An unset type_ is still
				// copied (0 after clear), but hasType() on the result stays false.
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.type_ = type_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public TypeBuilder mergeFrom(Message other) {
				if (other instanceof TypeMessage) {
					return mergeFrom((TypeMessage)other);
				} else {
					// Message types other than TypeMessage are left to the superclass merge.
					super.mergeFrom(other);
					return this;
				}
			}

			public TypeBuilder mergeFrom(TypeMessage other) {
				// The shared default instance has nothing set, so merging it changes nothing.
				if (other == TypeMessage.getDefaultInstance()) return this;
				// Only a field that is set in other overwrites this builder. An unset field leaves
				// the current value alone.
				if (other.hasType()) {
					setType(other.getType());
				}
				// Unknown fields from other are added to this builder's own rather than replacing
				// them.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				if (!hasType()) {

					return false;
				}
				return true;
			}

			public TypeBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
							throws IOException {
				TypeMessage parsedMessage = null;
				try {
					parsedMessage = TypeMessage.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// Whatever was read before the error is merged into this builder in finally,
					// then the exception is rethrown.
					parsedMessage = (TypeMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			private int bitField0_;

			private int type_;
			public boolean hasType() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			public int getType() {
				return type_;
			}
			public TypeBuilder setType(int value) {
				// Any value, including 0, marks field 1 as present.
				bitField0_ |= 0x00000001;
				type_ = value;
				onChanged();
				return this;
			}
			public TypeBuilder clearType() {
				bitField0_ = (bitField0_ & ~0x00000001);
				type_ = 0;
				onChanged();
				return this;
			}
		}

		static {
			// The noInit constructor skips parsing and starts with an empty unknown field set. The
			// default instance therefore has hasType() false and is itself not initialized.
			defaultInstance = new TypeMessage(true);
			defaultInstance.initFields();
		}
	}

	/**
	 * Same layout and rules as TypeMessage, with the single required uint32 field 1 named
	 * actionType.
	 */
	public static final class ActionMessage extends GeneratedMessage
	implements ActionTypeOrBuilder {
		// Use ActionMessage.newBuilder() to construct.
		private ActionMessage(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}
		private ActionMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

		private static final ActionMessage defaultInstance;
		public static ActionMessage getDefaultInstance() {
			return defaultInstance;
		}

		public ActionMessage getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;
		@Override
		public final UnknownFieldSet
		getUnknownFields() {
			return this.unknownFields;
		}
		private ActionMessage(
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
					// As in TypeMessage, tag 8 is field 1 as a varint and tag 0 ends the input.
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
						// The last occurrence of field 1 wins. Values above 2147483647 read back
						// as negative ints.
						actionType_ = input.readUInt32();
						break;
					}}}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on every path, so a partly parsed message still carries its unknown fields.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		public static final Descriptor
		getDescriptor() {
			return LiveMessages.actionTypeDescriptor;
		}

		protected FieldAccessorTable
		internalGetFieldAccessorTable() {
			return LiveMessages.actionTypeAccessorTable
					.ensureFieldAccessorsInitialized(ActionMessage.class,
							ActionTypeBuilder.class);
		}

		public static Parser<ActionMessage> PARSER =
				new AbstractParser<ActionMessage>() {
			@Override
			public
			ActionMessage parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new ActionMessage(input, extensionRegistry);
			}
		};
		@Override
		public Parser<ActionMessage> getParserForType() {
			return PARSER;
		}
		private int bitField0_;
		public static final int ACTIONTYPE_FIELD_NUMBER = 1;
		private int actionType_;
		@Override
		public boolean hasActionType() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		@Override
		public int getActionType() {
			return actionType_;
		}
		private void initFields() {
			actionType_ = 0;
		}
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			// Field 1 is required, so an ActionMessage without actionType is never initialized.
			if (!hasActionType()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeUInt32(1, actionType_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.computeUInt32Size(1, actionType_);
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

		public static ActionMessage parseFrom(
				ByteString data)
						throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static ActionMessage parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static ActionMessage parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static ActionMessage parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static ActionMessage parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static ActionMessage parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static ActionMessage parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static ActionMessage parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static ActionMessage parseFrom(CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static ActionMessage parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static ActionTypeBuilder newBuilder() { return ActionTypeBuilder.create(); }
		public ActionTypeBuilder newBuilderForType() { return newBuilder(); }
		public static ActionTypeBuilder newBuilder(ActionMessage prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public ActionTypeBuilder toBuilder() { return newBuilder(this); }

		@Override
		protected ActionTypeBuilder newBuilderForType(
				BuilderParent parent) {
			ActionTypeBuilder builder = new ActionTypeBuilder(parent);
			return builder;
		}
		public static final class ActionTypeBuilder extends
				GeneratedMessage.Builder<ActionTypeBuilder>
				implements ActionTypeOrBuilder {
			public static final Descriptor
			getDescriptor() {
				return LiveMessages.actionTypeDescriptor;
			}

			protected FieldAccessorTable
			internalGetFieldAccessorTable() {
				return LiveMessages.actionTypeAccessorTable
						.ensureFieldAccessorsInitialized(ActionMessage.class,
								ActionTypeBuilder.class);
			}

			// Construct using com.belrevel.surelive.LiveMessages.ActionMessage.newBuilder()
			private ActionTypeBuilder() {
				maybeForceBuilderInitialization();
			}

			private ActionTypeBuilder(
					BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			private void maybeForceBuilderInitialization() {
				if (ActionMessage.alwaysUseFieldBuilders) {
				}
			}
			private static ActionTypeBuilder create() {
				return new ActionTypeBuilder();
			}

			@Override
			public ActionTypeBuilder clear() {
				super.clear();
				actionType_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				return this;
			}

			@Override
			public ActionTypeBuilder clone() {
				return create().mergeFrom(buildPartial());
			}

			@Override
			public Descriptor
			getDescriptorForType() {
				return LiveMessages.actionTypeDescriptor;
			}

			@Override
			public ActionMessage getDefaultInstanceForType() {
				return ActionMessage.getDefaultInstance();
			}

			@Override
			public ActionMessage build() {
				ActionMessage result = buildPartial();
				if (!result.isInitialized()) {
					// Rejects a message with actionType unset. setActionType(0) still counts as
					// set.
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public ActionMessage buildPartial() {
				ActionMessage result = new ActionMessage(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.actionType_ = actionType_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public ActionTypeBuilder mergeFrom(Message other) {
				if (other instanceof ActionMessage) {
					return mergeFrom((ActionMessage)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public ActionTypeBuilder mergeFrom(ActionMessage other) {
				if (other == ActionMessage.getDefaultInstance()) return this;
				// Only a set actionType in other overwrites this builder's value.
				if (other.hasActionType()) {
					setActionType(other.getActionType());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				if (!hasActionType()) {

					return false;
				}
				return true;
			}

			public ActionTypeBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
							throws IOException {
				ActionMessage parsedMessage = null;
				try {
					parsedMessage = ActionMessage.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// The partial message read before the error is merged in finally, then the
					// exception is rethrown.
					parsedMessage = (ActionMessage) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			private int bitField0_;

			private int actionType_;
			public boolean hasActionType() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			public int getActionType() {
				return actionType_;
			}
			public ActionTypeBuilder setActionType(int value) {
				bitField0_ |= 0x00000001;
				actionType_ = value;
				onChanged();
				return this;
			}
			public ActionTypeBuilder clearActionType() {
				bitField0_ = (bitField0_ & ~0x00000001);
				actionType_ = 0;
				onChanged();
				return this;
			}
		}

		static {
			// The default instance has actionType 0 with hasActionType() false.
			defaultInstance = new ActionMessage(true);
			defaultInstance.initFields();
		}
	}

    /**
     * Immutable message with five optional fields. Presence of each is tracked by one bit in
     * bitField0_, independently of its value.
     */
    public static final class OnlineUserRequest extends GeneratedMessage
            implements UserStatusOrBuilder {
        // Use OnlineUserRequest.newBuilder() to construct.
        private OnlineUserRequest(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private OnlineUserRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Built through the no-init constructor, so its fields are unset until the static block
         * below calls initFields.
         */
        private static final OnlineUserRequest defaultInstance = new OnlineUserRequest(true);
        public static OnlineUserRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public OnlineUserRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        private OnlineUserRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type, so 8, 16, 32 and 40 are fields 1,
                    // 2, 4 and 5 as varints, and 26 is field 3 as length-delimited bytes (3 << 3 |
                    // 2). Tag 0 means the input is exhausted. The default branch sits before the
                    // cases, but switch order does not change matching.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised fields are kept in unknownFields rather than dropped,
                            // so writeTo emits them again. A false return (an end-group tag) stops
                            // the loop just as tag 0 does.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // The presence bit is set before the value is read. hasX() then
                            // reports a field that was sent explicitly as 0 as present, which a
                            // value check alone could not tell apart from absent.
                            bitField0_ |= 0x00000001;
                            sex_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            loginTime_ = input.readInt64();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            // The raw bytes are stored without decoding. UTF-8 conversion waits
                            // until getOverLookUserId is first called.
                            overLookUserId_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            rows_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            onlineType_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception. Builder.mergeFrom reads it
                // back through getUnfinishedMessage and keeps the fields parsed before the
                // failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O error is rethrown as InvalidProtocolBufferException, so callers of
                // the parser handle one exception type and still get the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs in finally so that a message abandoned mid-parse still has a built
                // unknown-field set, and not the builder.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reflection-based access depends on fileDescriptor2 and enterFieldAccessors having
            // been assigned before first use.
            return LiveMessages.fileDescriptor2;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveMessages.enterFieldAccessors
                    .ensureFieldAccessorsInitialized(
                            OnlineUserRequest.class, OnlineUserRequest.Builder.class);
        }

        /**
         * Parses without an initialization check. That is sound only while isInitialized stays
         * unconditionally true.
         */
        public static Parser<OnlineUserRequest> PARSER =
                new AbstractParser<OnlineUserRequest>() {
                    @Override
                    public OnlineUserRequest parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new OnlineUserRequest(input, extensionRegistry);
                    }
                };

        static {
            // Static initializers run in textual order, so defaultInstance already exists here.
            // Without this call its overLookUserId_ would be null rather than "".
            defaultInstance.initFields();
        }

        @Override
        public Parser<OnlineUserRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Bit layout: 0x01 sex, 0x02 loginTime, 0x04 overLookUserId, 0x08 rows, 0x10 onlineType.
         * The parser, accessors, writeTo, getSerializedSize and the Builder must all agree on it.
         */
        private int bitField0_;
        // optional int32 sex = 1;
        public static final int SEX_FIELD_NUMBER = 1;
        private int sex_;
        /**
         * <code>optional int32 sex = 1;</code>
         */
        @Override
        public boolean hasSex() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional int32 sex = 1;</code>
         */
        @Override
        public int getSex() {
            return sex_;
        }

        // optional int64 loginTime = 2;
        public static final int LOGINTIME_FIELD_NUMBER = 2;
        private long loginTime_;
        /**
         * <code>optional int64 loginTime = 2;</code>
         */
        @Override
        public boolean hasLoginTime() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional int64 loginTime = 2;</code>
         */
        @Override
        public long getLoginTime() {
            return loginTime_;
        }

        // optional string overLookUserId = 3;
        public static final int OVERLOOKUSERID_FIELD_NUMBER = 3;
        private Object overLookUserId_;
        /**
         * <code>optional string overLookUserId = 3;</code>
         */
        @Override
        public boolean hasOverLookUserId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional string overLookUserId = 3;</code>
         */
        @Override
        public String getOverLookUserId() {
            // overLookUserId_ holds either a String or a ByteString, and every accessor must
            // accept both forms.
            Object ref = overLookUserId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when they are valid UTF-8. Invalid
                // input keeps its original bytes, is decoded again on each call, and is written
                // back unchanged.
                if (bs.isValidUtf8()) {
                    overLookUserId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string overLookUserId = 3;</code>
         */
        @Override
        public ByteString
        getOverLookUserIdBytes() {
            // The encoded form is cached in place of the String. Repeated serialization then skips
            // re-encoding, and the field may switch form between calls.
            Object ref = overLookUserId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                overLookUserId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int32 rows = 4;
        public static final int ROWS_FIELD_NUMBER = 4;
        private int rows_;
        /**
         * <code>optional int32 rows = 4;</code>
         */
        @Override
        public boolean hasRows() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional int32 rows = 4;</code>
         */
        @Override
        public int getRows() {
            return rows_;
        }

        // optional int32 onlineType = 5;
        public static final int ONLINETYPE_FIELD_NUMBER = 5;
        private int onlineType_;
        /**
         * <code>optional int32 onlineType = 5;</code>
         */
        @Override
        public boolean hasOnlineType() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional int32 onlineType = 5;</code>
         */
        @Override
        public int getOnlineType() {
            return onlineType_;
        }

        /**
         * Defaults for a message with no fields present. The string default is "" and not null, so
         * getters never return null.
         */
        private void initFields() {
            sex_ = 0;
            loginTime_ = 0L;
            overLookUserId_ = "";
            rows_ = 0;
            onlineType_ = 0;
        }
        /**
         * -1 means not yet computed, 1 true, 0 false. No field here is required, so the answer is
         * always true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the size before writing. The return value is not used here.
            getSerializedSize();
            // Only fields whose presence bit is set are written, in ascending field-number order,
            // and unknown fields come last.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, sex_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, loginTime_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // The bytes getter is used so the string is encoded once and the cached ByteString
                // is reused by getSerializedSize.
                output.writeBytes(3, getOverLookUserIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, rows_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, onlineType_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Caching the size relies on the message being immutable once built. Example: sex_ = 1
         * alone costs 2 bytes (1 tag + 1 varint), but sex_ = -1 costs 11, because a negative int32
         * is sign-extended to a 10-byte varint.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, sex_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, loginTime_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getOverLookUserIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, rows_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, onlineType_);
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

        public static OnlineUserRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static OnlineUserRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static OnlineUserRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static OnlineUserRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static OnlineUserRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static OnlineUserRequest parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static OnlineUserRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static OnlineUserRequest parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static OnlineUserRequest parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static OnlineUserRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static OnlineUserRequest.Builder newBuilder() {
            return OnlineUserRequest.Builder.create();
        }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static OnlineUserRequest.Builder newBuilder(OnlineUserRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        public static final class Builder extends
                GeneratedMessage.Builder<OnlineUserRequest.Builder>
                implements UserStatusOrBuilder {

            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveMessages.fileDescriptor2;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return LiveMessages.enterFieldAccessors
                        .ensureFieldAccessorsInitialized(
                                OnlineUserRequest.class, OnlineUserRequest.Builder.class);
            }

            // Construct using OnlineUserRequest.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (OnlineUserRequest.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Each field is reset to its default and its presence bit cleared, so a reused
                // builder builds a message with nothing present.
                super.clear();
                sex_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                loginTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                overLookUserId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                rows_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                onlineType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through buildPartial and mergeFrom, so only present fields and unknown
                // fields carry over, with their presence intact.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return LiveMessages.fileDescriptor2;
            }

            @Override
            public OnlineUserRequest getDefaultInstanceForType() {
                return OnlineUserRequest.getDefaultInstance();
            }

            @Override
            public OnlineUserRequest build() {
                OnlineUserRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }


            @Override
            public OnlineUserRequest buildPartial() {
                // Every value is copied whether or not its bit is set. Only the presence bits are
                // filtered, so an absent field carries whatever the builder holds; clear() and the
                // clear methods reset that to the default.
                OnlineUserRequest result = new OnlineUserRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.sex_ = sex_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.loginTime_ = loginTime_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.overLookUserId_ = overLookUserId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.rows_ = rows_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.onlineType_ = onlineType_;
                // The result gets only the bits that were set in the builder, so hasX() on the
                // message matches hasX() on the builder.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof OnlineUserRequest) {
                    return mergeFrom((OnlineUserRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(OnlineUserRequest other) {
                // Merging the default instance cannot change anything, so the identity check skips
                // the per-field work.
                if (other == OnlineUserRequest.getDefaultInstance()) return this;
                // Fields present in other overwrite this builder's values, and fields absent there
                // leave this builder untouched.
                if (other.hasSex()) {
                    setSex(other.getSex());
                }
                if (other.hasLoginTime()) {
                    setLoginTime(other.getLoginTime());
                }
                if (other.hasOverLookUserId()) {
                    // The stored object, String or ByteString, is copied as is. This avoids the
                    // decode or encode that the public setter path would force.
                    bitField0_ |= 0x00000004;
                    overLookUserId_ = other.overLookUserId_;
                    onChanged();
                }
                if (other.hasRows()) {
                    setRows(other.getRows());
                }
                if (other.hasOnlineType()) {
                    setOnlineType(other.getOnlineType());
                }
                // Unknown fields from other are merged as well, not replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // On a parse error, the fields read before the failure are still merged into this
                // builder before the exception propagates. The builder may therefore be left
                // partly updated.
                OnlineUserRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OnlineUserRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            // optional int32 sex = 1;
            private int sex_ ;
            /**
             * <code>optional int32 sex = 1;</code>
             */
            @Override
            public boolean hasSex() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional int32 sex = 1;</code>
             */
            @Override
            public int getSex() {
                return sex_;
            }
            /**
             * <code>optional int32 sex = 1;</code>
             */
            public Builder setSex(int value) {
                // Setting any value, including 0, marks the field present, so it is serialized.
                bitField0_ |= 0x00000001;
                sex_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 sex = 1;</code>
             */
            public Builder clearSex() {
                // The bit is cleared together with the value, so buildPartial neither marks the
                // field present nor copies a stale value.
                bitField0_ = (bitField0_ & ~0x00000001);
                sex_ = 0;
                onChanged();
                return this;
            }

            // optional int64 loginTime = 2;
            private long loginTime_ ;
            /**
             * <code>optional int64 loginTime = 2;</code>
             */
            @Override
            public boolean hasLoginTime() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional int64 loginTime = 2;</code>
             */
            @Override
            public long getLoginTime() {
                return loginTime_;
            }
            /**
             * <code>optional int64 loginTime = 2;</code>
             */
            public Builder setLoginTime(long value) {
                bitField0_ |= 0x00000002;
                loginTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int64 loginTime = 2;</code>
             */
            public Builder clearLoginTime() {
                bitField0_ = (bitField0_ & ~0x00000002);
                loginTime_ = 0L;
                onChanged();
                return this;
            }

            // optional string overLookUserId = 3;
            private Object overLookUserId_ = "";
            /**
             * <code>optional string overLookUserId = 3;</code>
             */
            @Override
            public boolean hasOverLookUserId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional string overLookUserId = 3;</code>
             */
            @Override
            public String getOverLookUserId() {
                // Unlike the message getter, this caches the decoded String even when the bytes
                // are not valid UTF-8. Later calls to getOverLookUserIdBytes then re-encode that
                // String, not the original bytes.
                Object ref = overLookUserId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    overLookUserId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string overLookUserId = 3;</code>
             */
            @Override
            public ByteString
            getOverLookUserIdBytes() {
                Object ref = overLookUserId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    overLookUserId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string overLookUserId = 3;</code>
             */
            public Builder setOverLookUserId(
                    String value) {
                // Null is rejected. To remove the field, use clearOverLookUserId, which also drops
                // the presence bit.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                overLookUserId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string overLookUserId = 3;</code>
             */
            public Builder clearOverLookUserId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Restores "" taken from the default instance, the same value initFields uses.
                overLookUserId_ = getDefaultInstance().getOverLookUserId();
                onChanged();
                return this;
            }
            /**
             * <code>optional string overLookUserId = 3;</code>
             */
            public Builder setOverLookUserIdBytes(
                    ByteString value) {
                // The bytes are stored without UTF-8 validation and are decoded only when read as
                // a String.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                overLookUserId_ = value;
                onChanged();
                return this;
            }

            // optional int32 rows = 4;
            private int rows_ ;
            /**
             * <code>optional int32 rows = 4;</code>
             */
            @Override
            public boolean hasRows() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional int32 rows = 4;</code>
             */
            @Override
            public int getRows() {
                return rows_;
            }
            /**
             * <code>optional int32 rows = 4;</code>
             */
            public Builder setRows(int value) {
                bitField0_ |= 0x00000008;
                rows_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 rows = 4;</code>
             */
            public Builder clearRows() {
                bitField0_ = (bitField0_ & ~0x00000008);
                rows_ = 0;
                onChanged();
                return this;
            }

            // optional int32 onlineType = 5;
            private int onlineType_ ;
            /**
             * <code>optional int32 onlineType = 5;</code>
             */
            @Override
            public boolean hasOnlineType() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional int32 onlineType = 5;</code>
             */
            @Override
            public int getOnlineType() {
                return onlineType_;
            }
            /**
             * <code>optional int32 onlineType = 5;</code>
             */
            public Builder setOnlineType(int value) {
                bitField0_ |= 0x00000010;
                onlineType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 onlineType = 5;</code>
             */
            public Builder clearOnlineType() {
                bitField0_ = (bitField0_ & ~0x00000010);
                onlineType_ = 0;
                onChanged();
                return this;
            }
        }


    }

    private static GeneratedMessage.FieldAccessorTable firstAccessorTable;

    private static Descriptors.Descriptor keywordFilterDescriptor;

    private static GeneratedMessage.FieldAccessorTable keywordFilterAccessorTable;

    private static GeneratedMessage.FieldAccessorTable secondAccessorTable;

    private static GeneratedMessage.FieldAccessorTable thirdAccessorTable;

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

    /**
     * Each has method reports whether its field was set, and the matching getter returns the
     * value. The Bytes getter returns the raw bytes behind the String getter.
     */
    public interface OnlineUserListOrBuilder extends MessageOrBuilder {
        long getLoginTime();

        int getOnlineType();

        String getOverLookUserId();

        ByteString getOverLookUserIdBytes();

        int getRows();

        int getSex();

        boolean hasLoginTime();

        boolean hasOnlineType();

        boolean hasOverLookUserId();

        boolean hasRows();

        boolean hasSex();
    }

    public static final class EnterRequest extends
            GeneratedMessage implements EnterOrBuilder {
        // Use EnterRequest.newBuilder() to construct.
        private EnterRequest(GeneratedMessage.Builder<?> builder) {
            super(builder);
            // Unknown fields collected by the builder carry over into the built message.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only the static initializer uses this constructor. It builds the shared default instance
         * with no unknown fields.
         */
        private EnterRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final EnterRequest defaultInstance;

        public static EnterRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public EnterRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private EnterRequest(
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
                        // readTag returns 0 at end of input, which is the normal way the loop
                        // ends.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag other than 0 or 8 is kept in unknownFields, so
                            // re-serializing keeps bytes this version does not know. A false
                            // return means an end-group tag was read, and parsing stops there.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type, since (1 << 3) | 0 = 8.
                        // Renumbering the field in the schema changes this constant, so both must
                        // move together.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            enter_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message rides on the exception so that the builder's mergeFrom
                // can keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other IO failures are wrapped the same way, so every parse failure reaches
                // callers as InvalidProtocolBufferException with an unfinished message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing throws, so the unfinished message handed to the
                // caller still carries the unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return LiveMessages.descriptor4;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The message and its builder share this accessor table, which is bound to both
            // classes on first use.
            return LiveMessages.actionFieldTable
                    .ensureFieldAccessorsInitialized(LiveMessages.EnterRequest.class,
                            LiveMessages.EnterRequest.EnterRequestBuilder.class);
        }

        /**
         * parsePartialFrom does not check the required field. The parseFrom helpers below reject a
         * result whose isInitialized is false.
         */
        public static Parser<EnterRequest> PARSER =
                new AbstractParser<EnterRequest>() {
                    @Override
                    public LiveMessages.EnterRequest parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new LiveMessages.EnterRequest(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<EnterRequest> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // required bool enter = 1;
        public static final int ENTER_FIELD_NUMBER = 1;
        private boolean enter_;

        @Override
        public boolean hasEnter() {
            // Bit 0 of bitField0_ records whether enter was set, which tells an explicit false
            // apart from an absent field.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public boolean getEnter() {
            return enter_;
        }

        private void initFields() {
            enter_ = false;
        }

        /**
         * Holds -1 when not yet computed, 0 for false and 1 for true. Caching is valid because a
         * built message never changes.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // enter is required, so a message without it fails isInitialized and build() throws
            // for it.
            if (!hasEnter()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // The result is discarded. The call only fills memoizedSerializedSize before any bytes
            // are written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBool(1, enter_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // With enter set this is 2 bytes: one for tag 8 and one for the bool value.
                size += CodedOutputStream
                        .computeBoolSize(1, enter_);
            }
            size += getUnknownFields().getSerializedSize();
            // Caching is valid for the same reason as memoizedIsInitialized: the fields are fixed
            // once the message is built.
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static EnterRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EnterRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EnterRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EnterRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EnterRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static EnterRequest parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static EnterRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static EnterRequest parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static EnterRequest parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static EnterRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static LiveMessages.EnterRequest.EnterRequestBuilder newBuilder() {
            return LiveMessages.EnterRequest.EnterRequestBuilder.create();
        }

        @Override
        public LiveMessages.EnterRequest.EnterRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        public static LiveMessages.EnterRequest.EnterRequestBuilder newBuilder(LiveMessages.EnterRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public LiveMessages.EnterRequest.EnterRequestBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected LiveMessages.EnterRequest.EnterRequestBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            LiveMessages.EnterRequest.EnterRequestBuilder builder = new LiveMessages.EnterRequest.EnterRequestBuilder(parent);
            return builder;
        }

        public static final class EnterRequestBuilder extends
                GeneratedMessage.Builder<LiveMessages.EnterRequest.EnterRequestBuilder> implements LiveMessages.EnterOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveMessages.descriptor4;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LiveMessages.actionFieldTable
                        .ensureFieldAccessorsInitialized(LiveMessages.EnterRequest.class,
                                LiveMessages.EnterRequest.EnterRequestBuilder.class);
            }

            // Construct using LiveMessages.EnterRequest.newBuilder()
            private EnterRequestBuilder() {
                maybeForceBuilderInitialization();
            }

            private EnterRequestBuilder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (LiveMessages.EnterRequest.alwaysUseFieldBuilders) {
                }
            }

            private static LiveMessages.EnterRequest.EnterRequestBuilder create() {
                return new LiveMessages.EnterRequest.EnterRequestBuilder();
            }

            @Override
            public LiveMessages.EnterRequest.EnterRequestBuilder clear() {
                super.clear();
                enter_ = false;
                // After clearing, hasEnter is false and build() throws until setEnter is called
                // again.
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public LiveMessages.EnterRequest.EnterRequestBuilder clone() {
                // Copying goes through buildPartial, so a builder missing the required field can
                // still be cloned.
                return LiveMessages.EnterRequest.EnterRequestBuilder.create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return LiveMessages.descriptor4;
            }

            @Override
            public LiveMessages.EnterRequest getDefaultInstanceForType() {
                return EnterRequest.getDefaultInstance();
            }

            @Override
            public LiveMessages.EnterRequest build() {
                LiveMessages.EnterRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LiveMessages.EnterRequest buildPartial() {
                LiveMessages.EnterRequest result = new LiveMessages.EnterRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Only the presence bit is copied conditionally. enter_ is always copied and is
                // false when unset.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.enter_ = enter_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public LiveMessages.EnterRequest.EnterRequestBuilder mergeFrom(Message other) {
                if (other instanceof LiveMessages.EnterRequest) {
                    return mergeFrom((LiveMessages.EnterRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public LiveMessages.EnterRequest.EnterRequestBuilder mergeFrom(LiveMessages.EnterRequest other) {
                // An identity check against the shared default instance skips a merge that could
                // not change anything.
                if (other == EnterRequest.getDefaultInstance()) {
                    return this;
                }
                // Only a set field overwrites, so merging a message without enter leaves this
                // builder's value in place.
                if (other.hasEnter()) {
                    setEnter(other.getEnter());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Unlike the message, the builder recomputes this on every call because its fields
                // can still change.
                if (!hasEnter()) {
                    return false;
                }
                return true;
            }

            @Override
            public LiveMessages.EnterRequest.EnterRequestBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                LiveMessages.EnterRequest parsedMessage = null;
                try {
                    parsedMessage = LiveMessages.EnterRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LiveMessages.EnterRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            // required bool enter = 1;
            private boolean enter_;

            @Override
            public boolean hasEnter() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public boolean getEnter() {
                return enter_;
            }

            public LiveMessages.EnterRequest.EnterRequestBuilder setEnter(boolean value) {
                bitField0_ |= 0x00000001;
                enter_ = value;
                onChanged();
                return this;
            }

            public LiveMessages.EnterRequest.EnterRequestBuilder clearEnter() {
                bitField0_ = (bitField0_ & ~0x00000001);
                enter_ = false;
                onChanged();
                return this;
            }
        }

        static {
            // The default instance has enter false and no presence bit. It is therefore not
            // initialized, and mergeFrom treats it as a no-op.
            defaultInstance = new EnterRequest(true);
            defaultInstance.initFields();
        }
    }

    private static GeneratedMessage.FieldAccessorTable orderFieldAccessors;

    /**
     * Immutable message with one required int32 field, number 1. Build it through SizeBuilder, or
     * parse it with PARSER.
     */
    public static final class SizeMessage extends
            GeneratedMessage implements SizeOrBuilder {
        // Use SizeMessage.newBuilder() to construct.
        private SizeMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance. No input is read, and unknown fields start as the
         * empty set.
         */
        private SizeMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final SizeMessage defaultInstance;
        public static SizeMessage getDefaultInstance() {
            return defaultInstance;
        }

        public SizeMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        static {
            // The default instance is created and its fields are set to their defaults before any
            // getDefaultInstance call can return it.
            defaultInstance = new SizeMessage(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor. The field is reset first, so a stream without field 1 yields size 0
         * with hasSize false.
         */
        private SizeMessage(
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
                        // A tag of 0 means the input has no more bytes, so the loop ends normally.
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. The same
                        // field number sent with any other wire type is not matched here and goes
                        // to the default branch.
                        case 8: {
                            // The presence bit is set even when the value read is 0, so an
                            // explicit 0 can be told apart from an absent field.
                            bitField0_ |= 0x00000001;
                            size_ = input.readInt32();
                            break;
                        }
                        default: {
                            // Unrecognized fields are kept in unknownFields, so writeTo emits them
                            // again. A false return stops the loop without an error.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message travels with the exception, so SizeBuilder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as a protocol exception that carries the
                // partial message, so callers deal with a single exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure alike, so even the unfinished message handed
                // out with the exception has a non-null unknown field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return LiveMessages.sizeDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LiveMessages.sizeAccessorTable
                    .ensureFieldAccessorsInitialized(SizeMessage.class, SizeBuilder.class);
        }

        /**
         * All the static parseFrom and parseDelimitedFrom overloads go through this field. The
         * field is public and not final, so replacing it changes how every one of them parses.
         */
        public static Parser<SizeMessage> PARSER =
                new AbstractParser<SizeMessage>() {
                    public SizeMessage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new SizeMessage(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<SizeMessage> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int SIZE_FIELD_NUMBER = 1;
        private int size_;

        /**
         * Presence comes from bit 0x1, not from the value. A size of 0 that was set reports true,
         * while an unset field reports false and reads as 0.
         */
        public boolean hasSize() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getSize() {
            return size_;
        }

        private void initFields() {
            size_ = 0;
        }
        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 means false, 1 means true.
         * Caching is sound only because a built message never changes.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Field 1 is required. A message without it is not initialized, so SizeBuilder.build
            // throws, while buildPartial and parsePartialFrom still return it.
            if (!hasSize()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // This fills the size cache before any bytes are written. The bytes written below do
            // not depend on the result.
            getSerializedSize();
            // Only a present field is written, so an unset field produces no bytes, while an
            // explicit 0 is written as tag and value.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, size_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached encoded length, where -1 means not computed. For example, size 5 takes 2 bytes (1
         * tag and 1 varint byte). A negative size is sign-extended to a 10-byte varint, so it
         * takes 11 bytes. Unknown fields add their own length on top.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, size_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization writes whatever the superclass returns here instead of this object's
         * own fields.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SizeMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SizeMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SizeMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SizeMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SizeMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static SizeMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static SizeMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static SizeMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static SizeMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static SizeMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A fresh builder starts with no fields set.
         */
        public static SizeBuilder newBuilder() { return SizeBuilder.create(); }
        public SizeBuilder newBuilderForType() { return newBuilder(); }
        /**
         * Copies only the fields present in the prototype, together with its unknown fields.
         */
        public static SizeBuilder newBuilder(SizeMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public SizeBuilder toBuilder() { return newBuilder(this); }

        @Override
        protected SizeBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            SizeBuilder builder = new SizeBuilder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of SizeMessage. It holds its own presence bits and value, separate
         * from any message built from it.
         */
        public static final class SizeBuilder extends
                GeneratedMessage.Builder<SizeBuilder>
                implements SizeOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveMessages.sizeDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LiveMessages.sizeAccessorTable
                        .ensureFieldAccessorsInitialized(SizeMessage.class, SizeBuilder.class);
            }

            // Construct using SizeMessage.newBuilder()
            private SizeBuilder() {
                maybeForceBuilderInitialization();
            }

            private SizeBuilder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (SizeMessage.alwaysUseFieldBuilders) {
                }
            }
            private static SizeBuilder create() {
                return new SizeBuilder();
            }

            /**
             * Clears both the value and the presence bit, so afterwards hasSize is false and build
             * would throw.
             */
            public SizeBuilder clear() {
                super.clear();
                size_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Goes through buildPartial, so a builder missing the required field can still be
             * cloned without an exception.
             */
            public SizeBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return LiveMessages.sizeDescriptor;
            }

            public SizeMessage getDefaultInstanceForType() {
                return SizeMessage.getDefaultInstance();
            }

            /**
             * Throws if field 1 was never set. Use buildPartial to get the message regardless.
             */
            public SizeMessage build() {
                SizeMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SizeMessage buildPartial() {
                SizeMessage result = new SizeMessage(this);
                // The result's presence bits are rebuilt from scratch, so only the bit for field 1
                // is copied and no other bits of the builder carry over.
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

            /**
             * A message of any other type is merged field by field through the superclass instead
             * of this typed path.
             */
            public SizeBuilder mergeFrom(Message other) {
                if (other instanceof SizeMessage) {
                    return mergeFrom((SizeMessage)other);
                }else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public SizeBuilder mergeFrom(SizeMessage other) {
                // Identity check only. The default instance has no fields set and no unknown
                // fields, so merging it would change nothing.
                if (other == SizeMessage.getDefaultInstance()) return this;
                // Only a field present in other overwrites this builder. An absent field leaves
                // the current value as it is.
                if (other.hasSize()) {
                    setSize(other.getSize());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same rule as SizeMessage.isInitialized, but not cached, because a builder can still
             * change.
             */
            public final boolean isInitialized() {
                if (!hasSize()) {

                    return false;
                }
                return true;
            }

            /**
             * On a parse error, the fields read before the failure are still merged into this
             * builder, and then the exception is rethrown. Callers should not assume the builder
             * is unchanged after an exception.
             */
            public SizeBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SizeMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SizeMessage) e.getUnfinishedMessage();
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
             * Marks the field present even for 0, so the value is serialized and build succeeds.
             */
            public SizeBuilder setSize(int value) {
                bitField0_ |= 0x00000001;
                size_ = value;
                onChanged();
                return this;
            }

            /**
             * Returns the builder to the unset state: hasSize is false, getSize is 0, and build
             * throws until setSize is called again.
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
     * Read interface shared by StrangerMessage and StrangerBuilder.
     */
    public interface StrangerOrBuilder extends MessageOrBuilder  {
        boolean hasIsStranger();
        boolean getIsStranger();
    }

        /**
         * Immutable message with one required bool field, number 1. It follows the same parse,
         * presence and merge rules as SizeMessage.
         */
        public static final class StrangerMessage extends GeneratedMessage implements StrangerOrBuilder {
            public static Parser<StrangerMessage> PARSER =
                    new AbstractParser<StrangerMessage>() {
                        public StrangerMessage parsePartialFrom(
                                CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new StrangerMessage(input, extensionRegistry);
                        }
                    };
            private StrangerMessage(GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }
            private StrangerMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
            private static final StrangerMessage defaultInstance;
            public static StrangerMessage getDefaultInstance() {
                return defaultInstance;
            }
            public StrangerMessage getDefaultInstanceForType() {
                return defaultInstance;
            }
            static {
                defaultInstance = new StrangerMessage(true);
                defaultInstance.initFields();
            }

            private final UnknownFieldSet unknownFields;
            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return this.unknownFields;
            }
            private StrangerMessage(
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
                            // Tag 8 is field 1 as a varint. readBool treats any nonzero varint as
                            // true.
                            case 8: {
                                bitField0_ |= 0x00000001;
                                isStranger_ = input.readBool();
                                break;
                            }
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
                    // The partial message travels with the exception, so StrangerBuilder.mergeFrom
                    // can merge what was read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // This runs even when parsing fails, so the unfinished message still has a
                    // non-null unknown field set.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }
            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveMessages.isStrangerDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LiveMessages.accessorTableD
                        .ensureFieldAccessorsInitialized(StrangerMessage.class, StrangerBuilder.class);
            }

            @Override
            public Parser<StrangerMessage> getParserForType() {
                return PARSER;
            }

            private int bitField0_;
            public static final int ISSTRANGER_FIELD_NUMBER = 1;
            private boolean isStranger_;
            public boolean hasIsStranger() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public boolean getIsStranger() {
                return isStranger_;
            }

            private void initFields() {
                isStranger_ = false;
            }
            private byte memoizedIsInitialized = -1;
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized != -1) return isInitialized == 1;

                // isStranger is required. A false value that was set counts as present, and only
                // an unset field fails the check.
                if (!hasIsStranger()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            public void writeTo(CodedOutputStream output)
                    throws IOException {
                getSerializedSize();
                // An explicit false is still written, because presence is decided by the bit and
                // not by the value.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeBool(1, isStranger_);
                }
                getUnknownFields().writeTo(output);
            }

            private int memoizedSerializedSize = -1;
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                // A present bool always takes 2 bytes: 1 tag byte and 1 value byte.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeBoolSize(1, isStranger_);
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

            public static StrangerMessage parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static StrangerMessage parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static StrangerMessage parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static StrangerMessage parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static StrangerMessage parseFrom(InputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }
            public static StrangerMessage parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }
            public static StrangerMessage parseDelimitedFrom(InputStream input)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }
            public static StrangerMessage parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }
            public static StrangerMessage parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return PARSER.parseFrom(input);
            }
            public static StrangerMessage parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static StrangerBuilder newBuilder() { return StrangerBuilder.create(); }
            public StrangerBuilder newBuilderForType() { return newBuilder(); }
            public static StrangerBuilder newBuilder(StrangerMessage prototype) {
                return newBuilder().mergeFrom(prototype);
            }
            public StrangerBuilder toBuilder() { return newBuilder(this); }

            @Override
            protected StrangerBuilder newBuilderForType(
                    GeneratedMessage.BuilderParent parent) {
                StrangerBuilder builder = new StrangerBuilder(parent);
                return builder;
            }

            public static final class StrangerBuilder extends
                    GeneratedMessage.Builder<StrangerBuilder>
                    implements StrangerOrBuilder {
                public static final Descriptors.Descriptor
                getDescriptor() {
                    return LiveMessages.isStrangerDescriptor;
                }

                @Override
                protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return LiveMessages.accessorTableD
                            .ensureFieldAccessorsInitialized(StrangerMessage.class, StrangerBuilder.class);
                }

                // Construct using StrangerMessage.newBuilder()
                private StrangerBuilder() {
                    maybeForceBuilderInitialization();
                }

                private StrangerBuilder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
                private void maybeForceBuilderInitialization() {
                    if (StrangerMessage.alwaysUseFieldBuilders) {
                    }
                }
                private static StrangerBuilder create() {
                    return new StrangerBuilder();
                }

                /**
                 * Resets the value to false and clears its presence bit, so build throws until
                 * setIsStranger is called again.
                 */
                public StrangerBuilder clear() {
                    super.clear();
                    isStranger_ = false;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    return this;
                }

                public StrangerBuilder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor
                getDescriptorForType() {
                    return LiveMessages.isStrangerDescriptor;
                }

                public StrangerMessage getDefaultInstanceForType() {
                    return StrangerMessage.getDefaultInstance();
                }

                public StrangerMessage build() {
                    StrangerMessage result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Only the presence bit for field 1 is carried into the result's freshly built bit
                 * field.
                 */
                public StrangerMessage buildPartial() {
                    StrangerMessage result = new StrangerMessage(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.isStranger_ = isStranger_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                public StrangerBuilder mergeFrom(Message other) {
                    if (other instanceof StrangerMessage) {
                        return mergeFrom((StrangerMessage)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Copies isStranger only if other has it set. Unknown fields are merged in either
                 * case.
                 */
                public StrangerBuilder mergeFrom(StrangerMessage other) {
                    if (other == StrangerMessage.getDefaultInstance()) return this;
                    if (other.hasIsStranger()) {
                        setIsStranger(other.getIsStranger());
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                public final boolean isInitialized() {
                    if (!hasIsStranger()) {

                        return false;
                    }
                    return true;
                }

                /**
                 * The fields read before a parse failure are merged into this builder before the
                 * exception is rethrown.
                 */
                public StrangerBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    StrangerMessage parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (StrangerMessage) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                private int bitField0_;

                private boolean isStranger_ ;

                public boolean hasIsStranger() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                public boolean getIsStranger() {
                    return isStranger_;
                }

                /**
                 * Marks the field present even when value is false.
                 */
                public StrangerBuilder setIsStranger(boolean value) {
                    bitField0_ |= 0x00000001;
                    isStranger_ = value;
                    onChanged();
                    return this;
                }

                public StrangerBuilder clearIsStranger() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    isStranger_ = false;
                    onChanged();
                    return this;
                }

            }

        }

    public interface EmptyMessageOrBuilder2 extends MessageOrBuilder {
    }

    public static final class BanUser extends GeneratedMessage implements BanUserOrBuilder {
        /**
         * These numbers match the field numbers in the parser tags 10, 16 and 24.
         */
        public static final int FOREVER_FIELD_NUMBER = 2;
        public static final int REASON_FIELD_NUMBER = 3;
        public static final int TARGETID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Each call parses into a new BanUser. parseFrom and parseDelimitedFrom all go through
         * this parser.
         */
        public static Parser<BanUser> PARSER = new AbstractParser<BanUser>() {
            @Override
            public BanUser parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BanUser(input, extensionRegistry);
            }
        };
        /**
         * Built with the constructor that skips initFields. The static block below fills in the
         * defaults once the instance exists.
         */
        private static final BanUser defaultInstance = new BanUser(true);
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Presence bits: 1 means targetId, 2 means forever, 4 means reason. A set bit means the
         * field was given explicitly, even if its value equals the default.
         */
        private int bitField0;
        private int reason;
        private boolean forever;
        /**
         * Holds either a String or a ByteString. The getters switch between the two forms and
         * cache the result.
         */
        private Object targetId;
        private final UnknownFieldSet unknownFields;

        static {
            // The default instance has empty unknown fields and no presence bits set. It is shared
            // by getDefaultInstance and by every builder.
            defaultInstance.initFields();
        }

        private BanUser(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private BanUser(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static BanUser getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BanUser getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Starts from default values, then reads tags until the input ends or a tag ends the
         * message.
         */
        private BanUser(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type. So 10 is
                    // field 1 length-delimited, 16 is field 2 varint and 24 is field 3 varint. A
                    // zero tag means the input has ended.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // If a field appears more than once in the input, the later value
                        // overwrites the earlier one. Its presence bit stays set.
                        this.bitField0 |= 1;
                        this.targetId = input.readBytes();
                    } else if (tag == 16) {
                        this.bitField0 |= 2;
                        this.forever = input.readBool();
                    } else if (tag == 24) {
                        this.bitField0 |= 4;
                        this.reason = input.readInt32();
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message goes with the exception. Builder.mergeFrom takes it
                // back from there to keep whatever was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LiveMessages.banUserDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveMessages.banUserFieldAccessorTable.ensureFieldAccessorsInitialized(BanUser.class, Builder.class);
        }

        @Override
        public Parser<BanUser> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasTargetId() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public String getTargetId() {
            Object ref = this.targetId;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String replaces the stored bytes only when this check passes. Otherwise
            // every call decodes the bytes again.
            if (bs.isValidUtf8()) {
                this.targetId = s;
            }
            return s;
        }

        @Override
        public ByteString getTargetIdBytes() {
            Object ref = this.targetId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.targetId = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasForever() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        public boolean getForever() {
            return this.forever;
        }

        @Override
        public boolean hasReason() {
            return (this.bitField0 & 4) == 4;
        }

        @Override
        public int getReason() {
            return this.reason;
        }

        private void initFields() {
            // Defaults reported for fields that are absent. The presence bits stay clear.
            this.targetId = "";
            this.forever = false;
            this.reason = 0;
        }

        @Override
        public final boolean isInitialized() {
            // Cache states: -1 means not yet checked, 0 means a required field is missing, 1 means
            // all are present.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // All three fields are required. Any presence bit left clear makes build() throw,
            // while buildPartial() still returns the message.
            if (!hasTargetId()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasForever()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasReason()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing. Every field written below must also be counted
            // in getSerializedSize, or the cached size will not match the bytes written.
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeBytes(1, getTargetIdBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeBool(2, this.forever);
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeInt32(3, this.reason);
            }
            // Unknown fields always go last, after the known fields in field-number order 1, 2, 3.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 means the size has not been computed yet. A built message is not changed
            // afterwards, so the first result is reused.
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0 & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getTargetIdBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                size2 += CodedOutputStream.computeBoolSize(2, this.forever);
            }
            if ((this.bitField0 & 4) == 4) {
                size2 += CodedOutputStream.computeInt32Size(3, this.reason);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static BanUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BanUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BanUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BanUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BanUser parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BanUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static BanUser parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static BanUser parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static BanUser parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BanUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(BanUser prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements BanUserOrBuilder {
            private int bitField0;
            private boolean forever;
            private int reason;
            private Object targetId = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return LiveMessages.banUserDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return LiveMessages.banUserFieldAccessorTable.ensureFieldAccessorsInitialized(BanUser.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (BanUser.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.targetId = "";
                // -2 is ~1, so this clears only bit 1 (targetId). Likewise -3 clears bit 2
                // (forever) and -5 clears bit 4 (reason).
                this.bitField0 &= -2;
                this.forever = false;
                this.bitField0 &= -3;
                this.reason = 0;
                this.bitField0 &= -5;
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through buildPartial, so the copy keeps every value and presence bit even
                // when required fields are missing.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return LiveMessages.banUserDescriptor;
            }

            @Override
            public BanUser getDefaultInstanceForType() {
                return BanUser.getDefaultInstance();
            }

            @Override
            public BanUser build() {
                BanUser result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public BanUser buildPartial() {
                BanUser result = new BanUser(this);
                // Values are copied whether or not they were set. Only the presence bits decide
                // whether a field counts as present in the result.
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                // The stored object, either a String or a ByteString, is shared with the message
                // as is and is not converted.
                result.targetId = this.targetId;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.forever = this.forever;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.reason = this.reason;
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof BanUser) {
                    return mergeFrom((BanUser) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(BanUser other) {
                // Merging the shared default instance would change nothing, so it returns at once.
                if (other == BanUser.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTargetId()) {
                    this.bitField0 |= 1;
                    // The raw stored object is copied without decoding, so a ByteString stays a
                    // ByteString until it is first read as a String.
                    this.targetId = other.targetId;
                    onChanged();
                }
                // Only fields set on the other message are copied, and each one overwrites this
                // builder's value.
                if (other.hasForever()) {
                    setForever(other.getForever());
                }
                if (other.hasReason()) {
                    setReason(other.getReason());
                }
                // Unknown fields from both sides are combined, not replaced.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return hasTargetId() && hasForever() && hasReason();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BanUser parsedMessage = null;
                BanUser result;
                try {
                    try {
                        result = BanUser.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (BanUser) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                // Only a parse that completes reaches this point. On failure the catch above has
                // already merged the partial message.
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            @Override
            public boolean hasTargetId() {
                return (this.bitField0 & 1) == 1;
            }

            @Override
            public String getTargetId() {
                Object ref = this.targetId;
                // Unlike the message's getter, the builder always caches the decoded String in
                // place of the bytes.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.targetId = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getTargetIdBytes() {
                Object ref = this.targetId;
                // The encoded form replaces the String, so later writes reuse these bytes without
                // encoding them again.
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.targetId = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTargetId(String value) {
                // A null value throws here, before the presence bit is set, so a null never gets
                // stored.
                Objects.requireNonNull(value);
                this.bitField0 |= 1;
                this.targetId = value;
                onChanged();
                return this;
            }

            public Builder clearTargetId() {
                this.bitField0 &= -2;
                // Takes the default from the default instance, so the cleared value always matches
                // what an unset message reports.
                this.targetId = BanUser.getDefaultInstance().getTargetId();
                onChanged();
                return this;
            }

            public Builder setTargetIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0 |= 1;
                this.targetId = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasForever() {
                return (this.bitField0 & 2) == 2;
            }

            @Override
            public boolean getForever() {
                return this.forever;
            }

            public Builder setForever(boolean value) {
                this.bitField0 |= 2;
                this.forever = value;
                onChanged();
                return this;
            }

            public Builder clearForever() {
                this.bitField0 &= -3;
                this.forever = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasReason() {
                return (this.bitField0 & 4) == 4;
            }

            @Override
            public int getReason() {
                return this.reason;
            }

            public Builder setReason(int value) {
                this.bitField0 |= 4;
                this.reason = value;
                onChanged();
                return this;
            }

            public Builder clearReason() {
                this.bitField0 &= -5;
                this.reason = 0;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Has no declared fields. Everything read from the input ends up in its unknown fields.
     */
    public static final class EmptyMessage extends GeneratedMessage implements EmptyMessageOrBuilder {
        private static final long serialVersionUID = 0;
        public static Parser<EmptyMessage> PARSER = new AbstractParser<EmptyMessage>() {
            @Override
            public EmptyMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EmptyMessage(input, extensionRegistry);
            }
        };
        private static final EmptyMessage defaultInstance = new EmptyMessage(true);
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private EmptyMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private EmptyMessage(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static EmptyMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public EmptyMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private EmptyMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // Every tag other than zero is kept as an unknown field, so the content
                    // survives a round trip.
                    if (tag != 0) {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so a partial message carried by the exception still has
                // what was read.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LiveMessages.emptyDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveMessages.emptyFieldAccessorTable.ensureFieldAccessorsInitialized(EmptyMessage.class, Builder.class);
        }

        @Override
        public Parser<EmptyMessage> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // There are no required fields, so the check always passes once and is then cached as
            // 1.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // The size is exactly the size of the unknown fields. A message with none serializes
            // to zero bytes.
            int size2 = 0 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static EmptyMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EmptyMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EmptyMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static EmptyMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static EmptyMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static EmptyMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static EmptyMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static EmptyMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(EmptyMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements EmptyMessageOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return LiveMessages.emptyDescriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return LiveMessages.emptyFieldAccessorTable.ensureFieldAccessorsInitialized(EmptyMessage.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (EmptyMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return LiveMessages.emptyDescriptor;
            }

            @Override
            public EmptyMessage getDefaultInstanceForType() {
                return EmptyMessage.getDefaultInstance();
            }

            @Override
            public EmptyMessage build() {
                EmptyMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public EmptyMessage buildPartial() {
                EmptyMessage result = new EmptyMessage(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof EmptyMessage) {
                    return mergeFrom((EmptyMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(EmptyMessage other) {
                // The shared default has no unknown fields, so merging it would change nothing.
                if (other == EmptyMessage.getDefaultInstance()) {
                    return this;
                }
                // Unknown fields are the only content to merge.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // With no required fields, build() never throws for a missing value.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                EmptyMessage parsedMessage = null;
                EmptyMessage result;
                try {
                    try {
                        result = EmptyMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (EmptyMessage) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                // Only a parse that completes reaches this point. A failed parse has already
                // merged its partial result above.
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }
        }
    }

    public interface EmptyMessageOrBuilder extends MessageOrBuilder {
    }

    /**
     * This is an immutable message with two required string fields, targetId and momentId. Each
     * field keeps a presence bit in bitField0_: bit 0x1 for targetId and bit 0x2 for momentId.
     */
    public static final class MomentTarget extends GeneratedMessage implements MomentTargetOrBuilder {
        // Use MomentTarget.newBuilder() to construct.
        private MomentTarget(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private MomentTarget(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final MomentTarget defaultInstance;

        public static MomentTarget getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MomentTarget getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * This constructor reads tag/value pairs until tag 0 or a stop from parseUnknownField. It
         * does not check required fields, so the result may be incomplete.
         */
        private MomentTarget(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each tag is the field number shifted left three bits plus wire type 2 for a
                    // length-delimited string: 1<<3|2 = 10 for targetId and 2<<3|2 = 18 for
                    // momentId. Tag 0 means the input has ended. Placing default before the cases
                    // does not change how the switch matches.
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            {
                                // Unrecognised tags are kept in unknownFields so they are written
                                // out again. A false return stops the loop early without raising
                                // an error.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        case 10:
                            {
                                // The presence bit is set as soon as the tag is seen. The value is
                                // stored as the ByteString read from input, and string decoding waits
                                // until a getter asks for it.
                                bitField0_ |= 0x00000001;
                                targetId_ = input.readBytes();
                                break;
                            }
                        case 18:
                            {
                                bitField0_ |= 0x00000002;
                                momentId_ = input.readBytes();
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly built message is attached to the exception, so a caller can still
                // read the fields parsed before the failure. MomentTargetBuilder.mergeFrom
                // recovers it through e.a().
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs in finally, so even a failed parse leaves a message whose
                // unknownFields have been built rather than left unset.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }


        public static final Descriptors.Descriptor getDescriptor() {
            return descriptor5;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // The table is bound to this message class and its builder class so that field access
            // by descriptor reaches the matching getters and setters.
            return accessorTable.ensureFieldAccessorsInitialized(MomentTarget.class, MomentTarget.MomentTargetBuilder.class);
        }

        /**
         * Each parse runs the parsing constructor, so every call yields a new instance.
         */
        public static Parser<MomentTarget> PARSER = new AbstractParser<MomentTarget>() {
            @Override
            public MomentTarget parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MomentTarget(input, extensionRegistry);
            }
        };

        @Override
        public Parser<MomentTarget> getParserForType() {
            return PARSER;
        }

        private int bitField0_;

        // required string targetId = 1;
        public static final int TARGETID_FIELD_NUMBER = 1;
        private Object targetId_;

        /**
         * <pre>
         目标id
         * </pre>
         *
         * <code>required string targetId = 1;</code>
         */
        @Override
        public boolean hasTargetId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <pre>
         目标id
         * </pre>
         *
         * <code>required string targetId = 1;</code>
         */
        @Override
        public String getTargetId() {
            // The field holds either a String or an ByteString. Decoded text replaces the stored ByteString only
            // when bs.i() holds; otherwise every call decodes it again.
            Object ref = targetId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    targetId_ = s;
                }
                return s;
            }
        }

        /**
         * <pre>
         目标id
         * </pre>
         *
         * <code>required string targetId = 1;</code>
         */
        @Override
        public ByteString getTargetIdBytes() {
            // The ByteString form is built once and cached in place of the String, so getSerializedSize
            // and writeTo reuse the same object.
            Object ref = targetId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                targetId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // required string momentId = 2;
        public static final int MOMENTID_FIELD_NUMBER = 2;
        private Object momentId_;

        /**
         * <pre>
         动态id
         * </pre>
         *
         * <code>required string momentId = 2;</code>
         */
        @Override
        public boolean hasMomentId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <pre>
         动态id
         * </pre>
         *
         * <code>required string momentId = 2;</code>
         */
        @Override
        public String getMomentId() {
            Object ref = momentId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    momentId_ = s;
                }
                return s;
            }
        }

        /**
         * <pre>
         动态id
         * </pre>
         *
         * <code>required string momentId = 2;</code>
         */
        @Override
        public ByteString getMomentIdBytes() {
            Object ref = momentId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                momentId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Absent fields start as "" so the getters never return null.
         */
        private void initFields() {
            targetId_ = "";
            momentId_ = "";
        }

        /**
         * The value -1 means not yet checked, 0 means a required field is missing and 1 means
         * complete. Caching is sound because the message's fields do not change after
         * construction.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // Both required fields must carry their presence bit. An empty string set explicitly
            // still counts as present.
            if (!hasTargetId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMomentId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The size is computed first so it is memoized before any bytes are written. Only
            // present fields are written, in field-number order, followed by the unknown fields.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTargetIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getMomentIdBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * The value -1 means not yet computed. It is set once by getSerializedSize and never
         * reset.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size +=CodedOutputStream.computeBytesSize(1, getTargetIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size +=CodedOutputStream.computeBytesSize(2, getMomentIdBytes());
            }
            // Unknown fields are counted so the size matches exactly what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static MomentTarget parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MomentTarget parseFrom(ByteString data,
                                                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MomentTarget parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MomentTarget parseFrom(byte[] data,
                                                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MomentTarget parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MomentTarget parseFrom(InputStream input,
                                                            ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * The delimited form expects a varint length prefix ahead of the message bytes. This
         * allows several messages to be read in sequence from one stream.
         */
        public static MomentTarget parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MomentTarget parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MomentTarget parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MomentTarget parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder newBuilder() {
            return MomentTarget.MomentTargetBuilder.create();
        }

        @Override
        public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder newBuilderForType() {
            return newBuilder();
        }

        public static com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder newBuilder(MomentTarget prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder builder = new com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder(parent);
            return builder;
        }

        /**
         * This builder holds mutable copies of both fields with its own presence bits.
         * buildPartial transfers both into a new MomentTarget.
         */
        public static final class MomentTargetBuilder extends GeneratedMessage.Builder<com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder> implements com.belrevel.surelive.LiveMessages.MomentTargetOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return com.belrevel.surelive.LiveMessages.descriptor5;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return com.belrevel.surelive.LiveMessages.accessorTable.ensureFieldAccessorsInitialized(com.belrevel.surelive.LiveMessages.MomentTarget.class, com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder.class);
            }

            // Construct using com.belrevel.surelive.LiveMessages.MomentTarget.newBuilder()
            private MomentTargetBuilder() {
                maybeForceBuilderInitialization();
            }

            private MomentTargetBuilder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.belrevel.surelive.LiveMessages.MomentTarget.alwaysUseFieldBuilders) {
                }
            }

            private static com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder create() {
                return new com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder();
            }

            /**
             * Both fields return to "" and both presence bits are cleared, matching a new builder.
             */
            @Override
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder clear() {
                super.clear();
                targetId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                momentId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder clone() {
                // The clone goes through buildPartial, so a builder missing required fields can
                // still be cloned without throwing.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return com.belrevel.surelive.LiveMessages.descriptor5;
            }

            @Override
            public com.belrevel.surelive.LiveMessages.MomentTarget getDefaultInstanceForType() {
                return com.belrevel.surelive.LiveMessages.MomentTarget.getDefaultInstance();
            }

            @Override
            public com.belrevel.surelive.LiveMessages.MomentTarget build() {
                com.belrevel.surelive.LiveMessages.MomentTarget result = buildPartial();
                // build rejects a message missing targetId or momentId. buildPartial skips that
                // check and returns it anyway.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.belrevel.surelive.LiveMessages.MomentTarget buildPartial() {
                com.belrevel.surelive.LiveMessages.MomentTarget result = new com.belrevel.surelive.LiveMessages.MomentTarget(this);
                // Both values are copied whether or not they were set. Only the presence bits
                // decide what hasX reports and what is serialized, and an unset field carries the
                // empty-string default.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.targetId_ = targetId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.momentId_ = momentId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder mergeFrom(Message other) {
                if (other instanceof com.belrevel.surelive.LiveMessages.MomentTarget) {
                    return mergeFrom((com.belrevel.surelive.LiveMessages.MomentTarget) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder mergeFrom(com.belrevel.surelive.LiveMessages.MomentTarget other) {
                // Merging the shared default instance changes nothing, so it returns at once.
                if (other == com.belrevel.surelive.LiveMessages.MomentTarget.getDefaultInstance())
                    return this;
                // Only fields present in other overwrite this builder. Absent ones leave the
                // current values and bits as they are.
                if (other.hasTargetId()) {
                    bitField0_ |= 0x00000001;
                    targetId_ = other.targetId_;
                    onChanged();
                }
                if (other.hasMomentId()) {
                    bitField0_ |= 0x00000002;
                    momentId_ = other.momentId_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasTargetId()) {

                    return false;
                }
                if (!hasMomentId()) {

                    return false;
                }
                return true;
            }

            @Override
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // If parsing fails with InvalidProtocolBufferException, the fields read so far are still merged into this
                // builder and then the exception is rethrown. After any other IOException
                // parsedMessage stays null and nothing is merged.
                com.belrevel.surelive.LiveMessages.MomentTarget parsedMessage = null;
                try {
                    parsedMessage = com.belrevel.surelive.LiveMessages.MomentTarget.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (com.belrevel.surelive.LiveMessages.MomentTarget) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // parsedMessage is only non-null when parsing returned normally or the InvalidProtocolBufferException
                    // carried a partial message.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            // required string targetId = 1;
            private Object targetId_ = "";

            /**
             * <pre>
             目标id
             * </pre>
             *
             * <code>required string targetId = 1;</code>
             */
            @Override
            public boolean hasTargetId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <pre>
             目标id
             * </pre>
             *
             * <code>required string targetId = 1;</code>
             */
            @Override
            public String getTargetId() {
                // Unlike the message getter, the builder always caches the decoded string,
                // whatever the ByteString holds.
                Object ref = targetId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    targetId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             目标id
             * </pre>
             *
             * <code>required string targetId = 1;</code>
             */
            @Override
            public ByteString getTargetIdBytes() {
                Object ref = targetId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    targetId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             目标id
             * </pre>
             *
             * <code>required string targetId = 1;</code>
             */
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder setTargetId(
                    String value) {
                // A null value is rejected. Any non-null string, including an empty one, marks the
                // field as present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                targetId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             目标id
             * </pre>
             *
             * <code>required string targetId = 1;</code>
             */
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder clearTargetId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Clearing restores the default instance's empty string and drops the presence
                // bit, so build fails until the field is set again.
                targetId_ = getDefaultInstance().getTargetId();
                onChanged();
                return this;
            }

            /**
             * <pre>
             目标id
             * </pre>
             *
             * <code>required string targetId = 1;</code>
             */
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder setTargetIdBytes(
                    ByteString value) {
                // The ByteString value is stored as given, and it is decoded to a String only when
                // getTargetId is called.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                targetId_ = value;
                onChanged();
                return this;
            }

            // required string momentId = 2;
            private Object momentId_ = "";

            /**
             * <pre>
             动态id
             * </pre>
             *
             * <code>required string momentId = 2;</code>
             */
            @Override
            public boolean hasMomentId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <pre>
             动态id
             * </pre>
             *
             * <code>required string momentId = 2;</code>
             */
            @Override
            public String getMomentId() {
                Object ref = momentId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    momentId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             动态id
             * </pre>
             *
             * <code>required string momentId = 2;</code>
             */
            @Override
            public ByteString getMomentIdBytes() {
                Object ref = momentId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    momentId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             动态id
             * </pre>
             *
             * <code>required string momentId = 2;</code>
             */
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder setMomentId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                momentId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             动态id
             * </pre>
             *
             * <code>required string momentId = 2;</code>
             */
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder clearMomentId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                momentId_ = getDefaultInstance().getMomentId();
                onChanged();
                return this;
            }

            /**
             * <pre>
             动态id
             * </pre>
             *
             * <code>required string momentId = 2;</code>
             */
            public com.belrevel.surelive.LiveMessages.MomentTarget.MomentTargetBuilder setMomentIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                momentId_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // The default instance uses the constructor that skips builder state. initFields then
            // sets both strings to "", while bitField0_ stays 0, so hasTargetId and hasMomentId
            // are false and isInitialized is false.
            defaultInstance = new MomentTarget(true);
            defaultInstance.initFields();
        }
    }

  public static final class TargetMessage extends GeneratedMessage
      implements TargetIdOrBuilder {
    private TargetMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TargetMessage(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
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
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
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
              targetId_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // This partially built instance travels with the exception; Builder.mergeFrom casts it
        // back to TargetMessage and merges it before rethrowing.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so a partial message handed out through the exception
        // still has its unknown fields.
        this.unknownFields = unknownFields.build();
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
          .ensureFieldAccessorsInitialized(TargetMessage.class, Builder.class);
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
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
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
        output.writeBytes(1, getTargetIdBytes());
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
          .computeBytesSize(1, getTargetIdBytes());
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
            .ensureFieldAccessorsInitialized(TargetMessage.class, Builder.class);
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
          parsedMessage = (TargetMessage) e.getUnfinishedMessage();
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
              .toStringUtf8();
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
              ByteString.copyFromUtf8((String) ref);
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

    private static GeneratedMessage.FieldAccessorTable firstMessageFieldAccessorTable;

    private static GeneratedMessage.FieldAccessorTable fourthMessageFieldAccessorTable;

    private static GeneratedMessage.FieldAccessorTable sixthMessageFieldAccessorTable;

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
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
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
            return LiveMessages.actionLevelFieldAccessorTable.ensureFieldAccessorsInitialized(ActionInfo.class, Builder.class);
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
            String content = bytes.toStringUtf8();
            // The decoded String replaces the bytes only when bytes.i() holds. Otherwise the bytes
            // stay stored and are decoded again on every call.
            if (bytes.isValidUtf8()) {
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
            ByteString bytes = ByteString.copyFromUtf8((String) obj);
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
                size = 0 + CodedOutputStream.computeInt32Size(1, this.actionType_);
            }
            if ((bits & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.action_);
            }
            if ((bits & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.level_);
            }
            if ((bits & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(4, this.label_);
            }
            if ((bits & 16) == 16) {
                // getContentBytes may replace content_ with its ByteString form as a side effect.
                contentSize = CodedOutputStream.computeBytesSize(5, getContentBytes());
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

        public Builder toBuilder() {
            return newBuilder(this);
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
                codedOutputStream.writeInt32(1, this.actionType_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeInt32(2, this.action_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeInt32(3, this.level_);
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeInt32(4, this.label_);
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeBytes(5, getContentBytes());
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        private ActionInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // Defaults go in first, so fields absent from the input read as 0 or "" and their
            // has-bits stay clear.
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        // A tag of 0 marks the end of input. The loop also stops when
                        // parseUnknownField returns false, and whatever was read so far is kept.
                        if (tag != 0) {
                            // Each tag is the field number shifted left by 3, plus the wire type:
                            // 8, 16, 24 and 32 are fields 1 to 4 as varints, and 42 (5 << 3 | 2)
                            // is field 5 as length-delimited bytes. A matching field number with
                            // any other wire type falls through to parseUnknownField.
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.actionType_ = codedInputStream.readInt32();
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.action_ = codedInputStream.readInt32();
                                continue;
                            }
                            if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.level_ = codedInputStream.readInt32();
                                continue;
                            }
                            if (tag == 32) {
                                this.bitField0_ |= 8;
                                this.label_ = codedInputStream.readInt32();
                                continue;
                            }
                            if (tag == 42) {
                                this.bitField0_ |= 16;
                                this.content_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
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
                String content = ((ByteString) obj).toStringUtf8();
                this.content_ = content;
                return content;
            }

            public ByteString getContentBytes() {
                Object obj = this.content_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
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
                return LiveMessages.actionLevelFieldAccessorTable.ensureFieldAccessorsInitialized(ActionInfo.class, Builder.class);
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
                        actionInfo = (ActionInfo) e.getUnfinishedMessage();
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
        private SubjectId(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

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
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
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
                            subjectId_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The builder's mergeFrom casts e.a() back to SubjectId, so the message passed
                // along here must be this partly parsed one.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing throws, so a message that fails halfway still has
                // the unknown fields read so far.
                this.unknownFields = unknownFields.build();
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
                    .ensureFieldAccessorsInitialized(SubjectId.class, SubjectIdBuilder.class);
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
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when bs.i() holds. Otherwise the
                // bytes stay, and each call decodes them again.
                if (bs.isValidUtf8()) {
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
                        ByteString.copyFromUtf8((String) ref);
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
                output.writeBytes(1, getSubjectIdBytes());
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
                        .computeBytesSize(1, getSubjectIdBytes());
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
                        .ensureFieldAccessorsInitialized(SubjectId.class, SubjectIdBuilder.class);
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
                    parsedMessage = (SubjectId) e.getUnfinishedMessage();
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
                            .toStringUtf8();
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
                            ByteString.copyFromUtf8((String) ref);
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
        private Size(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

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
                        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. A size
                        // sent with any other wire type does not match and ends up in the unknown
                        // fields.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            size_ = input.readInt32();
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
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Size reads sizeDescriptor2 and sizeFieldAccessors, not sizeAccessorTable. Changing
            // one pair leaves the other unaffected.
            return LiveMessages.sizeDescriptor2;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LiveMessages.sizeFieldAccessors
                    .ensureFieldAccessorsInitialized(Size.class, SizeBuilder.class);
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
                output.writeInt32(1, size_);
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
                        .computeInt32Size(1, size_);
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
                        .ensureFieldAccessorsInitialized(Size.class, SizeBuilder.class);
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
                    parsedMessage = (Size) e.getUnfinishedMessage();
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
        private CategoryRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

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
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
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
                // Attaching this partly filled message lets a caller recover whatever was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on failure too, so the message handed out through the
                // exception still gets its unknown fields set.
                this.unknownFields = unknownFields.build();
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
                    parsedMessage = (CategoryRequest) e.getUnfinishedMessage();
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
        private ActionRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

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
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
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
                        // A tag is the field number shifted left 3, or'ed with the wire type: (1
                        // << 3) | 0 = 8 for the varint action. A repeated tag overwrites the
                        // earlier value, so the last one wins.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            this.action_ = input.readInt32();
                            break;
                        }
                        // (2 << 3) | 2 = 18, field 2, length-delimited. The raw value is stored
                        // and turned into a String only when asked.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            this.userId1_ = input.readBytes();
                            break;
                        }
                        // (3 << 3) | 2 = 26, field 3, length-delimited.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            this.userId2_ = input.readBytes();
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
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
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
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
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
                output.writeInt32(1, action_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Writing uses the bytes form, which also leaves the encoding stored in userId1_.
                output.writeBytes(2, getUserId1Bytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getUserId2Bytes());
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
                        .computeInt32Size(1, action_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getUserId1Bytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getUserId2Bytes());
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
                    parsedMessage = (ActionRequest) e.getUnfinishedMessage();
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
                    String s = ((ByteString) ref).toStringUtf8();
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
                    String s = ((ByteString) ref).toStringUtf8();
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

    private static Descriptors.Descriptor descriptor;

    private static GeneratedMessage.FieldAccessorTable actionTypeFieldAccessorTable;

    private static GeneratedMessage.FieldAccessorTable momentTargetFieldAccessorTable;

    private static GeneratedMessage.FieldAccessorTable sizeFieldAccessorTable;

    public interface DeviceTokenOrBuilder extends MessageOrBuilder {
        boolean hasDeviceToken();

        String getDeviceToken();

        ByteString getDeviceTokenBytes();
    }

    /**
     * Message with one field, a required string deviceToken (field 1). It is immutable once built,
     * apart from its getters caching the token in String or ByteString form.
     */
    public static final class DeviceTokenMessage extends GeneratedMessage implements DeviceTokenOrBuilder {
        private int bitField0_;
        public static final int DEVICETOKEN_FIELD_NUMBER = 1;
        private Object deviceToken_;
        private final UnknownFieldSet unknownFields;
        private int memoizedSerializedSize;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;
        public static Parser<DeviceTokenMessage> PARSER = new AbstractParser<DeviceTokenMessage>() {

            @Override
			public DeviceTokenMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DeviceTokenMessage(input, extensionRegistry);
            }
        };
        /**
         * This must be created before the static block below runs initFields on it.
         */
        private static final DeviceTokenMessage defaultInstance = new DeviceTokenMessage(true);

        private DeviceTokenMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. deviceToken_ stays null here until the static
         * initializer calls initFields.
         */
        private DeviceTokenMessage(boolean noInit) {
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static DeviceTokenMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
		public DeviceTokenMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
		public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DeviceTokenMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 means the input has ended, so the message is complete.
                        case 0:
                            done = true;
                            break;
                        default:
                            // A false return means an end-group tag was read, which ends this
                            // message. Unrecognized fields are stored in unknownFields so that
                            // writeTo emits them again.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. Any other
                        // encoding of field 1 falls to the default branch and is kept as an
                        // unknown field.
                        case 10:
                            this.bitField0_ |= 1;
                            this.deviceToken_ = input.readBytes();
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so that builder mergeFrom can recover the
                // fields that were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // This runs on failure as well, so the unfinished message attached to the
                // exception still has its unknown fields and immutable state.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LiveMessages.descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveMessages.deviceTokenFieldAccessorTable.ensureFieldAccessorsInitialized(DeviceTokenMessage.class, DeviceTokenMessageBuilder.class);
        }

        @Override
		public Parser<DeviceTokenMessage> getParserForType() {
            return PARSER;
        }

        @Override
		public boolean hasDeviceToken() {
            // Bit 0 records whether field 1 was set. An empty string that was set explicitly still
            // counts as present.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
		public String getDeviceToken() {
            Object ref = this.deviceToken_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    // The decoded String is cached only when the bytes are valid UTF-8. Otherwise
                    // getDeviceTokenBytes keeps returning the original bytes and not the lossy
                    // re-encoding.
                    this.deviceToken_ = s;
                }

                return s;
            }
        }

        @Override
		public ByteString getDeviceTokenBytes() {
            Object ref = this.deviceToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                // The ByteString replaces the String, so the field alternates between the two
                // forms depending on which getter ran last. Both forms encode the same text.
                this.deviceToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            this.deviceToken_ = "";
        }

        @Override
		public final boolean isInitialized() {
            // -1 means not yet checked, 0 means false and 1 means true. The only requirement is
            // that deviceToken is present.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasDeviceToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
		public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the memoized value before any bytes are written.
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getDeviceTokenBytes());
            }

            this.getUnknownFields().writeTo(output);
        }

        @Override
		public int getSerializedSize() {
            // -1 means the size is not computed yet. Caching is valid because a built message
            // never changes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.getDeviceTokenBytes());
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

        public static DeviceTokenMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceTokenMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceTokenMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceTokenMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceTokenMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeviceTokenMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DeviceTokenMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DeviceTokenMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DeviceTokenMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeviceTokenMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DeviceTokenMessageBuilder newBuilder() {
            return DeviceTokenMessageBuilder.create();
        }

        @Override
		public DeviceTokenMessageBuilder newBuilderForType() {
            return newBuilder();
        }

        public static DeviceTokenMessageBuilder newBuilder(DeviceTokenMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
		public DeviceTokenMessageBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
		protected DeviceTokenMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            DeviceTokenMessageBuilder builder = new DeviceTokenMessageBuilder(parent);
            return builder;
        }

        static {
            // Gives the default instance its "" token. Until this runs, its getDeviceToken would
            // fail on a null reference.
            defaultInstance.initFields();
        }

        /**
         * Mutable builder for DeviceTokenMessage. It tracks field presence in bitField0_ the same
         * way the message does.
         */
        public static final class DeviceTokenMessageBuilder extends GeneratedMessage.Builder<DeviceTokenMessageBuilder> implements DeviceTokenOrBuilder {
            private int bitField0_;
            private Object deviceToken_;

            @Override
			public DeviceTokenMessageBuilder clone() {
                // This goes through buildPartial, so a clone of a builder without a token does not
                // throw.
                return create().mergeFrom(this.buildPartial());
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return LiveMessages.descriptor;
            }

            @Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return LiveMessages.deviceTokenFieldAccessorTable.ensureFieldAccessorsInitialized(DeviceTokenMessage.class, DeviceTokenMessageBuilder.class);
            }

            private DeviceTokenMessageBuilder() {
                this.deviceToken_ = "";
                this.maybeForceBuilderInitialization();
            }

            private DeviceTokenMessageBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.deviceToken_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
            }

            private static DeviceTokenMessageBuilder create() {
                return new DeviceTokenMessageBuilder();
            }

            @Override
			public DeviceTokenMessageBuilder clear() {
                super.clear();
                this.deviceToken_ = "";
                // -2 has every bit set except bit 0, so this clears only the deviceToken presence
                // bit.
                this.bitField0_ &= -2;
                return this;
            }

            @Override
			public Descriptors.Descriptor getDescriptorForType() {
                return LiveMessages.descriptor;
            }

            @Override
			public DeviceTokenMessage getDefaultInstanceForType() {
                return DeviceTokenMessage.getDefaultInstance();
            }

            @Override
			public DeviceTokenMessage build() {
                // Throws when deviceToken was never set. Use buildPartial to get a message without
                // that check.
                DeviceTokenMessage result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
			public DeviceTokenMessage buildPartial() {
                DeviceTokenMessage result = new DeviceTokenMessage(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                // Only bit 0 is copied. Any other bits in the builder never reach the message.
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.deviceToken_ = this.deviceToken_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
			public DeviceTokenMessageBuilder mergeFrom(Message other) {
                if (other instanceof DeviceTokenMessage) {
                    return this.mergeFrom((DeviceTokenMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DeviceTokenMessageBuilder mergeFrom(DeviceTokenMessage other) {
                // Merging the default instance would add nothing, so it returns early.
                if (other == DeviceTokenMessage.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasDeviceToken()) {
                        this.bitField0_ |= 1;
                        // The raw String or ByteString is shared as it is, which avoids a
                        // conversion.
                        this.deviceToken_ = other.deviceToken_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            @Override
			public final boolean isInitialized() {
                return this.hasDeviceToken();
            }

            @Override
			public DeviceTokenMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DeviceTokenMessage parsedMessage = null;

                try {
                    parsedMessage = DeviceTokenMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The finally block still merges the partial message into this builder before
                    // the exception reaches the caller.
                    parsedMessage = (DeviceTokenMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
			public boolean hasDeviceToken() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
			public String getDeviceToken() {
                Object ref = this.deviceToken_;
                // Unlike the message getter, the builder caches the String even when the bytes are
                // not valid UTF-8, so the original bytes are lost after this call.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.deviceToken_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
			public ByteString getDeviceTokenBytes() {
                Object ref = this.deviceToken_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.deviceToken_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DeviceTokenMessageBuilder setDeviceToken(String value) {
                // Null is rejected so that deviceToken_ is always a String or a ByteString.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.deviceToken_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DeviceTokenMessageBuilder clearDeviceToken() {
                // -2 clears only bit 0. The value is reset to the default instance's token, which
                // initFields makes "".
                this.bitField0_ &= -2;
                this.deviceToken_ = DeviceTokenMessage.getDefaultInstance().getDeviceToken();
                this.onChanged();
                return this;
            }

            public DeviceTokenMessageBuilder setDeviceTokenBytes(ByteString value) {
                // Null is rejected here too. Bytes are stored without a UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.deviceToken_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }
    }

    public interface ActionMessageOrBuilder extends MessageOrBuilder {
        boolean hasMsgId();

        String getMsgId();

        ByteString getMsgIdBytes();

        boolean hasActionType();

        int getActionType();

        boolean hasActionParam();

        String getActionParam();

        ByteString getActionParamBytes();

        List<String> getFormatParamsList();

        int getFormatParamsCount();

        String getFormatParams(int index);

        ByteString getFormatParamsBytes(int index);

        boolean hasTargetId();

        String getTargetId();

        ByteString getTargetIdBytes();
    }

    public static final class Action2 extends
            GeneratedMessage implements
            ActionMessageOrBuilder {

        /**
         * Only unknown fields come from the builder here. buildPartial assigns every other field
         * afterwards.
         */
        private Action2(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance. Its fields stay null until initFields runs in the
         * static block.
         */
        private Action2(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final Action2 defaultInstance;
        public static Action2 getDefaultInstance() {
            return defaultInstance;
        }

        public Action2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        private Action2(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before reading, so fields missing from the input read as "", 0 or
            // an empty list.
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number times 8 plus the wire type. For example 10 =
                    // 1*8+2, 18 = 2*8+2, 26 = 3*8+2, 32 = 4*8+0 and 42 = 5*8+2. So the strings use
                    // type 2 and actionType uses type 0.
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 ends the loop.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are kept in unknownFields so writeTo emits them
                            // again. A false return also stops parsing.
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
                        case 18: {
                            bitField0_ |= 0x00000002;
                            msgId_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            // The list is allocated only on the first field-3 element. Later
                            // elements append to it. Writing into the shared static default set by
                            // initFields would affect every instance. The mask here is local and
                            // is separate from bitField0_, where 0x4 means actionType.
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                formatParams_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            formatParams_.add(input.readBytes());
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000004;
                            actionType_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000008;
                            actionParam_ = input.readBytes();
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
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    formatParams_ = new UnmodifiableLazyStringList(formatParams_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return LiveMessages.descriptor2;
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LiveMessages.actionFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Action2.class, ActionBuilder.class);
        }

        /**
         * Each parse runs the parsing constructor and yields a new message.
         */
        public static Parser<Action2> PARSER =
                new AbstractParser<Action2>() {
                    public Action2 parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Action2(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<Action2> getParserForType() {
            return PARSER;
        }

        /**
         * Message presence bits: 0x1 targetId, 0x2 msgId, 0x4 actionType, 0x8 actionParam. The
         * repeated formatParams has no presence bit. It is empty when absent.
         */
        private int bitField0_;
        // optional string targetId = 1;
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
                // The decoded String is cached only when bs.i() holds. Otherwise every call
                // decodes again. Either stored form represents the same value.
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
            // The encoded form replaces the stored String. The field can switch forms between
            // calls, so readers must handle both types.
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                targetId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // required string msgId = 2;
        public static final int MSGID_FIELD_NUMBER = 2;
        private Object msgId_;
        public boolean hasMsgId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getMsgId() {
            Object ref = msgId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    msgId_ = s;
                }
                return s;
            }
        }
        public ByteString
        getMsgIdBytes() {
            Object ref = msgId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                msgId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // repeated string formatParams = 3;
        public static final int FORMATPARAMS_FIELD_NUMBER = 3;
        private LazyStringList formatParams_;
        public List<String>
        getFormatParamsList() {
            return formatParams_;
        }
        public int getFormatParamsCount() {
            return formatParams_.size();
        }
        public String getFormatParams(int index) {
            return formatParams_.get(index);
        }
        public ByteString
        getFormatParamsBytes(int index) {
            return formatParams_.getByteString(index);
        }

        // optional actionType = 4;
        public static final int ACTIONTYPE_FIELD_NUMBER = 4;
        private int actionType_;
        public boolean hasActionType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getActionType() {
            return actionType_;
        }

        // optional string actionParam = 5;
        public static final int ACTIONPARAM_FIELD_NUMBER = 5;
        private Object actionParam_;
        public boolean hasActionParam() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getActionParam() {
            Object ref = actionParam_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    actionParam_ = s;
                }
                return s;
            }
        }
        public ByteString
        getActionParamBytes() {
            Object ref = actionParam_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                actionParam_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            targetId_ = "";
            msgId_ = "";
            formatParams_ = LazyStringArrayList.EMPTY;
            actionType_ = 0;
            actionParam_ = "";
        }
        /**
         * -1 means not yet checked, 0 means msgId is missing and 1 means complete.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // msgId is the only required field. Nothing else affects initialization.
            if (!hasMsgId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // This fills memoizedSerializedSize before any bytes are written. The returned value
            // is not used here.
            getSerializedSize();
            // Fields are written in ascending field number, the same order getSerializedSize
            // counts them. Unknown fields go last.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTargetIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getMsgIdBytes());
            }
            for (int i = 0; i < formatParams_.size(); i++) {
                output.writeBytes(3, formatParams_.getByteString(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(4, actionType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(5, getActionParamBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means the size has not been computed yet. A real size is never negative.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if(size != -1)return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getTargetIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getMsgIdBytes());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < formatParams_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(formatParams_.getByteString(i));
                }
                size += dataSize;
                // Each element also costs one tag byte, because tag 26 is below 128 and fits in a
                // single varint byte. For example, three params add 3 bytes on top of their data
                // sizes.
                size += 1 * getFormatParamsList().size();
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(4, actionType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getActionParamBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Action2 parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Action2 parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Action2 parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Action2 parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Action2 parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Action2 parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static Action2 parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static Action2 parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static Action2 parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Action2 parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ActionBuilder newBuilder() { return ActionBuilder.create(); }
        public ActionBuilder newBuilderForType() { return newBuilder(); }
        public static ActionBuilder newBuilder(Action2 prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public ActionBuilder toBuilder() { return newBuilder(this); }

        @Override
        protected ActionBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            return new ActionBuilder(parent);
        }

        public static final class ActionBuilder extends
                GeneratedMessage.Builder<ActionBuilder> implements
                ActionMessageOrBuilder {

            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveMessages.descriptor2;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LiveMessages.actionFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Action2.class, ActionBuilder.class);
            }

            // Construct using com.belrevel.surelive.LiveMessages.Action2.newBuilder()
            private ActionBuilder() {
                maybeForceBuilderInitialization();
            }

            private ActionBuilder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (Action2.alwaysUseFieldBuilders) {
                }
            }
            private static ActionBuilder create() {
                return new ActionBuilder();
            }

            /**
             * Bit 0x4 is cleared together with the list because the shared default is not the
             * builder's own copy.
             */
            public ActionBuilder clear() {
                super.clear();
                targetId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                msgId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                formatParams_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                actionType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                actionParam_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * This goes through buildPartial, so the clone starts out sharing the list and copies
             * it on its first edit.
             */
            public ActionBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return LiveMessages.descriptor2;
            }

            public Action2 getDefaultInstanceForType() {
                return Action2.getDefaultInstance();
            }

            /**
             * Unlike buildPartial, this throws when msgId was never set.
             */
            public Action2 build() {
                Action2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builder and message number their presence bits differently. Builder bits are 0x1
             * targetId, 0x2 msgId, 0x4 formatParams copy owned, 0x8 actionType and 0x10
             * actionParam. Message bits are 0x1, 0x2, 0x4 actionType and 0x8 actionParam. The
             * checks below remap them, so builder 0x8 becomes message 0x4 and builder 0x10 becomes
             * message 0x8.
             */
            public Action2 buildPartial() {
                Action2 result = new Action2(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Field values are copied whether or not their bit is set. An unset field still
                // holds its default, so only the presence bits depend on the checks.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.targetId_ = targetId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.msgId_ = msgId_;
                // This reads the live bitField0_, not from_bitField0_, because it clears the bit.
                // Afterwards the built message and the builder share one list, and the next edit
                // in the builder copies it first.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    formatParams_ = new UnmodifiableLazyStringList(
                            formatParams_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.formatParams_ = formatParams_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.actionType_ = actionType_;
                // Builder bit 0x10 maps to message bit 0x8 for actionParam.
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.actionParam_ = actionParam_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public ActionBuilder mergeFrom(Message other) {
                if (other instanceof Action2) {
                    return mergeFrom((Action2)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ActionBuilder mergeFrom(Action2 other) {
                // Merging the default instance would change nothing, so it returns at once.
                if (other == Action2.getDefaultInstance()) return this;
                if (other.hasTargetId()) {
                    bitField0_ |= 0x00000001;
                    targetId_ = other.targetId_;
                    onChanged();
                }
                if (other.hasMsgId()) {
                    bitField0_ |= 0x00000002;
                    msgId_ = other.msgId_;
                    onChanged();
                }
                if (!other.formatParams_.isEmpty()) {
                    // When this builder's list is empty, it adopts the other message's list
                    // without copying and clears the owned bit. A later edit then copies before
                    // writing.
                    if (formatParams_.isEmpty()) {
                        formatParams_ = other.formatParams_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureFormatParamsIsMutable();
                        // Non-empty lists are appended, not replaced. Singular fields set in other
                        // overwrite the ones here.
                        formatParams_.addAll(other.formatParams_);
                    }
                    onChanged();
                }
                if (other.hasActionType()) {
                    // This goes through the setter so the builder's actionType bit (0x8) is set.
                    setActionType(other.getActionType());
                }
                if (other.hasActionParam()) {
                    bitField0_ |= 0x00000010;
                    actionParam_ = other.actionParam_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasMsgId()) {

                    return false;
                }
                return true;
            }

            public ActionBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Action2 parsedMessage = null;
                try {
                    // On failure, the partial message is recovered from the exception and merged
                    // before rethrowing. Fields read before the error stay in the builder.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Action2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x4 here does not mean a field is present. It means formatParams_ is a private
             * copy this builder may write into.
             */
            private int bitField0_;

            // optional string targetId = 1;
            private Object targetId_ = "";
            public boolean hasTargetId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getTargetId() {
                Object ref = targetId_;
                // Unlike the message, the builder always caches the decoded String.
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
            public ActionBuilder setTargetId(
                    String value) {
                // Null is rejected before any bit is set, so a failed call leaves the builder
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                targetId_ = value;
                onChanged();
                return this;
            }
            public ActionBuilder clearTargetId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // The default instance holds "" from initFields.
                targetId_ = getDefaultInstance().getTargetId();
                onChanged();
                return this;
            }
            public ActionBuilder setTargetIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                targetId_ = value;
                onChanged();
                return this;
            }

            // required string msgId = 2;
            private Object msgId_ = "";
            public boolean hasMsgId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getMsgId() {
                Object ref = msgId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    msgId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getMsgIdBytes() {
                Object ref = msgId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    msgId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public ActionBuilder setMsgId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                msgId_ = value;
                onChanged();
                return this;
            }
            public ActionBuilder clearMsgId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                msgId_ = getDefaultInstance().getMsgId();
                onChanged();
                return this;
            }
            public ActionBuilder setMsgIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                msgId_ = value;
                onChanged();
                return this;
            }

            // repeated string formatParams = 3;
            private LazyStringList formatParams_ = LazyStringArrayList.EMPTY;
            /**
             * This is copy on write. Without the 0x4 bit, formatParams_ may be the shared static
             * default, another message's list (see mergeFrom), or the list handed to a built
             * message. Edits must go to a fresh copy.
             */
            private void ensureFormatParamsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    formatParams_ = new LazyStringArrayList(formatParams_);
                    bitField0_ |= 0x00000004;
                }
            }
            public List<String>
            getFormatParamsList() {
                return Collections.unmodifiableList(formatParams_);
            }
            public int getFormatParamsCount() {
                return formatParams_.size();
            }
            public String getFormatParams(int index) {
                return formatParams_.get(index);
            }
            public ByteString
            getFormatParamsBytes(int index) {
                return formatParams_.getByteString(index);
            }
            public ActionBuilder setFormatParams(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFormatParamsIsMutable();
                formatParams_.set(index, value);
                onChanged();
                return this;
            }
            public ActionBuilder addFormatParams(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFormatParamsIsMutable();
                formatParams_.add(value);
                onChanged();
                return this;
            }
            public ActionBuilder addAllFormatParams(
                    Iterable<String> values) {
                ensureFormatParamsIsMutable();
                GeneratedMessage.Builder.addAll(
                        values, formatParams_);
                onChanged();
                return this;
            }
            public ActionBuilder clearFormatParams() {
                formatParams_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }
            public ActionBuilder addFormatParamsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFormatParamsIsMutable();
                formatParams_.add(value);
                onChanged();
                return this;
            }

            // optional actionType = 4;
            private int actionType_ ;
            public boolean hasActionType() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public int getActionType() {
                return actionType_;
            }
            public ActionBuilder setActionType(int value) {
                bitField0_ |= 0x00000008;
                actionType_ = value;
                onChanged();
                return this;
            }
            public ActionBuilder clearActionType() {
                bitField0_ = (bitField0_ & ~0x00000008);
                actionType_ = 0;
                onChanged();
                return this;
            }

            // optional string actionParam = 5;
            private Object actionParam_ = "";
            public boolean hasActionParam() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public String getActionParam() {
                Object ref = actionParam_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    actionParam_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getActionParamBytes() {
                Object ref = actionParam_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    actionParam_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public ActionBuilder setActionParam(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                actionParam_ = value;
                onChanged();
                return this;
            }
            public ActionBuilder clearActionParam() {
                bitField0_ = (bitField0_ & ~0x00000010);
                actionParam_ = getDefaultInstance().getActionParam();
                onChanged();
                return this;
            }
            public ActionBuilder setActionParamBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                actionParam_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // initFields must follow this constructor, or the getters of the default instance
            // would return null.
            defaultInstance = new Action2(true);
            defaultInstance.initFields();
        }
    }

  private LiveMessages() {}

  public static Descriptors.FileDescriptor getDescriptor2() {
    return fileDescriptor;
  }
  private static Descriptors.Descriptor
    typeDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable actionAccessorTable;
  private static Descriptors.Descriptor
    actionTypeDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable actionTypeAccessorTable;
  private static Descriptors.Descriptor
    fileDescriptor2;
  private static
    GeneratedMessage.FieldAccessorTable enterFieldAccessors;
  private static Descriptors.Descriptor
    descriptor3;
  private static
    GeneratedMessage.FieldAccessorTable momentAccessorTable;
  private static Descriptors.Descriptor
    descriptor4;
  private static
    GeneratedMessage.FieldAccessorTable actionFieldTable;
  private static Descriptors.Descriptor
    sizeDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable sizeAccessorTable;
  private static Descriptors.Descriptor
    isStrangerDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable accessorTableD;
  private static Descriptors.Descriptor
    emptyDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable emptyFieldAccessorTable;
  private static Descriptors.Descriptor
    banUserDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable banUserFieldAccessorTable;
  private static Descriptors.Descriptor
    descriptor5;
  private static
    GeneratedMessage.FieldAccessorTable accessorTable;
  private static Descriptors.Descriptor
    targetDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable targetFieldAccessorTable;
  private static Descriptors.Descriptor
    actionLevelDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable actionLevelFieldAccessorTable;
  private static Descriptors.Descriptor
    sizeDescriptor2;
  private static
    GeneratedMessage.FieldAccessorTable sizeFieldAccessors;
  private static Descriptors.Descriptor
    subjectDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable subjectFieldAccessorTable;
  private static Descriptors.Descriptor
    emptyRequestDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable emptyRequestFieldAccessorTable;
  private static Descriptors.Descriptor
    actionUsersDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable actionUsersFieldAccessorTable;
  private static Descriptors.Descriptor
    descriptor2;
  private static
    GeneratedMessage.FieldAccessorTable deviceTokenFieldAccessorTable;
  private static Descriptors.Descriptor
    banUserDescriptorPlaceholder;
  private static
    GeneratedMessage.FieldAccessorTable actionFieldAccessorTable;

  private static Descriptors.FileDescriptor
      fileDescriptor;

  // Builds the file descriptor, then assigns each message type's descriptor and field accessor table.
  static {
    String[] descriptorData = {
      "\n\022LiveMessages.proto\022\025surelive.livemessa" +
      "ges\"\033\n\013TypeMessage\022\014\n\004type\030\001 \002(\r\"#\n\rActi" +
      "onMessage\022\022\n\nactionType\030\001 \002(\r\"m\n\021OnlineU" +
      "serRequest\022\013\n\003sex\030\001 \001(\005\022\021\n\tloginTime\030\002 \001" +
      "(\003\022\026\n\016overLookUserId\030\003 \001(\t\022\014\n\004rows\030\004 \001(\005" +
      "\022\022\n\nonlineType\030\005 \001(\005\"T\n\rKeywordFilter\022\017\n" +
      "\007keyword\030\001 \002(\t\022\r\n\005start\030\002 \002(\005\022\013\n\003end\030\003 \002" +
      "(\005\022\026\n\016overLookUserId\030\004 \001(\t\"\035\n\014EnterReque" +
      "st\022\r\n\005enter\030\001 \002(\010\"\033\n\013SizeMessage\022\014\n\004size" +
      "\030\001 \002(\005\"%\n\017StrangerMessage\022\022\n\nisStranger\030" +
      "\001 \002(\010\"\016\n\014EmptyMessage\"<\n\007BanUser\022\020\n\010targ" +
      "etId\030\001 \002(\t\022\017\n\007forever\030\002 \002(\010\022\016\n\006reason\030\003 " +
      "\002(\005\"2\n\014MomentTarget\022\020\n\010targetId\030\001 \002(\t\022\020\n" +
      "\010momentId\030\002 \002(\t\"!\n\rTargetMessage\022\020\n\010targ" +
      "etId\030\001 \002(\t\"_\n\nActionInfo\022\022\n\nactionType\030\001" +
      " \002(\005\022\016\n\006action\030\002 \002(\005\022\r\n\005level\030\003 \002(\005\022\r\n\005l" +
      "abel\030\004 \002(\005\022\017\n\007content\030\005 \001(\t\"\024\n\004Size\022\014\n\004s" +
      "ize\030\001 \002(\005\"\036\n\tSubjectId\022\021\n\tsubjectId\030\001 \002(" +
      "\t\"\021\n\017CategoryRequest\"A\n\rActionRequest\022\016\n" +
      "\006action\030\001 \002(\005\022\017\n\007userId1\030\002 \001(\t\022\017\n\007userId" +
      "2\030\003 \001(\t\")\n\022DeviceTokenMessage\022\023\n\013deviceT" +
      "oken\030\001 \002(\t\"i\n\007Action2\022\020\n\010targetId\030\001 \001(\t\022" +
      "\r\n\005msgId\030\002 \002(\t\022\024\n\014formatParams\030\003 \003(\t\022\022\n\n" +
      "actionType\030\004 \001(\005\022\023\n\013actionParam\030\005 \001(\tB%\n" +
      "\025com.belrevel.sureliveB\014LiveMessages"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            typeDescriptor =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(0);
            actionAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                typeDescriptor,
                new String[] { "Type", });
            actionTypeDescriptor =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(1);
            actionTypeAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                actionTypeDescriptor,
                new String[] { "ActionType", });
            fileDescriptor2 =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(2);
            enterFieldAccessors = new
              GeneratedMessage.FieldAccessorTable(
                fileDescriptor2,
                new String[] { "Sex", "LoginTime", "OverLookUserId", "Rows", "OnlineType" });
            keywordFilterDescriptor =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(3);
            keywordFilterAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                keywordFilterDescriptor,
                new String[] { "Keyword", "Start", "End", "OverLookUserId", });
            descriptor4 =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(4);
            actionFieldTable = new
              GeneratedMessage.FieldAccessorTable(
                descriptor4,
                new String[] { "Enter", });
            sizeDescriptor =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(5);
            sizeAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                sizeDescriptor,
                new String[] { "Size", });
            isStrangerDescriptor =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(6);
            accessorTableD = new
              GeneratedMessage.FieldAccessorTable(
                isStrangerDescriptor,
                new String[] { "IsStranger", });
            emptyDescriptor =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(7);
            emptyFieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                emptyDescriptor,
                new String[] {  });
            banUserDescriptor =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(8);
            banUserFieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                banUserDescriptor,
                new String[] { "TargetId", "Forever", "Reason", });
            descriptor5 =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(9);
            accessorTable = new
              GeneratedMessage.FieldAccessorTable(
                descriptor5,
                new String[] { "TargetId", "MomentId", });
            targetDescriptor =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(10);
            targetFieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                targetDescriptor,
                new String[] { "TargetId", });
            actionLevelDescriptor =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(11);
            actionLevelFieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                actionLevelDescriptor,
                new String[] { "ActionType", "Action", "Level", "Label", "Content", });
            sizeDescriptor2 =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(12);
            sizeFieldAccessors = new
              GeneratedMessage.FieldAccessorTable(
                sizeDescriptor2,
                new String[] { "Size", });
            subjectDescriptor =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(13);
            subjectFieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                subjectDescriptor,
                new String[] { "SubjectId", });
            emptyRequestDescriptor =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(14);
            emptyRequestFieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                emptyRequestDescriptor,
                new String[] {  });
            actionUsersDescriptor =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(15);
            actionUsersFieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                actionUsersDescriptor,
                new String[] { "Action", "UserId1", "UserId2", });
            descriptor =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(16);
            deviceTokenFieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                descriptor,
                new String[] { "DeviceToken", });
            descriptor2 =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(17);
            actionFieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                descriptor2,
                new String[] { "TargetId", "MsgId", "FormatParams", "ActionType", "ActionParam", });
            return null;
          }
        };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
}
