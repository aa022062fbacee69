package com.belrevel.surelive;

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
  private PostProto() {}
  public static void registerAllExtensions(
      abz registry) {
  }
  public interface PostListOrBuilder extends
      acn {
    // repeated Post List = 1;
    List<Post> 
        getListList();
    Post getList(int index);
    int getListCount();
    List<? extends PostOrBuilder> 
        getListOrBuilderList();
    PostOrBuilder getListOrBuilder(
        int index);
  }
  
  
  

  
  public static final class PostList extends
      acc implements PostListOrBuilder {
    // Use PostList.newBuilder() to construct.
    private PostList(acc.a<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private PostList(boolean noInit) { this.unknownFields = adc.b(); }

    private static final PostList defaultInstance;
    public static PostList getDefaultInstance() {
      return defaultInstance;
    }

    public PostList getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    

    private final adc unknownFields;
    @Override
    public final adc getUnknownFields() {
      return this.unknownFields;
    }
    private PostList(
        abu input,
        aca extensionRegistry)
        throws acf {
      initFields();
      int mutable_bitField0_ = 0;
      adc.a unknownFields =
          adc.a();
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
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                list_ = new ArrayList<Post>();
                mutable_bitField0_ |= 0x00000001;
              }
              list_.add(input.a(Post.PARSER, extensionRegistry));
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
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          list_ = Collections.unmodifiableList(list_);
        }
        this.unknownFields = unknownFields.a();
        makeExtensionsImmutable();
      }
    }
    public static final abx.a
        getDescriptor() {
      return com.belrevel.surelive.PostProto.postListDescriptor;
    }

    protected acc.g
        internalGetFieldAccessorTable() {
      return com.belrevel.surelive.PostProto.postListAccessorTable
          .a(
              PostList.class, PostListBuilder.class);
    }

    public static aco<PostList> PARSER =
        new abp<PostList>() {
      public PostList parsePartialFrom(
          abu input,
          aca extensionRegistry)
          throws acf {
        return new PostList(input, extensionRegistry);
      }
    };

    @Override
    public aco<PostList> getParserForType() {
      return PARSER;
    }

    // repeated Post List = 1;
    public static final int LIST_FIELD_NUMBER = 1;
    private List<Post> list_;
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

    private void initFields() {
      list_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      for (int i = 0; i < getListCount(); i++) {
        if (!getList(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(abv output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < list_.size(); i++) {
        output.c(1, list_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < list_.size(); i++) {
        size += abv
          .g(1, list_.get(i));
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

    public static PostList parseFrom(
        abt data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static PostList parseFrom(
        abt data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PostList parseFrom(byte[] data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static PostList parseFrom(
        byte[] data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PostList parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PostList parseFrom(
        InputStream input,
        aca extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PostList parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PostList parseDelimitedFrom(
        InputStream input,
        aca extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PostList parseFrom(
        abu input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PostList parseFrom(
        abu input,
        aca extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PostListBuilder newBuilder() { return PostListBuilder.create(); }
    public PostListBuilder newBuilderForType() { return newBuilder(); }
    public static PostListBuilder newBuilder(PostList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public PostListBuilder toBuilder() { return newBuilder(this); }

    @Override
    protected PostListBuilder newBuilderForType(
        acc.b parent) {
      PostListBuilder builder = new PostListBuilder(parent);
      return builder;
    }
    
    
    

    
    public static final class PostListBuilder extends
        acc.a<PostList.PostListBuilder>
       implements PostListOrBuilder {

    	
        
    	
      public static final abx.a
          getDescriptor() {
        return com.belrevel.surelive.PostProto.postListDescriptor;
      }

      protected acc.g
          internalGetFieldAccessorTable() {
        return com.belrevel.surelive.PostProto.postListAccessorTable
            .a(
                PostList.class, PostList.PostListBuilder.class);
      }

      // Construct using com.belrevel.surelive.PostProto.PostList.newBuilder()
      private PostListBuilder() {
        maybeForceBuilderInitialization();
      }

      private PostListBuilder(
          acc.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (PostList.alwaysUseFieldBuilders) {
          getListFieldBuilder();
        }
      }
      private static PostListBuilder create() {
        return new PostListBuilder();
      }

      public PostListBuilder clear() {
        super.clear();
        if (listBuilder_ == null) {
          list_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          listBuilder_.e();
        }
        return this;
      }

      @Override
      public PostListBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public abx.a
          getDescriptorForType() {
        return com.belrevel.surelive.PostProto.postListDescriptor;
      }

      public PostList getDefaultInstanceForType() {
        return PostList.getDefaultInstance();
      }

      public PostList build() {
        PostList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PostList buildPartial() {
        PostList result = new PostList(this);
        int from_bitField0_ = bitField0_;
        if (listBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            list_ = Collections.unmodifiableList(list_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.list_ = list_;
        } else {
          result.list_ = listBuilder_.f();
        }
        onBuilt();
        return result;
      }

      public PostListBuilder mergeFrom(ack other) {
        if (other instanceof PostList) {
          return mergeFrom((PostList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public PostListBuilder mergeFrom(PostList other) {
        if (other == PostList.getDefaultInstance()) return this;
        if (listBuilder_ == null) {
          if (!other.list_.isEmpty()) {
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
            if (listBuilder_.d()) {
              listBuilder_.b();
              listBuilder_ = null;
              list_ = other.list_;
              bitField0_ = (bitField0_ & ~0x00000001);
              listBuilder_ = 
                PostList.alwaysUseFieldBuilders ?
                   getListFieldBuilder() : null;
            } else {
              listBuilder_.a(other.list_);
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

      public PostListBuilder mergeFrom(
          abu input,
          aca extensionRegistry)
          throws IOException {
        PostList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (acf e) {
          parsedMessage = (PostList) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // repeated Post List = 1;
      private List<Post> list_ =
        Collections.emptyList();
      private void ensureListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          list_ = new ArrayList<Post>(list_);
          bitField0_ |= 0x00000001;
         }
      }

      private acq<
          Post, Post.PostBuilder, PostOrBuilder> listBuilder_;

      public List<Post> getListList() {
        if (listBuilder_ == null) {
          return Collections.unmodifiableList(list_);
        } else {
          return listBuilder_.g();
        }
      }
      public int getListCount() {
        if (listBuilder_ == null) {
          return list_.size();
        } else {
          return listBuilder_.c();
        }
      }
      public Post getList(int index) {
        if (listBuilder_ == null) {
          return list_.get(index);
        } else {
          return listBuilder_.a(index);
        }
      }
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
          listBuilder_.a(index, value);
        }
        return this;
      }
      public PostListBuilder setList(
          int index, Post.PostBuilder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.set(index, builderForValue.build());
          onChanged();
        } else {
          listBuilder_.a(index, builderForValue.build());
        }
        return this;
      }
      public PostListBuilder addList(Post value) {
        if (listBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureListIsMutable();
          list_.add(value);
          onChanged();
        } else {
          listBuilder_.a(value);
        }
        return this;
      }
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
          listBuilder_.b(index, value);
        }
        return this;
      }
      public PostListBuilder addList(
          Post.PostBuilder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.add(builderForValue.build());
          onChanged();
        } else {
          listBuilder_.a(builderForValue.build());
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
          listBuilder_.b(index, builderForValue.build());
        }
        return this;
      }
      public PostListBuilder addAllList(
          Iterable<? extends Post> values) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          acc.a.addAll(values, list_);
          onChanged();
        } else {
          listBuilder_.a(values);
        }
        return this;
      }
      public PostListBuilder clearList() {
        if (listBuilder_ == null) {
          list_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          listBuilder_.e();
        }
        return this;
      }
      public PostListBuilder removeList(int index) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.remove(index);
          onChanged();
        } else {
          listBuilder_.d(index);
        }
        return this;
      }
      public Post.PostBuilder getListBuilder(
          int index) {
        return getListFieldBuilder().b(index);
      }
      public PostOrBuilder getListOrBuilder(
          int index) {
        if (listBuilder_ == null) {
          return list_.get(index);  } else {
          return listBuilder_.c(index);
        }
      }
      public List<? extends PostOrBuilder> 
           getListOrBuilderList() {
        if (listBuilder_ != null) {
          return listBuilder_.i();
        } else {
          return Collections.unmodifiableList(list_);
        }
      }
      public Post.PostBuilder addListBuilder() {
        return getListFieldBuilder().b(
            Post.getDefaultInstance());
      }
      public Post.PostBuilder addListBuilder(
          int index) {
        return getListFieldBuilder().c(
            index, Post.getDefaultInstance());
      }
      public List<Post.PostBuilder> 
           getListBuilderList() {
        return getListFieldBuilder().h();
      }
      private acq<
          Post, Post.PostBuilder, PostOrBuilder> 
          getListFieldBuilder() {
        if (listBuilder_ == null) {
          listBuilder_ = new acq<
              Post, Post.PostBuilder, PostOrBuilder>(
                  list_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          list_ = null;
        }
        return listBuilder_;
      }
    }

    static {
      defaultInstance = new PostList(true);
      defaultInstance.initFields();
    }
  }

  public interface PostOrBuilder extends
      acn {

    // required string Id = 1;
    boolean hasId();
    String getId();
    abt
        getIdBytes();

    // required int32 Type = 2;
    boolean hasType();
    int getType();

    // required string Content = 3;
    boolean hasContent();
    String getContent();
    abt
        getContentBytes();

    // optional string Imgs = 4;
    boolean hasImgs();
    String getImgs();
    abt
        getImgsBytes();

    // optional string Tel = 5;
    boolean hasTel();
    String getTel();
    abt
        getTelBytes();

    // required string Date = 6;
    boolean hasDate();
    String getDate();
    abt
        getDateBytes();

    // required int32 Status = 7;
    boolean hasStatus();
    int getStatus();
  }
  
  
  

  
  public static final class Post extends
      acc implements PostOrBuilder {
    // Use Post.newBuilder() to construct.
    private Post(acc.a<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Post(boolean noInit) { this.unknownFields = adc.b(); }

    private static final Post defaultInstance;
    public static Post getDefaultInstance() {
      return defaultInstance;
    }

    public Post getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    

    private final adc unknownFields;
    @Override
    public final adc getUnknownFields() {
      return this.unknownFields;
    }
    private Post(
        abu input,
        aca extensionRegistry)
        throws acf {
      initFields();
      adc.a unknownFields =
          adc.a();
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
              id_ = input.l();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              type_ = input.g();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              content_ = input.l();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              imgs_ = input.l();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              tel_ = input.l();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              date_ = input.l();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              status_ = input.g();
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
    public static final abx.a
        getDescriptor() {
      return com.belrevel.surelive.PostProto.postDescriptor;
    }

    protected acc.g
        internalGetFieldAccessorTable() {
      return com.belrevel.surelive.PostProto.postAccessorTable
          .a(
              Post.class, PostBuilder.class);
    }

    public static aco<Post> PARSER =
        new abp<Post>() {
      public Post parsePartialFrom(
          abu input,
          aca extensionRegistry)
          throws acf {
        return new Post(input, extensionRegistry);
      }
    };

    @Override
    public aco<Post> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // required string Id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getId() {
      Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          id_ = s;
        }
        return s;
      }
    }
    public abt
        getIdBytes() {
      Object ref = id_;
      if (ref instanceof String) {
        abt b = 
            abt.a(
                (String) ref);
        id_ = b;
        return b;
      } else {
        return (abt) ref;
      }
    }

    // required int32 Type = 2;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getType() {
      return type_;
    }

    // required string Content = 3;
    public static final int CONTENT_FIELD_NUMBER = 3;
    private Object content_;
    public boolean hasContent() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getContent() {
      Object ref = content_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          content_ = s;
        }
        return s;
      }
    }
    public abt
        getContentBytes() {
      Object ref = content_;
      if (ref instanceof String) {
        abt b = 
            abt.a(
                (String) ref);
        content_ = b;
        return b;
      } else {
        return (abt) ref;
      }
    }

    // optional string Imgs = 4;
    public static final int IMGS_FIELD_NUMBER = 4;
    private Object imgs_;
    public boolean hasImgs() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getImgs() {
      Object ref = imgs_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          imgs_ = s;
        }
        return s;
      }
    }
    public abt
        getImgsBytes() {
      Object ref = imgs_;
      if (ref instanceof String) {
        abt b = 
            abt.a(
                (String) ref);
        imgs_ = b;
        return b;
      } else {
        return (abt) ref;
      }
    }

    // optional string Tel = 5;
    public static final int TEL_FIELD_NUMBER = 5;
    private Object tel_;
    public boolean hasTel() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getTel() {
      Object ref = tel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          tel_ = s;
        }
        return s;
      }
    }
    public abt
        getTelBytes() {
      Object ref = tel_;
      if (ref instanceof String) {
        abt b = 
            abt.a(
                (String) ref);
        tel_ = b;
        return b;
      } else {
        return (abt) ref;
      }
    }

    // required string Date = 6;
    public static final int DATE_FIELD_NUMBER = 6;
    private Object date_;
    public boolean hasDate() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getDate() {
      Object ref = date_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          date_ = s;
        }
        return s;
      }
    }
    public abt
        getDateBytes() {
      Object ref = date_;
      if (ref instanceof String) {
        abt b = 
            abt.a(
                (String) ref);
        date_ = b;
        return b;
      } else {
        return (abt) ref;
      }
    }

    // required int32 Status = 7;
    public static final int STATUS_FIELD_NUMBER = 7;
    private int status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getStatus() {
      return status_;
    }

    private void initFields() {
      id_ = "";
      type_ = 0;
      content_ = "";
      imgs_ = "";
      tel_ = "";
      date_ = "";
      status_ = 0;
    }
    private byte memoizedIsInitialized = -1;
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

    public void writeTo(abv output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, getContentBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.a(4, getImgsBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.a(5, getTelBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.a(6, getDateBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.a(7, status_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += abv
          .c(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += abv
          .g(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += abv
          .c(3, getContentBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += abv
          .c(4, getImgsBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += abv
          .c(5, getTelBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += abv
          .c(6, getDateBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += abv
          .g(7, status_);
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

    public static Post parseFrom(
        abt data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static Post parseFrom(
        abt data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Post parseFrom(byte[] data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static Post parseFrom(
        byte[] data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Post parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Post parseFrom(
        InputStream input,
        aca extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Post parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Post parseDelimitedFrom(
        InputStream input,
        aca extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Post parseFrom(
        abu input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Post parseFrom(
        abu input,
        aca extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PostBuilder newBuilder() { return PostBuilder.create(); }
    public PostBuilder newBuilderForType() { return newBuilder(); }
    public static PostBuilder newBuilder(Post prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public PostBuilder toBuilder() { return newBuilder(this); }

    @Override
    protected PostBuilder newBuilderForType(
        acc.b parent) {
      PostBuilder builder = new PostBuilder(parent);
      return builder;
    }
    
    
    

    
    public static final class PostBuilder extends
        acc.a<Post.PostBuilder>
       implements PostOrBuilder {

    	
        
    	
      public static final abx.a
          getDescriptor() {
        return com.belrevel.surelive.PostProto.postDescriptor;
      }

      protected acc.g
          internalGetFieldAccessorTable() {
        return com.belrevel.surelive.PostProto.postAccessorTable
            .a(
                Post.class, Post.PostBuilder.class);
      }

      // Construct using com.belrevel.surelive.PostProto.Post.newBuilder()
      private PostBuilder() {
        maybeForceBuilderInitialization();
      }

      private PostBuilder(
          acc.b parent) {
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
        return create().mergeFrom(buildPartial());
      }

      public abx.a
          getDescriptorForType() {
        return com.belrevel.surelive.PostProto.postDescriptor;
      }

      public Post getDefaultInstanceForType() {
        return Post.getDefaultInstance();
      }

      public Post build() {
        Post result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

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
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public PostBuilder mergeFrom(ack other) {
        if (other instanceof Post) {
          return mergeFrom((Post)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public PostBuilder mergeFrom(Post other) {
        if (other == Post.getDefaultInstance()) return this;
        if (other.hasId()) {
          bitField0_ |= 0x00000001;
          id_ = other.id_;
          onChanged();
        }
        if (other.hasType()) {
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

      public PostBuilder mergeFrom(
          abu input,
          aca extensionRegistry)
          throws IOException {
        Post parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (acf e) {
          parsedMessage = (Post) e.a();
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
      public String getId() {
        Object ref = id_;
        if (!(ref instanceof String)) {
          String s = ((abt) ref)
              .h();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public abt
          getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
          abt b = 
              abt.a(
                  (String) ref);
          id_ = b;
          return b;
        } else {
          return (abt) ref;
        }
      }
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
      public PostBuilder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = getDefaultInstance().getId();
        onChanged();
        return this;
      }
      public PostBuilder setIdBytes(
          abt value) {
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
      public PostBuilder setType(int value) {
        bitField0_ |= 0x00000002;
        type_ = value;
        onChanged();
        return this;
      }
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
      public String getContent() {
        Object ref = content_;
        if (!(ref instanceof String)) {
          String s = ((abt) ref)
              .h();
          content_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public abt
          getContentBytes() {
        Object ref = content_;
        if (ref instanceof String) {
          abt b = 
              abt.a(
                  (String) ref);
          content_ = b;
          return b;
        } else {
          return (abt) ref;
        }
      }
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
      public PostBuilder clearContent() {
        bitField0_ = (bitField0_ & ~0x00000004);
        content_ = getDefaultInstance().getContent();
        onChanged();
        return this;
      }
      public PostBuilder setContentBytes(
          abt value) {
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
          String s = ((abt) ref)
              .h();
          imgs_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public abt
          getImgsBytes() {
        Object ref = imgs_;
        if (ref instanceof String) {
          abt b = 
              abt.a(
                  (String) ref);
          imgs_ = b;
          return b;
        } else {
          return (abt) ref;
        }
      }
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
      public PostBuilder clearImgs() {
        bitField0_ = (bitField0_ & ~0x00000008);
        imgs_ = getDefaultInstance().getImgs();
        onChanged();
        return this;
      }
      public PostBuilder setImgsBytes(
          abt value) {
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
          String s = ((abt) ref)
              .h();
          tel_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public abt
          getTelBytes() {
        Object ref = tel_;
        if (ref instanceof String) {
          abt b = 
              abt.a(
                  (String) ref);
          tel_ = b;
          return b;
        } else {
          return (abt) ref;
        }
      }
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
      public PostBuilder clearTel() {
        bitField0_ = (bitField0_ & ~0x00000010);
        tel_ = getDefaultInstance().getTel();
        onChanged();
        return this;
      }
      public PostBuilder setTelBytes(
          abt value) {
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
          String s = ((abt) ref)
              .h();
          date_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public abt
          getDateBytes() {
        Object ref = date_;
        if (ref instanceof String) {
          abt b = 
              abt.a(
                  (String) ref);
          date_ = b;
          return b;
        } else {
          return (abt) ref;
        }
      }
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
      public PostBuilder clearDate() {
        bitField0_ = (bitField0_ & ~0x00000020);
        date_ = getDefaultInstance().getDate();
        onChanged();
        return this;
      }
      public PostBuilder setDateBytes(
          abt value) {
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
      public PostBuilder setStatus(int value) {
        bitField0_ |= 0x00000040;
        status_ = value;
        onChanged();
        return this;
      }
      public PostBuilder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000040);
        status_ = 0;
        onChanged();
        return this;
      }
    }

    static {
      defaultInstance = new Post(true);
      defaultInstance.initFields();
    }
  }

  public interface ReplyListOrBuilder extends
      acn {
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
  
  
  

  
  public static final class ReplyList extends
      acc implements ReplyListOrBuilder {
    // Use ReplyList.newBuilder() to construct.
    private ReplyList(acc.a<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ReplyList(boolean noInit) { this.unknownFields = adc.b(); }

    private static final ReplyList defaultInstance;
    public static ReplyList getDefaultInstance() {
      return defaultInstance;
    }

    public ReplyList getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    

    private final adc unknownFields;
    @Override
    public final adc getUnknownFields() {
      return this.unknownFields;
    }
    private ReplyList(
        abu input,
        aca extensionRegistry)
        throws acf {
      initFields();
      int mutable_bitField0_ = 0;
      adc.a unknownFields =
          adc.a();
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
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                list_ = new ArrayList<Reply>();
                mutable_bitField0_ |= 0x00000001;
              }
              list_.add(input.a(Reply.PARSER, extensionRegistry));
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
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          list_ = Collections.unmodifiableList(list_);
        }
        this.unknownFields = unknownFields.a();
        makeExtensionsImmutable();
      }
    }
    public static final abx.a
        getDescriptor() {
      return com.belrevel.surelive.PostProto.replyListDescriptor;
    }

    protected acc.g
        internalGetFieldAccessorTable() {
      return com.belrevel.surelive.PostProto.replyListAccessorTable
          .a(
              ReplyList.class, ReplyListBuilder.class);
    }

    public static aco<ReplyList> PARSER =
        new abp<ReplyList>() {
      public ReplyList parsePartialFrom(
          abu input,
          aca extensionRegistry)
          throws acf {
        return new ReplyList(input, extensionRegistry);
      }
    };

    @Override
    public aco<ReplyList> getParserForType() {
      return PARSER;
    }

    // repeated Reply List = 1;
    public static final int LIST_FIELD_NUMBER = 1;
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
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      for (int i = 0; i < getListCount(); i++) {
        if (!getList(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(abv output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < list_.size(); i++) {
        output.c(1, list_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < list_.size(); i++) {
        size += abv
          .g(1, list_.get(i));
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

    public static ReplyList parseFrom(
        abt data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static ReplyList parseFrom(
        abt data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ReplyList parseFrom(byte[] data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static ReplyList parseFrom(
        byte[] data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ReplyList parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ReplyList parseFrom(
        InputStream input,
        aca extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ReplyList parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ReplyList parseDelimitedFrom(
        InputStream input,
        aca extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ReplyList parseFrom(
        abu input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ReplyList parseFrom(
        abu input,
        aca extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ReplyListBuilder newBuilder() { return ReplyListBuilder.create(); }
    public ReplyListBuilder newBuilderForType() { return newBuilder(); }
    public static ReplyListBuilder newBuilder(ReplyList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public ReplyListBuilder toBuilder() { return newBuilder(this); }

    @Override
    protected ReplyListBuilder newBuilderForType(
        acc.b parent) {
      ReplyListBuilder builder = new ReplyListBuilder(parent);
      return builder;
    }
    
    
    

    
    public static final class ReplyListBuilder extends
        acc.a<ReplyList.ReplyListBuilder>
       implements ReplyListOrBuilder {

    	
        
    	
      public static final abx.a
          getDescriptor() {
        return com.belrevel.surelive.PostProto.replyListDescriptor;
      }

      protected acc.g
          internalGetFieldAccessorTable() {
        return com.belrevel.surelive.PostProto.replyListAccessorTable
            .a(
                ReplyList.class, ReplyList.ReplyListBuilder.class);
      }

      // Construct using com.belrevel.surelive.PostProto.ReplyList.newBuilder()
      private ReplyListBuilder() {
        maybeForceBuilderInitialization();
      }

      private ReplyListBuilder(
          acc.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (ReplyList.alwaysUseFieldBuilders) {
          getListFieldBuilder();
        }
      }
      private static ReplyListBuilder create() {
        return new ReplyListBuilder();
      }

      public ReplyListBuilder clear() {
        super.clear();
        if (listBuilder_ == null) {
          list_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          listBuilder_.e();
        }
        return this;
      }

      @Override
      public ReplyListBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public abx.a
          getDescriptorForType() {
        return com.belrevel.surelive.PostProto.replyListDescriptor;
      }

      public ReplyList getDefaultInstanceForType() {
        return ReplyList.getDefaultInstance();
      }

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
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            list_ = Collections.unmodifiableList(list_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.list_ = list_;
        } else {
          result.list_ = listBuilder_.f();
        }
        onBuilt();
        return result;
      }

      public ReplyListBuilder mergeFrom(ack other) {
        if (other instanceof ReplyList) {
          return mergeFrom((ReplyList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public ReplyListBuilder mergeFrom(ReplyList other) {
        if (other == ReplyList.getDefaultInstance()) return this;
        if (listBuilder_ == null) {
          if (!other.list_.isEmpty()) {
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
            if (listBuilder_.d()) {
              listBuilder_.b();
              listBuilder_ = null;
              list_ = other.list_;
              bitField0_ = (bitField0_ & ~0x00000001);
              listBuilder_ = 
                ReplyList.alwaysUseFieldBuilders ?
                   getListFieldBuilder() : null;
            } else {
              listBuilder_.a(other.list_);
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

      public ReplyListBuilder mergeFrom(
          abu input,
          aca extensionRegistry)
          throws IOException {
        ReplyList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (acf e) {
          parsedMessage = (ReplyList) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // repeated Reply List = 1;
      private List<Reply> list_ =
        Collections.emptyList();
      private void ensureListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          list_ = new ArrayList<Reply>(list_);
          bitField0_ |= 0x00000001;
         }
      }

      private acq<
          Reply, Reply.ReplyBuilder, ReplyOrBuilder> listBuilder_;

      public List<Reply> getListList() {
        if (listBuilder_ == null) {
          return Collections.unmodifiableList(list_);
        } else {
          return listBuilder_.g();
        }
      }
      public int getListCount() {
        if (listBuilder_ == null) {
          return list_.size();
        } else {
          return listBuilder_.c();
        }
      }
      public Reply getList(int index) {
        if (listBuilder_ == null) {
          return list_.get(index);
        } else {
          return listBuilder_.a(index);
        }
      }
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
          listBuilder_.a(index, value);
        }
        return this;
      }
      public ReplyListBuilder setList(
          int index, Reply.ReplyBuilder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.set(index, builderForValue.build());
          onChanged();
        } else {
          listBuilder_.a(index, builderForValue.build());
        }
        return this;
      }
      public ReplyListBuilder addList(Reply value) {
        if (listBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureListIsMutable();
          list_.add(value);
          onChanged();
        } else {
          listBuilder_.a(value);
        }
        return this;
      }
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
          listBuilder_.b(index, value);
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
          listBuilder_.a(builderForValue.build());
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
          listBuilder_.b(index, builderForValue.build());
        }
        return this;
      }
      public ReplyListBuilder addAllList(
          Iterable<? extends Reply> values) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          acc.a.addAll(values, list_);
          onChanged();
        } else {
          listBuilder_.a(values);
        }
        return this;
      }
      public ReplyListBuilder clearList() {
        if (listBuilder_ == null) {
          list_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          listBuilder_.e();
        }
        return this;
      }
      public ReplyListBuilder removeList(int index) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.remove(index);
          onChanged();
        } else {
          listBuilder_.d(index);
        }
        return this;
      }
      public Reply.ReplyBuilder getListBuilder(
          int index) {
        return getListFieldBuilder().b(index);
      }
      public ReplyOrBuilder getListOrBuilder(
          int index) {
        if (listBuilder_ == null) {
          return list_.get(index);  } else {
          return listBuilder_.c(index);
        }
      }
      public List<? extends ReplyOrBuilder> 
           getListOrBuilderList() {
        if (listBuilder_ != null) {
          return listBuilder_.i();
        } else {
          return Collections.unmodifiableList(list_);
        }
      }
      public Reply.ReplyBuilder addListBuilder() {
        return getListFieldBuilder().b(
            Reply.getDefaultInstance());
      }
      public Reply.ReplyBuilder addListBuilder(
          int index) {
        return getListFieldBuilder().c(
            index, Reply.getDefaultInstance());
      }
      public List<Reply.ReplyBuilder> 
           getListBuilderList() {
        return getListFieldBuilder().h();
      }
      private acq<
          Reply, Reply.ReplyBuilder, ReplyOrBuilder> 
          getListFieldBuilder() {
        if (listBuilder_ == null) {
          listBuilder_ = new acq<
              Reply, Reply.ReplyBuilder, ReplyOrBuilder>(
                  list_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          list_ = null;
        }
        return listBuilder_;
      }
    }

    static {
      defaultInstance = new ReplyList(true);
      defaultInstance.initFields();
    }
  }

  public interface ReplyOrBuilder extends
      acn {

    // required string Id = 1;
    boolean hasId();
    String getId();
    abt
        getIdBytes();

    // required string Reply = 2;
    boolean hasReply();
    String getReply();
    abt
        getReplyBytes();

    // required string Date = 3;
    boolean hasDate();
    String getDate();
    abt
        getDateBytes();
  }
  
  
  

  
  public static final class Reply extends
      acc implements ReplyOrBuilder {
    // Use Reply.newBuilder() to construct.
    private Reply(acc.a<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Reply(boolean noInit) { this.unknownFields = adc.b(); }

    private static final Reply defaultInstance;
    public static Reply getDefaultInstance() {
      return defaultInstance;
    }

    public Reply getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    

    private final adc unknownFields;
    @Override
    public final adc getUnknownFields() {
      return this.unknownFields;
    }
    private Reply(
        abu input,
        aca extensionRegistry)
        throws acf {
      initFields();
      adc.a unknownFields =
          adc.a();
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
              id_ = input.l();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              reply_ = input.l();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              date_ = input.l();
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
    public static final abx.a
        getDescriptor() {
      return com.belrevel.surelive.PostProto.replyDescriptor;
    }

    protected acc.g
        internalGetFieldAccessorTable() {
      return com.belrevel.surelive.PostProto.replyAccessorTable
          .a(
              Reply.class, ReplyBuilder.class);
    }

    public static aco<Reply> PARSER =
        new abp<Reply>() {
      public Reply parsePartialFrom(
          abu input,
          aca extensionRegistry)
          throws acf {
        return new Reply(input, extensionRegistry);
      }
    };

    @Override
    public aco<Reply> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // required string Id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getId() {
      Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          id_ = s;
        }
        return s;
      }
    }
    public abt
        getIdBytes() {
      Object ref = id_;
      if (ref instanceof String) {
        abt b = 
            abt.a(
                (String) ref);
        id_ = b;
        return b;
      } else {
        return (abt) ref;
      }
    }

    // required string Reply = 2;
    public static final int REPLY_FIELD_NUMBER = 2;
    private Object reply_;
    public boolean hasReply() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getReply() {
      Object ref = reply_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          reply_ = s;
        }
        return s;
      }
    }
    public abt
        getReplyBytes() {
      Object ref = reply_;
      if (ref instanceof String) {
        abt b = 
            abt.a(
                (String) ref);
        reply_ = b;
        return b;
      } else {
        return (abt) ref;
      }
    }

    // required string Date = 3;
    public static final int DATE_FIELD_NUMBER = 3;
    private Object date_;
    public boolean hasDate() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getDate() {
      Object ref = date_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        abt bs = 
            (abt) ref;
        String s = bs.h();
        if (bs.i()) {
          date_ = s;
        }
        return s;
      }
    }
    public abt
        getDateBytes() {
      Object ref = date_;
      if (ref instanceof String) {
        abt b = 
            abt.a(
                (String) ref);
        date_ = b;
        return b;
      } else {
        return (abt) ref;
      }
    }

    private void initFields() {
      id_ = "";
      reply_ = "";
      date_ = "";
    }
    private byte memoizedIsInitialized = -1;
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

    public void writeTo(abv output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, getReplyBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, getDateBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += abv
          .c(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += abv
          .c(2, getReplyBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += abv
          .c(3, getDateBytes());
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

    public static Reply parseFrom(
        abt data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static Reply parseFrom(
        abt data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Reply parseFrom(byte[] data)
        throws acf {
      return PARSER.parseFrom(data);
    }
    public static Reply parseFrom(
        byte[] data,
        aca extensionRegistry)
        throws acf {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Reply parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Reply parseFrom(
        InputStream input,
        aca extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Reply parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Reply parseDelimitedFrom(
        InputStream input,
        aca extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Reply parseFrom(
        abu input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Reply parseFrom(
        abu input,
        aca extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ReplyBuilder newBuilder() { return ReplyBuilder.create(); }
    public ReplyBuilder newBuilderForType() { return newBuilder(); }
    public static ReplyBuilder newBuilder(Reply prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public ReplyBuilder toBuilder() { return newBuilder(this); }

    @Override
    protected ReplyBuilder newBuilderForType(
        acc.b parent) {
      ReplyBuilder builder = new ReplyBuilder(parent);
      return builder;
    }
    
    
    

    
    public static final class ReplyBuilder extends
        acc.a<Reply.ReplyBuilder>
       implements ReplyOrBuilder {

    	
        
    	
      public static final abx.a
          getDescriptor() {
        return com.belrevel.surelive.PostProto.replyDescriptor;
      }

      protected acc.g
          internalGetFieldAccessorTable() {
        return com.belrevel.surelive.PostProto.replyAccessorTable
            .a(
                Reply.class, Reply.ReplyBuilder.class);
      }

      // Construct using com.belrevel.surelive.PostProto.Reply.newBuilder()
      private ReplyBuilder() {
        maybeForceBuilderInitialization();
      }

      private ReplyBuilder(
          acc.b parent) {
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
        return create().mergeFrom(buildPartial());
      }

      public abx.a
          getDescriptorForType() {
        return com.belrevel.surelive.PostProto.replyDescriptor;
      }

      public Reply getDefaultInstanceForType() {
        return Reply.getDefaultInstance();
      }

      public Reply build() {
        Reply result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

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

      public ReplyBuilder mergeFrom(ack other) {
        if (other instanceof Reply) {
          return mergeFrom((Reply)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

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

      public ReplyBuilder mergeFrom(
          abu input,
          aca extensionRegistry)
          throws IOException {
        Reply parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (acf e) {
          parsedMessage = (Reply) e.a();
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
      public String getId() {
        Object ref = id_;
        if (!(ref instanceof String)) {
          String s = ((abt) ref)
              .h();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public abt
          getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
          abt b = 
              abt.a(
                  (String) ref);
          id_ = b;
          return b;
        } else {
          return (abt) ref;
        }
      }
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
      public ReplyBuilder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = getDefaultInstance().getId();
        onChanged();
        return this;
      }
      public ReplyBuilder setIdBytes(
          abt value) {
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
          String s = ((abt) ref)
              .h();
          reply_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public abt
          getReplyBytes() {
        Object ref = reply_;
        if (ref instanceof String) {
          abt b = 
              abt.a(
                  (String) ref);
          reply_ = b;
          return b;
        } else {
          return (abt) ref;
        }
      }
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
      public ReplyBuilder clearReply() {
        bitField0_ = (bitField0_ & ~0x00000002);
        reply_ = getDefaultInstance().getReply();
        onChanged();
        return this;
      }
      public ReplyBuilder setReplyBytes(
          abt value) {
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
          String s = ((abt) ref)
              .h();
          date_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public abt
          getDateBytes() {
        Object ref = date_;
        if (ref instanceof String) {
          abt b = 
              abt.a(
                  (String) ref);
          date_ = b;
          return b;
        } else {
          return (abt) ref;
        }
      }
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
      public ReplyBuilder clearDate() {
        bitField0_ = (bitField0_ & ~0x00000004);
        date_ = getDefaultInstance().getDate();
        onChanged();
        return this;
      }
      public ReplyBuilder setDateBytes(
          abt value) {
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
      defaultInstance = new Reply(true);
      defaultInstance.initFields();
    }
  }

  private static abx.a
    postListDescriptor;
  private static 
    acc.g postListAccessorTable;
  private static abx.a
    replyListDescriptor;
  private static 
    acc.g replyListAccessorTable;
  private static abx.a
    postDescriptor;
  private static 
    acc.g postAccessorTable;
  private static abx.a
    replyDescriptor;
  private static 
    acc.g replyAccessorTable;

  public static abx.g
      getFileDescriptor() {
    return fileDescriptor;
  }
  private static abx.g
      fileDescriptor;
  

  static {
  	
    String[] descriptorData = {""};
    abx.g.a assigner =
        new abx.g.a() {
	public abz assignDescriptors(
	       abx.g root) {
        fileDescriptor = root;
          postListDescriptor =
            getFileDescriptor().e().get(0);
          postListAccessorTable = new
            acc.g(
              postListDescriptor,
              new String[] { "List", });
          replyListDescriptor =
            getFileDescriptor().e().get(1);
          replyListAccessorTable = new
            acc.g(
              replyListDescriptor,
              new String[] { "List", });
          postDescriptor =
            getFileDescriptor().e().get(2);
          postAccessorTable = new
            acc.g(
              postDescriptor,
              new String[] { "", "Type", "Content", "Imgs", "", "Date", "Status", });
          replyDescriptor =
            getFileDescriptor().e().get(3);
          replyAccessorTable = new
            acc.g(
              replyDescriptor,
              new String[] { "", "Reply", "Date", });
          return null;
        }
      };
    abx.g
      .a(
        descriptorData, new abx.g[] {
        }, assigner);
  }
}
