package com.belrevel.surelive;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import com.belrevel.surelive.Descriptors.Descriptor;
import com.belrevel.surelive.GeneratedMessage.FieldAccessorTable;

/**
 * Holds the descriptors and field accessor tables shared by every instance and builder of
 * TypeMessage and ActionMessage. Each of those types has one required uint32 field, number 1.
 */
public final class LiveMessages {
	
	private static Descriptor typeDescriptor;// TypeMessage
	private static FieldAccessorTable accessorTable;
	private static Descriptor actionTypeDescriptor;// ActionMessage
	private static FieldAccessorTable actionTypeAccessorTable;
	private static FieldAccessorTable actionAccessorTable;
	
	
	public interface TypeOrBuilder extends MessageOrBuilder {
		boolean hasType();
		int getType();
	}
	
	public interface TargetIdOrBuilder extends MessageOrBuilder {
		boolean hasTargetId();

		String getTargetId();

		ByteString2 getTargetIdBytes();
	}
	public interface ActionTypeOrBuilder extends MessageOrBuilder {
		boolean hasActionType();

		int getActionType();
	}
	/**
	 * Message with one required uint32 field, type (field 1). It is built through TypeBuilder or
	 * read through PARSER.
	 */
	public static final class TypeMessage extends GeneratedMessage
	implements TypeOrBuilder {
		// Use TypeMessage.newBuilder() to construct.
		private TypeMessage(GeneratedBuilder<?> builder) {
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
			return LiveMessages.accessorTable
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
				ByteString2 data)
						throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static TypeMessage parseFrom(
				ByteString2 data,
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
				GeneratedBuilder<TypeBuilder>
				implements TypeOrBuilder {
			public static final Descriptor
			getDescriptor() {
				return LiveMessages.typeDescriptor;
			}

			protected FieldAccessorTable
			internalGetFieldAccessorTable() {
				return LiveMessages.accessorTable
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
			public TypeBuilder mergeFrom(Message2 other) {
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
		private ActionMessage(GeneratedBuilder<?> builder) {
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
				ByteString2 data)
						throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static ActionMessage parseFrom(
				ByteString2 data,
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
				GeneratedBuilder<ActionTypeBuilder>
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
			public ActionTypeBuilder mergeFrom(Message2 other) {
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

}
