/*
 * Prepares the screen where a user sets up a voice room before going live. It loads the user's
 * room config, the backgrounds, the assigned halls with their display numbers and the allowed room
 * types, then builds one list of items for the view. Three independent async chains each store a
 * result in a field and call refreshItems: room info with backgrounds, hall display numbers, and
 * page config with room types. refreshItems only builds the list once roomTypes, roomDetail and
 * cuteNumbers are all non-null, so the chains may finish in any order. The room name lives in
 * roomNameHolder, which is shared with the room type items and may be filled later by a random
 * name fetch. Creating a room first screens the name for sensitive words, then creates the room,
 * uploads any picked logo with a signed request and enters the new room.
 */
package com.belrevel.surelive.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.rastermill.WebpSequenceDrawable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.pictureselector.PictureSelector;
import com.belrevel.common.pictureselector.config.PictureMimeType;
import com.belrevel.common.pictureselector.entity.LocalMedia;
import com.belrevel.common.pictureselector.permissions.RxPermissions;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.ChatSender;
import com.belrevel.surelive.ConfigLoader;
import com.belrevel.surelive.CryptoUtil;
import com.belrevel.surelive.LoggingObserver;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomTypeRecord;
import com.belrevel.surelive.RoomNavigator;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.StreamUtils;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UploadCallback;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.ValueHolder;
import com.belrevel.surelive.VoiceRoomContract;
import com.belrevel.surelive.mvp.model.ReadyBroadcastingModel;
import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;
import com.belrevel.surelive.mvp.model.entity.UploadEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomName;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;
import com.belrevel.surelive.mvp.model.entity.staticentity.VoiceRoomBackground;
import com.belrevel.surelive.mvp.ui.sensitive.SensitiveWordFilter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class ReadyBroadcastingPresenter extends BasePresenter<VoiceRoomContract.VoiceRoomModel, VoiceRoomContract.VoiceRoomView> {
    /**
     * Backgrounds whose ids appear in the main room detail's bgsList, in that list's order; set in
     * loadRoomInfo and handed to every room type item as its background choices.
     */
    private List<VoiceRoomBackground> hallBackgrounds;
    //所有背景
    private List<VoiceRoomBackground> backgrounds;
    /**
     * The full config response; getRoomDetail unwraps it, and refreshItems needs it non-null
     * before building.
     */
    private JsonResultModel<RoomProto.RoomDetailInfo> roomDetail;
    /**
     * Room types after loadRoomTypes has filtered them; null until that chain finishes.
     */
    private List<RoomType> roomTypes;
    //填充列表的所有条目
    private List<VoiceRoomContract.VoiceRoomItem> items;
    /**
     * Display numbers keyed by hall room id with the prefix removed by stripTPrefix; an empty map
     * means none are known, while null means the lookup has not finished.
     */
    private Map<String, CuteNumberEntity> cuteNumbers;

    //房间名
    private final RoomTypeRecord roomNameHolder = new RoomTypeRecord();

    /**
     * Local path of the picked logo image; uploadRoomLogo does nothing while it is empty.
     */
    private String filePath;
    /**
     * Passed to createVoiceRoom; set true once an image is picked, and again when an upload
     * reports full progress.
     */
    private boolean logoUploaded = false;
    /**
     * The last gallery pick, handed back to the picker so it opens with that image preselected.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    public ReadyBroadcastingPresenter(VoiceRoomContract.VoiceRoomView voiceRoomView) {
        super(new ReadyBroadcastingModel(), voiceRoomView);
    }

    public List<VoiceRoomBackground> getBackgrounds() {
        return backgrounds;
    }

    /**
     * Returns null until loadRoomInfo has stored a response, and also when the response carries no
     * data.
     */
    public RoomProto.RoomDetailInfo getRoomDetail() {
        return roomDetail != null ? roomDetail.getData() : null;
    }

    public String getRoomName() {
        return roomNameHolder.title;
    }

    /**
     * 加载随机一个房间名
     */
    private void loadRandomRoomName(final VoiceRoomContract.VoiceRoomItem voiceRoomItem) {
        // Picks one name at random from the fetched list, decodes it, and writes it to the shared
        // roomNameHolder when the item is null or to the given item's title otherwise. An empty or
        // null list changes nothing, and hideRoomLoading is only called inside the non-empty
        // branch.
        model.fetchRoomNames().compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<List<RoomName>>() {

            @Override
            public void onResult(List<RoomName> model) {
                LogUtils.e("-------------------------queryRoomNameRandom");
                if (model != null && model.size() > 0) {
                    RoomName roomName = model.get(new Random().nextInt(model.size()));
                    if (roomName != null) {
                        String name = StringUtils.decodeText(roomName.getRoomName());
                        if (voiceRoomItem == null) {
                            roomNameHolder.title = name;
                        } else {
                            voiceRoomItem.setTitle(name);
                        }
                    }
                    if (view != null) {
                        view.hideRoomLoading();
                    }

                }
            }

        });
    }

    public void loadWebpBackground(String url) {
        // Decodes the downloaded stream into an endlessly looping animated WebP drawable and shows
        // it as the room cover; a decoding failure is only printed, so the cover stays unchanged.
        model.downloadRoomImage(url).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<InputStream>() {
            @Override
            public void onResult(InputStream inputStream) {
                try {
                    WebpSequenceDrawable drawable = WebpSequenceDrawable.createInfiniteLoop(inputStream);
                    view.showRoomCover(drawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadDefaultBackground() {
        // Reads public config key 94 as a background id, falling back to the fixed id V66 when the
        // value is empty, then looks that background up. If the chain reports an error code, the
        // view still gets a background object carrying only the id V66.
        StaticConfigRepository.getPublicConfigByKey(94).flatMap(new Function<PublicConfig, ObservableSource<VoiceRoomBackground>>() {
            @Override
            public ObservableSource<VoiceRoomBackground> apply(PublicConfig publicConfig) throws Exception {
                if (StringUtils.isEmpty(publicConfig.getValue()))
                    publicConfig.setValue("V66");
                return StaticConfigRepository.getVoiceRoomBackgroundById(publicConfig.getValue());
            }
        }).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<VoiceRoomBackground>() {
            @Override
            public void onResult(VoiceRoomBackground voiceRoomBackground) {
                view.showBackground(voiceRoomBackground);
            }

            @Override
            public void handleErrorCode(int errorCode, String errorMessage) {
                super.handleErrorCode(errorCode, errorMessage);
                if (view != null) {
                    VoiceRoomBackground voiceRoomBackground = new VoiceRoomBackground();
                    voiceRoomBackground.setBackgroundid("V66");
                    view.showBackground(voiceRoomBackground);
                }
            }
        });
    }

    /**
     * Clears the five cached inputs and restarts both loading chains; items itself is kept, so
     * once it has been built refreshItems shows the existing list again rather than rebuilding it.
     */
    public void reload() {
        hallBackgrounds = null;
        backgrounds = null;
        roomDetail = null;
        roomTypes = null;
        cuteNumbers = null;

        loadRoomInfo();
        loadPageConfig();
    }

    /**
     * 按bgsList中的id从backgrounds中抽出背景
     */
    private List<VoiceRoomBackground> filterBackgroundsById(List<VoiceRoomBackground> backgrounds, List<String> bgsList) {

        // Result order follows bgsList, not backgrounds, and ids with no match are dropped:
        // bgsList [b, a] over backgrounds [a, b, c] gives [b, a]. Either list being null gives an
        // empty list.
        List<VoiceRoomBackground> ret = new ArrayList<>();
        if (backgrounds == null || bgsList == null)
            return ret;

        for (int i = 0; i < bgsList.size(); i++) {
            String bgid = bgsList.get(i);
            for (int j = 0; j < backgrounds.size(); j++) {
                VoiceRoomBackground bg = backgrounds.get(j);
                if (bg.getBackgroundid().equals(bgid)) {
                    ret.add(bg);
                }
            }
        }
        return ret;
    }

    /**
     * Returns the last element of the first list; if that list is null or empty, it returns the
     * first element of the second, or null when both are empty. With a first list [x, y] the
     * choice is y; with an empty first list and a second list [a, b] it is a.
     */
    private VoiceRoomBackground pickDefaultBackground(List<VoiceRoomBackground> backgrounds, List<VoiceRoomBackground> hallBackgrounds) {
        if (backgrounds == null || backgrounds.size() == 0) {
            if (hallBackgrounds != null && hallBackgrounds.size() != 0) {
                return hallBackgrounds.get(0);
            }
            return null;
        }

        return backgrounds.get(backgrounds.size() - 1);
    }


    /**
     * 加载房间信息（房间名等）
     * 加载房间背景
     */
    private void loadRoomInfo() {
        // Waits for both the room config and the full background list. The combiner stores
        // roomDetail before calling loadHallCuteNumbers, which reads that field, so the order of
        // these assignments matters.
        Observable.zip(
                model.fetchRoomConfig(),
                model.fetchBackgrounds(),

                new BiFunction<JsonResultModel<RoomProto.RoomDetailInfo>, List<VoiceRoomBackground>, Boolean>() {
                    @Override
                    public Boolean apply(JsonResultModel<RoomProto.RoomDetailInfo> roomDetailInfoJsonResultModel, List<VoiceRoomBackground> backgroundList) throws Exception {
                        List<VoiceRoomBackground> hallBackgrounds = roomDetailInfoJsonResultModel != null && roomDetailInfoJsonResultModel.getData() != null ?
                                filterBackgroundsById(backgroundList, roomDetailInfoJsonResultModel.getData().getBgsList()) :
                                new ArrayList<VoiceRoomBackground>();
                        ReadyBroadcastingPresenter.this.hallBackgrounds = hallBackgrounds;
                        ReadyBroadcastingPresenter.this.backgrounds = backgroundList;
                        ReadyBroadcastingPresenter.this.roomDetail = roomDetailInfoJsonResultModel;

                        loadHallCuteNumbers();

                        return true;
                    }
                }).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<Boolean>() {
            @Override
            public void onResult(Boolean v) {

                // Reads the field stored by the combiner. Missing data or an empty name triggers a
                // random name that later lands in roomNameHolder; otherwise the stored name is
                // decoded into it.
                RoomProto.RoomDetailInfo roomDetail = ReadyBroadcastingPresenter.this.roomDetail.getData();

                //房间名处理
                if (roomDetail == null || StringUtils.isEmpty(roomDetail.getRoomName())) {
                    loadRandomRoomName(null);
                } else {
                    roomNameHolder.title = StringUtils.decodeText(roomDetail.getRoomName());
                }

                // May still return early if room types or display numbers are not loaded yet;
                // whichever chain finishes later repeats the call.
                refreshItems();

                if (view != null) {
                    view.showRoomConfig(roomDetail);
                }
            }

            @Override
            public void handleErrorCode(int errorCode, String errorMessage) {
                // On failure roomDetail stays null, so refreshItems never builds the list from
                // this chain. Only a random name is requested, and the background list is fetched
                // again with empty handlers.
                if (model != null) {
                    loadRandomRoomName(null);

                    model.fetchBackgrounds().compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<List<VoiceRoomBackground>>() {
                        @Override
                        public void handleErrorCode(int errorCode, String errorMessage) {

                        }

                        @Override
                        public void onResult(List<VoiceRoomBackground> originData) {

                        }
                    });
                }
            }
        });
    }

    private void loadHallCuteNumbers() {
        // With no halls there is nothing to look up, so an empty map is stored. refreshItems then
        // runs through an observable composed with the same schedulers as the other callbacks,
        // rather than being called directly from inside the zip combiner.
        if (roomDetail == null || roomDetail.getData() == null || roomDetail.getData().getHallsList() == null || roomDetail.getData().getHallsList().isEmpty()) {
            cuteNumbers = new HashMap<>();

            toObservable("").compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<String>() {
                @Override
                public void onResult(String s) {
                    refreshItems();
                }
            });
            return;
        }

        List<String> roomIds = new ArrayList<>();
        for (RoomProto.HallInfo h : roomDetail.getData().getHallsList()) {
            // Ids are stripped the same way refreshItems strips them, so they line up with the
            // keys it reads from the map.
            roomIds.add(VoiceRoomContract.stripTPrefix(h.getRoomId()));
        }

        model.fetchRoomUsers(roomIds).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<Map<String, CuteNumberEntity>>() {
            @Override
            public void onResult(Map<String, CuteNumberEntity> cuteNumberEntityMap) {
                cuteNumbers = cuteNumberEntityMap;
                refreshItems();
            }

            // On error an empty map is stored, so halls show their stripped room ids.
            @Override
            public void handleErrorCode(int errorCode, String errorMessage) {
                cuteNumbers = new HashMap<>();
                refreshItems();
            }
        });
    }

    private void loadPageConfig() {
        String userId = UserSession.getUserId();
        // Combines public config key 34 with the name and password checks for the current user.
        // The config value defaults to "0" when the config or its value is empty, and "0" forces
        // checkRoomName to true. Errors are only printed, which leaves roomTypes null, so the item
        // list is never built.
        Observable.zip(
                StaticConfigRepository.getPublicConfigByKey(34),
                model.checkRoomName(userId),
                model.checkRoomPassword(userId),

                new Function3<PublicConfig, Boolean, Boolean, Object>() {
                    @Override
                    public Object apply(PublicConfig publicConfig, Boolean checkRoomName, Boolean checkRoomPassword) throws Exception {
                        String value = publicConfig == null ? "" : publicConfig.getValue();
                        if (StringUtils.isEmpty(value)) {
                            value = "0";
                        }

                        if (value.equals("0")) {
                            checkRoomName = true;
                        }

                        loadRoomTypes(checkRoomName, checkRoomPassword);
                        return "";
                    }
                }
        ).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    private void loadRoomTypes(final boolean checkRoomName, final boolean checkRoomPassword) {
        // Keeps the server order and filters by id: 3 is dropped unless checkRoomName is true; 6
        // is kept when checkRoomPassword is true and is otherwise dropped for a restricted user;
        // all others are kept. Example: ids [1, 3, 6] with both checks false and a restricted user
        // give [1].
        model.fetchRoomTypes().compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<List<RoomType>>() {
            @Override
            public void onResult(List<RoomType> originData) {
                List<RoomType> roomTypeList = new ArrayList<>();
                for (int i = 0; i < originData.size(); i++) {
                    if (!checkRoomName && originData.get(i).getId() == 3) {
                        continue;
                    }
                    if (checkRoomPassword && originData.get(i).getId() == 6) {
                        roomTypeList.add(originData.get(i));
                    } else if (UserPrefs.isRestricted() && originData.get(i).getId() == 6) {
                        continue;
                    } else {
                        roomTypeList.add(originData.get(i));
                    }
                }

                ReadyBroadcastingPresenter.this.roomTypes = roomTypeList;

                refreshItems();
            }
        });
    }

    /**
     * All three inputs must be loaded; each loading chain calls this method, so only the last one
     * to finish gets past these checks.
     */
    private void refreshItems() {
        if (roomTypes == null)
            return;
        if (roomDetail == null)
            return;
        if (cuteNumbers == null)
            return;

        // The list is built only once; later calls skip straight to showing it.
        if (items == null) {
            items = new ArrayList<>();

            //先添加房间类型holder
            ValueHolder<VoiceRoomBackground> selectedBackground = new ValueHolder<VoiceRoomBackground>(pickDefaultBackground(hallBackgrounds, backgrounds));

            // One ValueHolder is shared by every room type item, so a background chosen through
            // one of them is seen by all. Type id 6 gets no item here, even when loadRoomTypes
            // kept it.
            for (RoomType t : roomTypes) {
                if (t.getId() == 6) {
                    continue;
                }

                items.add(new ReadyBroadcastingModel.RoomTypeHolder(t, roomNameHolder, hallBackgrounds, selectedBackground));
            }

            //再添加后台分配的厅
            if (roomDetail.getData() != null && roomDetail.getData().getHallsList() != null) {
                // Each hall shows its display number when cuteNumbers has one for its stripped id,
                // and the stripped id otherwise. Its background choices are the full list filtered
                // by the hall's own bgsList, and its default is the last of that subset, or else
                // the first of all backgrounds. Halls without a name get a random one written into
                // their item asynchronously.
                for (RoomProto.HallInfo h : roomDetail.getData().getHallsList()) {
                    String roomId;
                    roomId = VoiceRoomContract.stripTPrefix(h.getRoomId());
                    CuteNumberEntity cute = cuteNumbers.get(roomId);
                    if (cute != null) {
                        roomId = cute.getId();
                    }

                    List<VoiceRoomBackground> hallBackground = filterBackgroundsById(backgrounds, h.getBgsList());

                    ReadyBroadcastingModel.RoomInfoHolder roomInfoHolder = new ReadyBroadcastingModel.RoomInfoHolder(h, roomId, hallBackground, pickDefaultBackground(hallBackground, backgrounds));
                    items.add(roomInfoHolder);
                    if (TextUtils.isEmpty(h.getRoomName())) {
                        loadRandomRoomName(roomInfoHolder);
                    }
                }
            }
        }

        // Runs on every call that passes the checks, including calls made after the list already
        // existed.
        if (view != null) {
            view.showRoomItems(items);
        }
    }

    /**
     * The raw name is screened first. If any sensitive words are found, no room is created and the
     * view gets the settings result instead; only a clean name is encoded and passed on to
     * createRoom.
     */
    public void checkSensitiveAndCreateRoom(final Activity activity, final int roomType, final String roomName, final String roomPassword, final String roomBackground) {
        toObservable(roomName)
                .flatMap(new Function<String, ObservableSource<Set<String>>>() {
                    @Override
                    public ObservableSource<Set<String>> apply(String cuteNum) throws Exception {
                        return SensitiveWordFilter.getSensitiveWord(roomName, 2);
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<Set<String>>() {
                    @Override
                    public void onResult(Set<String> originData) {
                        if (originData.size() != 0) {
                            model.fetchRoomSettings(originData).subscribe(new SimpleObserver<SparseArray<Map<String, String>>>() {
                                @Override
                                public void onResult(SparseArray<Map<String, String>> originData) {
                                    if (view == null)
                                        return;
                                    // Only the first key of the returned array is read: key 1
                                    // passes true to showRoomCreated and any other key passes
                                    // false, each with that key's map.
                                    int key = originData.keyAt(0);
                                    Map<String, String> value = originData.get(key);

                                    if (key == 1) {
                                        view.showRoomCreated(roomType, roomName, true, value);
                                    } else {
                                        view.showRoomCreated(roomType, roomName, false, value);
                                    }

                                }
                            });
                        } else {
                            createRoom(activity, roomType, StringUtils.encodeText(roomName), roomPassword, roomBackground);
                        }
                    }
                });
    }

    private void createRoom(final Activity activity, final int roomType, String roomName, String roomPassword, String roomBackground) {
        // Sends the current logoUploaded flag with the request. On success it refreshes the
        // "all_room" channel, starts the logo upload for the new room id and fetches the details
        // needed to enter the room; the upload is not awaited.
        model.createVoiceRoom(roomType, roomName, roomPassword, logoUploaded, roomBackground).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<SureliveProto.StringValueMessage>>() {
            @Override
            public void onResult(JsonResultModel<SureliveProto.StringValueMessage> voiceRoomEntityJsonResultModel) {
                ChatSender.getInstance().refresh("all_room");
                String roomId = voiceRoomEntityJsonResultModel.getData().getData();
                uploadRoomLogo(roomId);
                enterRoom(activity, roomId);
            }

            @Override
            public void handleErrorCode(int errorCode, String errorMessage) {
                // For room type 6, a failure shows the view's room error instead of the default
                // error handling.
                if (roomType == 6 && ReadyBroadcastingPresenter.this.view != null) {
                    view.showRoomError();
                } else {
                    super.handleErrorCode(errorCode, errorMessage);
                }
            }
        });
    }

    private void enterRoom(final Activity activity, String roomId) {
        // Fetches the enter response for the new room and opens it through RoomNavigator with
        // index 0.
        model.fetchRoomDetail(roomId).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomEnterResponse>>() {
            @Override
            public void onResult(JsonResultModel<RoomProto.RoomEnterResponse> roomDetailInfoJsonResultModel) {
                Logger.e(roomDetailInfoJsonResultModel.getData().getCreateId());

                RoomNavigator.enterRoomWithIndex(activity, roomDetailInfoJsonResultModel.getData(), true, 0);
            }
        });
    }

    public void requestStoragePermission(final Activity activity) {
        // Asks for external storage write access; the gallery opens only when access is granted,
        // and a toast is shown otherwise.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new LoggingObserver() {
            @Override
            public void onNext(Object value) {
                handlePermission((Boolean) value);
            }

            public void handlePermission(Boolean aBoolean) {
                if (!aBoolean) {
                    ToastUtil.show(R.string.picture_camera);
                } else {
                    openGallery(activity);
                }
            }
        });
    }

    private void openGallery(Activity activity) {
        // Single-image picker with the camera button and GIFs allowed and no cropping; the result
        // is delivered under request code 188.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//图片
                .maxSelectNum(1)// 最大图片选择数量
                .previewImage(true)
                .isGif(true)
                .selectionMedia(selectedMedia)// 是否传入已选图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)
                .forResult(188);
    }

    /**
     * An empty result keeps the earlier pick. Otherwise the first picked path becomes filePath,
     * logoUploaded is set true and the image is previewed.
     */
    public void onImageResult(@Nullable Intent data) {
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (result.size() > 0) {
            selectedMedia.clear();
            selectedMedia.addAll(result);
            filePath = selectedMedia.get(0).getPath();

            logoUploaded = true;
            if (view != null) {
                view.showImageFile(new File(filePath));
            }
        }

    }

    public void uploadRoomLogo(String roomId) {
        if (StringUtils.isEmpty(filePath))
            return;

        // The signature is a digest of "fileId=<roomId>&logoType=room&userId=<userId>" followed by
        // the app key, so any change to the field order or text changes the digest.
        String sign_pre = "fileId=" + roomId + "&logoType=room&userId=" + UserSession.getUserId();
        String sign = CryptoUtil.digest(sign_pre + ConfigLoader.getAppKey());
        UploadEntity uploadEntity = new UploadEntity("room", roomId, sign, filePath);

        StreamUtils stream = new StreamUtils();
        // Success and error are both ignored. The only effect is setting logoUploaded when the
        // reported num equals current, for example 100 of 100.
        stream.upload(Collections.singletonList(uploadEntity), new UploadCallback() {
            @Override
            public void onSuccess(JsonResultModel<String> jsonResultModel) {
            }

            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onProgress(Integer num, long current) {
                if (num == current) {
                    logoUploaded = true;
                }
            }
        });
    }
}
