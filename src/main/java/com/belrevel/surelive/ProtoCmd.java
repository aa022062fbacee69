/*
 * Maps numeric protocol ids to a wire function name, the protobuf message type sent under that id,
 * and a flag marking the entry for HTTP. Each constant holds the message type's default instance
 * and its generated parser. Code that receives an id and a byte payload can call fromProtoId to
 * find the constant, then getParser to decode the bytes. To build an outgoing message of the right
 * type, it can use getInstance or getBuilderName instead. Ids 1001–1315 carry names of the form
 * Group.method with groups ending in Cmd, while ids 2001–2075 and 3001–3184 carry names whose
 * groups end in Result. All state is set in the constructor, and nothing in this class changes it
 * afterwards.
 */
package com.belrevel.surelive;

import com.google.protobuf.Message;
import com.google.protobuf.Parser;

/**
 * Each constant is written as GroupMethod(id, "Group.method", Type.getDefaultInstance(),
 * Type.PARSER, flag), and every entry takes its default instance and its parser from the same
 * generated type. That pairing keeps getInstance, getBuilderName and getParser consistent with one
 * another. A new entry needs an id that no other constant uses, because fromProtoId returns the
 * first match in declaration order and would hide any later constant with the same id. The enum
 * records no link between a request entry and the result entries that might answer it.
 */
