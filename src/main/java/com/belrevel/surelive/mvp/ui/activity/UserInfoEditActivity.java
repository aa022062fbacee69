/*
 * Edits the signed-in user's profile: a drag-sortable grid of up to eight photos, text fields for
 * nickname, birthday, region, signature and gender, and partner-preference fields chosen through
 * picker dialogs. initData asks the presenter for the user's info and profile. onUserInfoLoaded
 * fills the photo grid and basic fields, and onCpResultLoaded fills the preference fields. Photos
 * come from the gallery selector (request 188) or the camera (REQUEST_CAMERA) and are merged into
 * mediaList in onActivityResult; text edits come back from detail and city screens by request
 * code. The save button derives gender and calls submitUserInfo, which builds the ordered image id
 * list and hands uploads or the final save to the presenter; onSaveSuccess closes the screen.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.pictureselector.PictureSelector;
import com.belrevel.common.pictureselector.config.PictureMimeType;
import com.belrevel.common.pictureselector.entity.LocalMedia;
import com.belrevel.common.pictureselector.permissions.RxPermissions;
import com.belrevel.surelive.App;
import com.belrevel.surelive.ActionSheetDialog;
import com.belrevel.surelive.AddressPickerDialog;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.LoggingObserver;
import com.belrevel.surelive.DragGridAdapter;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.MessageUtil;
import com.belrevel.surelive.OptionPickerDialog;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.UploadImagePreparer;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserInfoEditContract;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.app.widget.DragSortGridView;
import com.belrevel.surelive.mvp.presenter.UserInfoEditPresenter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 个人资料修改。
*/
public class UserInfoEditActivity extends BaseActivity implements UserInfoEditContract.View2{
    /**
     * Request code passed to requestPermission for the camera and matched again in
     * onRequestPermissionsResult to resume the capture.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 22;
    /**
     * Grid that shows mediaList through the adapter; tiles can be dragged to reorder, and that
     * order is what submitUserInfo uploads.
     */
    @BindView(R.id.drag_grid_view)
    DragSortGridView dragSortGridView;

    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;

    /**
     * Sent to saveUserInfo as 1 or 2. It is set only in onViewClicked from the gender label, just
     * before submitUserInfo runs.
     */
    private int gender;

