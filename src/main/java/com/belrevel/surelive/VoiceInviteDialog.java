/*
 * Shows an invitation to a voice room built from an InviteMessage: the inviter's nickname,
 * position, gender badge, age, constellation and avatar. Closing reports a declined invite to the
 * server and, whatever the result, records the time in a static lastDismissTime shared by all
 * instances. show() then suppresses every new invite for 30 seconds after that time. Accepting
 * reports the acceptance and passes the room id to the InviteCallback, while the avatar opens the
 * inviter's profile. Outside taps are disabled, so only the buttons act.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.RoomModel;
import com.belrevel.surelive.mvp.ui.activity.UserInfoActivity;

public class VoiceInviteDialog extends BaseDialog implements View.OnClickListener {

    private TextView locationView;//位置
    private ImageView avatarView;//头像
    private TextView nicknameView;//昵称
    private LinearLayout genderBg;//性别背景
    private ImageView genderIcon;//性别图标
    private ImageView closeView;//关闭
    private TextView acceptView;//接受邀请
    private TextView ageView;//年龄
    private TextView constellationView;//星座

    /**
     * Supplied at construction; initView and each click read the inviter and the room id from it.
     */
    private RoomProto.InviteMessage invite;
    /**
     * Optional; with no callback set, the accept button does nothing.
     */
    private InviteCallback callback;

    public interface InviteCallback {

        void accept(String roomId, boolean system);

    }

    public void setCallback(InviteCallback callback) {
        this.callback = callback;
    }

    public VoiceInviteDialog(Context mContext, RoomProto.InviteMessage invite) {
        super(mContext);
        this.invite = invite;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice_live_invite;
    }

    @Override
    protected void initView() {
        closeView = findViewById(R.id.iv_close);
        avatarView = findViewById(R.id.iv_header);
        nicknameView = findViewById(R.id.tv_nickName);
        locationView = findViewById(R.id.tv_location);
        genderBg = findViewById(R.id.ll_gender_bg);
        genderIcon = findViewById(R.id.iv_gender);
        ageView = findViewById(R.id.tv_age);
        constellationView = findViewById(R.id.tv_constellation);
        acceptView = findViewById(R.id.tv_accept);

        UserProto.UserBase user = invite.getInviter();
        nicknameView.setText(StringUtils.nullToEmpty(user.getNickName()));
        locationView.setText(user.getPosition());
        // A sex value of 1 gets the male badge; every other value gets the female badge.
        if (user.getSex() == 1) {
            genderBg.setBackgroundResource(R.drawable.shape_btn_2);
            genderIcon.setImageResource(R.mipmap.ic_male5);
        } else {
            genderBg.setBackgroundResource(R.drawable.shape_btn_4);
            genderIcon.setImageResource(R.mipmap.ic_female5);
        }
        // The age number is followed by a fixed unit suffix.
        ageView.setText(user.getAge() + "岁");
        constellationView.setText(invite.getConstellation());

        AvatarUtils.loadCircleAvatar(getContext(), avatarView, user);
        closeView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        acceptView.setOnClickListener(this);

        setOutsideCancelable(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Static, so it spans every dialog instance in the process. The value 0 means there has been
     * no recent decline and lets show() through.
     */
    private static long lastDismissTime = 0;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Sends a decline (false) for this inviter and room. The dialog stays open until
                // the server answers.
                new RoomModel().inviteToRoom(invite.getInviter().getUserId(), false, invite.getRoomId()).compose(RxSchedulers.ioToMain()).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> result) {
                        // The success and error paths both stamp the time and close, so a failed
                        // request still starts the 30-second quiet period.
                        lastDismissTime = System.currentTimeMillis();
                        VoiceInviteDialog.this.dismiss();
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        lastDismissTime = System.currentTimeMillis();
                        VoiceInviteDialog.this.dismiss();
                    }
                });
                break;
            case R.id.iv_header:
                UserInfoActivity.start(getContext(), invite.getInviter().getUserId(), 6);
                break;
            case R.id.tv_accept:
                if (callback != null) {
                    // Sends an accept (true). On success the dialog is not dismissed here; only
                    // the callback is told.
                    new RoomModel().inviteToRoom(invite.getInviter().getUserId(), true, invite.getRoomId()).compose(RxSchedulers.ioToMain()).subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                        @Override
                        public void onResult(JsonResultModel<Object> result) {
                            callback.accept(invite.getRoomId(), true);
                        }

                        @Override
                        public void handleErrorCode(int code, String msg) {
                            // Error code 94 still hands the room to the callback, but with false
                            // as the second argument; any other error just closes the dialog.
                            if (code == 94) {
                                callback.accept(invite.getRoomId(), false);
                            } else {
                                VoiceInviteDialog.this.dismiss();
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void show() {
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            return;
        }
        // Example: after a decline at time t, an invite at t+20 s is silently dropped, while one
        // at t+31 s shows and resets the stamp. Because the stamp starts at 0, the first invite
        // passes.
        if (System.currentTimeMillis() - lastDismissTime > 30*1000) {
            super.show();
            // After the reset, only a new decline can hold back a later show.
            lastDismissTime = 0;
        }
    }
}
