/*
 * Defines the protocol buffer messages for posts and their replies: PostList carries an ordered
 * list of Post messages, ReplyList an ordered list of Reply messages, Post holds an id, a type
 * code, content, optional image and telephone strings, a date and a status code, and Reply holds
 * an id, reply text and a date. Each message is immutable once made and comes either from its
 * PARSER, which runs a private stream constructor, or from its nested builder, whose bitField0_
 * tracks which fields have been set before buildPartial copies them across. The static block at
 * the end of the outer class builds the file descriptor and fills the shared descriptor and
 * accessor-table fields. Every getDescriptor and internalGetFieldAccessorTable call reads those
 * fields, so that block must run before any reflective use. Strings are kept as either String or
 * ByteString and converted lazily on first access in the other form.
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
 * 动态相关协议数据
 * 
 * */
 		
 		
 
public final class PostProto {
  /**
   * Holder class only; the private constructor keeps it from being instantiated, and every useful
   * member is static or nested.
   */
  private PostProto() {}
  /**
   * None of these messages declares extensions, so the body is empty and registering adds nothing
   * to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by PostList and its builder, so code that only reads the posts can
   * accept either a finished message or one still being assembled.
   */
  public interface PostListOrBuilder extends
      MessageOrBuilder {
    // repeated Post List = 1;
    List<Post> 
        getListList();
    /**
     * Implementations index straight into their list, so an index outside 0 to getListCount() - 1
     * throws IndexOutOfBoundsException.
     */
    Post getList(int index);
    int getListCount();
    List<? extends PostOrBuilder> 
        getListOrBuilderList();
    PostOrBuilder getListOrBuilder(
        int index);
  }
  
  
  

  
  /**
   * Immutable list-of-posts message; once constructed, list_ is either the shared empty list or an
   * unmodifiable wrapper, so the list cannot be changed through the getters.
   */
  public static final class PostList extends
      GeneratedMessage implements PostListOrBuilder {
    // Use PostList.newBuilder() to construct.
    private PostList(GeneratedMessage.Builder<?> builder) {
      // Used only by PostListBuilder.buildPartial, which assigns list_ right after this
      // constructor returns.
      super(builder);
      // Unknown fields collected by the builder carry over so they are written back out unchanged.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the static default instance; the flag is ignored and initFields is called by
     * the static block to set list_.
     */
    private PostList(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Single shared empty PostList; mergeFrom compares against it by identity to skip merging it.
     */
    private static final PostList defaultInstance;
    public static PostList getDefaultInstance() {
      return defaultInstance;
    }

    public PostList getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    

    /**
     * Holds fields with unrecognised tags so a message from a newer schema round-trips without
     * losing them; assigned in the parse constructor's finally block even when parsing fails.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one PostList from the stream tag by tag until end of input or an end-group tag,
     * appending each field-1 entry to the list in stream order.
     */
    private PostList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets list_ to the empty list first, so a message with no field-1 entries still has a
      // non-null list.
      initFields();
      // Bit 0 records whether list_ has been replaced by a fresh ArrayList during this parse, so
      // the first entry allocates it and the finally block knows whether to wrap it.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 when the input is exhausted, which is the normal end of a top-level
          // message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unrecognised tags are kept in unknownFields; parseUnknownField returns false on an
            // end-group tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field number 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
            // Repeated occurrences each add one Post, in the order they appear.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                list_ = new ArrayList<Post>();
                mutable_bitField0_ |= 0x00000001;
              }
              list_.add(input.readMessage(Post.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly built message so a builder's mergeFrom can still merge whatever was
        // read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rethrown as a protocol buffer error carrying the same partial
        // message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on success and failure alike, so even an unfinished message
        // exposes only an unmodifiable list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          list_ = Collections.unmodifiableList(list_);
        }
        this.unknownFields = unknownFields.build();
        // Inherited step of the message base class; this message has no extension fields.
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor filled in by the outer class's static block.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.belrevel.surelive.PostProto.postListDescriptor;
    }

    /**
     * Reflection table mapping the "List" field to this class's accessor methods; initialised
     * lazily on first call.
     */
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.belrevel.surelive.PostProto.postListAccessorTable
          .ensureFieldAccessorsInitialized(
              PostList.class, PostListBuilder.class);
    }

    /**
     * Shared parser; parsePartialFrom skips the required-field check, while the parseFrom methods
     * inherited from AbstractParser apply it after parsing and throw if any Post is incomplete.
     */
    public static Parser<PostList> PARSER =
        new AbstractParser<PostList>() {
      public PostList parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new PostList(input, extensionRegistry);
      }
    };

    @Override
    public Parser<PostList> getParserForType() {
      return PARSER;
    }

    // repeated Post List = 1;
    public static final int LIST_FIELD_NUMBER = 1;
    /**
     * Either Collections.emptyList() or an unmodifiable list, never a raw ArrayList once
     * construction finishes.
     */
    private List<Post> list_;
    /**
     * Returns the internal list itself rather than a copy; it cannot be modified, so callers
     * cannot change the message through it.
     */
    public List<Post> getListList() {
      return list_;
    }
    public List<? extends PostOrBuilder> 
        getListOrBuilderList() {
      return list_;
    }
    public int getListCount() {
      return list_.size();
    }
    public Post getList(int index) {
      return list_.get(index);
    }
    public PostOrBuilder getListOrBuilder(
        int index) {
      return list_.get(index);
    }