public enum ProtoCmd{
    /**
     * The ActivityCmd requests start here at 1001–1008, with payload types from ActivityCmdProto;
     * one more ActivityCmd entry, getNewHandPkgData at 1179, is declared much further down, so
     * entries of one group are not always next to each other. Example: fromProtoId(1002) returns
     * ActivityCmddrawTaskAward, whose getFunName() is "ActivityCmd.drawTaskAward" and whose
     * getParser() decodes bytes into an ActivityCmdProto.TaskIdRequest.
     */
    ActivityCmdgetTaskList(1001, "ActivityCmd.getTaskList", ActivityCmdProto.TaskTypeRequest.getDefaultInstance(), ActivityCmdProto.TaskTypeRequest.PARSER, false),
    ActivityCmddrawTaskAward(1002, "ActivityCmd.drawTaskAward", ActivityCmdProto.TaskIdRequest.getDefaultInstance(), ActivityCmdProto.TaskIdRequest.PARSER, false),
    ActivityCmdclientTriggerTask(1003, "ActivityCmd.clientTriggerTask", ActivityCmdProto.ClientTriggerTaskRequest.getDefaultInstance(), ActivityCmdProto.ClientTriggerTaskRequest.PARSER, false),
    ActivityCmdgetActivityState(1004, "ActivityCmd.getActivityState", ActivityCmdProto.ActivityStateRequest.getDefaultInstance(), ActivityCmdProto.ActivityStateRequest.PARSER, false),
    ActivityCmdactivityPop(1005, "ActivityCmd.activityPop", ActivityCmdProto.ActivityPopRequest.getDefaultInstance(), ActivityCmdProto.ActivityPopRequest.PARSER, false),
    /**
     * ActivityCmd.sign shares its method name with GuardianCmd.sign at 1214. The two are told
     * apart only by id and by the group prefix in funName, and they decode to different types:
     * ActivityCmdProto.SignRequest here, TaskProto.TargetIdRecord there.
     */
    ActivityCmdsign(1006, "ActivityCmd.sign", ActivityCmdProto.SignRequest.getDefaultInstance(), ActivityCmdProto.SignRequest.PARSER, false),
    ActivityCmdgetSignData(1007, "ActivityCmd.getSignData", ActivityCmdProto.SignDataRequest.getDefaultInstance(), ActivityCmdProto.SignDataRequest.PARSER, false),
    ActivityCmddrawNewHandPkg(1008, "ActivityCmd.drawNewHandPkg", ActivityCmdProto.NewHandPkgRequest.getDefaultInstance(), ActivityCmdProto.NewHandPkgRequest.PARSER, false),
    /**
     * AlbumCmd requests occupy 1009–1012 and use AlbumCmdProto types. Names for album results,
     * AlbumResult.Albums and AlbumResult.Album, are listed separately at 2007 and 2008 with types
     * from AlbumResultProto.
     */
    AlbumCmdaddPhotos(1009, "AlbumCmd.addPhotos", AlbumCmdProto.AddPhotosRequest.getDefaultInstance(), AlbumCmdProto.AddPhotosRequest.PARSER, false),
    AlbumCmddelPhotos(1010, "AlbumCmd.delPhotos", AlbumCmdProto.DelPhotosRequest.getDefaultInstance(), AlbumCmdProto.DelPhotosRequest.PARSER, false),
    AlbumCmddelAlbum(1011, "AlbumCmd.delAlbum", AlbumCmdProto.DelAlbumRequest.getDefaultInstance(), AlbumCmdProto.DelAlbumRequest.PARSER, false),
    AlbumCmdgetAlbums(1012, "AlbumCmd.getAlbums", AlbumCmdProto.GetAlbumsRequest.getDefaultInstance(), AlbumCmdProto.GetAlbumsRequest.PARSER, false),
    /**
     * BagCmd requests start at 1013 and run through 1025. Their payload types come from GiftProto,
     * not from a container named after the group, so the group prefix of a name says nothing about
     * which generated class a payload belongs to. Further BagCmd entries appear at 1189
     * (buyHeadFrame), 1197 (buyGoods) and 1234 (useMedal).
     */
    BagCmdgetWallet(1013, "BagCmd.getWallet", GiftProto.GetWalletRequest.getDefaultInstance(), GiftProto.GetWalletRequest.PARSER, false),
    BagCmdgetGoodsList(1014, "BagCmd.getGoodsList", GiftProto.GiftQueryRequest.getDefaultInstance(), GiftProto.GiftQueryRequest.PARSER, false),
    BagCmdbuyCar(1015, "BagCmd.buyCar", GiftProto.BuyCarRequest.getDefaultInstance(), GiftProto.BuyCarRequest.PARSER, false),
    BagCmduseCar(1016, "BagCmd.useCar", GiftProto.UseCarRequest.getDefaultInstance(), GiftProto.UseCarRequest.PARSER, false),
    BagCmduseHeardFrame(1017, "BagCmd.useHeardFrame", GiftProto.UseHeardFrameRequest.getDefaultInstance(), GiftProto.UseHeardFrameRequest.PARSER, false),
    BagCmduseDialogFrame(1018, "BagCmd.useDialogFrame", GiftProto.UseDialogFrameRequest.getDefaultInstance(), GiftProto.UseDialogFrameRequest.PARSER, false),
    BagCmdsendBarrage(1019, "BagCmd.sendBarrage", GiftProto.SendBarrageRequest.getDefaultInstance(), GiftProto.SendBarrageRequest.PARSER, false),
    BagCmdsendImGift(1020, "BagCmd.sendImGift", GiftProto.SendImGiftRequest.getDefaultInstance(), GiftProto.SendImGiftRequest.PARSER, false),
    /**
     * sendGifts, sendPackageGifts and sendPackageGift sit at consecutive ids 1021–1023 with three
     * different request types. A payload decoded under the wrong one of these ids would be read
     * with another type's field layout, so the id sent with the bytes must match the entry used to
     * build them.
     */
    BagCmdsendGifts(1021, "BagCmd.sendGifts", GiftProto.GiftSendRequest.getDefaultInstance(), GiftProto.GiftSendRequest.PARSER, false),
    BagCmdsendPackageGifts(1022, "BagCmd.sendPackageGifts", GiftProto.SendPackageGiftsRequest.getDefaultInstance(), GiftProto.SendPackageGiftsRequest.PARSER, false),
    BagCmdsendPackageGift(1023, "BagCmd.sendPackageGift", GiftProto.SendPackageGiftRequest.getDefaultInstance(), GiftProto.SendPackageGiftRequest.PARSER, false),
    BagCmdgetReceiveGifts(1024, "BagCmd.getReceiveGifts", GiftProto.GiftListRequest.getDefaultInstance(), GiftProto.GiftListRequest.PARSER, false),
    BagCmdgetReceiveGiftLog(1025, "BagCmd.getReceiveGiftLog", GiftProto.ReceiveGiftLogRequest.getDefaultInstance(), GiftProto.ReceiveGiftLogRequest.PARSER, false),
    /**
     * CenterCmd entries are marked true in the last argument, and in this list they are the
     * entries that are. The six here (1026–1031) are followed later by 1178, 1186, 1224, 1271,
     * 1277, 1298 and 1299, all with CenterCmdProto payloads. This class only stores the flag;
     * whatever transport choice it drives is made by callers reading isHttp().
     */
    CenterCmdsearchFunRoom(1026, "CenterCmd.searchFunRoom", CenterCmdProto.SearchFunRoomRequest.getDefaultInstance(), CenterCmdProto.SearchFunRoomRequest.PARSER, true),
    CenterCmdgetFunRoomList(1027, "CenterCmd.getFunRoomList", CenterCmdProto.UserRoomListRequest.getDefaultInstance(), CenterCmdProto.UserRoomListRequest.PARSER, true),
    CenterCmdgetFollowRoomList(1028, "CenterCmd.getFollowRoomList", CenterCmdProto.FollowRoomListRequest.getDefaultInstance(), CenterCmdProto.FollowRoomListRequest.PARSER, true),
    CenterCmdgetEnterRoomList(1029, "CenterCmd.getEnterRoomList", CenterCmdProto.EnterRoomListRequest.getDefaultInstance(), CenterCmdProto.EnterRoomListRequest.PARSER, true),
    CenterCmdgetRankList(1030, "CenterCmd.getRankList", CenterCmdProto.RankListRequest.getDefaultInstance(), CenterCmdProto.RankListRequest.PARSER, true),
    CenterCmdgetMusicList(1031, "CenterCmd.getMusicList", CenterCmdProto.MusicListRequest.getDefaultInstance(), CenterCmdProto.MusicListRequest.PARSER, true),
    /**
     * CommentCmd requests occupy 1032–1036 with CommentCmdProto payloads. The payload type of an
     * entry is fixed by its arguments, not by its method name: issueComment decodes as
     * PublishMomentRequest, likeComment as FollowTopicRequest and cancelLikeComment as
     * AddTopicCommentRequest. Code that builds or reads these payloads must go by the type
     * recorded here.
     */
    CommentCmdissueComment(1032, "CommentCmd.issueComment", CommentCmdProto.PublishMomentRequest.getDefaultInstance(), CommentCmdProto.PublishMomentRequest.PARSER, false),
    CommentCmdlistComment(1033, "CommentCmd.listComment", CommentCmdProto.TopicCommentsRequest.getDefaultInstance(), CommentCmdProto.TopicCommentsRequest.PARSER, false),
    CommentCmdlikeComment(1034, "CommentCmd.likeComment", CommentCmdProto.FollowTopicRequest.getDefaultInstance(), CommentCmdProto.FollowTopicRequest.PARSER, false),
    CommentCmdcancelLikeComment(1035, "CommentCmd.cancelLikeComment", CommentCmdProto.AddTopicCommentRequest.getDefaultInstance(), CommentCmdProto.AddTopicCommentRequest.PARSER, false),
    CommentCmddelComment(1036, "CommentCmd.delComment", CommentCmdProto.DeleteTopicRequest.getDefaultInstance(), CommentCmdProto.DeleteTopicRequest.PARSER, false),
    /**
     * DataCmd requests start at 1037–1041, with payload types from LiveMessages. Later DataCmd
     * entries are scattered through the list: 1114, 1172, 1173, 1181–1183, 1188, 1229–1231, 1236,
     * 1240 and 1247, all using LiveMessages types as well.
     */
    DataCmdlaunchSelect(1037, "DataCmd.launchSelect", LiveMessages.TypeMessage.getDefaultInstance(), LiveMessages.TypeMessage.PARSER, false),
    DataCmdgetOnlineUserInfoList(1038, "DataCmd.getOnlineUserInfoList", LiveMessages.OnlineUserRequest.getDefaultInstance(), LiveMessages.OnlineUserRequest.PARSER, false),
    DataCmdgetRecommendUserInfoList(1039, "DataCmd.getRecommendUserInfoList", LiveMessages.KeywordFilter.getDefaultInstance(), LiveMessages.KeywordFilter.PARSER, false),
    DataCmdrandomMatch(1040, "DataCmd.randomMatch", LiveMessages.EnterRequest.getDefaultInstance(), LiveMessages.EnterRequest.PARSER, false),
    DataCmdgetRandomMatch(1041, "DataCmd.getRandomMatch", LiveMessages.SizeMessage.getDefaultInstance(), LiveMessages.SizeMessage.PARSER, false),
    /**
     * GiftPackageCmd has three entries, 1042–1044, each with its own GiftPackageCmdProto request
     * type.
     */
    GiftPackageCmdisBought(1042, "GiftPackageCmd.isBought", GiftPackageCmdProto.IsBoughtRequest.getDefaultInstance(), GiftPackageCmdProto.IsBoughtRequest.PARSER, false),
    GiftPackageCmdisPop(1043, "GiftPackageCmd.isPop", GiftPackageCmdProto.IsPopRequest.getDefaultInstance(), GiftPackageCmdProto.IsPopRequest.PARSER, false),
    GiftPackageCmdpopSetting(1044, "GiftPackageCmd.popSetting", GiftPackageCmdProto.PopSettingRequest.getDefaultInstance(), GiftPackageCmdProto.PopSettingRequest.PARSER, false),
    /**
     * GmCmd has a single entry at 1045, decoded as GmCmdProto.DealGmcmdRequest.
     */
    GmCmddealGmcmd(1045, "GmCmd.dealGmcmd", GmCmdProto.DealGmcmdRequest.getDefaultInstance(), GmCmdProto.DealGmcmdRequest.PARSER, false),
    /**
     * HeartBeatCmd.heartBeat at 1046 and UserCmd.heartBeat at 1164 are separate entries with
     * separate ids and separate request types: HeartBeatCmdProto.HeartBeatRequest here and
     * ApiRequest2.HeartBeatRequest there. Both types have the simple name HeartBeatRequest, so
     * getBuilderName is what tells them apart, giving
     * "com.belrevel.surelive.HeartBeatCmdProto$HeartBeatRequest$Builder" for this one.
     */
    HeartBeatCmdheartBeat(1046, "HeartBeatCmd.heartBeat", HeartBeatCmdProto.HeartBeatRequest.getDefaultInstance(), HeartBeatCmdProto.HeartBeatRequest.PARSER, false),
    /**
     * LiveRoomCmd requests start here and run through 1065, using ActivityProto types;
     * ActivityProto is a different container from the ActivityCmdProto used by the ActivityCmd
     * group above. More LiveRoomCmd entries follow at 1193–1195, 1198, 1269, 1270, 1279, 1301,
     * 1306, 1307, 1312, 1313 and 1315.
     */
    LiveRoomCmdgetFamilyList(1047, "LiveRoomCmd.getFamilyList", ActivityProto.FamilyListRequest.getDefaultInstance(), ActivityProto.FamilyListRequest.PARSER, false),
    LiveRoomCmdgetFamilyStatus(1048, "LiveRoomCmd.getFamilyStatus", ActivityProto.FamilyStatusRequest.getDefaultInstance(), ActivityProto.FamilyStatusRequest.PARSER, false),
    LiveRoomCmdgetMyFamily(1049, "LiveRoomCmd.getMyFamily", ActivityProto.CharmRankRequest.getDefaultInstance(), ActivityProto.CharmRankRequest.PARSER, false),
    LiveRoomCmdapplyFamily(1050, "LiveRoomCmd.applyFamily", ActivityProto.ApplyFamilyRequest.getDefaultInstance(), ActivityProto.ApplyFamilyRequest.PARSER, false),
    LiveRoomCmdapplyLeaveFamily(1051, "LiveRoomCmd.applyLeaveFamily", ActivityProto.ApplyLeaveFamilyRequest.getDefaultInstance(), ActivityProto.ApplyLeaveFamilyRequest.PARSER, false),
    LiveRoomCmdforcedFamily(1052, "LiveRoomCmd.forcedFamily", ActivityProto.ForcedFamilyRequest.getDefaultInstance(), ActivityProto.ForcedFamilyRequest.PARSER, false),
    LiveRoomCmdneedCreateFamily(1053, "LiveRoomCmd.needCreateFamily", ActivityProto.NeedCreateFamilyRequest.getDefaultInstance(), ActivityProto.NeedCreateFamilyRequest.PARSER, false),
    LiveRoomCmdgetCertificationData(1054, "LiveRoomCmd.getCertificationData", ActivityProto.RealNameCertRequest.getDefaultInstance(), ActivityProto.RealNameCertRequest.PARSER, false),
    /**
     * LiveRoomCmd.drawings (1055) and RedEnvelopeCmd.drawings (1208) share a method name. They are
     * distinct entries with DrawingsRequest types from two different containers, ActivityProto and
     * RedEnvelopeCmdProto. The same holds for drawingsResult and drawingsStatus, at 1056–1057 here
     * and 1216–1217 under RedEnvelopeCmd.
     */
    LiveRoomCmddrawings(1055, "LiveRoomCmd.drawings", ActivityProto.DrawingsRequest.getDefaultInstance(), ActivityProto.DrawingsRequest.PARSER, false),
    LiveRoomCmddrawingsResult(1056, "LiveRoomCmd.drawingsResult", ActivityProto.RecordPageRequest.getDefaultInstance(), ActivityProto.RecordPageRequest.PARSER, false),
    LiveRoomCmddrawingsStatus(1057, "LiveRoomCmd.drawingsStatus", ActivityProto.DailyStatsRequest.getDefaultInstance(), ActivityProto.DailyStatsRequest.PARSER, false),
    LiveRoomCmdapplyExpense(1058, "LiveRoomCmd.applyExpense", ActivityProto.CertifyRequest.getDefaultInstance(), ActivityProto.CertifyRequest.PARSER, false),
    LiveRoomCmdgetLiveExpense(1059, "LiveRoomCmd.getLiveExpense", ActivityProto.LiveExpenseRequest.getDefaultInstance(), ActivityProto.LiveExpenseRequest.PARSER, false),
    LiveRoomCmdgetLiveExpenseList(1060, "LiveRoomCmd.getLiveExpenseList", ActivityProto.LiveExpenseListRequest.getDefaultInstance(), ActivityProto.LiveExpenseListRequest.PARSER, false),
    LiveRoomCmdgetLiveEarning(1061, "LiveRoomCmd.getLiveEarning", ActivityProto.LiveEarningRequest.getDefaultInstance(), ActivityProto.LiveEarningRequest.PARSER, false),
    LiveRoomCmdgetLiveEarningList(1062, "LiveRoomCmd.getLiveEarningList", ActivityProto.IncomeRecordRequest.getDefaultInstance(), ActivityProto.IncomeRecordRequest.PARSER, false),
    /**
     * liveExchangeGoldShell takes an ActivityProto.ConfirmRechargeRequest. The similarly named
     * familyExchangeGoldShell (1301) and presidentExchangeGoldShell (1315) each take a different
     * request type, so the three cannot share one payload builder.
     */
    LiveRoomCmdliveExchangeGoldShell(1063, "LiveRoomCmd.liveExchangeGoldShell", ActivityProto.ConfirmRechargeRequest.getDefaultInstance(), ActivityProto.ConfirmRechargeRequest.PARSER, false),
    LiveRoomCmdgetLiveExchangeMoney(1064, "LiveRoomCmd.getLiveExchangeMoney", ActivityProto.LiveExchangeMoneyRequest.getDefaultInstance(), ActivityProto.LiveExchangeMoneyRequest.PARSER, false),
    LiveRoomCmdgetLiveExchangeList(1065, "LiveRoomCmd.getLiveExchangeList", ActivityProto.ExpenseRecordRequest.getDefaultInstance(), ActivityProto.ExpenseRecordRequest.PARSER, false),
    /**
     * Ids jump from 1065 to 1077 here, so no constant has an id in 1066–1076, and fromProtoId
     * returns null for any of them. MomentCmd requests occupy 1077–1086 with MomentProto payloads.
     * Later MomentCmd entries sit at 1166–1168, 1199 and 1237.
     */
    MomentCmdmomentSquare(1077, "MomentCmd.momentSquare", MomentProto.MomentSquareRequest.getDefaultInstance(), MomentProto.MomentSquareRequest.PARSER, false),
    MomentCmdissueMoment(1078, "MomentCmd.issueMoment", MomentProto.IssueMomentRequest.getDefaultInstance(), MomentProto.IssueMomentRequest.PARSER, false),
    MomentCmdlikeMoment(1079, "MomentCmd.likeMoment", MomentProto.MomentIdRequest.getDefaultInstance(), MomentProto.MomentIdRequest.PARSER, false),
    MomentCmdcancelLikeMoment(1080, "MomentCmd.cancelLikeMoment", MomentProto.AddCommentRequest.getDefaultInstance(), MomentProto.AddCommentRequest.PARSER, false),
    MomentCmdshieldingMoment(1081, "MomentCmd.shieldingMoment", MomentProto.DeleteMomentRequest.getDefaultInstance(), MomentProto.DeleteMomentRequest.PARSER, false),
    MomentCmdviewMoment(1082, "MomentCmd.viewMoment", MomentProto.MomentDetailRequest.getDefaultInstance(), MomentProto.MomentDetailRequest.PARSER, false),
    MomentCmdlistMoments(1083, "MomentCmd.listMoments", MomentProto.UserMomentsRequest.getDefaultInstance(), MomentProto.UserMomentsRequest.PARSER, false),
    MomentCmddelMoment(1084, "MomentCmd.delMoment", MomentProto.DeleteCommentRequest.getDefaultInstance(), MomentProto.DeleteCommentRequest.PARSER, false),
    MomentCmdreportMoment(1085, "MomentCmd.reportMoment", MomentProto.ReportMomentRequest.getDefaultInstance(), MomentProto.ReportMomentRequest.PARSER, false),
    MomentCmdlistMomentMedia(1086, "MomentCmd.listMomentMedia", MomentProto.ListMomentMediaRequest.getDefaultInstance(), MomentProto.ListMomentMediaRequest.PARSER, false),
    /**
     * MyCmd requests start here with ActionProto payloads and run through 1109. After that the
     * group continues at 1111 and 1115–1120, and then at scattered ids between 1190 and 1305, such
     * as 1190–1192, 1200, 1232, 1248, 1275 and 1302–1305.
     */
    MyCmdgetUserList(1087, "MyCmd.getUserList", ActionProto.ProhibitionListRequest.getDefaultInstance(), ActionProto.ProhibitionListRequest.PARSER, false),
    MyCmdgetUserInfoList(1088, "MyCmd.getUserInfoList", ActionProto.UserInfoListRequest.getDefaultInstance(), ActionProto.UserInfoListRequest.PARSER, false),
    MyCmdgetPersonPage(1089, "MyCmd.getPersonPage", ActionProto.UserInfoRequest.getDefaultInstance(), ActionProto.UserInfoRequest.PARSER, false),
    MyCmdmodifyUserInfo(1090, "MyCmd.modifyUserInfo", ActionProto.PerfectInfoRequest.getDefaultInstance(), ActionProto.PerfectInfoRequest.PARSER, false),
    MyCmdaddLover(1091, "MyCmd.addLover", ActionProto.ActionRequest.getDefaultInstance(), ActionProto.ActionRequest.PARSER, false),
    MyCmdgetFriendList(1092, "MyCmd.getFriendList", ActionProto.FriendListRequest.getDefaultInstance(), ActionProto.FriendListRequest.PARSER, false),
    MyCmdgetLookMeList(1093, "MyCmd.getLookMeList", ActionProto.LookMeListRequest.getDefaultInstance(), ActionProto.LookMeListRequest.PARSER, false),
    MyCmdgetNewLookMeNum(1094, "MyCmd.getNewLookMeNum", ActionProto.ConversationPageRequest.getDefaultInstance(), ActionProto.ConversationPageRequest.PARSER, false),
    MyCmddelLookMeRecord(1095, "MyCmd.delLookMeRecord", ActionProto.DelLookMeRecordRequest.getDefaultInstance(), ActionProto.DelLookMeRecordRequest.PARSER, false),
    MyCmdaddSysGMemberSuccess(1096, "MyCmd.addSysGMemberSuccess", ActionProto.AddSysGMemberSuccessRequest.getDefaultInstance(), ActionProto.AddSysGMemberSuccessRequest.PARSER, false),
    MyCmdredoImHeadUrl(1097, "MyCmd.redoImHeadUrl", ActionProto.RedoImHeadUrlRequest.getDefaultInstance(), ActionProto.RedoImHeadUrlRequest.PARSER, false),
    /**
     * MyCmd.followEnterRoom decodes as ActionProto.TypeFlagRequest. As elsewhere in this list, the
     * message type is whatever the entry names, so a payload for this id must be built from
     * TypeFlagRequest.
     */
    MyCmdfollowEnterRoom(1098, "MyCmd.followEnterRoom", ActionProto.TypeFlagRequest.getDefaultInstance(), ActionProto.TypeFlagRequest.PARSER, false),
    MyCmdshakeMicUp(1099, "MyCmd.shakeMicUp", ActionProto.ShakeMicUpRequest.getDefaultInstance(), ActionProto.ShakeMicUpRequest.PARSER, false),
    MyCmdopenTips(1100, "MyCmd.openTips", ActionProto.OtherTypeRequest.getDefaultInstance(), ActionProto.OtherTypeRequest.PARSER, false),
    MyCmdbindMobile(1101, "MyCmd.bindMobile", ActionProto.BindMobileRequest.getDefaultInstance(), ActionProto.BindMobileRequest.PARSER, false),
    MyCmdsetInvitationCode(1102, "MyCmd.setInvitationCode", ActionProto.SetInvitationCodeRequest.getDefaultInstance(), ActionProto.SetInvitationCodeRequest.PARSER, false),
    MyCmdsetFriendRemark(1103, "MyCmd.setFriendRemark", ActionProto.SetFriendRemarkRequest.getDefaultInstance(), ActionProto.SetFriendRemarkRequest.PARSER, false),
    MyCmdpostLocation(1104, "MyCmd.postLocation", ActionProto.PostLocationRequest.getDefaultInstance(), ActionProto.PostLocationRequest.PARSER, false),
    MyCmdgetUserLevel(1105, "MyCmd.getUserLevel", ActionProto.UserLevelRequest.getDefaultInstance(), ActionProto.UserLevelRequest.PARSER, false),
    MyCmdsetPassword(1106, "MyCmd.setPassword", ActionProto.ResetPasswordRequest.getDefaultInstance(), ActionProto.ResetPasswordRequest.PARSER, false),
    MyCmdgetDeviceConfig(1107, "MyCmd.getDeviceConfig", ActionProto.DeviceConfigRequest.getDefaultInstance(), ActionProto.DeviceConfigRequest.PARSER, false),
    MyCmdsetDeviceConfig(1108, "MyCmd.setDeviceConfig", ActionProto.SetDeviceConfigRequest.getDefaultInstance(), ActionProto.SetDeviceConfigRequest.PARSER, false),
    MyCmdunbindMobile(1109, "MyCmd.unbindMobile", ActionProto.UnbindMobileRequest.getDefaultInstance(), ActionProto.UnbindMobileRequest.PARSER, false),
    /**
     * No constant uses 1110, so fromProtoId(1110) returns null. The id sequence continues at 1111
     * with MyCmd.shieldingHandle.
     */
    MyCmdshieldingHandle(1111, "MyCmd.shieldingHandle", ActionProto.ShieldingHandleRequest.getDefaultInstance(), ActionProto.ShieldingHandleRequest.PARSER, false),
    /**
     * DataCmd.actionData is declared between two MyCmd entries. Its id is 1114 because 1112 and
     * 1113 are unused. Declaration order only affects ordinal() and the order in which fromProtoId
     * scans, not which constant an id maps to.
     */
    DataCmdactionData(1114, "DataCmd.actionData", LiveMessages.ActionMessage.getDefaultInstance(), LiveMessages.ActionMessage.PARSER, false),
    MyCmdaddStrangerMsg(1115, "MyCmd.addStrangerMsg", ActionProto.AddStrangerMsgRequest.getDefaultInstance(), ActionProto.AddStrangerMsgRequest.PARSER, false),
    MyCmdreportUser(1116, "MyCmd.reportUser", ActionProto.IllegalReportRequest.getDefaultInstance(), ActionProto.IllegalReportRequest.PARSER, false),
    MyCmdchangeMobile(1117, "MyCmd.changeMobile", ActionProto.ChangePhoneRequest.getDefaultInstance(), ActionProto.ChangePhoneRequest.PARSER, false),
    MyCmdreplyOfficialUser(1118, "MyCmd.replyOfficialUser", ActionProto.ReplyOfficialUserRequest.getDefaultInstance(), ActionProto.ReplyOfficialUserRequest.PARSER, false),
    MyCmdinvisible(1119, "MyCmd.invisible", ActionProto.InvisibleRequest.getDefaultInstance(), ActionProto.InvisibleRequest.PARSER, false),
    MyCmdplayMusic(1120, "MyCmd.playMusic", ActionProto.PlayMusicRequest.getDefaultInstance(), ActionProto.PlayMusicRequest.PARSER, false),
    /**
     * NotificationCmd requests occupy 1121–1125 with NotificationCmdProto payloads. The related
     * result names, NotificationResult.*, appear at 3044–3047 with types from NotificationEntity.
     */
    NotificationCmdlistNotification(1121, "NotificationCmd.listNotification", NotificationCmdProto.ListNotificationRequest.getDefaultInstance(), NotificationCmdProto.ListNotificationRequest.PARSER, false),
    NotificationCmdviewNotification(1122, "NotificationCmd.viewNotification", NotificationCmdProto.ViewNotificationRequest.getDefaultInstance(), NotificationCmdProto.ViewNotificationRequest.PARSER, false),
    NotificationCmddelNotification(1123, "NotificationCmd.delNotification", NotificationCmdProto.DelNotificationRequest.getDefaultInstance(), NotificationCmdProto.DelNotificationRequest.PARSER, false),
    NotificationCmdcleanNotification(1124, "NotificationCmd.cleanNotification", NotificationCmdProto.CleanNotificationRequest.getDefaultInstance(), NotificationCmdProto.CleanNotificationRequest.PARSER, false),
    NotificationCmdtriggerNote(1125, "NotificationCmd.triggerNote", NotificationCmdProto.TriggerNoteRequest.getDefaultInstance(), NotificationCmdProto.TriggerNoteRequest.PARSER, false),
    /**
     * RechargeCmd has entries at 1126, 1127 and, much later, 1272, all with RechargeCmdProto
     * request types. getRechargeCount takes a UserEmptyRequest, so the payload carries whatever
     * that type declares, possibly no fields at all.
     */
    RechargeCmdgetRechargeData(1126, "RechargeCmd.getRechargeData", RechargeCmdProto.RechargeRecordsRequest.getDefaultInstance(), RechargeCmdProto.RechargeRecordsRequest.PARSER, false),
    RechargeCmdgetRechargeCount(1127, "RechargeCmd.getRechargeCount", RechargeCmdProto.UserEmptyRequest.getDefaultInstance(), RechargeCmdProto.UserEmptyRequest.PARSER, false),
    /**
     * RoomCmd requests start here at 1128, with RoomActionProto payloads, and run unbroken to
     * 1151. Later RoomCmd entries include 1169–1171, 1177, 1180, 1184, 1185, 1187, 1239, 1245,
     * 1267, 1268, 1273, 1280, 1282, 1297, 1300 and 1314.
     */
    RoomCmdstart(1128, "RoomCmd.start", RoomActionProto.CreateRoomRequest.getDefaultInstance(), RoomActionProto.CreateRoomRequest.PARSER, false),
    RoomCmdstop(1129, "RoomCmd.stop", RoomActionProto.RoomEmptyRequest.getDefaultInstance(), RoomActionProto.RoomEmptyRequest.PARSER, false),
    RoomCmdaction(1130, "RoomCmd.action", RoomActionProto.RoomActionRequest.getDefaultInstance(), RoomActionProto.RoomActionRequest.PARSER, false),
    RoomCmdcheckPwd(1131, "RoomCmd.checkPwd", RoomActionProto.RoomPasswordRequest.getDefaultInstance(), RoomActionProto.RoomPasswordRequest.PARSER, false),
    RoomCmdcheckCanEnter(1132, "RoomCmd.checkCanEnter", RoomActionProto.RoomCanEnterRequest.getDefaultInstance(), RoomActionProto.RoomCanEnterRequest.PARSER, false),
    /**
     * Worked example of the lookup path: fromProtoId(1133) scans values() until it reaches
     * RoomCmdenter. getFunName() then gives "RoomCmd.enter", getParser() decodes into
     * RoomActionProto.RoomEnterRequest, and getBuilderName() gives
     * "com.belrevel.surelive.RoomActionProto$RoomEnterRequest$Builder".
     */
    RoomCmdenter(1133, "RoomCmd.enter", RoomActionProto.RoomEnterRequest.getDefaultInstance(), RoomActionProto.RoomEnterRequest.PARSER, false),
    RoomCmdleave(1134, "RoomCmd.leave", RoomActionProto.RoomIdRequest.getDefaultInstance(), RoomActionProto.RoomIdRequest.PARSER, false),
    RoomCmdmodifyRoom(1135, "RoomCmd.modifyRoom", RoomActionProto.RoomKeyValueRequest.getDefaultInstance(), RoomActionProto.RoomKeyValueRequest.PARSER, false),
    RoomCmdgetLatelyBg(1136, "RoomCmd.getLatelyBg", RoomActionProto.RoomSimpleRequest.getDefaultInstance(), RoomActionProto.RoomSimpleRequest.PARSER, false),
    RoomCmdgetRoomConfigData(1137, "RoomCmd.getRoomConfigData", RoomActionProto.RoomConfigDataRequest.getDefaultInstance(), RoomActionProto.RoomConfigDataRequest.PARSER, false),
    RoomCmdgetRoomData(1138, "RoomCmd.getRoomData", RoomActionProto.RoomJoinRequest.getDefaultInstance(), RoomActionProto.RoomJoinRequest.PARSER, false),
    RoomCmdgetRoomMicData(1139, "RoomCmd.getRoomMicData", RoomActionProto.RoomMicPositionRequest.getDefaultInstance(), RoomActionProto.RoomMicPositionRequest.PARSER, false),
    RoomCmdgetOnlineMembers(1140, "RoomCmd.getOnlineMembers", RoomActionProto.RoomRangeRequest.getDefaultInstance(), RoomActionProto.RoomRangeRequest.PARSER, false),
    RoomCmdgetFunRoomDividedRateInfos(1141, "RoomCmd.getFunRoomDividedRateInfos", RoomActionProto.RoomInfoRequest.getDefaultInstance(), RoomActionProto.RoomInfoRequest.PARSER, false),
    RoomCmdgetRoomState(1142, "RoomCmd.getRoomState", RoomActionProto.RoomStatusRequest.getDefaultInstance(), RoomActionProto.RoomStatusRequest.PARSER, false),
    RoomCmdgetRoomName(1143, "RoomCmd.getRoomName", RoomActionProto.RoomNameRequest.getDefaultInstance(), RoomActionProto.RoomNameRequest.PARSER, false),
    RoomCmdgetOnlines(1144, "RoomCmd.getOnlines", RoomActionProto.RoomOnlinesRequest.getDefaultInstance(), RoomActionProto.RoomOnlinesRequest.PARSER, false),
    RoomCmdgetOnlineRoomId(1145, "RoomCmd.getOnlineRoomId", RoomActionProto.RoomOnlineRoomIdRequest.getDefaultInstance(), RoomActionProto.RoomOnlineRoomIdRequest.PARSER, false),
    RoomCmdatRoomUser(1146, "RoomCmd.atRoomUser", RoomActionProto.AtRoomUserRequest.getDefaultInstance(), RoomActionProto.AtRoomUserRequest.PARSER, false),
    RoomCmdreportRoom(1147, "RoomCmd.reportRoom", RoomActionProto.RoomReportRequest.getDefaultInstance(), RoomActionProto.RoomReportRequest.PARSER, false),
    RoomCmdisInMic(1148, "RoomCmd.isInMic", RoomActionProto.RoomInMicRequest.getDefaultInstance(), RoomActionProto.RoomInMicRequest.PARSER, false),
    RoomCmdgetLivePushInfo(1149, "RoomCmd.getLivePushInfo", RoomActionProto.LivePushInfoRequest.getDefaultInstance(), RoomActionProto.LivePushInfoRequest.PARSER, false),
    RoomCmdgetRecreations(1150, "RoomCmd.getRecreations", RoomActionProto.RoomIdTargetRequest.getDefaultInstance(), RoomActionProto.RoomIdTargetRequest.PARSER, false),
    /**
     * RoomCmd.getEnterRoomList (1151) and CenterCmd.getEnterRoomList (1029) share a method name.
     * They differ in id, in the HTTP flag (false here, true there) and in payload type:
     * RoomActionProto.EnterRoomListRequest versus CenterCmdProto.EnterRoomListRequest.
     */
    RoomCmdgetEnterRoomList(1151, "RoomCmd.getEnterRoomList", RoomActionProto.EnterRoomListRequest.getDefaultInstance(), RoomActionProto.EnterRoomListRequest.PARSER, false),
    /**
     * ServiceCmd has three entries, 1152–1154, whose payload types come from SureLiveMessages.
     * That container is separate from the LiveMessages container used by DataCmd.
     */
    ServiceCmdsendGetMsgCode(1152, "ServiceCmd.sendGetMsgCode", SureLiveMessages.SendCodeRequest.getDefaultInstance(), SureLiveMessages.SendCodeRequest.PARSER, false),
    ServiceCmdclientLog(1153, "ServiceCmd.clientLog", SureLiveMessages.LogsRequest.getDefaultInstance(), SureLiveMessages.LogsRequest.PARSER, false),
    ServiceCmdcheckMatchSms(1154, "ServiceCmd.checkMatchSms", SureLiveMessages.VerifyCodeRequest.getDefaultInstance(), SureLiveMessages.VerifyCodeRequest.PARSER, false),
    /**
     * TestCmd.testCmd at 1155 is an ordinary entry. Nothing here marks it as different from the
     * others, and fromProtoId(1155) returns it like any other id.
     */
    TestCmdtestCmd(1155, "TestCmd.testCmd", TestCmdProto.TestCmdRequest.getDefaultInstance(), TestCmdProto.TestCmdRequest.PARSER, false),
    /**
     * UserCertificationCmd has two entries, 1156 and 1157, both with ConfigProto types. The
     * certification result name is listed at 2051 with the type CertProto.CertStatus.
     */
    UserCertificationCmdpostUserCertification(1156, "UserCertificationCmd.postUserCertification", ConfigProto.PostUserCertificationRequest.getDefaultInstance(), ConfigProto.PostUserCertificationRequest.PARSER, false),
    UserCertificationCmdgetUserCertification(1157, "UserCertificationCmd.getUserCertification", ConfigProto.CertificationProto.getDefaultInstance(), ConfigProto.CertificationProto.PARSER, false),
    /**
     * UserCmd requests occupy 1158–1165, and two more follow at 1175 and 1176, all with
     * ApiRequest2 payloads. Example: fromProtoId(1158) returns UserCmdlogin, and getParser() on it
     * decodes into ApiRequest2.ParamRequest.
     */
    UserCmdlogin(1158, "UserCmd.login", ApiRequest2.ParamRequest.getDefaultInstance(), ApiRequest2.ParamRequest.PARSER, false),
    UserCmdregister(1159, "UserCmd.register", ApiRequest2.RegisterRequest.getDefaultInstance(), ApiRequest2.RegisterRequest.PARSER, false),
    UserCmdlogon(1160, "UserCmd.logon", ApiRequest2.RelogonRequest.getDefaultInstance(), ApiRequest2.RelogonRequest.PARSER, false),
    UserCmdoffline(1161, "UserCmd.offline", ApiRequest2.OfflineRequest.getDefaultInstance(), ApiRequest2.OfflineRequest.PARSER, false),
    UserCmdretrievePwd(1162, "UserCmd.retrievePwd", ApiRequest2.RetrievePwdRequest.getDefaultInstance(), ApiRequest2.RetrievePwdRequest.PARSER, false),
    UserCmdverifySmsCode(1163, "UserCmd.verifySmsCode", ApiRequest2.VerifySmsCodeRequest.getDefaultInstance(), ApiRequest2.VerifySmsCodeRequest.PARSER, false),
    UserCmdheartBeat(1164, "UserCmd.heartBeat", ApiRequest2.HeartBeatRequest.getDefaultInstance(), ApiRequest2.HeartBeatRequest.PARSER, false),
    UserCmdlogonTcp(1165, "UserCmd.logonTcp", ApiRequest2.LogonTcpRequest.getDefaultInstance(), ApiRequest2.LogonTcpRequest.PARSER, false),
    /**
     * MomentCmd resumes here at 1166–1168 with the topic requests. The ids stay in sequence with
     * the RoomCmd and DataCmd entries around them rather than with the earlier MomentCmd block at
     * 1077–1086.
     */
    MomentCmdgetTopicDatas(1166, "MomentCmd.getTopicDatas", MomentProto.TopicDatasRequest.getDefaultInstance(), MomentProto.TopicDatasRequest.PARSER, false),
    MomentCmdgetTopicData(1167, "MomentCmd.getTopicData", MomentProto.TopicDataRequest.getDefaultInstance(), MomentProto.TopicDataRequest.PARSER, false),
    MomentCmdgetTopicMoments(1168, "MomentCmd.getTopicMoments", MomentProto.TopicMomentsRequest.getDefaultInstance(), MomentProto.TopicMomentsRequest.PARSER, false),
    /**
     * RoomCmd invitation requests occupy 1169–1171. Each uses its own RoomActionProto type, so
     * sending, breaking and answering an invite are decoded with different parsers.
     */
    RoomCmdinviteEnterRoom(1169, "RoomCmd.inviteEnterRoom", RoomActionProto.InviteEnterRoomRequest.getDefaultInstance(), RoomActionProto.InviteEnterRoomRequest.PARSER, false),
    RoomCmdbreakInvite(1170, "RoomCmd.breakInvite", RoomActionProto.BreakInviteRequest.getDefaultInstance(), RoomActionProto.BreakInviteRequest.PARSER, false),
    RoomCmdresponseInvite(1171, "RoomCmd.responseInvite", RoomActionProto.RoomInviteRequest.getDefaultInstance(), RoomActionProto.RoomInviteRequest.PARSER, false),
    /**
     * DataCmd continues at 1172 and 1173. randomRoomId here takes a LiveMessages.EmptyMessage,
     * while CenterCmd.randomRoomId at 1186 takes a CenterCmdProto.RandomRoomIdRequest and carries
     * the HTTP flag.
     */
    DataCmdrandomOnlineUserId(1172, "DataCmd.randomOnlineUserId", LiveMessages.StrangerMessage.getDefaultInstance(), LiveMessages.StrangerMessage.PARSER, false),
    DataCmdrandomRoomId(1173, "DataCmd.randomRoomId", LiveMessages.EmptyMessage.getDefaultInstance(), LiveMessages.EmptyMessage.PARSER, false),
    /**
     * No constant uses 1174, so the UserCmd entries continue at 1175 and 1176.
     */
    UserCmdsysoffline(1175, "UserCmd.sysoffline", ApiRequest2.SysofflineRequest.getDefaultInstance(), ApiRequest2.SysofflineRequest.PARSER, false),
    UserCmdgetChannelInfo(1176, "UserCmd.getChannelInfo", ApiRequest2.ChannelInfoRequest.getDefaultInstance(), ApiRequest2.ChannelInfoRequest.PARSER, false),
    RoomCmdgetForbidTime(1177, "RoomCmd.getForbidTime", RoomActionProto.RoomTargetPairRequest.getDefaultInstance(), RoomActionProto.RoomTargetPairRequest.PARSER, false),
    /**
     * CenterCmd.getRoomRankList at 1178 is flagged true like the other CenterCmd entries, even
     * though it is declared among entries flagged false. The flag is stored per constant and does
     * not depend on position.
     */
    CenterCmdgetRoomRankList(1178, "CenterCmd.getRoomRankList", CenterCmdProto.VipRankPageRequest.getDefaultInstance(), CenterCmdProto.VipRankPageRequest.PARSER, true),
    ActivityCmdgetNewHandPkgData(1179, "ActivityCmd.getNewHandPkgData", ActivityCmdProto.TaskEmptyRequest.getDefaultInstance(), ActivityCmdProto.TaskEmptyRequest.PARSER, false),
    RoomCmdgetRoomInfo(1180, "RoomCmd.getRoomInfo", RoomActionProto.RoomInfoByIdRequest.getDefaultInstance(), RoomActionProto.RoomInfoByIdRequest.PARSER, false),
    /**
     * DataCmd entries 1181–1183 use the LiveMessages types BanUser, MomentTarget and
     * TargetMessage. DataCmd.delMoment (1182) and MomentCmd.delMoment (1084) are distinct entries
     * with different ids and payload types.
     */
    DataCmdprohibition(1181, "DataCmd.prohibition", LiveMessages.BanUser.getDefaultInstance(), LiveMessages.BanUser.PARSER, false),
    DataCmddelMoment(1182, "DataCmd.delMoment", LiveMessages.MomentTarget.getDefaultInstance(), LiveMessages.MomentTarget.PARSER, false),
    DataCmdchangeLogo(1183, "DataCmd.changeLogo", LiveMessages.TargetMessage.getDefaultInstance(), LiveMessages.TargetMessage.PARSER, false),
    /**
     * RoomCmd.setManager (1184) and RoomCmd.managers (1185) are declared next to each other. The
     * list result for managers has its own name, RoomResult.ManagerList, at 3084.
     */
    RoomCmdsetManager(1184, "RoomCmd.setManager", RoomActionProto.RoomJobRequest.getDefaultInstance(), RoomActionProto.RoomJobRequest.PARSER, false),
    RoomCmdmanagers(1185, "RoomCmd.managers", RoomActionProto.ManagersRequest.getDefaultInstance(), RoomActionProto.ManagersRequest.PARSER, false),
    CenterCmdrandomRoomId(1186, "CenterCmd.randomRoomId", CenterCmdProto.RandomRoomIdRequest.getDefaultInstance(), CenterCmdProto.RandomRoomIdRequest.PARSER, true),
    RoomCmdgetJobId(1187, "RoomCmd.getJobId", RoomActionProto.RoomTargetRequest.getDefaultInstance(), RoomActionProto.RoomTargetRequest.PARSER, false),
    DataCmdyellowReport(1188, "DataCmd.yellowReport", LiveMessages.ActionInfo.getDefaultInstance(), LiveMessages.ActionInfo.PARSER, false),
    /**
     * BagCmd.buyHeadFrame at 1189 is a later member of the BagCmd group. It is a separate entry
     * from BagCmd.useHeardFrame at 1017, with a different GiftProto request type.
     */
    BagCmdbuyHeadFrame(1189, "BagCmd.buyHeadFrame", GiftProto.BuyHeadFrameRequest.getDefaultInstance(), GiftProto.BuyHeadFrameRequest.PARSER, false),
    /**
     * MyCmd blacklist requests occupy 1190–1192 and use three different ActionProto types:
     * TargetActionRequest, PageRequest and TargetRequest. MyCmd.blackInfoList follows at 1196.
     */
    MyCmdpullBlack(1190, "MyCmd.pullBlack", ActionProto.TargetActionRequest.getDefaultInstance(), ActionProto.TargetActionRequest.PARSER, false),
    MyCmdblackList(1191, "MyCmd.blackList", ActionProto.PageRequest.getDefaultInstance(), ActionProto.PageRequest.PARSER, false),
    MyCmdpullBlackStatus(1192, "MyCmd.pullBlackStatus", ActionProto.TargetRequest.getDefaultInstance(), ActionProto.TargetRequest.PARSER, false),
    /**
     * LiveRoomCmd resumes at 1193–1195 with ActivityProto request types MonthlyRecordRequest,
     * FlowRecordRequest and LiveDataRequest. Result names for these appear at 3093–3095 under
     * LiveResult.
     */
    LiveRoomCmdgetLiveRecv(1193, "LiveRoomCmd.getLiveRecv", ActivityProto.MonthlyRecordRequest.getDefaultInstance(), ActivityProto.MonthlyRecordRequest.PARSER, false),
    LiveRoomCmdgetLiveRecvList(1194, "LiveRoomCmd.getLiveRecvList", ActivityProto.FlowRecordRequest.getDefaultInstance(), ActivityProto.FlowRecordRequest.PARSER, false),
    LiveRoomCmdgetLiveData(1195, "LiveRoomCmd.getLiveData", ActivityProto.LiveDataRequest.getDefaultInstance(), ActivityProto.LiveDataRequest.PARSER, false),
    MyCmdblackInfoList(1196, "MyCmd.blackInfoList", ActionProto.BlackInfoListRequest.getDefaultInstance(), ActionProto.BlackInfoListRequest.PARSER, false),
    BagCmdbuyGoods(1197, "BagCmd.buyGoods", GiftProto.BuyGoodsRequest.getDefaultInstance(), GiftProto.BuyGoodsRequest.PARSER, false),
    LiveRoomCmdqueryCertification(1198, "LiveRoomCmd.queryCertification", ActivityProto.QueryCertificationRequest.getDefaultInstance(), ActivityProto.QueryCertificationRequest.PARSER, false),
    MomentCmdnextVoiceCard(1199, "MomentCmd.nextVoiceCard", MomentProto.NextVoiceCardRequest.getDefaultInstance(), MomentProto.NextVoiceCardRequest.PARSER, false),
    MyCmdoptYoungPwd(1200, "MyCmd.optYoungPwd", ActionProto.PrivacyRequest.getDefaultInstance(), ActionProto.PrivacyRequest.PARSER, false),
    /**
     * RedEnvelopeCmd requests start here at 1201–1208 with RedEnvelopeCmdProto payloads. The group
     * continues at 1216–1222, 1225–1228, 1254 and 1255.
     */
    RedEnvelopeCmdlistRedEnvelope(1201, "RedEnvelopeCmd.listRedEnvelope", RedEnvelopeCmdProto.ListRedEnvelopeRequest.getDefaultInstance(), RedEnvelopeCmdProto.ListRedEnvelopeRequest.PARSER, false),
    RedEnvelopeCmdcanGetLoginRedEnvelope(1202, "RedEnvelopeCmd.canGetLoginRedEnvelope", RedEnvelopeCmdProto.CanGetLoginRedEnvelopeRequest.getDefaultInstance(), RedEnvelopeCmdProto.CanGetLoginRedEnvelopeRequest.PARSER, false),
    RedEnvelopeCmdgetLoginRedEnvelope(1203, "RedEnvelopeCmd.getLoginRedEnvelope", RedEnvelopeCmdProto.LoginRedEnvelopeRequest.getDefaultInstance(), RedEnvelopeCmdProto.LoginRedEnvelopeRequest.PARSER, false),
    RedEnvelopeCmdgetLiveRemainTime(1204, "RedEnvelopeCmd.getLiveRemainTime", RedEnvelopeCmdProto.LiveRemainTimeRequest.getDefaultInstance(), RedEnvelopeCmdProto.LiveRemainTimeRequest.PARSER, false),
    RedEnvelopeCmdgetLiveRedEnvelope(1205, "RedEnvelopeCmd.getLiveRedEnvelope", RedEnvelopeCmdProto.LiveRedEnvelopeRequest.getDefaultInstance(), RedEnvelopeCmdProto.LiveRedEnvelopeRequest.PARSER, false),
    RedEnvelopeCmdaddInvitationCode(1206, "RedEnvelopeCmd.addInvitationCode", RedEnvelopeCmdProto.AddInvitationCodeRequest.getDefaultInstance(), RedEnvelopeCmdProto.AddInvitationCodeRequest.PARSER, false),
    RedEnvelopeCmdexchangeGoldShell(1207, "RedEnvelopeCmd.exchangeGoldShell", RedEnvelopeCmdProto.ExchangeGoldShellRequest.getDefaultInstance(), RedEnvelopeCmdProto.ExchangeGoldShellRequest.PARSER, false),
    RedEnvelopeCmddrawings(1208, "RedEnvelopeCmd.drawings", RedEnvelopeCmdProto.DrawingsRequest.getDefaultInstance(), RedEnvelopeCmdProto.DrawingsRequest.PARSER, false),
    /**
     * GuardianCmd requests occupy 1209–1215, with two more at 1223 and 1246. Their payload types
     * come from TaskProto, and several of them (Empty, TargetId, Name) are generic-looking types
     * chosen per entry.
     */
    GuardianCmdgetGuardians(1209, "GuardianCmd.getGuardians", TaskProto.TargetRange.getDefaultInstance(), TaskProto.TargetRange.PARSER, false),
    /**
     * GuardianCmd.myGuardianInfo takes TaskProto.Empty. Its payload has whatever fields that type
     * declares, possibly none, yet it still travels under its own id, 1210.
     */
    GuardianCmdmyGuardianInfo(1210, "GuardianCmd.myGuardianInfo", TaskProto.Empty.getDefaultInstance(), TaskProto.Empty.PARSER, false),
    GuardianCmdmyGuardInfo(1211, "GuardianCmd.myGuardInfo", TaskProto.TargetId.getDefaultInstance(), TaskProto.TargetId.PARSER, false),
    GuardianCmdsetGuardianName(1212, "GuardianCmd.setGuardianName", TaskProto.Name.getDefaultInstance(), TaskProto.Name.PARSER, false),
    GuardianCmddrawTask(1213, "GuardianCmd.drawTask", TaskProto.TargetTask.getDefaultInstance(), TaskProto.TargetTask.PARSER, false),
    GuardianCmdsign(1214, "GuardianCmd.sign", TaskProto.TargetIdRecord.getDefaultInstance(), TaskProto.TargetIdRecord.PARSER, false),
    GuardianCmddrawTaskAward(1215, "GuardianCmd.drawTaskAward", TaskProto.TargetTaskRef.getDefaultInstance(), TaskProto.TargetTaskRef.PARSER, false),
    /**
     * RedEnvelopeCmd resumes at 1216 and runs to 1222 without a gap. Then comes 1223, which
     * belongs to GuardianCmd, before RedEnvelopeCmd continues at 1225.
     */
    RedEnvelopeCmddrawingsResult(1216, "RedEnvelopeCmd.drawingsResult", RedEnvelopeCmdProto.DrawingsResultRequest.getDefaultInstance(), RedEnvelopeCmdProto.DrawingsResultRequest.PARSER, false),
    RedEnvelopeCmddrawingsStatus(1217, "RedEnvelopeCmd.drawingsStatus", RedEnvelopeCmdProto.DrawingsStatusRequest.getDefaultInstance(), RedEnvelopeCmdProto.DrawingsStatusRequest.PARSER, false),
    RedEnvelopeCmdgetExchangeMoney(1218, "RedEnvelopeCmd.getExchangeMoney", RedEnvelopeCmdProto.ExchangeMoneyRequest.getDefaultInstance(), RedEnvelopeCmdProto.ExchangeMoneyRequest.PARSER, false),
    RedEnvelopeCmdgetExchangeList(1219, "RedEnvelopeCmd.getExchangeList", RedEnvelopeCmdProto.ExchangeListRequest.getDefaultInstance(), RedEnvelopeCmdProto.ExchangeListRequest.PARSER, false),
    RedEnvelopeCmdgetBalance(1220, "RedEnvelopeCmd.getBalance", RedEnvelopeCmdProto.BalanceRequest.getDefaultInstance(), RedEnvelopeCmdProto.BalanceRequest.PARSER, false),
    RedEnvelopeCmdgetRedEnvelopeAmount(1221, "RedEnvelopeCmd.getRedEnvelopeAmount", RedEnvelopeCmdProto.RedEnvelopeAmountRequest.getDefaultInstance(), RedEnvelopeCmdProto.RedEnvelopeAmountRequest.PARSER, false),
    RedEnvelopeCmdgetSetting(1222, "RedEnvelopeCmd.getSetting", RedEnvelopeCmdProto.SettingRequest.getDefaultInstance(), RedEnvelopeCmdProto.SettingRequest.PARSER, false),
    GuardianCmdmyGuardPartInfo(1223, "GuardianCmd.myGuardPartInfo", TaskProto.TargetIdItem.getDefaultInstance(), TaskProto.TargetIdItem.PARSER, false),
    /**
     * CenterCmd.getRecommendRoomId at 1224 is another entry flagged true. fromProtoId(1224)
     * returns it with isHttp() true, while fromProtoId(1225) returns a RedEnvelopeCmd entry with
     * isHttp() false.
     */
    CenterCmdgetRecommendRoomId(1224, "CenterCmd.getRecommendRoomId", CenterCmdProto.RecommendRoomIdRequest.getDefaultInstance(), CenterCmdProto.RecommendRoomIdRequest.PARSER, true),
    RedEnvelopeCmdlogShareInvitationCode(1225, "RedEnvelopeCmd.logShareInvitationCode", RedEnvelopeCmdProto.LogShareInvitationCodeRequest.getDefaultInstance(), RedEnvelopeCmdProto.LogShareInvitationCodeRequest.PARSER, false),
    RedEnvelopeCmdgetExpenseMoney(1226, "RedEnvelopeCmd.getExpenseMoney", RedEnvelopeCmdProto.ExpenseMoneyRequest.getDefaultInstance(), RedEnvelopeCmdProto.ExpenseMoneyRequest.PARSER, false),
    RedEnvelopeCmdgetExpenseList(1227, "RedEnvelopeCmd.getExpenseList", RedEnvelopeCmdProto.ExpenseListRequest.getDefaultInstance(), RedEnvelopeCmdProto.ExpenseListRequest.PARSER, false),
    RedEnvelopeCmdapplyExpense(1228, "RedEnvelopeCmd.applyExpense", RedEnvelopeCmdProto.ApplyExpenseRequest.getDefaultInstance(), RedEnvelopeCmdProto.ApplyExpenseRequest.PARSER, false),
    /**
     * DataCmd entries 1229–1231 use LiveMessages types. DataCmd.getSameCharacters decodes as
     * LiveMessages.Size, which is a different type from the LiveMessages.SizeMessage used by
     * DataCmd.getRandomMatch at 1041.
     */
    DataCmdgetSameCharacters(1229, "DataCmd.getSameCharacters", LiveMessages.Size.getDefaultInstance(), LiveMessages.Size.PARSER, false),
    DataCmdclickTestSubject(1230, "DataCmd.clickTestSubject", LiveMessages.SubjectId.getDefaultInstance(), LiveMessages.SubjectId.PARSER, false),
    DataCmdgetTestSubjectData(1231, "DataCmd.getTestSubjectData", LiveMessages.CategoryRequest.getDefaultInstance(), LiveMessages.CategoryRequest.PARSER, false),
    MyCmdcharacterTest(1232, "MyCmd.characterTest", ActionProto.CharacterTestRequest.getDefaultInstance(), ActionProto.CharacterTestRequest.PARSER, false),
    MyCmddelRedPoint(1233, "MyCmd.delRedPoint", ActionProto.DelRedPointRequest.getDefaultInstance(), ActionProto.DelRedPointRequest.PARSER, false),
    BagCmduseMedal(1234, "BagCmd.useMedal", GiftProto.UseMedalRequest.getDefaultInstance(), GiftProto.UseMedalRequest.PARSER, false),
    MyCmdmarkCharacterTest(1235, "MyCmd.markCharacterTest", ActionProto.MarkCharacterTestRequest.getDefaultInstance(), ActionProto.MarkCharacterTestRequest.PARSER, false),
    DataCmdloveRingUserAction(1236, "DataCmd.loveRingUserAction", LiveMessages.ActionRequest.getDefaultInstance(), LiveMessages.ActionRequest.PARSER, false),
    MomentCmdshareMoment(1237, "MomentCmd.shareMoment", MomentProto.ShareMomentRequest.getDefaultInstance(), MomentProto.ShareMomentRequest.PARSER, false),
    MyCmdmodifyCoordinate(1238, "MyCmd.modifyCoordinate", ActionProto.ModifyCoordinateRequest.getDefaultInstance(), ActionProto.ModifyCoordinateRequest.PARSER, false),
    RoomCmdgetStartRoomInfo(1239, "RoomCmd.getStartRoomInfo", RoomActionProto.RoomConfigRequest.getDefaultInstance(), RoomActionProto.RoomConfigRequest.PARSER, false),
    DataCmdumengDevice(1240, "DataCmd.umengDevice", LiveMessages.DeviceTokenMessage.getDefaultInstance(), LiveMessages.DeviceTokenMessage.PARSER, false),
    /**
     * AdviseCmd requests occupy 1241–1244. AdviseCmdProto.TaskTypeRequest has the same simple name
     * as ActivityCmdProto.TaskTypeRequest used at 1001, but the two are different classes.
     * getBuilderName reflects this: "com.belrevel.surelive.AdviseCmdProto$TaskTypeRequest$Builder"
     * here and "com.belrevel.surelive.ActivityCmdProto$TaskTypeRequest$Builder" there.
     */
    AdviseCmdadvise(1241, "AdviseCmd.advise", AdviseCmdProto.TaskTypeRequest.getDefaultInstance(), AdviseCmdProto.TaskTypeRequest.PARSER, false),
    AdviseCmdadviseList(1242, "AdviseCmd.adviseList", AdviseCmdProto.AdviseListRequest.getDefaultInstance(), AdviseCmdProto.AdviseListRequest.PARSER, false),
    AdviseCmdadviseReplyList(1243, "AdviseCmd.adviseReplyList", AdviseCmdProto.AdviseReplyListRequest.getDefaultInstance(), AdviseCmdProto.AdviseReplyListRequest.PARSER, false),
    AdviseCmdreadAdviseReply(1244, "AdviseCmd.readAdviseReply", AdviseCmdProto.ReadAdviseReplyRequest.getDefaultInstance(), AdviseCmdProto.ReadAdviseReplyRequest.PARSER, false),
    RoomCmddragonBall(1245, "RoomCmd.dragonBall", RoomActionProto.RoomActionTypeRequest.getDefaultInstance(), RoomActionProto.RoomActionTypeRequest.PARSER, false),
    GuardianCmdinGuards(1246, "GuardianCmd.inGuards", TaskProto.TimeRange.getDefaultInstance(), TaskProto.TimeRange.PARSER, false),
    DataCmdsendSecretaryMessage(1247, "DataCmd.sendSecretaryMessage", LiveMessages.Action2.getDefaultInstance(), LiveMessages.Action2.PARSER, false),
    MyCmdgetStrangerCount(1248, "MyCmd.getStrangerInfo", ActionProto.StrangerInfoRequest.getDefaultInstance(), ActionProto.StrangerInfoRequest.PARSER, false),
    /**
     * SmashEggCmd requests occupy 1249–1253 with SmashEggCmdProto payloads. The matching result
     * names are at 2064–2068 under SmashEggResult.
     */
    SmashEggCmdcan(1249, "SmashEggCmd.can", SmashEggCmdProto.CanRequest.getDefaultInstance(), SmashEggCmdProto.CanRequest.PARSER, false),
    SmashEggCmdsmash(1250, "SmashEggCmd.smash", SmashEggCmdProto.SmashRequest.getDefaultInstance(), SmashEggCmdProto.SmashRequest.PARSER, false),
    SmashEggCmdgetLog(1251, "SmashEggCmd.getLog", SmashEggCmdProto.LogRequest.getDefaultInstance(), SmashEggCmdProto.LogRequest.PARSER, false),
    SmashEggCmdlistGift(1252, "SmashEggCmd.listGift", SmashEggCmdProto.ListGiftRequest.getDefaultInstance(), SmashEggCmdProto.ListGiftRequest.PARSER, false),
    SmashEggCmdgetHorseLamp(1253, "SmashEggCmd.getHorseLamp", SmashEggCmdProto.HorseLampRequest.getDefaultInstance(), SmashEggCmdProto.HorseLampRequest.PARSER, false),
    RedEnvelopeCmdinviteRedEnvelopeList(1254, "RedEnvelopeCmd.inviteRedEnvelopeList", RedEnvelopeCmdProto.InviteRedEnvelopeListRequest.getDefaultInstance(), RedEnvelopeCmdProto.InviteRedEnvelopeListRequest.PARSER, false),
    RedEnvelopeCmdcheckAccountStatus(1255, "RedEnvelopeCmd.checkAccountStatus", RedEnvelopeCmdProto.CheckAccountStatusRequest.getDefaultInstance(), RedEnvelopeCmdProto.CheckAccountStatusRequest.PARSER, false),
    /**
     * GroupCmd requests start here at 1256–1266, with GroupCmdProto payloads. More GroupCmd
     * entries follow at 1274, 1278, 1281, 1283–1285 and 1287.
     */
    GroupCmdcreate(1256, "GroupCmd.create", GroupCmdProto.CreateGroupRequest.getDefaultInstance(), GroupCmdProto.CreateGroupRequest.PARSER, false),
    GroupCmdinviteEnter(1257, "GroupCmd.inviteEnter", GroupCmdProto.InviteEnterRequest.getDefaultInstance(), GroupCmdProto.InviteEnterRequest.PARSER, false),
    GroupCmdleave(1258, "GroupCmd.leave", GroupCmdProto.LeaveGroupRequest.getDefaultInstance(), GroupCmdProto.LeaveGroupRequest.PARSER, false),
    GroupCmdenter(1259, "GroupCmd.enter", GroupCmdProto.EnterGroupRequest.getDefaultInstance(), GroupCmdProto.EnterGroupRequest.PARSER, false),
    GroupCmdkickOutMember(1260, "GroupCmd.kickOutMember", GroupCmdProto.KickOutMemberRequest.getDefaultInstance(), GroupCmdProto.KickOutMemberRequest.PARSER, false),
    GroupCmdmodifyInfo(1261, "GroupCmd.modifyInfo", GroupCmdProto.ModifyInfoRequest.getDefaultInstance(), GroupCmdProto.ModifyInfoRequest.PARSER, false),
    GroupCmdtransfer(1262, "GroupCmd.transfer", GroupCmdProto.TransferRequest.getDefaultInstance(), GroupCmdProto.TransferRequest.PARSER, false),
    GroupCmdsetNotFriendNeedAgree(1263, "GroupCmd.setNotFriendNeedAgree", GroupCmdProto.SetNotFriendNeedAgreeRequest.getDefaultInstance(), GroupCmdProto.SetNotFriendNeedAgreeRequest.PARSER, false),
    GroupCmdgetGroup(1264, "GroupCmd.getGroup", GroupCmdProto.GetGroupRequest.getDefaultInstance(), GroupCmdProto.GetGroupRequest.PARSER, false),
    GroupCmdgetMembers(1265, "GroupCmd.getMembers", GroupCmdProto.GetMembersRequest.getDefaultInstance(), GroupCmdProto.GetMembersRequest.PARSER, false),
    GroupCmddelRedPoint(1266, "GroupCmd.delRedPoint", GroupCmdProto.DelRedPointRequest.getDefaultInstance(), GroupCmdProto.DelRedPointRequest.PARSER, false),
    /**
     * RoomCmd continues at 1267 and 1268. setIsAcptMicInvt decodes as
     * RoomActionProto.RoomFlagRequest, and getSquareOnlines as
     * RoomActionProto.SquareOnlinesRequest.
     */
    RoomCmdsetIsAcptMicInvt(1267, "RoomCmd.setIsAcptMicInvt", RoomActionProto.RoomFlagRequest.getDefaultInstance(), RoomActionProto.RoomFlagRequest.PARSER, false),
    RoomCmdgetSquareOnlines(1268, "RoomCmd.getSquareOnlines", RoomActionProto.SquareOnlinesRequest.getDefaultInstance(), RoomActionProto.SquareOnlinesRequest.PARSER, false),
    LiveRoomCmdapplyMatchmaker(1269, "LiveRoomCmd.applyMatchmaker", ActivityProto.ApplyMatchmakerRequest.getDefaultInstance(), ActivityProto.ApplyMatchmakerRequest.PARSER, false),
    LiveRoomCmdmyLiveInfo(1270, "LiveRoomCmd.myLiveInfo", ActivityProto.ActivityStatusRequest.getDefaultInstance(), ActivityProto.ActivityStatusRequest.PARSER, false),
    /**
     * CenterCmd.getMyVideoRoomList at 1271 is flagged true. CenterCmd.getRecommendVideoRoom at
     * 1277 is flagged true as well, while the GroupCmd and MyCmd entries around them are false.
     */
    CenterCmdgetMyVideoRoomList(1271, "CenterCmd.getMyVideoRoomList", CenterCmdProto.MyVideoRoomListRequest.getDefaultInstance(), CenterCmdProto.MyVideoRoomListRequest.PARSER, true),
    RechargeCmdgetRechargeTotal(1272, "RechargeCmd.getRechargeTotal", RechargeCmdProto.UserIdRequest.getDefaultInstance(), RechargeCmdProto.UserIdRequest.PARSER, false),
    RoomCmdgetUserHeartRank(1273, "RoomCmd.getUserHeartRank", RoomActionProto.UserHeartRankRequest.getDefaultInstance(), RoomActionProto.UserHeartRankRequest.PARSER, false),
    GroupCmdgroupList(1274, "GroupCmd.groupList", GroupCmdProto.GroupListRequest.getDefaultInstance(), GroupCmdProto.GroupListRequest.PARSER, false),
    MyCmdgetVideoDateLogList(1275, "MyCmd.getVideoDateLogList", ActionProto.LatestConversationRequest.getDefaultInstance(), ActionProto.LatestConversationRequest.PARSER, false),
    MyCmddelAllVideoDateLog(1276, "MyCmd.delAllVideoDateLog", ActionProto.DelAllVideoDateLogRequest.getDefaultInstance(), ActionProto.DelAllVideoDateLogRequest.PARSER, false),
    CenterCmdgetRecommendVideoRoom(1277, "CenterCmd.getRecommendVideoRoom", CenterCmdProto.RecommendVideoRoomRequest.getDefaultInstance(), CenterCmdProto.RecommendVideoRoomRequest.PARSER, true),
    GroupCmdownGroupList(1278, "GroupCmd.ownGroupList", GroupCmdProto.OwnGroupListRequest.getDefaultInstance(), GroupCmdProto.OwnGroupListRequest.PARSER, false),
    LiveRoomCmdapplyMatchmakerTask(1279, "LiveRoomCmd.applyMatchmakerTask", ActivityProto.ApplyMatchmakerTaskRequest.getDefaultInstance(), ActivityProto.ApplyMatchmakerTaskRequest.PARSER, false),
    RoomCmdanchorCheck(1280, "RoomCmd.anchorCheck", RoomActionProto.RoomAnchorCheckRequest.getDefaultInstance(), RoomActionProto.RoomAnchorCheckRequest.PARSER, false),
    GroupCmdenterBySelf(1281, "GroupCmd.enterBySelf", GroupCmdProto.EnterBySelfRequest.getDefaultInstance(), GroupCmdProto.EnterBySelfRequest.PARSER, false),
    RoomCmdgetRoomMicQues(1282, "RoomCmd.getRoomMicQues", RoomActionProto.RoomMicQuesRequest.getDefaultInstance(), RoomActionProto.RoomMicQuesRequest.PARSER, false),
    GroupCmdgetGroupInfos(1283, "GroupCmd.getGroupInfos", GroupCmdProto.GroupIdsRequest.getDefaultInstance(), GroupCmdProto.GroupIdsRequest.PARSER, false),
    GroupCmdhasGroupMemberLive(1284, "GroupCmd.hasGroupMemberLive", GroupCmdProto.HasGroupMemberLiveRequest.getDefaultInstance(), GroupCmdProto.HasGroupMemberLiveRequest.PARSER, false),
    GroupCmdgroupInfoList(1285, "GroupCmd.groupInfoList", GroupCmdProto.GroupInfoListRequest.getDefaultInstance(), GroupCmdProto.GroupInfoListRequest.PARSER, false),
    MyCmdbreakStranger(1286, "MyCmd.breakStranger", ActionProto.BreakStrangerRequest.getDefaultInstance(), ActionProto.BreakStrangerRequest.PARSER, false),
    GroupCmdreport(1287, "GroupCmd.report", GroupCmdProto.ReportGroupRequest.getDefaultInstance(), GroupCmdProto.ReportGroupRequest.PARSER, false),
    /**
     * FishCmd requests occupy 1288–1296 with FishCmdProto payloads. The result names for this
     * group are at 3161–3171 under FishResult.
     */
    FishCmdenter(1288, "FishCmd.enter", FishCmdProto.FishEnterRequest.getDefaultInstance(), FishCmdProto.FishEnterRequest.PARSER, false),
    FishCmdleave(1289, "FishCmd.leave", FishCmdProto.FishLeaveRequest.getDefaultInstance(), FishCmdProto.FishLeaveRequest.PARSER, false),
    FishCmdbet(1290, "FishCmd.bet", FishCmdProto.BetRequest.getDefaultInstance(), FishCmdProto.BetRequest.PARSER, false),
    FishCmdsendGift(1291, "FishCmd.sendGift", FishCmdProto.FishSendGiftRequest.getDefaultInstance(), FishCmdProto.FishSendGiftRequest.PARSER, false),
    FishCmdgetCommission(1292, "FishCmd.getCommission", FishCmdProto.CommissionRequest.getDefaultInstance(), FishCmdProto.CommissionRequest.PARSER, false),
    FishCmddrawCommission(1293, "FishCmd.drawCommission", FishCmdProto.DrawCommissionRequest.getDefaultInstance(), FishCmdProto.DrawCommissionRequest.PARSER, false),
    FishCmdgetMyBets(1294, "FishCmd.getMyBets", FishCmdProto.MyBetsRequest.getDefaultInstance(), FishCmdProto.MyBetsRequest.PARSER, false),
    FishCmdgetUserBetDetail(1295, "FishCmd.getUserBetDetail", FishCmdProto.UserBetDetailRequest.getDefaultInstance(), FishCmdProto.UserBetDetailRequest.PARSER, false),
    FishCmdgetBetLog(1296, "FishCmd.getBetLog", FishCmdProto.BetLogRequest.getDefaultInstance(), FishCmdProto.BetLogRequest.PARSER, false),
    RoomCmdinviteAllEnter(1297, "RoomCmd.inviteAllEnter", RoomActionProto.RoomListRequest.getDefaultInstance(), RoomActionProto.RoomListRequest.PARSER, false),
    /**
     * CenterCmd.getRankRoomList (1298) and CenterCmd.getRankInfo (1299) are the last two entries
     * in this list flagged true.
     */
    CenterCmdgetRankRoomList(1298, "CenterCmd.getRankRoomList", CenterCmdProto.RankRoomListRequest.getDefaultInstance(), CenterCmdProto.RankRoomListRequest.PARSER, true),
    CenterCmdgetRankInfo(1299, "CenterCmd.getRankInfo", CenterCmdProto.RankQueryRequest.getDefaultInstance(), CenterCmdProto.RankQueryRequest.PARSER, true),
    RoomCmdgetRoomInfoList(1300, "RoomCmd.getRoomInfoList", RoomActionProto.RoomInfoListRequest.getDefaultInstance(), RoomActionProto.RoomInfoListRequest.PARSER, false),
    LiveRoomCmdfamilyExchangeGoldShell(1301, "LiveRoomCmd.familyExchangeGoldShell", ActivityProto.RechargeRequest.getDefaultInstance(), ActivityProto.RechargeRequest.PARSER, false),
    MyCmdgetUserDetail(1302, "MyCmd.getUserDetail", ActionProto.CpQueryRequest.getDefaultInstance(), ActionProto.CpQueryRequest.PARSER, false),
    MyCmdmodifyUserDetail(1303, "MyCmd.modifyUserDetail", ActionProto.UpdateProfileRequest.getDefaultInstance(), ActionProto.UpdateProfileRequest.PARSER, false),
    MyCmdkickOnlineUser(1304, "MyCmd.kickOnlineUser", ActionProto.KickOnlineUserRequest.getDefaultInstance(), ActionProto.KickOnlineUserRequest.PARSER, false),
    MyCmdupdatePassword(1305, "MyCmd.updatePassword", ActionProto.UpdatePasswordRequest.getDefaultInstance(), ActionProto.UpdatePasswordRequest.PARSER, false),
    LiveRoomCmdgetLiveEarningData(1306, "LiveRoomCmd.getLiveEarningData", ActivityProto.LiveEarningDataRequest.getDefaultInstance(), ActivityProto.LiveEarningDataRequest.PARSER, false),
    LiveRoomCmdgetMatchmakerEarningData(1307, "LiveRoomCmd.getMatchmakerEarningData", ActivityProto.MatchmakerEarningDataRequest.getDefaultInstance(), ActivityProto.MatchmakerEarningDataRequest.PARSER, false),
    /**
     * CardCmd requests occupy 1308–1311 with CardCmdProto payloads. getUserCardType takes
     * CardProto's sibling type CardCmdProto.UserRoomQuery rather than a type ending in Request.
     */
    CardCmdgetUserCard(1308, "CardCmd.getUserCard", CardCmdProto.UserCardRequest.getDefaultInstance(), CardCmdProto.UserCardRequest.PARSER, false),
    CardCmdlistUserCard(1309, "CardCmd.listUserCard", CardCmdProto.ListUserCardRequest.getDefaultInstance(), CardCmdProto.ListUserCardRequest.PARSER, false),
    CardCmdlistRoomCard(1310, "CardCmd.listRoomCard", CardCmdProto.ListRoomCardRequest.getDefaultInstance(), CardCmdProto.ListRoomCardRequest.PARSER, false),
    CardCmdgetUserCardType(1311, "CardCmd.getUserCardType", CardCmdProto.UserRoomQuery.getDefaultInstance(), CardCmdProto.UserRoomQuery.PARSER, false),
    LiveRoomCmdgetFamilyAnchorList(1312, "LiveRoomCmd.getFamilyAnchorList", ActivityProto.ListByStartRequest.getDefaultInstance(), ActivityProto.ListByStartRequest.PARSER, false),
    LiveRoomCmdauditAnchorApply(1313, "LiveRoomCmd.auditAnchorApply", ActivityProto.UpdateUserStatusRequest.getDefaultInstance(), ActivityProto.UpdateUserStatusRequest.PARSER, false),
    RoomCmdgetUserHallIds(1314, "RoomCmd.getUserHallIds", RoomActionProto.UserHallIdsRequest.getDefaultInstance(), RoomActionProto.UserHallIdsRequest.PARSER, false),
    /**
     * 1315 is the highest request id in the list. The next constant is 2001, so fromProtoId
     * returns null for every id from 1316 to 2000.
     */
    LiveRoomCmdpresidentExchangeGoldShell(1315, "LiveRoomCmd.presidentExchangeGoldShell", ActivityProto.PresidentExchangeGoldShellRequest.getDefaultInstance(), ActivityProto.PresidentExchangeGoldShellRequest.PARSER, false),
    /**
     * The first result block starts at 2001, and its entries are built the same way as requests.
     * Nothing in this class separates requests from results except the id range and the Result
     * suffix on the group in funName. ActivityResult entries 2001–2006 use SureLiveProto types;
     * DailyReset decodes as SureLiveProto.EmptyReply.
     */
    ActivityResultDailyReset(2001, "ActivityResult.DailyReset", SureLiveProto.EmptyReply.getDefaultInstance(), SureLiveProto.EmptyReply.PARSER, false),
    ActivityResultTaskList(2002, "ActivityResult.TaskList", SureLiveProto.TaskList.getDefaultInstance(), SureLiveProto.TaskList.PARSER, false),
    ActivityResultTaskVo(2003, "ActivityResult.TaskVo", SureLiveProto.TaskInfo.getDefaultInstance(), SureLiveProto.TaskInfo.PARSER, false),
    ActivityResultBroadcastTaskAward(2004, "ActivityResult.BroadcastTaskAward", SureLiveProto.TaskRef.getDefaultInstance(), SureLiveProto.TaskRef.PARSER, false),
    ActivityResultNewHandPkgData(2005, "ActivityResult.NewHandPkgData", SureLiveProto.PkgStatus.getDefaultInstance(), SureLiveProto.PkgStatus.PARSER, false),
    ActivityResultSignData(2006, "ActivityResult.SignData", SureLiveProto.ConSignInfo.getDefaultInstance(), SureLiveProto.ConSignInfo.PARSER, false),
    AlbumResultAlbums(2007, "AlbumResult.Albums", AlbumResultProto.AlbumsResult.getDefaultInstance(), AlbumResultProto.AlbumsResult.PARSER, false),
    AlbumResultAlbum(2008, "AlbumResult.Album", AlbumResultProto.AlbumResult.getDefaultInstance(), AlbumResultProto.AlbumResult.PARSER, false),
    /**
     * BroadcastResult entries start here at 2009–2012 with BroadcastProtos types. The group
     * continues at 2053, 2054 and many ids in the 3000 range, such as 3090, 3091, 3096, 3098,
     * 3099, 3102, 3126–3128, 3131, 3147, 3150, 3158, 3172 and 3173.
     */
    BroadcastResultUpdateDataVersion(2009, "BroadcastResult.UpdateDataVersion", BroadcastProtos.UpdateDataVersionBroadcast.getDefaultInstance(), BroadcastProtos.UpdateDataVersionBroadcast.PARSER, false),
    BroadcastResultUpdateUserInfo(2010, "BroadcastResult.UpdateUserInfo", BroadcastProtos.UpdateUserInfoBroadcast.getDefaultInstance(), BroadcastProtos.UpdateUserInfoBroadcast.PARSER, false),
    BroadcastResultSystemAction(2011, "BroadcastResult.SystemAction", BroadcastProtos.ServerStateInfo.getDefaultInstance(), BroadcastProtos.ServerStateInfo.PARSER, false),
    BroadcastResultUpdateFriends(2012, "BroadcastResult.UpdateFriends", BroadcastProtos.UpdateFriendsBroadcast.getDefaultInstance(), BroadcastProtos.UpdateFriendsBroadcast.PARSER, false),
    /**
     * CommonResult entries occupy 2013–2030 and use SureliveProto types. Java identifiers are
     * case-sensitive, so SureliveProto here and SureLiveProto in the ActivityResult entries above
     * are two separate classes, and their builder names differ accordingly.
     */
    CommonResultStringResult(2013, "CommonResult.StringResult", SureliveProto.StringValueMessage.getDefaultInstance(), SureliveProto.StringValueMessage.PARSER, false),
    CommonResultStringArrayResult(2014, "CommonResult.StringArrayResult", SureliveProto.StringListMessage.getDefaultInstance(), SureliveProto.StringListMessage.PARSER, false),
    CommonResultIntResult(2015, "CommonResult.IntResult", SureliveProto.IntDataMessage.getDefaultInstance(), SureliveProto.IntDataMessage.PARSER, false),
    CommonResultLongResult(2016, "CommonResult.LongResult", SureliveProto.LongDataMessage.getDefaultInstance(), SureliveProto.LongDataMessage.PARSER, false),
    CommonResultFloatResult(2017, "CommonResult.FloatResult", SureliveProto.FloatValueResult.getDefaultInstance(), SureliveProto.FloatValueResult.PARSER, false),
    CommonResultDoubleResult(2018, "CommonResult.DoubleResult", SureliveProto.DataMessage.getDefaultInstance(), SureliveProto.DataMessage.PARSER, false),
    CommonResultBoolResult(2019, "CommonResult.BoolResult", SureliveProto.BoolDataMessage.getDefaultInstance(), SureliveProto.BoolDataMessage.PARSER, false),
    CommonResultIntDatas(2020, "CommonResult.IntDatas", SureliveProto.IntListMessage.getDefaultInstance(), SureliveProto.IntListMessage.PARSER, false),
    CommonResultFloatDatas(2021, "CommonResult.FloatDatas", SureliveProto.FloatListResult.getDefaultInstance(), SureliveProto.FloatListResult.PARSER, false),
    CommonResultDoubleDatas(2022, "CommonResult.DoubleDatas", SureliveProto.DoubleList.getDefaultInstance(), SureliveProto.DoubleList.PARSER, false),
    CommonResultIdNums(2023, "CommonResult.IdNums", SureliveProto.IdNumsMessage.getDefaultInstance(), SureliveProto.IdNumsMessage.PARSER, false),
    CommonResultSearchData(2024, "CommonResult.SearchData", SureliveProto.DataList.getDefaultInstance(), SureliveProto.DataList.PARSER, false),
    CommonResultSearchVo(2025, "CommonResult.SearchVo", SureliveProto.RoomInfo2.getDefaultInstance(), SureliveProto.RoomInfo2.PARSER, false),
    CommonResultCommonBroadcast(2026, "CommonResult.CommonBroadcast", SureliveProto.CommonBroadcast.getDefaultInstance(), SureliveProto.CommonBroadcast.PARSER, false),
    CommonResultUploadLogBroadcast(2027, "CommonResult.UploadLogBroadcast", SureliveProto.ParamsMessage.getDefaultInstance(), SureliveProto.ParamsMessage.PARSER, false),
    CommonResultKeyValuesResult(2028, "CommonResult.KeyValuesResult", SureliveProto.KeyValueList.getDefaultInstance(), SureliveProto.KeyValueList.PARSER, false),
    CommonResultSearchRoomList(2029, "CommonResult.SearchRoomList", SureliveProto.UserList.getDefaultInstance(), SureliveProto.UserList.PARSER, false),
    CommonResultSearchRoomVo(2030, "CommonResult.SearchRoomVo", SureliveProto.RoomInfo.getDefaultInstance(), SureliveProto.RoomInfo.PARSER, false),
    /**
     * ErrorResult.Info at 2031 decodes as ErrorResultProto.ErrorInfo. After it the ids skip
     * 2032–2036, for which fromProtoId returns null.
     */
    ErrorResultInfo(2031, "ErrorResult.Info", ErrorResultProto.ErrorInfo.getDefaultInstance(), ErrorResultProto.ErrorInfo.PARSER, false),
    /**
     * MessageResult.ShowMessageBroadcast is alone at 2037. Ids 2038 and 2039 are unused, and
     * RankResult begins at 2040.
     */
    MessageResultShowMessageBroadcast(2037, "MessageResult.ShowMessageBroadcast", MessageResultProto.ShowMessageBroadcast.getDefaultInstance(), MessageResultProto.ShowMessageBroadcast.PARSER, false),
    /**
     * RankResult entries occupy 2040–2043 and, later, 2070–2072, all with RankingProto types.
     * RankResult.LiveRankList decodes as RankingProto.RankRequest, so the parser type, not the
     * name, fixes the layout.
     */
    RankResultRankList(2040, "RankResult.RankList", RankingProto.RankList.getDefaultInstance(), RankingProto.RankList.PARSER, false),
    RankResultRankInfo(2041, "RankResult.RankInfo", RankingProto.HourRankInfo.getDefaultInstance(), RankingProto.HourRankInfo.PARSER, false),
    RankResultLiveRankList(2042, "RankResult.LiveRankList", RankingProto.RankRequest.getDefaultInstance(), RankingProto.RankRequest.PARSER, false),
    RankResultLiveRankInfo(2043, "RankResult.LiveRankInfo", RankingProto.LiveRankItem.getDefaultInstance(), RankingProto.LiveRankItem.PARSER, false),
    /**
     * RechargeResult entries occupy 2044–2046, with one more at 2069, all using
     * RechargeResultProto types.
     */
    RechargeResultRechargeData(2044, "RechargeResult.RechargeData", RechargeResultProto.RechargeListResponse.getDefaultInstance(), RechargeResultProto.RechargeListResponse.PARSER, false),
    RechargeResultRechargeInfo(2045, "RechargeResult.RechargeInfo", RechargeResultProto.RechargeInfo.getDefaultInstance(), RechargeResultProto.RechargeInfo.PARSER, false),
    RechargeResultRechargeCount(2046, "RechargeResult.RechargeCount", RechargeResultProto.ProfileCountsResponse.getDefaultInstance(), RechargeResultProto.ProfileCountsResponse.PARSER, false),
    /**
     * ResourceResult entries sit at 2047, 2048 and 2052 with ResourceResultProto types;
     * ChannelInfo decodes as ResourceResultProto.VersionInfo.
     */
    ResourceResultMusics(2047, "ResourceResult.Musics", ResourceResultProto.SongList.getDefaultInstance(), ResourceResultProto.SongList.PARSER, false),
    ResourceResultMusicInfo(2048, "ResourceResult.MusicInfo", ResourceResultProto.SongInfo.getDefaultInstance(), ResourceResultProto.SongInfo.PARSER, false),
    /**
     * TestResult has two entries, 2049 and 2050, decoded as TestResultProto.TestItem and
     * Test1Item.
     */
    TestResultTest(2049, "TestResult.Test", TestResultProto.TestItem.getDefaultInstance(), TestResultProto.TestItem.PARSER, false),
    TestResultTest1(2050, "TestResult.Test1", TestResultProto.Test1Item.getDefaultInstance(), TestResultProto.Test1Item.PARSER, false),
    UserCertificationResultUserCertification(2051, "UserCertificationResult.UserCertification", CertProto.CertStatus.getDefaultInstance(), CertProto.CertStatus.PARSER, false),
    ResourceResultChannelInfo(2052, "ResourceResult.ChannelInfo", ResourceResultProto.VersionInfo.getDefaultInstance(), ResourceResultProto.VersionInfo.PARSER, false),
    BroadcastResultResetDayData(2053, "BroadcastResult.ResetDayData", BroadcastProtos.ResetDayData.getDefaultInstance(), BroadcastProtos.ResetDayData.PARSER, false),
    BroadcastResultChangeContributeKing(2054, "BroadcastResult.ChangeContributeKing", BroadcastProtos.ContributeKingChange.getDefaultInstance(), BroadcastProtos.ContributeKingChange.PARSER, false),
    /**
     * RedEnvelopeResult entries begin at 2055–2057 with RedEnvelopeResultProto types. The group
     * continues at 3105–3107, 3117–3120, 3122 and 3138.
     */
    RedEnvelopeResultDrawingsResult(2055, "RedEnvelopeResult.DrawingsResult", RedEnvelopeResultProto.DrawingsResult.getDefaultInstance(), RedEnvelopeResultProto.DrawingsResult.PARSER, false),
    RedEnvelopeResultExpenseList(2056, "RedEnvelopeResult.ExpenseList", RedEnvelopeResultProto.ExpenseList.getDefaultInstance(), RedEnvelopeResultProto.ExpenseList.PARSER, false),
    RedEnvelopeResultExpenseInfo(2057, "RedEnvelopeResult.ExpenseInfo", RedEnvelopeResultProto.ExpenseInfo.getDefaultInstance(), RedEnvelopeResultProto.ExpenseInfo.PARSER, false),
    /**
     * CommonResult resumes at 2058 and 2059, after the block that ended at 2030. KeyValueResult
     * decodes as SureliveProto.KeyValue, whereas KeyValuesResult at 2028 decodes as
     * SureliveProto.KeyValueList.
     */
    CommonResultKeyValueResult(2058, "CommonResult.KeyValueResult", SureliveProto.KeyValue.getDefaultInstance(), SureliveProto.KeyValue.PARSER, false),
    CommonResultKeyValueData(2059, "CommonResult.KeyValueData", SureliveProto.DataList2.getDefaultInstance(), SureliveProto.DataList2.PARSER, false),
    /**
     * AdviseResult entries occupy 2060–2063 and use PostProto types (PostList, ReplyList, Post,
     * Reply) rather than a container named after the group.
     */
    AdviseResultAdviseList(2060, "AdviseResult.AdviseList", PostProto.PostList.getDefaultInstance(), PostProto.PostList.PARSER, false),
    AdviseResultAdviseReplyList(2061, "AdviseResult.AdviseReplyList", PostProto.ReplyList.getDefaultInstance(), PostProto.ReplyList.PARSER, false),
    AdviseResultAdvise(2062, "AdviseResult.Advise", PostProto.Post.getDefaultInstance(), PostProto.Post.PARSER, false),
    AdviseResultAdviseReply(2063, "AdviseResult.AdviseReply", PostProto.Reply.getDefaultInstance(), PostProto.Reply.PARSER, false),
    /**
     * SmashEggResult entries occupy 2064–2068 with SmashEggResultProto types. A separately named
     * BagResult.SmashEggResultBroadcast at 3092 decodes as BagProto.SmashEggResult instead.
     */
    SmashEggResultSmashEggGift(2064, "SmashEggResult.SmashEggGift", SmashEggResultProto.SmashEggGift.getDefaultInstance(), SmashEggResultProto.SmashEggGift.PARSER, false),
    SmashEggResultSmashResult(2065, "SmashEggResult.SmashResult", SmashEggResultProto.SmashResult.getDefaultInstance(), SmashEggResultProto.SmashResult.PARSER, false),
    SmashEggResultSmashEggLog(2066, "SmashEggResult.SmashEggLog", SmashEggResultProto.SmashEggLog.getDefaultInstance(), SmashEggResultProto.SmashEggLog.PARSER, false),
    SmashEggResultSmashEggLogs(2067, "SmashEggResult.SmashEggLogs", SmashEggResultProto.SmashEggLogs.getDefaultInstance(), SmashEggResultProto.SmashEggLogs.PARSER, false),
    SmashEggResultListGiftResult(2068, "SmashEggResult.ListGiftResult", SmashEggResultProto.ListGiftResult.getDefaultInstance(), SmashEggResultProto.ListGiftResult.PARSER, false),
    RechargeResultRechargeTotal(2069, "RechargeResult.RechargeTotal", RechargeResultProto.ProfileDataResponse.getDefaultInstance(), RechargeResultProto.ProfileDataResponse.PARSER, false),
    RankResultRoomRankList(2070, "RankResult.RoomRankList", RankingProto.RoomRankList.getDefaultInstance(), RankingProto.RoomRankList.PARSER, false),
    RankResultRoomRankInfo(2071, "RankResult.RoomRankInfo", RankingProto.RoomRankItem.getDefaultInstance(), RankingProto.RoomRankItem.PARSER, false),
    RankResultTargetRankInfo(2072, "RankResult.TargetRankInfo", RankingProto.RankListResponse.getDefaultInstance(), RankingProto.RankListResponse.PARSER, false),
    /**
     * CardResult entries occupy 2073–2075, with two more at 3181 and 3182, all with CardProto
     * types. After 2075 the ids jump to 3001, so 2076–3000 map to no constant.
     */
    CardResultCardInfo(2073, "CardResult.CardInfo", CardProto.VipCardInfo.getDefaultInstance(), CardProto.VipCardInfo.PARSER, false),
    CardResultUserCardList(2074, "CardResult.UserCardList", CardProto.VIPListResult.getDefaultInstance(), CardProto.VIPListResult.PARSER, false),
    CardResultRoomCardList(2075, "CardResult.RoomCardList", CardProto.RoomCardList.getDefaultInstance(), CardProto.RoomCardList.PARSER, false),
    /**
     * RoomResult entries start here at 3001–3021 with RoomProto types. The group continues at
     * 3081–3089, 3100, 3115, 3116, 3121, 3130, 3132, 3135, 3146, 3151, 3155–3157, 3174, 3175 and
     * 3177.
     */
    RoomResultRoomList(3001, "RoomResult.RoomList", RoomProto.RoomListResult.getDefaultInstance(), RoomProto.RoomListResult.PARSER, false),
    RoomResultFollowRoomList(3002, "RoomResult.FollowRoomList", RoomProto.FollowRoomList.getDefaultInstance(), RoomProto.FollowRoomList.PARSER, false),
    RoomResultRoomInfo(3003, "RoomResult.RoomInfo", RoomProto.RoomInfoData.getDefaultInstance(), RoomProto.RoomInfoData.PARSER, false),
    RoomResultRoomData(3004, "RoomResult.RoomData", RoomProto.RoomEnterResponse.getDefaultInstance(), RoomProto.RoomEnterResponse.PARSER, false),
    RoomResultRoomMicData(3005, "RoomResult.RoomMicData", RoomProto.RoomMicListResponse.getDefaultInstance(), RoomProto.RoomMicListResponse.PARSER, false),
    RoomResultMicInfo(3006, "RoomResult.MicInfo", RoomProto.MicSeatItem.getDefaultInstance(), RoomProto.MicSeatItem.PARSER, false),
    RoomResultRoomConfigData(3007, "RoomResult.RoomConfigData", RoomProto.RoomConfigData.getDefaultInstance(), RoomProto.RoomConfigData.PARSER, false),
    RoomResultFunRoomDividedRateInfos(3008, "RoomResult.FunRoomDividedRateInfos", RoomProto.DividedRateList.getDefaultInstance(), RoomProto.DividedRateList.PARSER, false),
    RoomResultFunRoomDividedRateInfo(3009, "RoomResult.FunRoomDividedRateInfo", RoomProto.FunRoomDividedRateInfo.getDefaultInstance(), RoomProto.FunRoomDividedRateInfo.PARSER, false),
    RoomResultAtRoomUserBroadcast(3010, "RoomResult.AtRoomUserBroadcast", RoomProto.AtRoomUserBroadcast.getDefaultInstance(), RoomProto.AtRoomUserBroadcast.PARSER, false),
    RoomResultMemberList(3011, "RoomResult.MemberList", RoomProto.RoomTop3Response.getDefaultInstance(), RoomProto.RoomTop3Response.PARSER, false),
    RoomResultMemberInfo(3012, "RoomResult.MemberInfo", RoomProto.RoomUserEntry.getDefaultInstance(), RoomProto.RoomUserEntry.PARSER, false),
    RoomResultEnterRoomBroadcast(3013, "RoomResult.EnterRoomBroadcast", RoomProto.EnterBroadcast.getDefaultInstance(), RoomProto.EnterBroadcast.PARSER, false),
    RoomResultLeaveRoomBroadcast(3014, "RoomResult.LeaveRoomBroadcast", RoomProto.LeaveRoomBroadcast.getDefaultInstance(), RoomProto.LeaveRoomBroadcast.PARSER, false),
    RoomResultRoomActionBroadcast(3015, "RoomResult.RoomActionBroadcast", RoomProto.RoomActionBroadcast.getDefaultInstance(), RoomProto.RoomActionBroadcast.PARSER, false),
    RoomResultHandleRoomReportBroadcast(3016, "RoomResult.HandleRoomReportBroadcast", RoomProto.HandleRoomReportBroadcast.getDefaultInstance(), RoomProto.HandleRoomReportBroadcast.PARSER, false),
    RoomResultRoomState(3017, "RoomResult.RoomState", RoomProto.RoomStatusResponse.getDefaultInstance(), RoomProto.RoomStatusResponse.PARSER, false),
    RoomResultRoomName(3018, "RoomResult.RoomName", RoomProto.RoomName.getDefaultInstance(), RoomProto.RoomName.PARSER, false),
    RoomResultLivePushInfo(3019, "RoomResult.LivePushInfo", RoomProto.LivePushInfo.getDefaultInstance(), RoomProto.LivePushInfo.PARSER, false),
    RoomResultRecreationBroadcast(3020, "RoomResult.RecreationBroadcast", RoomProto.ResultMessage.getDefaultInstance(), RoomProto.ResultMessage.PARSER, false),
    RoomResultEnterRoomList(3021, "RoomResult.EnterRoomList", RoomProto.EnterRoomList.getDefaultInstance(), RoomProto.EnterRoomList.PARSER, false),
    /**
     * UserResult entries occupy 3022–3040 with UserProto types. More follow at 3097, 3129, 3136,
     * 3137, 3148, 3149, 3176 and 3178. Example: fromProtoId(3022) returns UserResultLogin,
     * decoding into UserProto.LoginTokenEntity.
     */
    UserResultLogin(3022, "UserResult.Login", UserProto.LoginTokenEntity.getDefaultInstance(), UserProto.LoginTokenEntity.PARSER, false),
    UserResultLogon(3023, "UserResult.Logon", UserProto.LoginResultEntity.getDefaultInstance(), UserProto.LoginResultEntity.PARSER, false),
    UserResultUserInitData(3024, "UserResult.UserInitData", UserProto.UserInitData.getDefaultInstance(), UserProto.UserInitData.PARSER, false),
    UserResultUserBaseList(3025, "UserResult.UserBaseList", UserProto.ProhibitionListResult.getDefaultInstance(), UserProto.ProhibitionListResult.PARSER, false),
    UserResultUserBase(3026, "UserResult.UserBase", UserProto.UserBase.getDefaultInstance(), UserProto.UserBase.PARSER, false),
    UserResultUserInfoList(3027, "UserResult.UserInfoList", UserProto.UserInfoResponse.getDefaultInstance(), UserProto.UserInfoResponse.PARSER, false),
    UserResultUserInfo(3028, "UserResult.UserInfo", UserProto.UserInfo2.getDefaultInstance(), UserProto.UserInfo2.PARSER, false),
    UserResultPersonPage(3029, "UserResult.PersonPage", UserProto.UserInfoResponse2.getDefaultInstance(), UserProto.UserInfoResponse2.PARSER, false),
    UserResultFriendList(3030, "UserResult.FriendList", UserProto.UserIdsData.getDefaultInstance(), UserProto.UserIdsData.PARSER, false),
    UserResultLookMeList(3031, "UserResult.LookMeList", UserProto.LookMeList.getDefaultInstance(), UserProto.LookMeList.PARSER, false),
    UserResultLookMeInfo(3032, "UserResult.LookMeInfo", UserProto.LookMeInfo.getDefaultInstance(), UserProto.LookMeInfo.PARSER, false),
    UserResultNewLookMe(3033, "UserResult.NewLookMe", UserProto.ConversationPageResult.getDefaultInstance(), UserProto.ConversationPageResult.PARSER, false),
    UserResultUserLevel(3034, "UserResult.UserLevel", UserProto.UserInfo3.getDefaultInstance(), UserProto.UserInfo3.PARSER, false),
    UserResultUpdateAttributes(3035, "UserResult.UpdateAttributes", UserProto.UpdateAttributes.getDefaultInstance(), UserProto.UpdateAttributes.PARSER, false),
    UserResultUserServiceBroadcast(3036, "UserResult.UserServiceBroadcast", UserProto.UserServiceBroadcast.getDefaultInstance(), UserProto.UserServiceBroadcast.PARSER, false),
    UserResultOnlineUserList(3037, "UserResult.OnlineUserList", UserProto.SearchResult.getDefaultInstance(), UserProto.SearchResult.PARSER, false),
    UserResultOnlineuserInfo(3038, "UserResult.OnlineuserInfo", UserProto.UserSearchItem.getDefaultInstance(), UserProto.UserSearchItem.PARSER, false),
    UserResultStrangerMsg(3039, "UserResult.StrangerMsg", UserProto.StrangerMsg.getDefaultInstance(), UserProto.StrangerMsg.PARSER, false),
    UserResultDeviceConfigInfo(3040, "UserResult.DeviceConfigInfo", UserProto.DeviceConfigInfo.getDefaultInstance(), UserProto.DeviceConfigInfo.PARSER, false),
    /**
     * CommentResult entries occupy 3041–3043 with CommentResultProto types.
     */
    CommentResultCommentMixtureVOs(3041, "CommentResult.CommentMixtureVOs", CommentResultProto.CommentPageResult.getDefaultInstance(), CommentResultProto.CommentPageResult.PARSER, false),
    CommentResultCommentMixtureVO(3042, "CommentResult.CommentMixtureVO", CommentResultProto.CommentList.getDefaultInstance(), CommentResultProto.CommentList.PARSER, false),
    CommentResultCommentVO(3043, "CommentResult.CommentVO", CommentResultProto.CommentVo.getDefaultInstance(), CommentResultProto.CommentVo.PARSER, false),
    /**
     * NotificationResult entries occupy 3044–3047. Their types come from NotificationEntity, the
     * container named in the arguments.
     */
    NotificationResultNotificationVOs(3044, "NotificationResult.NotificationVOs", NotificationEntity.NotificationListResult.getDefaultInstance(), NotificationEntity.NotificationListResult.PARSER, false),
    NotificationResultNotificationVO(3045, "NotificationResult.NotificationVO", NotificationEntity.NotificationItem.getDefaultInstance(), NotificationEntity.NotificationItem.PARSER, false),
    NotificationResultNoteBroadcast(3046, "NotificationResult.NoteBroadcast", NotificationEntity.NoteBroadcast.getDefaultInstance(), NotificationEntity.NoteBroadcast.PARSER, false),
    NotificationResultNewNoteBroadcast(3047, "NotificationResult.NewNoteBroadcast", NotificationEntity.NewNoteBroadcast.getDefaultInstance(), NotificationEntity.NewNoteBroadcast.PARSER, false),
    /**
     * MomentResult entries start at 3048–3053 with MomentResultProto types. They continue at
     * 3078–3080 and 3101.
     */
    MomentResultSquareMomentVOs(3048, "MomentResult.SquareMomentVOs", MomentResultProto.SquareMomentVOs.getDefaultInstance(), MomentResultProto.SquareMomentVOs.PARSER, false),
    MomentResultSquareMomentVO(3049, "MomentResult.SquareMomentVO", MomentResultProto.MomentDetail.getDefaultInstance(), MomentResultProto.MomentDetail.PARSER, false),
    MomentResultMomentVOS(3050, "MomentResult.MomentVOS", MomentResultProto.MomentListResult.getDefaultInstance(), MomentResultProto.MomentListResult.PARSER, false),
    MomentResultMomentVO(3051, "MomentResult.MomentVO", MomentResultProto.MomentInfo.getDefaultInstance(), MomentResultProto.MomentInfo.PARSER, false),
    MomentResultMomentChangeData(3052, "MomentResult.MomentChangeData", MomentResultProto.RoomChanges.getDefaultInstance(), MomentResultProto.RoomChanges.PARSER, false),
    MomentResultMomentBroadCast(3053, "MomentResult.MomentBroadCast", MomentResultProto.MomentBroadCast.getDefaultInstance(), MomentResultProto.MomentBroadCast.PARSER, false),
    /**
     * BagResult entries occupy 3054–3060 with BagProto types, plus 3092 later on.
     */
    BagResultWallet(3054, "BagResult.Wallet", BagProto.WalletInfo.getDefaultInstance(), BagProto.WalletInfo.PARSER, false),
    BagResultGoodsList(3055, "BagResult.GoodsList", BagProto.BagItemResult.getDefaultInstance(), BagProto.BagItemResult.PARSER, false),
    BagResultGoodsInfo(3056, "BagResult.GoodsInfo", BagProto.GoodsItem.getDefaultInstance(), BagProto.GoodsItem.PARSER, false),
    BagResultReceiveGifts(3057, "BagResult.ReceiveGifts", BagProto.GiftListResponse.getDefaultInstance(), BagProto.GiftListResponse.PARSER, false),
    BagResultReceiveGiftInfo(3058, "BagResult.ReceiveGiftInfo", BagProto.GiftItem.getDefaultInstance(), BagProto.GiftItem.PARSER, false),
    BagResultReceiveGiftLogs(3059, "BagResult.ReceiveGiftLogs", BagProto.GiftLogList.getDefaultInstance(), BagProto.GiftLogList.PARSER, false),
    BagResultReceiveGiftLog(3060, "BagResult.ReceiveGiftLog", BagProto.GiftLog.getDefaultInstance(), BagProto.GiftLog.PARSER, false),
    /**
     * LiveResult entries start at 3061 and run to 3077 with AnchorInfoResponse types. More follow
     * at 3093–3095, 3144, 3154, 3179, 3180, 3183 and 3184.
     */
    LiveResultFamilyList(3061, "LiveResult.FamilyList", AnchorInfoResponse.GuildDetail.getDefaultInstance(), AnchorInfoResponse.GuildDetail.PARSER, false),
    LiveResultFamilyInfo(3062, "LiveResult.FamilyInfo", AnchorInfoResponse.FamilyDetail.getDefaultInstance(), AnchorInfoResponse.FamilyDetail.PARSER, false),
    LiveResultFamilyMemberInfo(3063, "LiveResult.FamilyMemberInfo", AnchorInfoResponse.FamilyMemberInfo.getDefaultInstance(), AnchorInfoResponse.FamilyMemberInfo.PARSER, false),
    LiveResultMyFamilyInfo(3064, "LiveResult.MyFamilyInfo", AnchorInfoResponse.AnchorInfo.getDefaultInstance(), AnchorInfoResponse.AnchorInfo.PARSER, false),
    LiveResultFamilyStatusMsg(3065, "LiveResult.FamilyStatusMsg", AnchorInfoResponse.FamilyInfo.getDefaultInstance(), AnchorInfoResponse.FamilyInfo.PARSER, false),
    LiveResultDrawingsResult(3066, "LiveResult.DrawingsResult", AnchorInfoResponse.CashListResponse.getDefaultInstance(), AnchorInfoResponse.CashListResponse.PARSER, false),
    LiveResultLiveExpenseStatus(3067, "LiveResult.LiveExpenseStatus", AnchorInfoResponse.LiveExpenseStatus.getDefaultInstance(), AnchorInfoResponse.LiveExpenseStatus.PARSER, false),
    LiveResultLiveEarningData(3068, "LiveResult.LiveEarningData", AnchorInfoResponse.LiveEarningData.getDefaultInstance(), AnchorInfoResponse.LiveEarningData.PARSER, false),
    LiveResultLiveEarningInfo(3069, "LiveResult.LiveEarningInfo", AnchorInfoResponse.LiveEarningInfo.getDefaultInstance(), AnchorInfoResponse.LiveEarningInfo.PARSER, false),
    LiveResultLiveExpenseData(3070, "LiveResult.LiveExpenseData", AnchorInfoResponse.LiveExpenseData.getDefaultInstance(), AnchorInfoResponse.LiveExpenseData.PARSER, false),
    LiveResultLiveExpenseInfo(3071, "LiveResult.LiveExpenseInfo", AnchorInfoResponse.LiveExpenseInfo.getDefaultInstance(), AnchorInfoResponse.LiveExpenseInfo.PARSER, false),
    LiveResultLiveExpenseInfoDetail(3072, "LiveResult.LiveExpenseInfoDetail", AnchorInfoResponse.LiveExpenseInfoDetail.getDefaultInstance(), AnchorInfoResponse.LiveExpenseInfoDetail.PARSER, false),
    LiveResultLiveExchangeData(3073, "LiveResult.LiveExchangeData", AnchorInfoResponse.LiveExchangeData.getDefaultInstance(), AnchorInfoResponse.LiveExchangeData.PARSER, false),
    LiveResultLiveExchangeInfo(3074, "LiveResult.LiveExchangeInfo", AnchorInfoResponse.ConvertListResponse.getDefaultInstance(), AnchorInfoResponse.ConvertListResponse.PARSER, false),
    LiveResultLiveRoomSendBarrageBroadcast(3075, "LiveResult.LiveRoomSendBarrageBroadcast", AnchorInfoResponse.LiveRoomSendBarrageBroadcast.getDefaultInstance(), AnchorInfoResponse.LiveRoomSendBarrageBroadcast.PARSER, false),
    LiveResultLiveRoomSendGiftsBroadcast(3076, "LiveResult.LiveRoomSendGiftsBroadcast", AnchorInfoResponse.SendGiftsBroadcast.getDefaultInstance(), AnchorInfoResponse.SendGiftsBroadcast.PARSER, false),
    LiveResultLiveRoomGiftReceiverInfo(3077, "LiveResult.LiveRoomGiftReceiverInfo", AnchorInfoResponse.ReceiverInfo.getDefaultInstance(), AnchorInfoResponse.ReceiverInfo.PARSER, false),
    MomentResultMomentVoiceData(3078, "MomentResult.MomentVoiceData", MomentResultProto.MomentVoiceData.getDefaultInstance(), MomentResultProto.MomentVoiceData.PARSER, false),
    MomentResultTopicDatas(3079, "MomentResult.TopicDatas", MomentResultProto.TopicDatas.getDefaultInstance(), MomentResultProto.TopicDatas.PARSER, false),
    MomentResultTopicData(3080, "MomentResult.TopicData", MomentResultProto.TopicDetailsInfo.getDefaultInstance(), MomentResultProto.TopicDetailsInfo.PARSER, false),
    /**
     * RoomResult resumes at 3081–3089. RoomResult.RoomInvite decodes as RoomProto.InviteMessage
     * and BreakInvite as RoomProto.BreakInvite.
     */
    RoomResultRoomInvite(3081, "RoomResult.RoomInvite", RoomProto.InviteMessage.getDefaultInstance(), RoomProto.InviteMessage.PARSER, false),
    RoomResultBreakInvite(3082, "RoomResult.BreakInvite", RoomProto.BreakInvite.getDefaultInstance(), RoomProto.BreakInvite.PARSER, false),
    RoomResultRoomOpenInfo(3083, "RoomResult.RoomOpenInfo", RoomProto.RoomDetailInfo.getDefaultInstance(), RoomProto.RoomDetailInfo.PARSER, false),
    RoomResultManagerList(3084, "RoomResult.ManagerList", RoomProto.ManagerListResponse.getDefaultInstance(), RoomProto.ManagerListResponse.PARSER, false),
    RoomResultManagerInfo(3085, "RoomResult.ManagerInfo", RoomProto.ManagerInfo.getDefaultInstance(), RoomProto.ManagerInfo.PARSER, false),
    RoomResultFriendRoomData(3086, "RoomResult.FriendRoomData", RoomProto.FriendRoomData.getDefaultInstance(), RoomProto.FriendRoomData.PARSER, false),
    RoomResultFriendRoomStageBroadcast(3087, "RoomResult.FriendRoomStageBroadcast", RoomProto.FriendRoomStageBroadcast.getDefaultInstance(), RoomProto.FriendRoomStageBroadcast.PARSER, false),
    RoomResultFriendMatchData(3088, "RoomResult.FriendMatchData", RoomProto.FriendMatchData.getDefaultInstance(), RoomProto.FriendMatchData.PARSER, false),
    RoomResultChangeRoomType(3089, "RoomResult.ChangeRoomType", RoomProto.ChangeRoomType.getDefaultInstance(), RoomProto.ChangeRoomType.PARSER, false),
    /**
     * BroadcastResult resumes in the 3000 range at 3090 and 3091. BroadcastResult.UpdateFriend
     * (3091) and BroadcastResult.UpdateFriends (2012) are separate entries with different
     * BroadcastProtos types.
     */
    BroadcastResultPullBlackBroadcast(3090, "BroadcastResult.PullBlackBroadcast", BroadcastProtos.PullBlackBroadcast.getDefaultInstance(), BroadcastProtos.PullBlackBroadcast.PARSER, false),
    BroadcastResultUpdateFriend(3091, "BroadcastResult.UpdateFriend", BroadcastProtos.UpdateFriendBroadcast.getDefaultInstance(), BroadcastProtos.UpdateFriendBroadcast.PARSER, false),
    BagResultSmashEggResultBroadcast(3092, "BagResult.SmashEggResultBroadcast", BagProto.SmashEggResult.getDefaultInstance(), BagProto.SmashEggResult.PARSER, false),
    LiveResultLiveRecvData(3093, "LiveResult.LiveRecvData", AnchorInfoResponse.MonthlyRecordResult.getDefaultInstance(), AnchorInfoResponse.MonthlyRecordResult.PARSER, false),
    LiveResultLiveRecvInfo(3094, "LiveResult.LiveRecvInfo", AnchorInfoResponse.FlowRecordList.getDefaultInstance(), AnchorInfoResponse.FlowRecordList.PARSER, false),
    LiveResultLiveData(3095, "LiveResult.LiveData", AnchorInfoResponse.BalanceResult.getDefaultInstance(), AnchorInfoResponse.BalanceResult.PARSER, false),
    BroadcastResultRedPoint(3096, "BroadcastResult.RedPoint", BroadcastProtos.RedPointBroadcast.getDefaultInstance(), BroadcastProtos.RedPointBroadcast.PARSER, false),
    UserResultBlackInfoList(3097, "UserResult.BlackInfoList", UserProto.UserList.getDefaultInstance(), UserProto.UserList.PARSER, false),
    BroadcastResultChangeToBlack(3098, "BroadcastResult.ChangeToBlack", BroadcastProtos.ChangeToBlackBroadcast.getDefaultInstance(), BroadcastProtos.ChangeToBlackBroadcast.PARSER, false),
    BroadcastResultRefreshRoomBanner(3099, "BroadcastResult.RefreshRoomBanner", BroadcastProtos.RefreshRoomBannerBroadcast.getDefaultInstance(), BroadcastProtos.RefreshRoomBannerBroadcast.PARSER, false),
    RoomResultKickData(3100, "RoomResult.KickData", RoomProto.KickData.getDefaultInstance(), RoomProto.KickData.PARSER, false),
    MomentResultVoiceCardData(3101, "MomentResult.VoiceCardData", MomentResultProto.VoiceCardData.getDefaultInstance(), MomentResultProto.VoiceCardData.PARSER, false),
    /**
     * BroadcastResult.YoungState is at 3102, and the next constant is at 3105. Ids 3103 and 3104
     * therefore make fromProtoId return null.
     */
    BroadcastResultYoungState(3102, "BroadcastResult.YoungState", BroadcastProtos.YoungState.getDefaultInstance(), BroadcastProtos.YoungState.PARSER, false),
    RedEnvelopeResultRedEnvelopeList(3105, "RedEnvelopeResult.RedEnvelopeList", RedEnvelopeResultProto.RedEnvelopeList.getDefaultInstance(), RedEnvelopeResultProto.RedEnvelopeList.PARSER, false),
    RedEnvelopeResultRedEnvelope(3106, "RedEnvelopeResult.RedEnvelope", RedEnvelopeResultProto.RedEnvelope.getDefaultInstance(), RedEnvelopeResultProto.RedEnvelope.PARSER, false),
    RedEnvelopeResultInvitationCode(3107, "RedEnvelopeResult.InvitationCode", RedEnvelopeResultProto.InvitationCode.getDefaultInstance(), RedEnvelopeResultProto.InvitationCode.PARSER, false),
    /**
     * GuardianResult entries occupy 3108–3114 with GuardProto types. They continue at 3123–3125,
     * 3133 and 3134.
     */
    GuardianResultGuardians(3108, "GuardianResult.Guardians", GuardProto.GuardRankingData.getDefaultInstance(), GuardProto.GuardRankingData.PARSER, false),
    GuardianResultGuardianInfo(3109, "GuardianResult.GuardianInfo", GuardProto.GuardPackageData.getDefaultInstance(), GuardProto.GuardPackageData.PARSER, false),
    GuardianResultMyGuardInfo(3110, "GuardianResult.MyGuardInfo", GuardProto.GuardInfoData.getDefaultInstance(), GuardProto.GuardInfoData.PARSER, false),
    GuardianResultGuardian(3111, "GuardianResult.Guardian", GuardProto.GuardRank.getDefaultInstance(), GuardProto.GuardRank.PARSER, false),
    GuardianResultTask(3112, "GuardianResult.Task", GuardProto.GuardTaskProgress.getDefaultInstance(), GuardProto.GuardTaskProgress.PARSER, false),
    GuardianResultJoinGuardianBroadcast(3113, "GuardianResult.JoinGuardianBroadcast", GuardProto.JoinGuardianBroadcast.getDefaultInstance(), GuardProto.JoinGuardianBroadcast.PARSER, false),
    GuardianResultUpdateGuardNameBroadcast(3114, "GuardianResult.UpdateGuardNameBroadcast", GuardProto.GuardNameBroadcast.getDefaultInstance(), GuardProto.GuardNameBroadcast.PARSER, false),
    RoomResultCPRoomData(3115, "RoomResult.CPRoomData", RoomProto.CPRoomData.getDefaultInstance(), RoomProto.CPRoomData.PARSER, false),
    RoomResultCPRoomBroadcast(3116, "RoomResult.CPRoomBroadcast", RoomProto.CpRoomBroadcast.getDefaultInstance(), RoomProto.CpRoomBroadcast.PARSER, false),
    RedEnvelopeResultExpenseStatus(3117, "RedEnvelopeResult.ExpenseStatus", RedEnvelopeResultProto.ExpenseStatus.getDefaultInstance(), RedEnvelopeResultProto.ExpenseStatus.PARSER, false),
    RedEnvelopeResultExchangeList(3118, "RedEnvelopeResult.ExchangeList", RedEnvelopeResultProto.ExchangeList.getDefaultInstance(), RedEnvelopeResultProto.ExchangeList.PARSER, false),
    RedEnvelopeResultExchangeInfo(3119, "RedEnvelopeResult.ExchangeInfo", RedEnvelopeResultProto.ExchangeInfo.getDefaultInstance(), RedEnvelopeResultProto.ExchangeInfo.PARSER, false),
    RedEnvelopeResultExpenseInfoDetail(3120, "RedEnvelopeResult.ExpenseInfoDetail", RedEnvelopeResultProto.ExpenseInfoDetail.getDefaultInstance(), RedEnvelopeResultProto.ExpenseInfoDetail.PARSER, false),
    RoomResultChangeOnlineIndex(3121, "RoomResult.ChangeOnlineIndex", RoomProto.ChangeOnlineIndex.getDefaultInstance(), RoomProto.ChangeOnlineIndex.PARSER, false),
    RedEnvelopeResultSetting(3122, "RedEnvelopeResult.Setting", RedEnvelopeResultProto.Setting.getDefaultInstance(), RedEnvelopeResultProto.Setting.PARSER, false),
    GuardianResultGuardMemberCountBroadcast(3123, "GuardianResult.GuardMemberCountBroadcast", GuardProto.GuardMemberCountBroadcast.getDefaultInstance(), GuardProto.GuardMemberCountBroadcast.PARSER, false),
    GuardianResultUpdateGuardianLevelBroadcast(3124, "GuardianResult.UpdateGuardianLevelBroadcast", GuardProto.GuardianLevelBroadcast.getDefaultInstance(), GuardProto.GuardianLevelBroadcast.PARSER, false),
    GuardianResultMyGuardPartInfo(3125, "GuardianResult.MyGuardPartInfo", GuardProto.GuardianInfo.getDefaultInstance(), GuardProto.GuardianInfo.PARSER, false),
    BroadcastResultMessageBroadcast(3126, "BroadcastResult.MessageBroadcast", BroadcastProtos.MessageBroadcast.getDefaultInstance(), BroadcastProtos.MessageBroadcast.PARSER, false),
    BroadcastResultLoveRingBroadcast(3127, "BroadcastResult.LoveRingBroadcast", BroadcastProtos.LoveRingBroadcast.getDefaultInstance(), BroadcastProtos.LoveRingBroadcast.PARSER, false),
    BroadcastResultChangeCharmKing(3128, "BroadcastResult.ChangeCharmKing", BroadcastProtos.CharmKingChange.getDefaultInstance(), BroadcastProtos.CharmKingChange.PARSER, false),
    UserResultCoordinate(3129, "UserResult.Coordinate", UserProto.Coordinate.getDefaultInstance(), UserProto.Coordinate.PARSER, false),
    RoomResultHallData(3130, "RoomResult.HallData", RoomProto.HallData.getDefaultInstance(), RoomProto.HallData.PARSER, false),
    BroadcastResultSyncStateToast(3131, "BroadcastResult.SyncStateToast", BroadcastProtos.SyncStateToastBroadcast.getDefaultInstance(), BroadcastProtos.SyncStateToastBroadcast.PARSER, false),
    RoomResultSyncDragonBallData(3132, "RoomResult.SyncDragonBallData", RoomProto.DragonBallData.getDefaultInstance(), RoomProto.DragonBallData.PARSER, false),
    GuardianResultInGuards(3133, "GuardianResult.InGuards", GuardProto.InGuards.getDefaultInstance(), GuardProto.InGuards.PARSER, false),
    GuardianResultInGuardInfo(3134, "GuardianResult.InGuardInfo", GuardProto.GuardItem.getDefaultInstance(), GuardProto.GuardItem.PARSER, false),
    RoomResultSyncHatData(3135, "RoomResult.SyncHatData", RoomProto.HatData.getDefaultInstance(), RoomProto.HatData.PARSER, false),
    UserResultStrangerInfo(3136, "UserResult.StrangerInfo", UserProto.StrangerInfo.getDefaultInstance(), UserProto.StrangerInfo.PARSER, false),
    UserResultStrangerBase(3137, "UserResult.StrangerBase", UserProto.StrangerBase.getDefaultInstance(), UserProto.StrangerBase.PARSER, false),
    RedEnvelopeResultInviteRedEnvelopeList(3138, "RedEnvelopeResult.InviteRedEnvelopeList", RedEnvelopeResultProto.InviteRedEnvelopeList.getDefaultInstance(), RedEnvelopeResultProto.InviteRedEnvelopeList.PARSER, false),
    /**
     * GroupResult entries use ContactProto types and sit at 3139–3143, 3145, 3152, 3153, 3159 and
     * 3160.
     */
    GroupResultGroupMembers(3139, "GroupResult.GroupMembers", ContactProto.MemberListResponse.getDefaultInstance(), ContactProto.MemberListResponse.PARSER, false),
    GroupResultGroupMember(3140, "GroupResult.GroupMember", ContactProto.GroupMember.getDefaultInstance(), ContactProto.GroupMember.PARSER, false),
    GroupResultGroup(3141, "GroupResult.Group", ContactProto.Group.getDefaultInstance(), ContactProto.Group.PARSER, false),
    GroupResultModifyGroupBroadcast(3142, "GroupResult.ModifyGroupBroadcast", ContactProto.ModifyGroupBroadcast.getDefaultInstance(), ContactProto.ModifyGroupBroadcast.PARSER, false),
    GroupResultGroupMemberChangeBroadcast(3143, "GroupResult.GroupMemberChangeBroadcast", ContactProto.GroupMemberChangeBroadcast.getDefaultInstance(), ContactProto.GroupMemberChangeBroadcast.PARSER, false),
    LiveResultLiveInfo(3144, "LiveResult.LiveInfo", AnchorInfoResponse.UserCertificationResponse.getDefaultInstance(), AnchorInfoResponse.UserCertificationResponse.PARSER, false),
    GroupResultInviteResult(3145, "GroupResult.InviteResult", ContactProto.InviteResult.getDefaultInstance(), ContactProto.InviteResult.PARSER, false),
    RoomResultHeartRankList(3146, "RoomResult.HeartRankList", RoomProto.HeartRankList.getDefaultInstance(), RoomProto.HeartRankList.PARSER, false),
    BroadcastResultMatchmakerStatusBroadcast(3147, "BroadcastResult.MatchmakerStatusBroadcast", BroadcastProtos.MatchmakerStatusBroadcast.getDefaultInstance(), BroadcastProtos.MatchmakerStatusBroadcast.PARSER, false),
    UserResultVideoDateLogList(3148, "UserResult.VideoDateLogList", UserProto.LatestConversationResult.getDefaultInstance(), UserProto.LatestConversationResult.PARSER, false),
    UserResultVideoDateLog(3149, "UserResult.VideoDateLog", UserProto.VideoDateLog.getDefaultInstance(), UserProto.VideoDateLog.PARSER, false),
    BroadcastResultUserCertificationBroadcast(3150, "BroadcastResult.UserCertificationBroadcast", BroadcastProtos.UserCertificationBroadcast.getDefaultInstance(), BroadcastProtos.UserCertificationBroadcast.PARSER, false),
    RoomResultRecommendVideoRoom(3151, "RoomResult.RecommendVideoRoom", RoomProto.RecommendVideoRoom.getDefaultInstance(), RoomProto.RecommendVideoRoom.PARSER, false),
    GroupResultGroups(3152, "GroupResult.Groups", ContactProto.GroupInfoListResult.getDefaultInstance(), ContactProto.GroupInfoListResult.PARSER, false),
    GroupResultGroupInfo(3153, "GroupResult.GroupInfo", ContactProto.GroupInfo.getDefaultInstance(), ContactProto.GroupInfo.PARSER, false),
    LiveResultApplyMatchmakerTask(3154, "LiveResult.ApplyMatchmakerTask", AnchorInfoResponse.ApplyMatchmakerTask.getDefaultInstance(), AnchorInfoResponse.ApplyMatchmakerTask.PARSER, false),
    /**
     * RoomResult.modifyGroupBroadcast (3155) decodes as RoomProto.ModifyGroupBroadcast.
     * GroupResult.ModifyGroupBroadcast (3142) decodes as ContactProto.ModifyGroupBroadcast. The
     * two types share a simple name but are different classes.
     */
    RoomResultmodifyGroupBroadcast(3155, "RoomResult.modifyGroupBroadcast", RoomProto.ModifyGroupBroadcast.getDefaultInstance(), RoomProto.ModifyGroupBroadcast.PARSER, false),
    RoomResultRoomMicQues(3156, "RoomResult.RoomMicQues", RoomProto.RoomMicQues.getDefaultInstance(), RoomProto.RoomMicQues.PARSER, false),
    RoomResultLiveflowYellowBroadcast(3157, "RoomResult.LiveflowYellowBroadcast", RoomProto.LiveflowYellowBroadcast.getDefaultInstance(), RoomProto.LiveflowYellowBroadcast.PARSER, false),
    BroadcastResultFamilyAnchorStatusBroadcast(3158, "BroadcastResult.FamilyAnchorStatusBroadcast", BroadcastProtos.FamilyAnchorStatusBroadcast.getDefaultInstance(), BroadcastProtos.FamilyAnchorStatusBroadcast.PARSER, false),
    GroupResultDealGroupMemberBroadcast(3159, "GroupResult.DealGroupMemberBroadcast", ContactProto.DealGroupMemberBroadcast.getDefaultInstance(), ContactProto.DealGroupMemberBroadcast.PARSER, false),
    GroupResultGroupBreakBroadcast(3160, "GroupResult.GroupBreakBroadcast", ContactProto.GroupBreakBroadcast.getDefaultInstance(), ContactProto.GroupBreakBroadcast.PARSER, false),
    /**
     * FishResult entries occupy 3161–3171 with FishResultProto types. SyncSendGift and
     * SyncFishData close the block.
     */
    FishResultFishData(3161, "FishResult.FishData", FishResultProto.FishData.getDefaultInstance(), FishResultProto.FishData.PARSER, false),
    FishResultRoundData(3162, "FishResult.RoundData", FishResultProto.RoundData.getDefaultInstance(), FishResultProto.RoundData.PARSER, false),
    FishResultAllBetData(3163, "FishResult.AllBetData", FishResultProto.AllBetData.getDefaultInstance(), FishResultProto.AllBetData.PARSER, false),
    FishResultMyBetData(3164, "FishResult.MyBetData", FishResultProto.MyBetData.getDefaultInstance(), FishResultProto.MyBetData.PARSER, false),
    FishResultBetData(3165, "FishResult.BetData", FishResultProto.BetData.getDefaultInstance(), FishResultProto.BetData.PARSER, false),
    FishResultUserBetDetail(3166, "FishResult.UserBetDetail", FishResultProto.UserBetDetail.getDefaultInstance(), FishResultProto.UserBetDetail.PARSER, false),
    FishResultUserBetData(3167, "FishResult.UserBetData", FishResultProto.UserBetData.getDefaultInstance(), FishResultProto.UserBetData.PARSER, false),
    FishResultMyBetLog(3168, "FishResult.MyBetLog", FishResultProto.MyBetLog.getDefaultInstance(), FishResultProto.MyBetLog.PARSER, false),
    FishResultBetLog(3169, "FishResult.BetLog", FishResultProto.BetLog.getDefaultInstance(), FishResultProto.BetLog.PARSER, false),
    FishResultSyncSendGift(3170, "FishResult.SyncSendGift", FishResultProto.SyncSendGift.getDefaultInstance(), FishResultProto.SyncSendGift.PARSER, false),
    FishResultSyncFishData(3171, "FishResult.SyncFishData", FishResultProto.SyncFishData.getDefaultInstance(), FishResultProto.SyncFishData.PARSER, false),
    BroadcastResultSyncUploadLog(3172, "BroadcastResult.SyncUploadLog", BroadcastProtos.SyncUploadLogBroadcast.getDefaultInstance(), BroadcastProtos.SyncUploadLogBroadcast.PARSER, false),
    BroadcastResultRankInfoBroadcast(3173, "BroadcastResult.RankInfoBroadcast", BroadcastProtos.RankInfoBroadcast.getDefaultInstance(), BroadcastProtos.RankInfoBroadcast.PARSER, false),
    RoomResultBaseRoomInfoList(3174, "RoomResult.BaseRoomInfoList", RoomProto.BaseRoomInfoList.getDefaultInstance(), RoomProto.BaseRoomInfoList.PARSER, false),
    RoomResultBaseRoomInfo(3175, "RoomResult.BaseRoomInfo", RoomProto.BaseRoomInfo.getDefaultInstance(), RoomProto.BaseRoomInfo.PARSER, false),
    UserResultUserDetail(3176, "UserResult.UserDetail", UserProto.CpResult.getDefaultInstance(), UserProto.CpResult.PARSER, false),
    RoomResultSyncMicTime(3177, "RoomResult.SyncMicTime", RoomProto.SyncMicTime.getDefaultInstance(), RoomProto.SyncMicTime.PARSER, false),
    UserResultUserCpInfo(3178, "UserResult.UserCpInfo", UserProto.CpInfo.getDefaultInstance(), UserProto.CpInfo.PARSER, false),
    LiveResultLiveEarningList(3179, "LiveResult.LiveEarningList", AnchorInfoResponse.IncomeListResponse.getDefaultInstance(), AnchorInfoResponse.IncomeListResponse.PARSER, false),
    LiveResultLiveEarning(3180, "LiveResult.LiveEarning", AnchorInfoResponse.LiveEarning.getDefaultInstance(), AnchorInfoResponse.LiveEarning.PARSER, false),
    CardResultCardType(3181, "CardResult.CardType", CardProto.CardResponse.getDefaultInstance(), CardProto.CardResponse.PARSER, false),
    CardResultCardUpLevelBroadcast(3182, "CardResult.CardUpLevelBroadcast", CardProto.CardUpLevelBroadcast.getDefaultInstance(), CardProto.CardUpLevelBroadcast.PARSER, false),
    LiveResultLiveFamilyAnchorList(3183, "LiveResult.LiveFamilyAnchorList", AnchorInfoResponse.AnchorListResult.getDefaultInstance(), AnchorInfoResponse.AnchorListResult.PARSER, false),
    /**
     * 3184 is the highest id in the list, and this is the last of 550 constants. fromProtoId(3184)
     * therefore compares against every constant before returning, and any id above 3184 returns
     * null after the same full scan.
     */
    LiveResultLiveFamilyAnchor(3184, "LiveResult.LiveFamilyAnchor", AnchorInfoResponse.LiveFamilyAnchor.getDefaultInstance(), AnchorInfoResponse.LiveFamilyAnchor.PARSER, false);
    /**
     * Numeric id carried with a message. fromProtoId matches on it with ==.
     */
    private int protoId;
    /**
     * Group.method name for the entry; it is stored as given and is not derived from the
     * constant's own name.
     */
    private String funName;
    /**
     * Default instance of the payload type. It is the template getBuilderName reads its class name
     * from.
     */
    private Message instance;
    /**
     * Generated parser for the same type as instance. parseFrom calls on it return that type,
     * typed here only as some Message.
     */
    private Parser<? extends Message> parser;
    /**
     * Stored flag; this class reads it nowhere except isHttp().
     */
    private boolean isHttp;

