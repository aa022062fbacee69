package com.belrevel.surelive;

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
      "",
      "",
      ""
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
                new String[] { "", "LoginTime", "OverLookUserId", "Rows", "OnlineType" });
            descriptor3 =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(3);
            momentAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                descriptor3,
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
            descriptor2 =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(16);
            deviceTokenFieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                descriptor2,
                new String[] { "DeviceToken", });
            banUserDescriptorPlaceholder =
              (Descriptors.Descriptor) getDescriptor2().getMessageTypes().get(17);
            actionFieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                banUserDescriptorPlaceholder,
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