    /**
     * The default list shared by the default instance and by messages that received no entries.
     */
    private void initFields() {
      list_ = Collections.emptyList();
    }
    /**
     * Cached answer of isInitialized: -1 means not yet computed, 0 false, 1 true. The message
     * cannot change after construction, so the first answer stays valid.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Each Post must carry all of its required fields. For three posts where the second lacks
      // Date, the loop stops at index 1, caches 0 and returns false.
      for (int i = 0; i < getListCount(); i++) {
        if (!getList(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches sizes down the whole tree before writing, because each nested Post is
      // written with a length prefix that needs its size.
      getSerializedSize();
      for (int i = 0; i < list_.size(); i++) {
        // Each entry is written as field 1 in list order, which parsing restores as the same
        // order.
        output.writeMessage(1, list_.get(i));
      }
      // Unknown fields are written after the known ones, so fields read from a newer schema
      // survive a parse-then-write round trip.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size has not been computed yet; any real size is 0 or more.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < list_.size(); i++) {
        // computeMessageSize counts the tag, the length varint and the body. A Post of 20 bytes
        // adds 1 + 1 + 20 = 22 bytes.
        size += CodedOutputStream
          .computeMessageSize(1, list_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      // Cached for the life of the message; writeTo and nested length prefixes reuse it.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is routed through the protobuf base class's own replacement object rather
     * than by serializing these fields directly.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload hands off to PARSER, throwing InvalidProtocolBufferException on
     * malformed bytes or a Post missing required fields.
     */
    public static PostList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PostList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PostList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PostList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PostList parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PostList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes, so several PostList messages
     * can follow each other on one stream; returns null when the stream is already at its end.
     */
    public static PostList parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PostList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PostList parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PostList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty builder with no posts.
     */
    public static PostListBuilder newBuilder() { return PostListBuilder.create(); }
    public PostListBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype by merging it into a fresh builder; the builder then shares the
     * prototype's unmodifiable list until its first edit.
     */
    public static PostListBuilder newBuilder(PostList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public PostListBuilder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder attached to a parent builder, so edits here notify the parent through
     * onChanged.
     */
    @Override
    protected PostListBuilder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      PostListBuilder builder = new PostListBuilder(parent);
      return builder;
    }
    
    
    

    
    /**
     * Mutable builder for PostList. It keeps posts either in the plain list_ or in listBuilder_,
     * never both: once the field builder exists, list_ is null and every accessor goes through
     * listBuilder_.
     */
    public static final class PostListBuilder extends
        GeneratedMessage.Builder<PostList.PostListBuilder>
       implements PostListOrBuilder {

    	
        
    	
      /**
       * Same descriptor as PostList.getDescriptor, reachable from the builder type.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.belrevel.surelive.PostProto.postListDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.belrevel.surelive.PostProto.postListAccessorTable
            .ensureFieldAccessorsInitialized(
                PostList.class, PostList.PostListBuilder.class);
      }

      // Construct using com.belrevel.surelive.PostProto.PostList.newBuilder()
      private PostListBuilder() {
        // Builders start with the shared empty list and no field builder unless the library flag
        // below forces one.
        maybeForceBuilderInitialization();
      }

      private PostListBuilder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library's alwaysUseFieldBuilders flag is set, switches to field-builder mode at
       * once instead of on first need.
       */
      private void maybeForceBuilderInitialization() {
        if (PostList.alwaysUseFieldBuilders) {
          getListFieldBuilder();
        }
      }
      private static PostListBuilder create() {
        return new PostListBuilder();
      }

      /**
       * Resets the list in whichever mode is active; in list mode the shared empty list replaces
       * list_ and bit 0 is cleared so a later add allocates a new ArrayList.
       */
      public PostListBuilder clear() {
        super.clear();
        if (listBuilder_ == null) {
          list_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          listBuilder_.clear();
        }
        return this;
      }

      /**
       * Snapshots the current state with buildPartial, which skips the required-field check, so
       * incomplete builders can still be cloned; the original then copies its list before its next
       * edit, so the two do not share a mutable list.
       */
      @Override
      public PostListBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.belrevel.surelive.PostProto.postListDescriptor;
      }

      public PostList getDefaultInstanceForType() {
        return PostList.getDefaultInstance();
      }