    /**
     * Stores the five arguments unchanged. Java runs it once per constant during enum class
     * initialisation, so the default instances and parsers are fetched when ProtoCmd is first
     * used.
     */
    ProtoCmd(int protoId, String funName, Message instance, Parser<? extends Message> parser, boolean isHttp) {
        this.protoId = protoId;
        this.funName = funName;
        this.instance = instance;
        this.parser = parser;
        this.isHttp = isHttp;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose id equals protoId,
     * or null when none matches. For example, 1133 returns RoomCmdenter, while 1066, 2032 and 0
     * return null. Callers must check for null before calling getParser or other instance methods
     * on the result. Each call copies the constants array and compares up to 550 ids.
     */
    public static ProtoCmd fromProtoId(int protoId) {
        for (ProtoCmd cmd : values()) {
            if (cmd.getProtoId() == protoId) return cmd;
        }
        // Reached for any id not declared above, including the gaps inside the ranges and any
        // negative value.
        return null;
    }

    /**
     * Returns the result of values(), which Java builds as a fresh array on each call. A caller
     * can reorder or overwrite it without affecting the constants or later calls.
     */
    public static ProtoCmd[] getAllValues() {
        return ProtoCmd.values();
    }

    public int getProtoId() {
        return protoId;
    }

    public String getFunName() {
        return funName;
    }

    /**
     * Returns the stored default instance. Protobuf messages are immutable, so callers create a
     * message of this type through newBuilderForType() or toBuilder() rather than by changing this
     * object.
     */
    public Message getInstance() {
        return this.instance;
    }

    /**
     * Appends "$Builder" to the runtime class's binary name, giving the name of the nested Builder
     * class that generated protobuf messages declare. For AlbumCmddelAlbum it yields
     * "com.belrevel.surelive.AlbumCmdProto$DelAlbumRequest$Builder", a form Class.forName accepts.
     * The method only builds the string and does not load or check that class.
     */
    public String getBuilderName() {
        return instance.getClass().getName() + "$Builder";
    }

    /**
     * Returns the parser paired with this entry. Decoding bytes with it yields an instance of the
     * same class as getInstance(); bytes that are not a valid encoding make the protobuf parse
     * methods throw InvalidProtocolBufferException.
     */
    public Parser<? extends Message> getParser() {
        return this.parser;
    }

    /**
     * True for the CenterCmd entries in this list and false for all others. Only callers act on
     * it.
     */
    public boolean isHttp() {
        return isHttp;
    }
}
