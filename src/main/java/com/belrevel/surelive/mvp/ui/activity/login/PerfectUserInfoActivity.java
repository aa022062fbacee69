/*
 * Collects a profile after login: an avatar (a gallery photo or a random id from the presenter), a
 * nickname (typed or random), a gender, and a birthday pre-filled with a random date that the
 * picker can change. Submit checks these in order and then asks the presenter to check the
 * nickname for sensitive words. A hit produces a toast. A pass calls updateUserInfo, which leads
 * to onPerfectInfoSubmitted. That callback uploads a picked photo first and reaches MainActivity
 * through onAvatarUploaded, or goes to MainActivity straight away when no photo was picked. Back
 * presses are swallowed, so submitting is the only way forward.
 */
package com.belrevel.surelive.mvp.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.pictureselector.PictureSelector;
import com.belrevel.common.pictureselector.config.PictureMimeType;
import com.belrevel.common.pictureselector.entity.LocalMedia;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.ClearEditText;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.DateUtils;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.PickerUtil;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.PerfectUserInfoContract;
import com.belrevel.surelive.mvp.presenter.PerfectUserInfoPresenter;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PerfectUserInfoActivity extends BaseActivity implements PickerUtil.DatePickListener, PerfectUserInfoContract.View2 {
	@BindView(R.id.iv_avatar)
	ImageView ivAvatar;
	@BindView(R.id.et_input_nickname)
	ClearEditText etInputNickname;
	@BindView(R.id.rbtn_man)
	RadioButton rbtnMan;
	@BindView(R.id.rbtn_weman)
	RadioButton rbtnWeman;
	@BindView(R.id.tv_select_time)
	TextView tvSelectTime;
	@BindView(R.id.radioGroup)
	RadioGroup radioGroup;
	/**
	 * Local path of a gallery photo. Picking a photo resets avatarId, but showRandomAvatar does
	 * not clear this path, so after a photo and then a random avatar both are set and the photo is
	 * still uploaded.
	 */
	private String avatarPath;
	private String birthday;
	/**
	 * -1 means no random avatar has been chosen. Submit needs either this or avatarPath.
	 */
	private int avatarId = -1;

	@Override
	public BasePresenter initPresenter() {
		return createPresenter();
	}

	protected PerfectUserInfoPresenter createPresenter() {
		return new PerfectUserInfoPresenter(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_perfect_user_info;
	}

	@Override
	public void initView(Bundle savedInstanceState) {

		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				refreshSubmitState();
			}
		});
		initDefaults();
	}

	private void initDefaults() {
		// Picks a random date between 1980-01-01 and 2005-12-31 as the default, so birthday is
		// never empty once initView has run.
		Date minDate = DateUtils.randomBetween("1980-01-01", "2005-12-31");
		SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		birthday = formatter1.format(minDate);
		tvSelectTime.setTextColor(getResources().getColor(R.color.txt_common));
		tvSelectTime.setText(birthday);

		refreshSubmitState();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
	}

	// Back press is ignored on this screen.
	@Override
	public void onBackPressed() {
	}

	@OnClick({R.id.iv_avatar, R.id.tv_random_icon, R.id.tv_random_nickname, R.id.btn_finish,
			R.id.ll_select_time})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_random_icon:
				((PerfectUserInfoPresenter) presenter).loadRandomRange();
				break;
			case R.id.tv_random_nickname:
				((PerfectUserInfoPresenter) presenter).loadRandomName();
				break;
			case R.id.iv_avatar:
				// Single image selection with the camera allowed and no cropping. Request code 188
				// is matched in onActivityResult.
				PictureSelector.create(this)
						.openGallery(PictureMimeType.ofImage())
						.maxSelectNum(1)
						.previewImage(true)
						.isCamera(true)
						.enableCrop(false)
						.forResult(188);
				break;
			case R.id.btn_finish:
				// Checks avatar, nickname, gender and birthday in that order. The first missing
				// one shows a toast and returns without contacting the presenter.
				if (StringUtils.isEmpty(avatarPath) && avatarId == -1) {
					ToastUtil.show("请完善头像！");
					return;
				}
				String nickName = etInputNickname.getText().toString();
				if (StringUtils.isEmpty(nickName)) {
					ToastUtil.show("请完善昵称！");
					return;
				}
				if (!(rbtnMan.isChecked() || rbtnWeman.isChecked())) {
					ToastUtil.show("请完善性别！");
					return;
				}
				if (StringUtils.isEmpty(birthday)) {
					ToastUtil.show("请完善生日！");
					return;
				}
				// Man maps to 1. Any other checked state maps to 2, because the check above
				// guarantees one button is checked.
				int userGender = rbtnMan.isChecked() ? 1 : 2;
				((PerfectUserInfoPresenter) presenter).checkSensitiveWords(userGender, nickName);

				break;
			case R.id.ll_select_time:
				PickerUtil.showTimePicker(getActivity(), this);
				break;
			default:
				break;
		}
	}

	@Override
	public void onSensitiveWordsFound(int contractType, String code, boolean needClose,
									 final Map<String, String> infos) {
		ToastUtil.showRes(R.string.txt_sensitive_word);
	}

	@Override
	public void onSensitiveCheckPassed(int code, int gender, final String info) {
		((PerfectUserInfoPresenter) presenter).updateUserInfo(info, code, birthday, avatarId);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed pick changes nothing, and the previous avatar stays.
		if (data == null) return;
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 188:
					// 图片选择结果回调
					List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
					// Only the first entry is used, which matches maxSelectNum(1).
					setAvatarPath(selectList.get(0).getPath());
					break;
			}
		}
	}

	private void setAvatarPath(String avatarPath) {
		this.avatarPath = avatarPath;
		// A picked photo replaces any random avatar by resetting the id to -1.
		avatarId = -1;
		GlideManager.loaderCircle(this, ivAvatar, avatarPath);
		refreshSubmitState();
	}


	@Override
	public void showRandomName(String msg) {
		etInputNickname.setText(msg);
		// Moves the cursor to the end of the generated nickname.
		etInputNickname.setSelection(msg.length());
		refreshSubmitState();
	}

	@Override
	public void showRandomAvatar(int type) {
		this.avatarId = type;
		// The random id becomes an image URL through AvatarUtils.randomLogoUrl before Glide loads
		// it as a circle.
		GlideManager.loaderCircle(this, ivAvatar, AvatarUtils.randomLogoUrl(String.valueOf
				(avatarId)));
		refreshSubmitState();
	}

	private void refreshSubmitState() {
	}

	@Override
	public void onPerfectInfoSubmitted() {
		// Uploads only when a local photo exists. Otherwise the profile is already complete and
		// navigation happens at once.
		if (StringUtils.isNotEmpty(avatarPath)) {
			((PerfectUserInfoPresenter) presenter).uploadAvatar(avatarPath);
		} else {
			navigateToMain();
		}
	}

	private void navigateToMain() {
		// Passes false because the profile has just been completed, then finishes so back cannot
		// return here.
		MainActivity.startWithLogon(this, false,true);
		overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		finish();
	}

	@Override
	public void onAvatarUploaded() {
		navigateToMain();
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, PerfectUserInfoActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onPicked(Date date) {
		// Uses the same yyyy-MM-dd pattern as initDefaults, so birthday keeps one format whether
		// it was defaulted or picked.
		SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		tvSelectTime.setTextColor(getResources().getColor(R.color.txt_common));
		tvSelectTime.setText(formatter1.format(date));
		birthday = formatter1.format(date);
		refreshSubmitState();
	}
}