      /**
       * Unlike buildPartial, refuses a list containing any Post without its required fields by
       * throwing an UninitializedMessageException.
       */
      public PostList build() {
        PostList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands the current list to a new PostList without copying, after freezing it so neither
       * side can change it afterwards.
       */
      public PostList buildPartial() {
        PostList result = new PostList(this);
        int from_bitField0_ = bitField0_;
        if (listBuilder_ == null) {
          // If the builder owns a mutable list, wrap it and clear bit 0; a later add in this
          // builder then copies the list first, so the built message's list never changes. For
          // example, building after two adds and then adding a third leaves the message with two
          // posts.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            list_ = Collections.unmodifiableList(list_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.list_ = list_;
        } else {
          // In field-builder mode the field builder produces an immutable list of built Post
          // messages.
          result.list_ = listBuilder_.build();
        }
        onBuilt();
        return result;
      }

      /**
       * Other message types go through the base class's descriptor-driven merge.
       */
      public PostListBuilder mergeFrom(Message other) {
        if (other instanceof PostList) {
          return mergeFrom((PostList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends the other message's posts after the existing ones, keeping both orders; it does
       * not replace the list.
       */
      public PostListBuilder mergeFrom(PostList other) {
        // Identity check against the shared default, which has no posts to add.
        if (other == PostList.getDefaultInstance()) return this;
        if (listBuilder_ == null) {
          if (!other.list_.isEmpty()) {
            // When this builder has no posts, the other's unmodifiable list is shared instead of
            // copied, and bit 0 is cleared so any later edit copies it first.
            if (list_.isEmpty()) {
              list_ = other.list_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // Otherwise copy-on-write, then append. Merging 2 posts into a builder holding 3
              // yields 5 in the order 3 old, then 2 new.
              ensureListIsMutable();
              list_.addAll(other.list_);
            }
            onChanged();
          }
        } else {
          if (!other.list_.isEmpty()) {
            // An empty field builder is dropped and the other's list taken directly, returning to
            // list mode unless the library flag requires a field builder again.
            if (listBuilder_.isEmpty()) {
              listBuilder_.dispose();
              listBuilder_ = null;
              list_ = other.list_;
              bitField0_ = (bitField0_ & ~0x00000001);
              listBuilder_ = 
                PostList.alwaysUseFieldBuilders ?
                   getListFieldBuilder() : null;
            } else {
              // A non-empty field builder appends the other's posts as new child entries.
              listBuilder_.addAllMessages(other.list_);
            }
          }
        }
        // Unknown fields from the other message are merged as well, so none are lost.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not memoized, because the builder's contents can change between calls.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getListCount(); i++) {
          if (!getList(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses one PostList from the stream and merges it in; on a parse error the partial message
       * is still merged before the exception propagates, so entries read before the failure are
       * kept.
       */
      public PostListBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PostList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PostList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0 set means list_ is an ArrayList owned by this builder and may be modified in place.
       */
      private int bitField0_;

      // repeated Post List = 1;
      private List<Post> list_ =
        Collections.emptyList();
      /**
       * Copy-on-write: replaces a shared or read-only list with a private ArrayList before the
       * first modification. After a mergeFrom shared another message's list of 5, the next addList
       * copies those 5 and then adds the 6th.
       */
      private void ensureListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          list_ = new ArrayList<Post>(list_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until getListFieldBuilder creates it; after that it holds the posts and list_ is
       * null.
       */
      private RepeatedFieldBuilder<
          Post, Post.PostBuilder, PostOrBuilder> listBuilder_;

      /**
       * In list mode returns a read-only wrapper over the current list_; if list_ is later
       * replaced by a copy, this wrapper keeps showing the old list.
       */
      public List<Post> getListList() {
        if (listBuilder_ == null) {
          return Collections.unmodifiableList(list_);
        } else {
          return listBuilder_.getMessageList();
        }
      }
      public int getListCount() {
        if (listBuilder_ == null) {
          return list_.size();
        } else {
          return listBuilder_.getCount();
        }
      }
      public Post getList(int index) {
        if (listBuilder_ == null) {
          return list_.get(index);
        } else {
          return listBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the entry at index; a null value is rejected before the list is touched, and an
       * out-of-range index throws from the list.
       */
      public PostListBuilder setList(
          int index, Post value) {
        if (listBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureListIsMutable();
          list_.set(index, value);
          onChanged();
        } else {
          listBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * The value is built right away, so later edits to builderForValue do not reach this list,
       * and build() there throws if that Post lacks required fields.
       */
      public PostListBuilder setList(
          int index, Post.PostBuilder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.set(index, builderForValue.build());
          onChanged();
        } else {
          listBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends a post at the end; null is rejected with NullPointerException.
       */
      public PostListBuilder addList(Post value) {
        if (listBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureListIsMutable();
          list_.add(value);
          onChanged();
        } else {
          listBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index, shifting later entries right; the index may equal the current count to
       * append.
       */
      public PostListBuilder addList(
          int index, Post value) {
        if (listBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureListIsMutable();
          list_.add(index, value);
          onChanged();
        } else {
          listBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given Post builder immediately and appends the result.
       */
      public PostListBuilder addList(
          Post.PostBuilder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.add(builderForValue.build());
          onChanged();
        } else {
          listBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public PostListBuilder addList(
          int index, Post.PostBuilder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.add(index, builderForValue.build());
          onChanged();
        } else {
          listBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends every element of values in iteration order after making the list private to this
       * builder.
       */
      public PostListBuilder addAllList(
          Iterable<? extends Post> values) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          GeneratedMessage.Builder.addAll(values, list_);
          onChanged();
        } else {
          listBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops all posts; in list mode the shared empty list is reinstated rather than clearing the
       * old list, which a built message may still hold.
       */
      public PostListBuilder clearList() {
        if (listBuilder_ == null) {
          list_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          listBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the entry at index, shifting later entries left.
       */
      public PostListBuilder removeList(int index) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.remove(index);
          onChanged();
        } else {
          listBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches this builder to field-builder mode if needed and returns a child builder whose
       * later edits appear in this list.
       */
      public Post.PostBuilder getListBuilder(
          int index) {
        return getListFieldBuilder().getBuilder(index);
      }
      public PostOrBuilder getListOrBuilder(
          int index) {
        // In list mode the stored Post itself serves as the read-only view.
        if (listBuilder_ == null) {
          return list_.get(index);  } else {
          return listBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * Returns child views from the field builder or a read-only wrapper over list_, depending on
       * the active mode.
       */
      public List<? extends PostOrBuilder> 
           getListOrBuilderList() {
        if (listBuilder_ != null) {
          return listBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(list_);
        }
      }
      /**
       * Appends a default Post and returns its builder; that entry lacks every required field
       * until set, so build() fails until they are filled in.
       */
      public Post.PostBuilder addListBuilder() {
        return getListFieldBuilder().addBuilder(
            Post.getDefaultInstance());
      }
      public Post.PostBuilder addListBuilder(
          int index) {
        return getListFieldBuilder().addBuilder(
            index, Post.getDefaultInstance());
      }
      public List<Post.PostBuilder> 
           getListBuilderList() {
        return getListFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on first use, handing over the current posts together with
       * whether this builder owns them as a mutable list.
       */
      private RepeatedFieldBuilder<
          Post, Post.PostBuilder, PostOrBuilder> 
          getListFieldBuilder() {
        if (listBuilder_ == null) {
          listBuilder_ = new RepeatedFieldBuilder<
              Post, Post.PostBuilder, PostOrBuilder>(
                  list_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // From here on listBuilder_ holds the posts; list_ stays null so no code reads a stale
          // copy.
          list_ = null;
        }
        return listBuilder_;
      }
    }

    static {
      // Builds the shared default instance with an empty list and no unknown fields.
      defaultInstance = new PostList(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of one post, shared by Post and PostBuilder; string fields are readable as
   * String or as raw UTF-8 bytes.
   */
  public interface PostOrBuilder extends
      MessageOrBuilder {

    // required string Id = 1;
    boolean hasId();
    String getId();
    ByteString
        getIdBytes();

    // required int32 Type = 2;
    boolean hasType();
    int getType();

    // required string Content = 3;
    boolean hasContent();
    String getContent();
    ByteString
        getContentBytes();

    // optional string Imgs = 4;
    boolean hasImgs();
    String getImgs();
    ByteString
        getImgsBytes();

    // optional string Tel = 5;
    boolean hasTel();
    String getTel();
    ByteString
        getTelBytes();

    // required string Date = 6;
    boolean hasDate();
    String getDate();
    ByteString
        getDateBytes();

    // required int32 Status = 7;
    boolean hasStatus();
    int getStatus();
  }
  
  
  

  
  /**
   * Immutable post message with seven fields. Presence of each field is kept in bitField0_,
   * separately from its value, so a field set to "" or 0 is distinguishable from one never set.
   */
  public static final class Post extends
      GeneratedMessage implements PostOrBuilder {
    // Use Post.newBuilder() to construct.
    private Post(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; initFields is called by the static block.
     */
    private Post(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared Post with every field absent; mergeFrom skips it by identity.
     */
    private static final Post defaultInstance;
    public static Post getDefaultInstance() {
      return defaultInstance;
    }

    public Post getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads fields in any order; each known tag sets its presence bit and stores the raw value, so
     * a field appearing twice keeps the last value read.
     */
    private Post(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so absent fields read as "" or 0 rather than null.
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
            // Tag 10 is field 1, length-delimited; the bytes are stored undecoded and turned into
            // a String only when getId is first called.
            case 10: {
              bitField0_ |= 0x00000001;
              id_ = input.readBytes();
              break;
            }
            // Tag 16 is field 2 with wire type 0 (varint): 2 << 3 | 0 = 16.
            case 16: {
              bitField0_ |= 0x00000002;
              type_ = input.readInt32();
              break;
            }
            // Tag 26 is field 3, length-delimited: 3 << 3 | 2 = 26.
            case 26: {
              bitField0_ |= 0x00000004;
              content_ = input.readBytes();
              break;
            }
            // Tag 34 is field 4, length-delimited: 4 << 3 | 2 = 34.
            case 34: {
              bitField0_ |= 0x00000008;
              imgs_ = input.readBytes();
              break;
            }
            // Tag 42 is field 5, length-delimited: 5 << 3 | 2 = 42.
            case 42: {
              bitField0_ |= 0x00000010;
              tel_ = input.readBytes();
              break;
            }
            // Tag 50 is field 6, length-delimited: 6 << 3 | 2 = 50.
            case 50: {
              bitField0_ |= 0x00000020;
              date_ = input.readBytes();
              break;
            }
            // Tag 56 is field 7 with wire type 0: 7 << 3 | 0 = 56.
            case 56: {
              bitField0_ |= 0x00000040;
              status_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial Post keeps whatever fields were read so a builder can merge them.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Always runs, so even an unfinished message has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.belrevel.surelive.PostProto.postDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.belrevel.surelive.PostProto.postAccessorTable
          .ensureFieldAccessorsInitialized(
              Post.class, PostBuilder.class);
    }

    /**
     * Shared parser for Post; also used by PostList's parse constructor for each nested entry.
     */
    public static Parser<Post> PARSER =
        new AbstractParser<Post>() {
      public Post parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Post(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Post> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 Id, 0x02 Type, 0x04 Content, 0x08 Imgs, 0x10 Tel, 0x20 Date, 0x40
     * Status.
     */
    private int bitField0_;
    // required string Id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the getters switch it between the two forms as they
     * are used.
     */
    private Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes bytes on first call. The String is cached only when the bytes are valid UTF-8, so
     * invalid input keeps its original bytes for getIdBytes and writeTo and is decoded again on
     * each call.
     */
    public String getId() {
      Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          id_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String to UTF-8 and stores the bytes in its place, so later serialization
     * does not encode again; both forms hold the same text.
     */
    public ByteString
        getIdBytes() {
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required int32 Type = 2;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns 0 when the field was never set, which looks the same as an explicit 0; check hasType
     * to tell them apart.
     */
    public int getType() {
      return type_;
    }

    // required string Content = 3;
    public static final int CONTENT_FIELD_NUMBER = 3;
    private Object content_;
    public boolean hasContent() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same lazy decoding as getId, applied to content_ and presence bit 0x04.
     */
    public String getContent() {
      Object ref = content_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          content_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes and caches content_ as bytes for sizing and writing.
     */
    public ByteString
        getContentBytes() {
      Object ref = content_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        content_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string Imgs = 4;
    public static final int IMGS_FIELD_NUMBER = 4;
    private Object imgs_;
    public boolean hasImgs() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Imgs is optional: isInitialized does not check it, so this returns "" on a Post that never
     * set it.
     */
    public String getImgs() {
      Object ref = imgs_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          imgs_ = s;
        }
        return s;
      }
    }
    public ByteString
        getImgsBytes() {
      Object ref = imgs_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        imgs_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string Tel = 5;
    public static final int TEL_FIELD_NUMBER = 5;
    private Object tel_;
    public boolean hasTel() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Tel is optional like Imgs; an absent value reads as "".
     */
    public String getTel() {
      Object ref = tel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          tel_ = s;
        }
        return s;
      }
    }
    public ByteString
        getTelBytes() {
      Object ref = tel_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        tel_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required string Date = 6;
    public static final int DATE_FIELD_NUMBER = 6;
    private Object date_;
    public boolean hasDate() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Date is required; it is stored and returned as text exactly as received, with no parsing.
     */
    public String getDate() {
      Object ref = date_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          date_ = s;
        }
        return s;
      }
    }
    public ByteString
        getDateBytes() {
      Object ref = date_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        date_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required int32 Status = 7;
    public static final int STATUS_FIELD_NUMBER = 7;
    private int status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * Returns 0 when absent, like getType; hasStatus tells the two apart.
     */
    public int getStatus() {
      return status_;
    }

    /**
     * Defaults that getters return for absent fields; presence is tracked only by bitField0_,
     * never by comparing against these values.
     */
    private void initFields() {
      id_ = "";
      type_ = 0;
      content_ = "";
      imgs_ = "";
      tel_ = "";
      date_ = "";
      status_ = 0;
    }
    /**
     * Cached result of isInitialized: -1 not computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Checks the five required fields: Id, Type, Content, Date and Status; Imgs and Tel may be
     * absent. A Post lacking only Status returns false and caches 0.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasContent()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasDate()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStatus()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only fields whose presence bit is set, in field-number order; a field set to "" is
     * still written because its bit is set.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache first; the getXBytes calls it makes also cache the encoded strings
      // reused just below.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getContentBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getImgsBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getTelBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getDateBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, status_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sums each present field's tag, length and value. An Id of "abc" costs 1 tag + 1 length + 3 =
     * 5 bytes; a Type of 1 costs 2; a negative int32 takes 10 varint bytes plus its tag.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getContentBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getImgsBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getTelBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getDateBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, status_);
      }
      size += getUnknownFields().getSerializedSize();
      // Cached, since an immutable message's size cannot change.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization goes through the protobuf base class's replacement object.
      return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER, which throws if the bytes are malformed or any
     * required field is missing.
     */
    public static Post parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Post parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Post parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Post parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Post parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Post parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed form for several Posts on one stream; returns null when the stream is
     * already at its end.
     */
    public static Post parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Post parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Post parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Post parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts a builder with every field absent.
     */
    public static PostBuilder newBuilder() { return PostBuilder.create(); }
    public PostBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype by merging only its present fields into a fresh builder.
     */
    public static PostBuilder newBuilder(Post prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public PostBuilder toBuilder() { return newBuilder(this); }

    @Override
    protected PostBuilder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      PostBuilder builder = new PostBuilder(parent);
      return builder;
    }
    
    
    

    
    /**
     * Mutable builder for Post, using the same bit layout in its own bitField0_; values are stored
     * as String or ByteString just as in the message.
     */
    public static final class PostBuilder extends
        GeneratedMessage.Builder<Post.PostBuilder>
       implements PostOrBuilder {

    	
        
    	
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.belrevel.surelive.PostProto.postDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.belrevel.surelive.PostProto.postAccessorTable
            .ensureFieldAccessorsInitialized(
                Post.class, Post.PostBuilder.class);
      }

      // Construct using com.belrevel.surelive.PostProto.Post.newBuilder()
      private PostBuilder() {
        maybeForceBuilderInitialization();
      }

      private PostBuilder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (Post.alwaysUseFieldBuilders) {
        }
      }
      private static PostBuilder create() {
        return new PostBuilder();
      }

      /**
       * Resets every value to its default and clears all seven presence bits, leaving the builder
       * as if new.
       */
      public PostBuilder clear() {
        super.clear();
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        content_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        imgs_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        tel_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        date_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      @Override
      public PostBuilder clone() {
        // Snapshot without the required-field check, so an incomplete builder can still be cloned.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.belrevel.surelive.PostProto.postDescriptor;
      }

      public Post getDefaultInstanceForType() {
        return Post.getDefaultInstance();
      }

      /**
       * Throws an UninitializedMessageException if any required field is missing; use buildPartial
       * to get an incomplete Post.
       */
      public Post build() {
        Post result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all seven values, set or not, but only the presence bits that are set. The values
       * are immutable String, ByteString or int, and later setters replace references rather than
       * changing them, so the built Post is unaffected by further edits.
       */
      public Post buildPartial() {
        Post result = new Post(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.imgs_ = imgs_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.tel_ = tel_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.date_ = date_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.status_ = status_;
        // Result presence mirrors the builder exactly: Id and Date set means bits 0x01 and 0x20
        // only.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public PostBuilder mergeFrom(Message other) {
        if (other instanceof Post) {
          return mergeFrom((Post)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each field present in other overwrites this builder's value; absent fields leave it alone.
       * If this holds Tel "x" and other has only Id "7", the result has Id "7" and keeps Tel "x".
       */
      public PostBuilder mergeFrom(Post other) {
        if (other == Post.getDefaultInstance()) return this;
        if (other.hasId()) {
          bitField0_ |= 0x00000001;
          // Copies the raw stored object, String or ByteString, so no decoding or encoding happens
          // during the merge.
          id_ = other.id_;
          onChanged();
        }
        if (other.hasType()) {
          // Integer fields go through the setter, which sets the presence bit and notifies the
          // parent just as the direct assignments do.
          setType(other.getType());
        }
        if (other.hasContent()) {
          bitField0_ |= 0x00000004;
          content_ = other.content_;
          onChanged();
        }
        if (other.hasImgs()) {
          bitField0_ |= 0x00000008;
          imgs_ = other.imgs_;
          onChanged();
        }
        if (other.hasTel()) {
          bitField0_ |= 0x00000010;
          tel_ = other.tel_;
          onChanged();
        }
        if (other.hasDate()) {
          bitField0_ |= 0x00000020;
          date_ = other.date_;
          onChanged();
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same five required fields as Post.isInitialized, checked live on each call.
       */
      public final boolean isInitialized() {
        if (!hasId()) {
          
          return false;
        }
        if (!hasType()) {
          
          return false;
        }
        if (!hasContent()) {
          
          return false;
        }
        if (!hasDate()) {
          
          return false;
        }
        if (!hasStatus()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses one Post and merges its present fields; on a parse error the fields read so far are
       * still merged before the exception propagates.
       */
      public PostBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Post parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Post) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same presence layout as Post.bitField0_; buildPartial copies it bit for bit.
       */
      private int bitField0_;

      // required string Id = 1;
      private Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike Post.getId, caches the decoded String without a UTF-8 validity check, so after this
       * call getIdBytes returns the re-encoded text.
       */
      public String getId() {
        Object ref = id_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes and caches the UTF-8 bytes in place of the String.
       */
      public ByteString
          getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          id_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null and marks Id present; an empty string counts as set.
       */
      public PostBuilder setId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the presence bit and restores the default instance's value, which initFields sets
       * to "".
       */
      public PostBuilder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = getDefaultInstance().getId();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without checking UTF-8; decoding happens only when getId is called.
       */
      public PostBuilder setIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }

      // required int32 Type = 2;
      private int type_ ;
      public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getType() {
        return type_;
      }
      /**
       * Any int is accepted, including 0 and negatives; the presence bit is what makes it count as
       * set.
       */
      public PostBuilder setType(int value) {
        bitField0_ |= 0x00000002;
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to 0 and clears the bit, so isInitialized fails until Type is set again.
       */
      public PostBuilder clearType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = 0;
        onChanged();
        return this;
      }

      // required string Content = 3;
      private Object content_ = "";
      public boolean hasContent() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Lazy decode of content_ as in getId, caching the String unconditionally.
       */
      public String getContent() {
        Object ref = content_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          content_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getContentBytes() {
        Object ref = content_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          content_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null; marks the required Content field present.
       */
      public PostBuilder setContent(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        content_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and resets Content to "".
       */
      public PostBuilder clearContent() {
        bitField0_ = (bitField0_ & ~0x00000004);
        content_ = getDefaultInstance().getContent();
        onChanged();
        return this;
      }
      /**
       * Stores raw bytes for Content without a UTF-8 check.
       */
      public PostBuilder setContentBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        content_ = value;
        onChanged();
        return this;
      }

      // optional string Imgs = 4;
      private Object imgs_ = "";
      public boolean hasImgs() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getImgs() {
        Object ref = imgs_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          imgs_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getImgsBytes() {
        Object ref = imgs_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          imgs_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Sets the optional Imgs string; null is rejected, so use clearImgs to remove it.
       */
      public PostBuilder setImgs(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        imgs_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the optional Imgs bit so the field is left out of writeTo.
       */
      public PostBuilder clearImgs() {
        bitField0_ = (bitField0_ & ~0x00000008);
        imgs_ = getDefaultInstance().getImgs();
        onChanged();
        return this;
      }
      public PostBuilder setImgsBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        imgs_ = value;
        onChanged();
        return this;
      }

      // optional string Tel = 5;
      private Object tel_ = "";
      public boolean hasTel() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getTel() {
        Object ref = tel_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          tel_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTelBytes() {
        Object ref = tel_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          tel_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Sets the optional Tel string; null is rejected, so use clearTel to remove it.
       */
      public PostBuilder setTel(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        tel_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears Tel so it is not written and hasTel returns false.
       */
      public PostBuilder clearTel() {
        bitField0_ = (bitField0_ & ~0x00000010);
        tel_ = getDefaultInstance().getTel();
        onChanged();
        return this;
      }
      public PostBuilder setTelBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        tel_ = value;
        onChanged();
        return this;
      }

      // required string Date = 6;
      private Object date_ = "";
      public boolean hasDate() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getDate() {
        Object ref = date_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          date_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getDateBytes() {
        Object ref = date_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          date_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Sets the required Date string exactly as given; no format is checked.
       */
      public PostBuilder setDate(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        date_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears Date, which makes build() fail until it is set again.
       */
      public PostBuilder clearDate() {
        bitField0_ = (bitField0_ & ~0x00000020);
        date_ = getDefaultInstance().getDate();
        onChanged();
        return this;
      }
      public PostBuilder setDateBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        date_ = value;
        onChanged();
        return this;
      }

      // required int32 Status = 7;
      private int status_ ;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getStatus() {
        return status_;
      }
      /**
       * Sets the required Status code; like Type, any int value is accepted.
       */
      public PostBuilder setStatus(int value) {
        bitField0_ |= 0x00000040;
        status_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets Status to 0 and clears its presence bit.
       */
      public PostBuilder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000040);
        status_ = 0;
        onChanged();
        return this;
      }
    }

    static {
      // Builds the shared default Post with every field absent and set to its default value.
      defaultInstance = new Post(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by ReplyList and its builder, mirroring PostListOrBuilder for Reply
   * entries.
   */
  public interface ReplyListOrBuilder extends
      MessageOrBuilder {
    // repeated Reply List = 1;
    List<Reply> 
        getListList();
    Reply getList(int index);
    int getListCount();
    List<? extends ReplyOrBuilder> 
        getListOrBuilderList();
    ReplyOrBuilder getListOrBuilder(
        int index);
  }
  
  
  

  
  /**
   * Immutable list-of-replies message; it handles its single repeated field exactly as PostList
   * does, with Reply in place of Post.
   */
  public static final class ReplyList extends
      GeneratedMessage implements ReplyListOrBuilder {
    // Use ReplyList.newBuilder() to construct.
    private ReplyList(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance, whose list is set by initFields in the static block.
     */
    private ReplyList(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final ReplyList defaultInstance;
    public static ReplyList getDefaultInstance() {
      return defaultInstance;
    }

    public ReplyList getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads replies in stream order until end of input or an end-group tag, keeping unrecognised
     * fields in unknownFields.
     */
    private ReplyList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0 notes that list_ has been replaced by a fresh ArrayList, so only the first entry
      // allocates it.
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
            // Tag 10 is field 1, length-delimited; each occurrence parses one nested Reply and
            // appends it.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                list_ = new ArrayList<Reply>();
                mutable_bitField0_ |= 0x00000001;
              }
              list_.add(input.readMessage(Reply.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled ReplyList goes with the exception so a builder can merge what was
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the list read-only whether parsing finished or failed.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          list_ = Collections.unmodifiableList(list_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.belrevel.surelive.PostProto.replyListDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.belrevel.surelive.PostProto.replyListAccessorTable
          .ensureFieldAccessorsInitialized(
              ReplyList.class, ReplyListBuilder.class);
    }

    /**
     * Shared parser; the inherited parseFrom methods add the required-field check that
     * parsePartialFrom skips.
     */
    public static Parser<ReplyList> PARSER =
        new AbstractParser<ReplyList>() {
      public ReplyList parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ReplyList(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ReplyList> getParserForType() {
      return PARSER;
    }

    // repeated Reply List = 1;
    public static final int LIST_FIELD_NUMBER = 1;
    /**
     * Either the shared empty list or an unmodifiable list of parsed or built replies.
     */
    private List<Reply> list_;
    public List<Reply> getListList() {
      return list_;
    }
    public List<? extends ReplyOrBuilder> 
        getListOrBuilderList() {
      return list_;
    }
    public int getListCount() {
      return list_.size();
    }
    public Reply getList(int index) {
      return list_.get(index);
    }
    public ReplyOrBuilder getListOrBuilder(
        int index) {
      return list_.get(index);
    }

    private void initFields() {
      list_ = Collections.emptyList();
    }
    /**
     * -1 not computed, 0 false, 1 true; stays valid because the message never changes.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Fails as soon as one Reply lacks Id, Reply or Date, caching 0.
      for (int i = 0; i < getListCount(); i++) {
        if (!getList(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache first so each nested Reply's length prefix is available.
      getSerializedSize();
      for (int i = 0; i < list_.size(); i++) {
        output.writeMessage(1, list_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each Reply adds its tag, length varint and body; a 12-byte Reply adds 1 + 1 + 12 = 14
      // bytes.
      for (int i = 0; i < list_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, list_.get(i));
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
     * All parseFrom overloads delegate to PARSER and throw on malformed bytes or an incomplete
     * Reply.
     */
    public static ReplyList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ReplyList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ReplyList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ReplyList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ReplyList parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ReplyList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length and then the message; returns null when the stream is already at its
     * end.
     */
    public static ReplyList parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ReplyList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ReplyList parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ReplyList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ReplyListBuilder newBuilder() { return ReplyListBuilder.create(); }
    public ReplyListBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype by merging, sharing its unmodifiable list until the first edit.
     */
    public static ReplyListBuilder newBuilder(ReplyList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public ReplyListBuilder toBuilder() { return newBuilder(this); }

    @Override
    protected ReplyListBuilder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      ReplyListBuilder builder = new ReplyListBuilder(parent);
      return builder;
    }
    
    
    

    
    /**
     * Mutable builder for ReplyList; like PostListBuilder it keeps replies in list_ or in
     * listBuilder_, never both at once.
     */
    public static final class ReplyListBuilder extends
        GeneratedMessage.Builder<ReplyList.ReplyListBuilder>
       implements ReplyListOrBuilder {

    	
        
    	
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.belrevel.surelive.PostProto.replyListDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.belrevel.surelive.PostProto.replyListAccessorTable
            .ensureFieldAccessorsInitialized(
                ReplyList.class, ReplyList.ReplyListBuilder.class);
      }

      // Construct using com.belrevel.surelive.PostProto.ReplyList.newBuilder()
      private ReplyListBuilder() {
        maybeForceBuilderInitialization();
      }

      private ReplyListBuilder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Switches to field-builder mode immediately when the library flag requires it.
       */
      private void maybeForceBuilderInitialization() {
        if (ReplyList.alwaysUseFieldBuilders) {
          getListFieldBuilder();
        }
      }
      private static ReplyListBuilder create() {
        return new ReplyListBuilder();
      }

      /**
       * Resets the list in the active mode; list mode goes back to the shared empty list with bit
       * 0 cleared.
       */
      public ReplyListBuilder clear() {
        super.clear();
        if (listBuilder_ == null) {
          list_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          listBuilder_.clear();
        }
        return this;
      }

      @Override
      public ReplyListBuilder clone() {
        // Snapshot without the required-field check, after which the original copies its list
        // before its next edit.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.belrevel.surelive.PostProto.replyListDescriptor;
      }

      public ReplyList getDefaultInstanceForType() {
        return ReplyList.getDefaultInstance();
      }

      /**
       * Throws if any Reply lacks one of its required fields.
       */
      public ReplyList build() {
        ReplyList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ReplyList buildPartial() {
        ReplyList result = new ReplyList(this);
        int from_bitField0_ = bitField0_;
        if (listBuilder_ == null) {
          // Freezes an owned list and clears bit 0, so the next edit here copies it and the built
          // message is unaffected.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            list_ = Collections.unmodifiableList(list_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.list_ = list_;
        } else {
          result.list_ = listBuilder_.build();
        }
        onBuilt();
        return result;
      }

      public ReplyListBuilder mergeFrom(Message other) {
        if (other instanceof ReplyList) {
          return mergeFrom((ReplyList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends the other message's replies after this builder's own, preserving both orders.
       */
      public ReplyListBuilder mergeFrom(ReplyList other) {
        if (other == ReplyList.getDefaultInstance()) return this;
        if (listBuilder_ == null) {
          if (!other.list_.isEmpty()) {
            // An empty builder shares the other's read-only list instead of copying it; bit 0
            // stays clear so an edit copies first.
            if (list_.isEmpty()) {
              list_ = other.list_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureListIsMutable();
              list_.addAll(other.list_);
            }
            onChanged();
          }
        } else {
          if (!other.list_.isEmpty()) {
            // An empty field builder is discarded in favour of the other's list, returning to list
            // mode unless the flag forces a field builder.
            if (listBuilder_.isEmpty()) {
              listBuilder_.dispose();
              listBuilder_ = null;
              list_ = other.list_;
              bitField0_ = (bitField0_ & ~0x00000001);
              listBuilder_ = 
                ReplyList.alwaysUseFieldBuilders ?
                   getListFieldBuilder() : null;
            } else {
              listBuilder_.addAllMessages(other.list_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        for (int i = 0; i < getListCount(); i++) {
          if (!getList(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Merges a parsed ReplyList; on a parse error the replies read so far are merged before
       * rethrowing.
       */
      public ReplyListBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ReplyList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ReplyList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0 set means list_ is an ArrayList this builder owns and may modify in place.
       */
      private int bitField0_;

      // repeated Reply List = 1;
      private List<Reply> list_ =
        Collections.emptyList();
      /**
       * Copy-on-write guard used by every list-mode mutation; after it runs, list_ can be changed
       * in place.
       */
      private void ensureListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          list_ = new ArrayList<Reply>(list_);
          bitField0_ |= 0x00000001;
         }
      }

      private RepeatedFieldBuilder<
          Reply, Reply.ReplyBuilder, ReplyOrBuilder> listBuilder_;

      /**
       * Read-only wrapper in list mode; the field builder's own list in field-builder mode.
       */
      public List<Reply> getListList() {
        if (listBuilder_ == null) {
          return Collections.unmodifiableList(list_);
        } else {
          return listBuilder_.getMessageList();
        }
      }
      public int getListCount() {
        if (listBuilder_ == null) {
          return list_.size();
        } else {
          return listBuilder_.getCount();
        }
      }
      public Reply getList(int index) {
        if (listBuilder_ == null) {
          return list_.get(index);
        } else {
          return listBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the reply at index; null is rejected and out-of-range indexes throw from the
       * list.
       */
      public ReplyListBuilder setList(
          int index, Reply value) {
        if (listBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureListIsMutable();
          list_.set(index, value);
          onChanged();
        } else {
          listBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the child immediately, so later edits to builderForValue are not seen here; that
       * build() throws if required fields are missing.
       */
      public ReplyListBuilder setList(
          int index, Reply.ReplyBuilder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.set(index, builderForValue.build());
          onChanged();
        } else {
          listBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends one reply; null is rejected with NullPointerException.
       */
      public ReplyListBuilder addList(Reply value) {
        if (listBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureListIsMutable();
          list_.add(value);
          onChanged();
        } else {
          listBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index, which may equal the current count to append at the end.
       */
      public ReplyListBuilder addList(
          int index, Reply value) {
        if (listBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureListIsMutable();
          list_.add(index, value);
          onChanged();
        } else {
          listBuilder_.addMessage(index, value);
        }
        return this;
      }
      public ReplyListBuilder addList(
          Reply.ReplyBuilder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.add(builderForValue.build());
          onChanged();
        } else {
          listBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public ReplyListBuilder addList(
          int index, Reply.ReplyBuilder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.add(index, builderForValue.build());
          onChanged();
        } else {
          listBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends all given replies in iteration order after taking a private copy of the list.
       */
      public ReplyListBuilder addAllList(
          Iterable<? extends Reply> values) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          GeneratedMessage.Builder.addAll(values, list_);
          onChanged();
        } else {
          listBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Reinstates the shared empty list rather than clearing the old one, which a built ReplyList
       * may still hold.
       */
      public ReplyListBuilder clearList() {
        if (listBuilder_ == null) {
          list_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          listBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the reply at index, shifting later replies left.
       */
      public ReplyListBuilder removeList(int index) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.remove(index);
          onChanged();
        } else {
          listBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Enters field-builder mode if needed; edits through the returned builder appear in this
       * list.
       */
      public Reply.ReplyBuilder getListBuilder(
          int index) {
        return getListFieldBuilder().getBuilder(index);
      }
      public ReplyOrBuilder getListOrBuilder(
          int index) {
        if (listBuilder_ == null) {
          return list_.get(index);  } else {
          return listBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends ReplyOrBuilder> 
           getListOrBuilderList() {
        if (listBuilder_ != null) {
          return listBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(list_);
        }
      }
      /**
       * Appends a default Reply that lacks all three required fields until they are set through
       * the returned builder.
       */
      public Reply.ReplyBuilder addListBuilder() {
        return getListFieldBuilder().addBuilder(
            Reply.getDefaultInstance());
      }
      public Reply.ReplyBuilder addListBuilder(
          int index) {
        return getListFieldBuilder().addBuilder(
            index, Reply.getDefaultInstance());
      }
      public List<Reply.ReplyBuilder> 
           getListBuilderList() {
        return getListFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on first use, passing the current replies and whether this
       * builder owns them.
       */
      private RepeatedFieldBuilder<
          Reply, Reply.ReplyBuilder, ReplyOrBuilder> 
          getListFieldBuilder() {
        if (listBuilder_ == null) {
          listBuilder_ = new RepeatedFieldBuilder<
              Reply, Reply.ReplyBuilder, ReplyOrBuilder>(
                  list_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // list_ is nulled so all later access goes through listBuilder_.
          list_ = null;
        }
        return listBuilder_;
      }
    }

    static {
      // Builds the shared empty ReplyList.
      defaultInstance = new ReplyList(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of one reply, shared by Reply and ReplyBuilder; all three fields are strings.
   */
  public interface ReplyOrBuilder extends
      MessageOrBuilder {

    // required string Id = 1;
    boolean hasId();
    String getId();
    ByteString
        getIdBytes();

    // required string Reply = 2;
    boolean hasReply();
    String getReply();
    ByteString
        getReplyBytes();

    // required string Date = 3;
    boolean hasDate();
    String getDate();
    ByteString
        getDateBytes();
  }
  
  
  

  
  /**
   * Immutable reply message with three required string fields; presence is tracked in bitField0_
   * separately from the values.
   */
  public static final class Reply extends
      GeneratedMessage implements ReplyOrBuilder {
    // Use Reply.newBuilder() to construct.
    private Reply(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Reply(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final Reply defaultInstance;
    public static Reply getDefaultInstance() {
      return defaultInstance;
    }

    public Reply getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads the three string fields as raw bytes in any order; a repeated field keeps the last
     * value read.
     */
    private Reply(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults of "" so absent fields never read as null.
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
            // Tag 10 is field 1, length-delimited.
            case 10: {
              bitField0_ |= 0x00000001;
              id_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2, length-delimited: 2 << 3 | 2 = 18.
            case 18: {
              bitField0_ |= 0x00000002;
              reply_ = input.readBytes();
              break;
            }
            // Tag 26 is field 3, length-delimited: 3 << 3 | 2 = 26.
            case 26: {
              bitField0_ |= 0x00000004;
              date_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial Reply keeps the fields read so far for merging by a builder.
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
      return com.belrevel.surelive.PostProto.replyDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.belrevel.surelive.PostProto.replyAccessorTable
          .ensureFieldAccessorsInitialized(
              Reply.class, ReplyBuilder.class);
    }

    /**
     * Shared parser, also used by ReplyList for each nested entry.
     */
    public static Parser<Reply> PARSER =
        new AbstractParser<Reply>() {
      public Reply parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Reply(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Reply> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 Id, 0x02 Reply, 0x04 Date.
     */
    private int bitField0_;
    // required string Id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes lazily and caches the String only for valid UTF-8, keeping invalid input as its
     * original bytes.
     */
    public String getId() {
      Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          id_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes once and caches the bytes for sizing and writing.
     */
    public ByteString
        getIdBytes() {
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required string Reply = 2;
    public static final int REPLY_FIELD_NUMBER = 2;
    private Object reply_;
    public boolean hasReply() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Lazy decoding for the reply text, with the same UTF-8 rule as getId.
     */
    public String getReply() {
      Object ref = reply_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          reply_ = s;
        }
        return s;
      }
    }
    public ByteString
        getReplyBytes() {
      Object ref = reply_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        reply_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required string Date = 3;
    public static final int DATE_FIELD_NUMBER = 3;
    private Object date_;
    public boolean hasDate() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Lazy decoding for the date text, returned exactly as received.
     */
    public String getDate() {
      Object ref = date_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          date_ = s;
        }
        return s;
      }
    }
    public ByteString
        getDateBytes() {
      Object ref = date_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        date_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Defaults returned for absent fields; presence depends only on bitField0_.
     */
    private void initFields() {
      id_ = "";
      reply_ = "";
      date_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * All three fields are required; a Reply missing only Date returns false and caches 0.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasReply()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasDate()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in order 1, 2, 3, then any unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size and encoded-string caches used by the writes below.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getReplyBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getDateBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sums tag, length and bytes per present field; Id "a1", Reply "ok" and Date "x" cost 4 + 4 +
     * 3 = 11 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getReplyBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getDateBytes());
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
     * All parseFrom overloads delegate to PARSER and throw if any of the three required fields is
     * missing.
     */
    public static Reply parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Reply parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Reply parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Reply parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Reply parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Reply parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed form; returns null when the stream is already at its end.
     */
    public static Reply parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Reply parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Reply parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Reply parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ReplyBuilder newBuilder() { return ReplyBuilder.create(); }
    public ReplyBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's present fields into a new builder.
     */
    public static ReplyBuilder newBuilder(Reply prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public ReplyBuilder toBuilder() { return newBuilder(this); }

    @Override
    protected ReplyBuilder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      ReplyBuilder builder = new ReplyBuilder(parent);
      return builder;
    }
    
    
    

    
    /**
     * Mutable builder for Reply using the same three presence bits as the message.
     */
    public static final class ReplyBuilder extends
        GeneratedMessage.Builder<Reply.ReplyBuilder>
       implements ReplyOrBuilder {

    	
        
    	
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.belrevel.surelive.PostProto.replyDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.belrevel.surelive.PostProto.replyAccessorTable
            .ensureFieldAccessorsInitialized(
                Reply.class, Reply.ReplyBuilder.class);
      }

      // Construct using com.belrevel.surelive.PostProto.Reply.newBuilder()
      private ReplyBuilder() {
        maybeForceBuilderInitialization();
      }

      private ReplyBuilder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (Reply.alwaysUseFieldBuilders) {
        }
      }
      private static ReplyBuilder create() {
        return new ReplyBuilder();
      }

      /**
       * Resets all three fields to "" and clears their presence bits.
       */
      public ReplyBuilder clear() {
        super.clear();
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        reply_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        date_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public ReplyBuilder clone() {
        // Snapshot through buildPartial, so an incomplete builder can still be cloned.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.belrevel.surelive.PostProto.replyDescriptor;
      }

      public Reply getDefaultInstanceForType() {
        return Reply.getDefaultInstance();
      }

      /**
       * Throws unless Id, Reply and Date are all set.
       */
      public Reply build() {
        Reply result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all three values and only the presence bits that are set; the values are immutable,
       * so later builder edits do not reach the result.
       */
      public Reply buildPartial() {
        Reply result = new Reply(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.reply_ = reply_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.date_ = date_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public ReplyBuilder mergeFrom(Message other) {
        if (other instanceof Reply) {
          return mergeFrom((Reply)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Fields present in other overwrite this builder's; absent ones leave it unchanged. The
       * stored String or ByteString is copied as is.
       */
      public ReplyBuilder mergeFrom(Reply other) {
        if (other == Reply.getDefaultInstance()) return this;
        if (other.hasId()) {
          bitField0_ |= 0x00000001;
          id_ = other.id_;
          onChanged();
        }
        if (other.hasReply()) {
          bitField0_ |= 0x00000002;
          reply_ = other.reply_;
          onChanged();
        }
        if (other.hasDate()) {
          bitField0_ |= 0x00000004;
          date_ = other.date_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Checked live on each call, since the builder can change.
       */
      public final boolean isInitialized() {
        if (!hasId()) {
          
          return false;
        }
        if (!hasReply()) {
          
          return false;
        }
        if (!hasDate()) {
          
          return false;
        }
        return true;
      }

      /**
       * Merges a parsed Reply; on a parse error the fields read so far are still merged before
       * rethrowing.
       */
      public ReplyBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Reply parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Reply) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // required string Id = 1;
      private Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Caches the decoded String without a UTF-8 check, unlike Reply.getId.
       */
      public String getId() {
        Object ref = id_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          id_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null and marks Id present; "" counts as set.
       */
      public ReplyBuilder setId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears Id and restores the default "".
       */
      public ReplyBuilder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = getDefaultInstance().getId();
        onChanged();
        return this;
      }
      /**
       * Stores raw bytes for Id; decoding waits until getId is called.
       */
      public ReplyBuilder setIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }

      // required string Reply = 2;
      private Object reply_ = "";
      public boolean hasReply() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getReply() {
        Object ref = reply_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          reply_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getReplyBytes() {
        Object ref = reply_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          reply_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null and marks the reply text present.
       */
      public ReplyBuilder setReply(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        reply_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the reply text so build() fails until it is set again.
       */
      public ReplyBuilder clearReply() {
        bitField0_ = (bitField0_ & ~0x00000002);
        reply_ = getDefaultInstance().getReply();
        onChanged();
        return this;
      }
      /**
       * Stores raw bytes for the reply text without a UTF-8 check.
       */
      public ReplyBuilder setReplyBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        reply_ = value;
        onChanged();
        return this;
      }

      // required string Date = 3;
      private Object date_ = "";
      public boolean hasDate() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getDate() {
        Object ref = date_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          date_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getDateBytes() {
        Object ref = date_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          date_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Sets the date text as given; its format is not checked.
       */
      public ReplyBuilder setDate(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        date_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears Date and resets it to "".
       */
      public ReplyBuilder clearDate() {
        bitField0_ = (bitField0_ & ~0x00000004);
        date_ = getDefaultInstance().getDate();
        onChanged();
        return this;
      }
      /**
       * Stores raw bytes for Date without a UTF-8 check.
       */
      public ReplyBuilder setDateBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        date_ = value;
        onChanged();
        return this;
      }
    }

    static {
      // Builds the shared default Reply with all fields absent.
      defaultInstance = new Reply(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Descriptor and accessor-table fields, null until the static block's assigner fills them; every
   * getDescriptor and internalGetFieldAccessorTable above reads them.
   */
  private static Descriptors.Descriptor
    postListDescriptor;
  private static 
    GeneratedMessage.FieldAccessorTable postListAccessorTable;
  private static Descriptors.Descriptor
    replyListDescriptor;
  private static 
    GeneratedMessage.FieldAccessorTable replyListAccessorTable;
  private static Descriptors.Descriptor
    postDescriptor;
  private static 
    GeneratedMessage.FieldAccessorTable postAccessorTable;
  private static Descriptors.Descriptor
    replyDescriptor;
  private static 
    GeneratedMessage.FieldAccessorTable replyAccessorTable;

  /**
   * Descriptor for the whole file, set by the assigner during the static block.
   */
  public static Descriptors.FileDescriptor
      getFileDescriptor() {
    return fileDescriptor;
  }
  private static Descriptors.FileDescriptor
      fileDescriptor;
  

  static {
  	
    // Serialized description of the file's messages and fields, split across string literals and
    // handed to the library, which parses it into the file descriptor.
    String[] descriptorData = {
        "\n\017PostProto.proto\022\022surelive.postproto\"2\n" +
        "\010PostList\022&\n\004list\030\001 \003(\0132\030.surelive.postp" +
        "roto.Post\"4\n\tReplyList\022\'\n\004list\030\001 \003(\0132\031.s" +
        "urelive.postproto.Reply\"j\n\004Post\022\n\n\002id\030\001 " +
        "\002(\t\022\014\n\004type\030\002 \002(\005\022\017\n\007content\030\003 \002(\t\022\014\n\004im" +
        "gs\030\004 \001(\t\022\013\n\003tel\030\005 \001(\t\022\014\n\004date\030\006 \002(\t\022\016\n\006s" +
        "tatus\030\007 \002(\005\"0\n\005Reply\022\n\n\002id\030\001 \002(\t\022\r\n\005repl" +
        "y\030\002 \002(\t\022\014\n\004date\030\003 \002(\tB\"\n\025com.belrevel.su" +
        "reliveB\tPostProto"
    };
    // Called once by the library with the built file descriptor; it stores the root and picks each
    // message descriptor by its index in the file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
	public ExtensionRegistry assignDescriptors(
	       Descriptors.FileDescriptor root) {
        fileDescriptor = root;
          // Index 0 is taken as PostList, 1 as ReplyList, 2 as Post and 3 as Reply; these indexes
          // must match the order of messages in the embedded description.
          postListDescriptor =
            getFileDescriptor().getMessageTypes().get(0);
          // The accessor table turns each name into accessor method names, so "List" maps to
          // getListList, getListCount and the other list methods; names must follow the
          // descriptor's field order.
          postListAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              postListDescriptor,
              new String[] { "List", });
          replyListDescriptor =
            getFileDescriptor().getMessageTypes().get(1);
          replyListAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              replyListDescriptor,
              new String[] { "List", });
          postDescriptor =
            getFileDescriptor().getMessageTypes().get(2);
          // Seven names in field-number order, matching Post's getId, getType, getContent and so
          // on, for reflective access.
          postAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              postDescriptor,
              new String[] { "Id", "Type", "Content", "Imgs", "Tel", "Date", "Status", });
          replyDescriptor =
            getFileDescriptor().getMessageTypes().get(3);
          // Three names in field order for Reply's getId, getReply and getDate.
          replyAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              replyDescriptor,
              new String[] { "Id", "Reply", "Date", });
          // Returning null tells the library that no extension registry is needed to finish
          // loading.
          return null;
        }
      };
    // Builds the file descriptor from the embedded data with no dependency files, then invokes the
    // assigner above.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(
        descriptorData, new Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