    @BindView(R.id.tv_location)
    TextView tLocation;
    @BindView(R.id.tv_birth_date)
    TextView tvBirthDate;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_cohabitation)
    TextView tvCohabitation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_friends_age)
    TextView tvFriendsAge;
    @BindView(R.id.tv_friends_education)
    TextView tvFriendsEducation;
    @BindView(R.id.tv_friends_height)
    TextView tvFriendsHeight;
    @BindView(R.id.tv_friends_income)
    TextView tvFriendsIncome;
    @BindView(R.id.tv_friends_location)
    TextView tvFriendsLocation;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_living_with_parents)
    TextView tvLivingWithParents;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_rl_personal_signature)
    TextView tvPersonalSignature;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Request codes for screens started here. Codes 0, 1 and 2 are used as literals for the
     * nickname, birthday and signature editors, and 188 for the gallery, so these values must not
     * reuse them.
     */
    public static final int REQUEST_REGION = 3;
    public static final int REQUEST_CAMERA = 4;
    public static final int REQUEST_LOCATION = 6;
    /**
     * Age from the loaded user info, forwarded to the birthday editor together with birthday.
     */
    private int age;
    /**
     * Displayed region, sent as "position" on save. It is initialised from the user info and
     * replaced by the REQUEST_REGION result.
     */
    private String region = "";
    private String location = "";
    /**
     * City code returned with the location picker result; collectUserInfo sends the location label
     * text, not this code.
     */
    private String locationCode = "";
    private String birthday;
    /**
     * City code sent as "cityCode"; taken from the user's coordinate on load and from the
     * REQUEST_REGION result.
     */
    private String cityCode;
    /**
     * First server banner at load time. submitUserInfo compares the new first tile against it to
     * detect a cover change; it stays null when the user had no banners.
     */
    private LocalMedia coverMedia;     //第一个为头像
    /**
     * Set by submitUserInfo when the existing image now in first place has a different file id
     * from coverMedia.
     */
    private boolean coverChanged;   //头像发生变化
    private boolean unusedFlag;

    private ItemTouchHelper itemTouchHelper;
    private DragGridAdapter adapter;
    private Uri photoUri;
    private Uri outputUri;

    /**
     * Grid contents in display order: server banners (pic type 2), newly picked or shot images,
     * and, while fewer than eight entries exist, one trailing add tile.
     */
    private ArrayList<LocalMedia> mediaList;
    /**
     * Server banners still kept by the user. Gallery results are appended to a fresh copy of this
     * list, so deleting a banner must also remove it here.
     */
    private ArrayList<LocalMedia> originalMediaList;
    /**
     * Remaining photo budget: eight minus the banners already kept.
     */
    private int maxSelectNum;   //最大可选择数

    private int bannerCount = 0;

    /**
     * Builds a new presenter through createPresenter on each call.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        dragSortGridView.setDragModel(1);
        adapter = new DragGridAdapter(this);
        dragSortGridView.setAdapter(adapter);
        // Four columns, so the eight-tile maximum fills two rows.
        dragSortGridView.setNumColumns(4);
        dragSortGridView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 打开相册，选择图片
     */
    private void openPictureSelector() {

        // Only gallery-picked items (type 0) are passed back to the selector as already checked,
        // so reopening it edits that pick. Kept banners (type 2) reduce the budget instead; for
        // example, 3 banners leave maxSelectNum at 5.
        final ArrayList<LocalMedia> oldSelectList = new ArrayList<>();
        int fixedNum = 0;
        for(int i=0; i<mediaList.size(); i++){
            if(mediaList.get(i).getPicType() == 0){
                oldSelectList.add(mediaList.get(i));
            }
            if(mediaList.get(i).getPicType() == 2){
                fixedNum++;
            }
        }
        maxSelectNum =  8 - fixedNum;
        // The selection returns to onActivityResult under request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .previewImage(true)
                .selectionMedia(oldSelectList)
                .isGif(true)
                .isCamera(true)
                .enableCrop(false)
                .forResult(188);
    }


    private void takePhoto(){
        // The storage request is asynchronous and not awaited. The camera opens at once only if
        // camera permission is already held; otherwise onRequestPermissionsResult opens it after
        // the user grants it.
        requestStoragePermission(this);
        if (requestPermission(Manifest.permission.CAMERA, REQUEST_CAMERA_PERMISSION)) {
            launchCameraIntent();
        }
    }


    /**
     * Returns true only when the permission is already granted. Otherwise it shows the system
     * request and returns false, and the answer arrives in onRequestPermissionsResult under the
     * same requestCode.
     */
    public boolean requestPermission(String permission, int requestCode) {
        Logger.debug("checkSelfPermission "+permission+" "+requestCode);
        boolean isGranted = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            isGranted = false;
        }
        return isGranted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera request is handled here. A grant launches the capture; a denial toasts
        // and finishes the whole activity, so unsaved edits on this screen are dropped.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCameraIntent();
            } else {
                ToastUtil.show("权限不足，无法拍照！");
                finish();
            }
        }
    }
    /**
     * Opens the camera only when isCameraAvailable succeeds, writing to the file prepared by
     * createCaptureIntent; any failure building or starting the intent becomes a toast.
     */
    private void openCamera() {
        if (isCameraAvailable()) {
            try {
                startActivityForResult(createCaptureIntent(), REQUEST_CAMERA);
            } catch (Exception e) {
                Toast.makeText(this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "请去设置中开启拍照权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Probes the camera by opening the legacy Camera and writing its own parameters back; any
     * exception there counts as unavailable. Release runs in a separate try so a failing release
     * cannot change the result.
     */
    public boolean isCameraAvailable() {
        Camera camera = null;
        boolean b = true;
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
        } catch (Exception e) {
            b = false;
        }
        try {
            if (null != camera) {
                camera.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    public Intent createCaptureIntent() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File imageFile = createImageFile();
            if (imageFile != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.belrevel.surelive.fileProvider", imageFile));
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                }
            }
        }
        return takePictureIntent;
    }

    /**
     * Builds a timestamped name inside a folder under external storage, creating the folder or
     * throwing IOException if mkdir fails. It stores the path in photoPath for the camera result
     * and returns the File without creating it on disk.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        String subPath = "/aaaaa";
        File folder = new File(Environment.getExternalStorageDirectory() + subPath);
        if (!folder.exists()) {
            boolean created = folder.mkdir();
            if (!created)
                throw new IOException();
        }
        File imageFile = new File(folder, timeStamp + ".jpg");
        photoPath = imageFile.getAbsolutePath();
        return imageFile;
    }

    /**
     * Both lists must exist before the presenter callbacks start adding entries to them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        originalMediaList = new ArrayList<>();
        mediaList = new ArrayList<>();
        ((UserInfoEditPresenter) presenter).loadOwnUserInfo();
        ((UserInfoEditPresenter) presenter).loadUserProfile();
    }

    protected UserInfoEditPresenter createPresenter() {
        return new UserInfoEditPresenter(this);
    }

    @Override
    public void showMessage(String message) {
        MessageUtil.showMessage(message);
    }

    /**
     * Only RESULT_OK is handled. The switch needs a non-null data intent, while the camera branch
     * below sits outside that check because the photo is read from photoPath, not from the
     * returned intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            if(data != null){
                refreshPictures();
                switch (requestCode) {
                    case 188:
                        // 图片选择结果回调
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        if(selectList.size() < 1){
                            return;
                        }
                        // In replace mode the first selected image overwrites the tile at
                        // replacePosition and the rest of the list stays as it is.
                        if(isReplacing){
                            isReplacing = false;
                            mediaList.set(replacePosition, selectList.get(0));
                            adapter.notifyDataSetChanged();
                        }else{
                            // Rebuilds the grid from the kept banners plus the full new selection.
                            // The selector was seeded with earlier gallery picks, so this replaces
                            // them rather than adding duplicates; for example, 3 banners plus 5
                            // picks gives 8 and no add tile.
                            mediaList.clear();
                            mediaList.addAll(originalMediaList);
                            mediaList.addAll(selectList);
                            // The footer count follows whether an add tile will be appended below:
                            // 0 at exactly eight images, otherwise 1.
                            if(mediaList.size() == 8 ){
                                dragSortGridView.setFootNoPositionChangeItemCount(0);
                            }else{
                                dragSortGridView.setFootNoPositionChangeItemCount(1);
                            }
                            // The count is set before the add tile is appended, so it counts only
                            // images.
                            tvPicCount.setText("点击更换图片，拖拽可更改排序，共" + mediaList.size() + "张");
                            if(mediaList.size() < 8 ){
                                LocalMedia l = new LocalMedia();
                                l.setResource(R.mipmap.icon_add);
                                mediaList.add(l);
                            }
                            adapter.setItems(mediaList);
                        }
                        break;
                    // For a location result, the "province" extra is read but not kept. When the
                    // text contains "市", its last character is cut off, so "杭州市" is shown as "杭州".
                    case REQUEST_LOCATION:
                        data.getStringExtra("province");
                        location = data.getStringExtra("province_city");
                        locationCode = data.getStringExtra("city_code");
                        if(location != null && location.contains("市")){
                            location = location.substring(0, location.length()-1);
                        }
                        tLocation.setText(location);
                        break;
                    // Nickname editor result (request 0).
                    case 0:
                        String s = data.getStringExtra("nickname");
                        tvNickName.setText(s);
                        break;
                    // Birthday editor result (request 1), returned under the "save_user_data"
                    // extra.
                    case 1:
                        String s1 = data.getStringExtra("save_user_data");
                        tvBirthDate.setText(s1);
                        break;
                    // Signature editor result (request 2).
                    case 2:
                        String s2 = data.getStringExtra("personal_sign");
                        tvPersonalSignature.setText(s2);
                        break;
                    // Same trimming as REQUEST_LOCATION, but it fills region and cityCode, which
                    // collectUserInfo sends as "position" and "cityCode".
                    case REQUEST_REGION:
                        data.getStringExtra("province");
                        region = data.getStringExtra("province_city");
                        cityCode = data.getStringExtra("city_code");
                        if(region != null && region.contains("市")){
                            region = region.substring(0, region.length()-1);
                        }
                        tvRegion.setText(region);

                        break;
                }
            }

            // Camera result: photoPath was set by launchCameraIntent or createImageFile before
            // capture started.
            if(requestCode == REQUEST_CAMERA){
                refreshPictures();
                if (isReplacing) {
                    isReplacing = false;
                    LocalMedia photoMedia = new LocalMedia();
                    photoMedia.setPath(photoPath);
                    mediaList.set(replacePosition, photoMedia);
                    adapter.notifyDataSetChanged();
                } else {
                    //删除添加的按钮
                    for(int i=0; i<mediaList.size(); i++){
                        if(mediaList.get(i).getPicType() == 1){
                            mediaList.remove(i);
                        }
                    }
                    LocalMedia photoMedia = new LocalMedia();
                    photoMedia.setPath(photoPath);
                    mediaList.add(photoMedia);
                    // Counted before the add tile is re-appended, so the number covers images
                    // only.
                    tvPicCount.setText("点击更换图片，拖拽可更改排序，共" + mediaList.size() + "张");
                    if (mediaList.size() == 8) {
                        dragSortGridView.setFootNoPositionChangeItemCount(0);
                    } else {
                        dragSortGridView.setFootNoPositionChangeItemCount(1);
                    }
                    if (mediaList.size() < 8) {
                        LocalMedia l = new LocalMedia();
                        l.setResource(R.mipmap.icon_add);
                        mediaList.add(l);
                    }
                    adapter.setItems(mediaList);
                }
            }
        }
    }

    /**
     * When true, the next gallery or camera result overwrites the tile at replacePosition instead
     * of being appended.
     */
    private boolean isReplacing;
    private int replacePosition;

    /**
     * Absolute path of the file the camera was told to write to.
     */
    private String photoPath;


    /**
     * A tap on an image tile (type 0 or 2) offers deletion; a tap on any other tile, such as the
     * add tile, offers the gallery or the camera.
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            //判断当前位置的图片，弹出删除窗口
            if (position < 0 || position > mediaList.size() - 1) return;
            if (mediaList.get(position).getPicType() == 0 || mediaList.get(position).getPicType() == 2) {
                //弹出删除对话框
                final ActionSheetDialog actionSheet = new ActionSheetDialog(UserInfoEditActivity.this);
                actionSheet.setTitle("删除图片");
                final String[] names = {"删除"};
                actionSheet.setItems(names);
                actionSheet.setListener(new ActionSheetDialog.ActionSheetListener() {
                    @Override
                    public void onFunctionItemClick(View v, int which) {
                        switch (which) {
                            case 0:
                                // A deleted server banner is also removed from originalMediaList
                                // at the same index, so a later gallery rebuild does not bring it
                                // back.
                                if (mediaList.get(position).getPicType() == 2 && position < originalMediaList.size()) {
                                    originalMediaList.remove(position);
                                }
                                mediaList.remove(position);
                                tvPicCount.setText("点击更换图片，拖拽可更改排序，共" + (mediaList.size() - 1) + "张");
                                // An add tile is appended only if none is present and fewer than
                                // eight entries remain, so a list that was full gets one back
                                // after a deletion.
                                boolean hasAddButton = false;
                                for(int i=0; i<mediaList.size(); i++){
                                    if(mediaList.get(i).getPicType() == 1){
                                        hasAddButton = true;
                                    }
                                }
                                //添加按钮
                                if (mediaList.size() < 8 && !hasAddButton) {
                                    LocalMedia l = new LocalMedia();
                                    l.setResource(R.mipmap.icon_add);
                                    mediaList.add(l);
                                }
                                adapter.setItems(mediaList);
                                refreshPictures();
                                break;
                        }
                    }
                });
                actionSheet.show();
            } else {
                //弹出操作对话框，相册 拍摄
                final ActionSheetDialog actionSheet = new ActionSheetDialog(UserInfoEditActivity.this);
                actionSheet.setTitle("相册");
                final String[] names = {"相册", "拍摄"};
                actionSheet.setItems(names);
                actionSheet.setListener(new ActionSheetDialog.ActionSheetListener() {
                    @Override
                    public void onFunctionItemClick(View v, int which) {
                        switch (which) {
                            case 0:
                                openPictureSelector();
                                break;
                            case 1:
                                takePhoto();
                                break;
                        }
                    }
                });
                actionSheet.show();
            }
        }
    };
    /**
     * One handler serves every editable row. Some rows open editor screens whose results come back
     * through onActivityResult; picker rows write straight into their label.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_right, R.id.rl_birth_date,
            R.id.rl_region, R.id.rl_personal_signature,
            R.id.rl_sex, R.id.rl_nick_name, R.id.rl_height,
            R.id.rl_education, R.id.rl_job, R.id.rl_living_with_parents,
            R.id.rl_cohabitation, R.id.rl_friends_location, R.id.rl_friends_age,
            R.id.rl_friends_height, R.id.rl_friends_education, R.id.rl_friends_income, R.id.rl_location})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_right:
                // Gender is taken from the label: "男" maps to 1 and any other text, including
                // "未知", maps to 2.
                if (tvGender.getText().equals("男")) {
                    gender = 1;
                } else {
                    gender = 2;
                }

                submitUserInfo();


                break;
            case R.id.rl_birth_date:
                // Birthday editor (type 1) receives the current age and birthday; its result
                // returns under request code 1.
                intent = new Intent(this, UserInfoEditDetailActivity.class);
                intent.putExtra("age",age);
                intent.putExtra("type", 1);
                intent.putExtra("birthday", birthday);
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_region:
                startActivityForResult(new Intent(this, CitySelectActivity.class), REQUEST_REGION);
                break;
            case R.id.rl_personal_signature:
                intent = new Intent(this, UserInfoEditDetailActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_sex:
                // The gender row does nothing unless the UserPrefs feature is enabled, and it is
                // blocked while the user is in a voice room.
                if (!UserPrefs.isFeatureEnabled()) {
                    return;
                }
                if(RoomManager.isInRoom() && RoomManager.isInVoiceRoom()){
                    ToastUtil.show("当前在房间内，无法修改性别");
                    return;
                }
                showGenderDialog();
                break;
            case R.id.rl_nick_name:
                intent = new Intent(this,UserInfoEditDetailActivity.class);
                intent.putExtra("type",0);
                intent.putExtra("nickname",tvNickName.getText().toString());
                startActivityForResult(intent,0);
                break;
            case R.id.rl_location:
                startActivityForResult(new Intent(this,CitySelectActivity.class),REQUEST_LOCATION);
                break;
            case R.id.rl_height:
                showHeightPicker(tvHeight);
                break;
            case R.id.rl_education:
                showEducationPicker(tvEducation);
                break;
            case R.id.rl_job:
                showJobPicker(tvJob);
                break;
            case R.id.rl_living_with_parents:
                showAttitudePicker(tvLivingWithParents);
                break;
            case R.id.rl_cohabitation:
                showAttitudePicker(tvCohabitation);
                break;
            case R.id.rl_friends_location:
                // The stored text is either "province-city" or a single name. A single name is
                // preselected as both province and city, and the listener writes the city alone
                // when the two are equal.
                AddressPickerDialog addressPickerDialog = new AddressPickerDialog(getActivityContext());
                String selected = tvFriendsLocation.getText().toString();
                if (StringUtils.isNotEmpty(selected)) {
                    if (selected.contains("-")) {
                        String[] strings = selected.split("-");
                        addressPickerDialog.setSelected(strings[0].trim(), strings[1].trim());
                    } else {
                        addressPickerDialog.setSelected(selected, selected);
                    }
                }
                addressPickerDialog.setOnAddressSelectedListener(new AddressPickerDialog.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(String province, String city, int provinceIndex, int cityIndex) {
                        if (province.equals(city)) {
                            tvFriendsLocation.setText(city);
                        } else {
                            tvFriendsLocation.setText(String.format("%s-%s", province, city));
                        }
                    }
                });
                addressPickerDialog.show();
                break;
            case R.id.rl_friends_age:
                showFriendsAgePicker(tvFriendsAge);
                break;
            case R.id.rl_friends_height:
                showFriendsHeightPicker(tvFriendsHeight);
                break;
            case R.id.rl_friends_education:
                showEducationPicker(tvFriendsEducation);
                break;
            case R.id.rl_friends_income:
                showIncomePicker(tvFriendsIncome);
                break;
        }
    }

    /**
     * Offers 61 heights from 140 to 200 cm. The current label is preselected if it matches one of
     * them, otherwise index 0 (140).
     */
    private void showHeightPicker(final TextView textView) {
        String selected = textView.getText().toString();
        OptionPickerDialog optionPickerDialog = new OptionPickerDialog(getActivityContext());
        ArrayList<String> items = new ArrayList<>();
        int startAt = 140;
        int selectIndex = 0;
        for (int i = 0; i <= 60; i++) {
            String value = String.valueOf(startAt + i);
            if (selected.equals(value)) {
                selectIndex = i;
            }
            items.add(value);
        }
        optionPickerDialog.setItemsWithUnit(items, "cm");
        optionPickerDialog.setSelectedIndex(selectIndex);
        optionPickerDialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(String data, String unit, int groupIndex, int groupIndex2) {
                textView.setText(data);
            }
        });
        optionPickerDialog.show();
    }

    /**
     * Shared by the user's and the partner's education rows; unknown text falls back to the first
     * entry.
     */
    public void showEducationPicker(final TextView textView) {
        String selected = textView.getText().toString();
        OptionPickerDialog optionPickerDialog = new OptionPickerDialog(getActivityContext());
        String[] array = new String[]{"小学", "初中", "高中", "中专", "技校", "大专", "本科", "研究生", "博士"};
        ArrayList<String> items = new ArrayList<>(Arrays.asList(array));
        int selectIndex = 0;
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(selected)) {
                selectIndex = i;
                break;
            }
        }
        optionPickerDialog.setItems(items);
        optionPickerDialog.setSelectedIndex(selectIndex);
        optionPickerDialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(String data, String unit, int groupIndex, int groupIndex2) {
                textView.setText(data);
            }
        });
        optionPickerDialog.show();
    }

    /**
     * Builds a cascading range picker. The first column runs from 18 to 75, and for each lower age
     * v the second column lists v to 75, so the upper bound can never be below the lower one. For
     * example, "25-30" preselects group 7 (25-18) and position 5 (30-25).
     */
    public void showFriendsAgePicker(final TextView textView) {
        String selected = textView.getText().toString();
        String selected1 = "";
        String selected2 = "";
        if (StringUtils.isNotEmpty(selected) && selected.contains("-")) {
            String[] strings = selected.split("-");
            selected1 = strings[0];
            selected2 = strings[1];
        }
        OptionPickerDialog optionPickerDialog = new OptionPickerDialog(getActivityContext());
        ArrayList<String> items1 = new ArrayList<>();
        ArrayList<ArrayList<String>> items2 = new ArrayList<>();
        int startAt = 18;
        int value1 = startAt;
        int selectGroup1 = 0;
        int selectGroup2 = 0;
        int value2 = startAt;
        while (value1 <= 75) {
            items1.add(String.valueOf(value1));
            ArrayList<String> array1 = new ArrayList<>();
            if (selected1.trim().equals(String.valueOf(value1))) {
                selectGroup1 = value1 - startAt;
            }
            // 第二列从第一列当前的值开始，到75为止
            int startAt2 = value2;
            for (; value2 <= 75; value2++) {
                array1.add(String.valueOf(value2));
                if (selected1.trim().equals(String.valueOf(value1)) && selected2.trim().equals(String.valueOf(value2))) {
                    selectGroup2 = value2 - startAt2;
                }
                // Raising startAt2 at the last value makes the next row start one higher, so
                // value2 equals value1 at the start of every row.
                if (value2 == 75) {
                    startAt2++;
                }
            }
            items2.add(array1);
            value1++;
            value2 = startAt2;
        }
        optionPickerDialog.setCascadeItems(items1, items2);
        optionPickerDialog.setSelectedPositions(selectGroup1, selectGroup2);
        optionPickerDialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(String data, String data2, int groupIndex, int groupIndex2) {
                textView.setText(String.format("%s-%s", data, data2));
            }
        });
        optionPickerDialog.show();
    }

    /**
     * Same cascade as the age picker over 140 to 200 cm; for example, "160-175" preselects group
     * 20 and position 15.
     */
    public void showFriendsHeightPicker(final TextView textView) {
        String selected = textView.getText().toString();
        String selected1 = "";
        String selected2 = "";
        if (StringUtils.isNotEmpty(selected) && selected.contains("-")) {
            String[] strings = selected.split("-");
            selected1 = strings[0];
            selected2 = strings[1];
        }
        OptionPickerDialog optionPickerDialog = new OptionPickerDialog(getActivityContext());
        ArrayList<String> items1 = new ArrayList<>();
        ArrayList<ArrayList<String>> items2 = new ArrayList<>();
        int startAt = 140;
        int value1 = startAt;
        int selectGroup1 = 0;
        int selectGroup2 = 0;
        int value2 = startAt;
        while (value1 <= 200) {
            items1.add(String.valueOf(value1));
            if (selected1.trim().equals(String.valueOf(value1))) {
                selectGroup1 = value1 - startAt;
            }
            ArrayList<String> array1 = new ArrayList<>();
            // 第二列从第一列当前的值开始，到200为止
            int startAt2 = value2;
            for (; value2 <= 200; value2++) {
                array1.add(String.valueOf(value2));
                if (selected1.trim().equals(String.valueOf(value1)) && selected2.trim().equals(String.valueOf(value2))) {
                    selectGroup2 = value2 - startAt2;
                }

                if (value2 == 200) {
                    startAt2++;
                }
            }
            items2.add(array1);
            value1++;
            value2 = startAt2;
        }
        optionPickerDialog.setCascadeItems(items1, items2);
        optionPickerDialog.setSelectedPositions(selectGroup1, selectGroup2);
        optionPickerDialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(String data, String data2, int groupIndex, int groupIndex2) {
                textView.setText(String.format("%s-%s", data, data2));
            }
        });
        optionPickerDialog.show();
    }

    /**
     * Reads the job_list.js asset as a JSON array of categories, each with a name and an
     * occupation_name array of named jobs. Categories fill the first column and jobs the second. A
     * matching job sets both preselected indices, and only the chosen job text is written back.
     */
    public void showJobPicker(final TextView textView) {
        String selected = textView.getText().toString();
        ArrayList<String> items1 = new ArrayList<>();
        ArrayList<ArrayList<String>> items2 = new ArrayList<>();
        int selectGroup1 = 0;
        int selectGroup2 = 0;
        String json = VersionUtil.readAsset(getContext(), "job_list.js");
        if (json != null) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    items1.add(object.getString("name"));

                    JSONArray nameArray = object.getJSONArray("occupation_name");
                    ArrayList<String> array1 = new ArrayList<>();
                    for (int j = 0; j < nameArray.length(); j++) {
                        JSONObject object1 = nameArray.getJSONObject(j);
                        String item = object1.getString("name");
                        if (StringUtils.isNotEmpty(item) && item.equals(selected)) {
                            selectGroup1 = i;
                            selectGroup2 = j;
                        }

                        array1.add(item);
                    }
                    items2.add(array1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        OptionPickerDialog optionPickerDialog = new OptionPickerDialog(getActivityContext());
        optionPickerDialog.setCascadeItems(items1, items2);
        optionPickerDialog.setSelectedPositions(selectGroup1, selectGroup2);

        optionPickerDialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(String data, String data1, int groupIndex, int groupIndex1) {
                textView.setText(data1);
            }
        });
        optionPickerDialog.show();
    }

    /**
     * Three fixed partner income bands; unknown text preselects the first band.
     */
    public void showIncomePicker(final TextView textView) {
        String selected = textView.getText().toString();
        OptionPickerDialog optionPickerDialog = new OptionPickerDialog(getActivityContext());
        String[] array = new String[]{"6000-10000", "10000-20000", "20000以上"};
        int selectIndex = 0;
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(selected)) {
                selectIndex = i;
                break;
            }
        }
        ArrayList<String> items = new ArrayList<>(Arrays.asList(array));
        optionPickerDialog.setItems(items);
        optionPickerDialog.setSelectedIndex(selectIndex);
        optionPickerDialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(String data, String data1, int groupIndex, int groupIndex1) {
                textView.setText(data);
            }
        });
        optionPickerDialog.show();
    }

    /**
     * Shared by the living-with-parents and cohabitation rows, each writing to its own label.
     */
    public void showAttitudePicker(final TextView textView) {
        String selected = textView.getText().toString();
        OptionPickerDialog optionPickerDialog = new OptionPickerDialog(getActivityContext());
        String[] array = new String[]{"愿意", "看情况", "不愿意"};
        int selectIndex = 0;
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(selected)) {
                selectIndex = i;
                break;
            }
        }
        ArrayList<String> items = new ArrayList<>(Arrays.asList(array));
        optionPickerDialog.setItems(items);
        optionPickerDialog.setSelectedIndex(selectIndex);
        optionPickerDialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(String data, String data1, int groupIndex, int groupIndex1) {
                textView.setText(data);
            }
        });
        optionPickerDialog.show();
    }

    /**
     * Changes only the label; the numeric gender is derived from it when saving.
     */
    private void showGenderDialog() {
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
        final String[] actionSheetDialogItems = {"男", "女"};
        actionSheetDialog.setItems(actionSheetDialogItems);
        actionSheetDialog.setListener(new ActionSheetDialog.ActionSheetListener() {
            @Override
            public void onFunctionItemClick(View view, int which) {
                switch (which) {
                    case 0:
                        tvGender.setText("男");
                        break;
                    case 1:
                        tvGender.setText("女");
                        break;
                    default:
                        break;
                }
            }
        });
        actionSheetDialog.show();
    }

    /**
     * Names the file by the current milliseconds in the external storage root and records
     * photoPath before launching, because the result handler reads the photo from that path.
     */
    private void launchCameraIntent() {
        String mCameraImageName = "JPEG_" + System.currentTimeMillis() + "_";
        File mCameraImageFile = new File(Environment.getExternalStorageDirectory(), mCameraImageName + ".jpg");
        photoPath = mCameraImageFile.getAbsolutePath();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.belrevel.surelive.fileProvider", mCameraImageFile));
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraImageFile));
        }

        // If no camera app handles the intent, the user sees a toast and nothing is started.
        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(captureIntent, REQUEST_CAMERA);
        } else {
            ToastUtil.show("相机打开失败");
        }
    }

    /**
     * RxPermissions emits one Boolean for the combined storage request. A denial only shows a
     * toast and does not stop the camera flow that takePhoto starts right after.
     */
    public void requestStoragePermission(Activity activity) {
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new LoggingObserver() {
                    @Override
                    public void onNext(Object res) {
                        handlePermissionResult((Boolean) res);
                    }

                    public void handlePermissionResult(Boolean granted) {
                        if (!granted) {
                            ToastUtil.show(R.string.picture_camera);
                        }
                    }
                });
    }

    /**
     * Banners arrive as comma-separated file ids. Each becomes a type 2 entry with a banner URL,
     * added to both mediaList and originalMediaList, and the first becomes coverMedia. For
     * example, three ids leave a budget of 5 and a grid of four tiles including the add tile.
     */
    @Override
    public void onUserInfoLoaded(UserProto.UserInfoResponse2 res) {
        if (res == null) return;
        UserProto.UserInfo2 userInfo = res.getInfo();
        if (userInfo == null) return;
        String imageStr = userInfo.getBanners();
        if(!StringUtils.isEmpty(imageStr)){
            String[] images = imageStr.split(",");
            tvPicCount.setText("点击更换图片，拖拽可更改排序，共" + images.length + "张");
            bannerCount = images.length;
            for (int i = 0; i < images.length; i++) {
                String url = AvatarUtils.userBannerUrl(userInfo.getUserId(), images[i]);
                LocalMedia l = new LocalMedia();
                l.setFileId(images[i]);
                l.setPath(url);
                l.setPicType(2);
                mediaList.add(l);
                originalMediaList.add(l);
                if(i == 0){
                    coverMedia = l;
                }
            }
        }
        // On load originalMediaList holds exactly the banners just added, so this matches the
        // check used after gallery picks.
        if(originalMediaList.size() == 8 ){
            dragSortGridView.setFootNoPositionChangeItemCount(0);
        }else{
            dragSortGridView.setFootNoPositionChangeItemCount(1);
        }
        maxSelectNum =  8 - mediaList.size();
        if(mediaList.size() < 8 ){
            LocalMedia l = new LocalMedia();
            l.setResource(R.mipmap.icon_add);
            mediaList.add(l);
        }
        adapter.setItems(mediaList);

        age = userInfo.getAge();
        tvNickName.setText(StringUtils.safeText(userInfo.getNickName()));

        tvId.setText(userInfo.getUserId());

        // Sex 0 shows "未知", 1 shows "男", and any other value shows "女".
        tvGender.setText(userInfo.getSex() == 0 ? "未知" : (userInfo.getSex() == 1 ? "男" : "女"));
        // With the feature enabled, the gender label gets margin, padding and a right arrow,
        // matching the rule that the gender row is editable only then.
        if (UserPrefs.isFeatureEnabled()) {
            ((RelativeLayout.LayoutParams) tvGender.getLayoutParams()).setMargins(0, 0, VersionUtil.dpToPx(12), 0);
            tvGender.setCompoundDrawablePadding(VersionUtil.dpToPx(15));
            tvGender.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_small_right, 0);
        }
        region = userInfo.getPosition();
        // Reads cityCode from the user's coordinate, so a saved region and its city code start out
        // paired.
        cityCode = userInfo.getCoordinate().getCityCode();


        tvBirthDate.setText(userInfo.getBirthday());
        tvRegion.setText(userInfo.getPosition());
        birthday = userInfo.getBirthday();
        tvBirthDate.setText(birthday);
        tvPersonalSignature.setText(userInfo.getSlogan());
    }

    /**
     * Hides the loading state started by submitUserInfo and sets App.userInfoChanged before
     * closing.
     */
    @Override
    public void onSaveSuccess() {
        hideLoading();
        ToastUtil.show("修改成功");
        App.userInfoChanged = true;
        finish();
    }

    /**
     * Saves the current gender and collected fields through the presenter; it is a View2 contract
     * method.
     */
    @Override
    public void saveProfile() {
        ((UserInfoEditPresenter) presenter).saveUserInfo(gender, collectUserInfo());
    }

    /**
     * Fills the partner-preference labels and the user's own location, height, education, job and
     * attitudes, using empty text for null values.
     */
    @Override
    public void onCpResultLoaded(UserProto.CpResult result) {
        tLocation.setText(StringUtils.nullToEmpty(result.getLocation()));
        tvHeight.setText(StringUtils.nullToEmpty(result.getHeight()));
        tvEducation.setText(StringUtils.nullToEmpty(result.getEducation()));
        tvJob.setText(StringUtils.nullToEmpty(result.getCareer()));
        tvLivingWithParents.setText(StringUtils.nullToEmpty(result.getLivewith()));
        tvCohabitation.setText(StringUtils.nullToEmpty(result.getCohabit()));
        tvFriendsLocation.setText(StringUtils.nullToEmpty(result.getTlocation()));
        tvFriendsAge.setText(StringUtils.nullToEmpty(result.getTage()));
        tvFriendsHeight.setText(StringUtils.nullToEmpty(result.getTheight()));
        tvFriendsEducation.setText(StringUtils.nullToEmpty(result.getTeducation()));
        tvFriendsIncome.setText(StringUtils.nullToEmpty(result.getTsalary()));

    }

    /**
     * Builds the save parameters from current label texts, except "position" and "cityCode", which
     * come from the region and cityCode fields. The birthday sent is the label text, not the
     * birthday field.
     */
    private Map<String, String> collectUserInfo() {
        Map<String, String> params = new HashMap<>();
        String nickName = tvNickName.getText().toString();
        String birthday = tvBirthDate.getText().toString();
        String slogan = tvPersonalSignature.getText().toString();
        params.put("nickname", nickName);
        params.put("birthday", birthday);
        params.put("position", region);
        params.put("slogan", slogan);
        params.put("cityCode", cityCode);
        String location = tLocation.getText().toString();
        String height = tvHeight.getText().toString();
        String education = tvEducation.getText().toString();
        String career = tvJob.getText().toString();
        String livewith = tvLivingWithParents.getText().toString();
        String cohabit = tvCohabitation.getText().toString();
        String tlocation = tvFriendsLocation.getText().toString();
        String tage = tvFriendsAge.getText().toString();
        String theight = tvFriendsHeight.getText().toString();
        String teducation = tvFriendsEducation.getText().toString();
        String tsalary = tvFriendsIncome.getText().toString();
        params.put("location", location);
        params.put("height", height);
        params.put("education", education);
        params.put("career", career);
        params.put("livewith", livewith);
        params.put("cohabit", cohabit);
        params.put("tlocation", tlocation);
        params.put("tage", tage);
        params.put("theight", theight);
        params.put("teducation", teducation);
        params.put("tsalary", tsalary);
        return params;
    }
    private void refreshPictures(){
    }

    /**
     * Shows loading, strips the add tile, then joins one id per tile in grid order. A server
     * banner adds its file id; any other image is copied through UploadImagePreparer and adds
     * VersionUtil.md5 of the copy. For example, [banner A, new photo, banner B] gives "A,<md5 of
     * copy>,B" and one upload path.
     */
    private void submitUserInfo(){
        showLoading();
        //删除添加按钮，上传
        for(int i=0; i<mediaList.size(); i++){
            if(mediaList.get(i).getPicType() == 1){
                mediaList.remove(i);
            }
        }
        //图片上传功能
        List<String> paths = new ArrayList<>();
        String fileIds = "";
        for(int i=0; i<mediaList.size(); i++){
            LocalMedia images = mediaList.get(i);
            if(images.getPicType() == 2){    //已上传的图片，直接按顺序拼接文件id
                //判断第一张是否被修改
                if(i==0 && !coverMedia.getFileId().equals(images.getFileId())){
                    coverChanged = true;
                }
                if(i==mediaList.size()-1){
                    fileIds += images.getFileId();
                }else{
                    fileIds += images.getFileId() + ",";
                }
            }else{  //为添加进入的，拷贝图片，上传，修改
                String copy = UploadImagePreparer.copyImage(mediaList.get(i).getPath());
                paths.add(copy);
                if(i==mediaList.size()-1){
                    fileIds += VersionUtil.md5(copy);
                }else{
                    fileIds += VersionUtil.md5(copy) + ",";
                }
            }
        }
        boolean isChangeAvatar = false;
        // New images need uploading, so the presenter receives the paths and the joined id list.
        if(paths.size() > 0){
            //新的封面
            if(originalMediaList.size() > 0 && mediaList.size() > 0){
                String path1 = coverMedia.getPath();    //原始第一张图片
                LocalMedia l = mediaList.get(0);
                String path2 = mediaList.get(0).getPath();  //修改后第一张图片

                // A newly added image now in first place marks the cover as changed for the upload
                // call.
                if(!path1.equals(path2) && l.getPicType() != 2){  //本地新添加的图片成为第一张，更换封面
                    isChangeAvatar = true;
                }
                // An existing banner moved into first place is uploaded as the avatar by its path.
                if(!path1.equals(path2) && l.getPicType() == 2){
                    String firstPath = mediaList.get(0).getPath();
                    ((UserInfoEditPresenter) presenter).uploadAvatar(firstPath);
                }
            }
            ((UserInfoEditPresenter) presenter).uploadImages(originalMediaList.size() == 0 ? true : isChangeAvatar, paths,fileIds);
        }else{
            ((UserInfoEditPresenter) presenter).setAvatarUrl(fileIds);
            // With no new images, the id order is passed to setAvatarUrl. A reordered cover goes
            // through uploadAvatar; otherwise the profile is saved directly with the current
            // gender and fields.
            if(mediaList.size() > 0 && coverChanged){
                String path2 = mediaList.get(0).getPath();  //修改后第一张图片
                ((UserInfoEditPresenter) presenter).uploadAvatar(path2);
            }else{
                ((UserInfoEditPresenter) presenter).saveUserInfo(gender, collectUserInfo());
            }
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_edit;
    }
}
