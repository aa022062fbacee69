/*
 * Drives each login path end to end against the test server. The app starts from the launcher with
 * no session, MainActivity finishes and hands over to LoginActivity, and each test clicks through
 * the real screens. A screen is followed by taking the next started intent, checking its class and
 * launching it, so every step proves which screen the app opened. Assertions then read what the
 * server received and what UserSession stored; the server's records are either login parameters
 * rebuilt from ParamRequest key and value lists or typed protobuf requests. click idles the main
 * looper after every tap, so posted work has run before the checks.
 */
package com.belrevel.surelive.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belrevel.common.http.mars.net.MarsServiceProxy;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.ApiRequest2;
import com.belrevel.surelive.ConfigLoader;
import com.belrevel.surelive.Md5Utils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.SureLiveMessages;
import com.belrevel.surelive.StandInTestBase;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Backend;

/** The login hub and each way of logging in, as the app reaches them after a start without a session. */
public class LoginFlowsTest extends StandInTestBase {

    @Test
    public void startWithoutSessionShowsHubThatOpensPhoneAndPasswordScreens() {
        LoginActivity login = toLogin();
        // The visitor button stays hidden until the backend enables visitor login; the visitor
        // test below sees it become visible.
        assertEquals(View.GONE, login.findViewById(R.id.v_visitor_login).getVisibility());
        click(login, R.id.btn_login);
        follow(LoginByPhoneActivity.class);
        click(login, R.id.tv_password_login);
        follow(LoginByPasswordActivity.class);
        // Opening the phone and password screens sends no login request.
        assertTrue(requests(ApiRequest2.ParamRequest.class).isEmpty());
    }

    @Test
    public void smsCodeLogsInANewNumberAndAsksForTheProfile() {
        Backend.User user = phoneLogin("13900000011");
        // The code itself was asked for with a separate SendCodeRequest, so the first ParamRequest
        // is the login.
        assertEquals("mobileSms", params(0).get("type"));
        assertEquals(user.id, UserSession.getUserId());
        assertEquals(user.token, UserSession.getToken());
        assertTrue(server.onlineUserIds().contains(user.id));
        // Once the login has used it, the backend no longer holds a code for the number.
        assertNull(server.backend.smsCode("13900000011"));
    }

    @Test
    public void phoneScreenChecksNumberAndCodeAndShowsARefusedCode() {
        click(toLogin(), R.id.btn_login);
        LoginByPhoneActivity phone = follow(LoginByPhoneActivity.class);
        // A seven-digit number fails the app's own number check and is refused with a toast.
        type(phone, R.id.et_input_phone, "1390000");
        click(phone, R.id.tv_get_code);
        assertEquals("请输入正确手机号!", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et_input_phone, "13900000012");
        click(phone, R.id.tv_get_code);
        waitUntil("code sent", () -> server.backend.smsCode("13900000012") != null);
        waitUntil("countdown", () -> ((TextView) phone.findViewById(R.id.tv_get_code)).getText().toString().startsWith("重新获取("));
        ((CheckBox) phone.findViewById(R.id.cb_agreement)).setChecked(true);
        // A two-digit code fails the local check and never reaches the server. That is why only
        // one ParamRequest, the wrong full code, is counted below.
        type(phone, R.id.et_invitation_code, "12");
        click(phone, R.id.btn_next);
        assertEquals("请输入正确的验证码！", ShadowToast.getTextOfLatestToast());
        // Picks a code that is sure to differ from the one sent: if the server sent 111111 the
        // test types 222222, otherwise it types 111111.
        String wrong = server.backend.smsCode("13900000012").equals("111111") ? "222222" : "111111";
        type(phone, R.id.et_invitation_code, wrong);
        // Clearing the toasts first lets the wait below see only the server's refusal, not the
        // earlier local one.
        ShadowToast.reset();
        click(phone, R.id.btn_next);
        waitUntil("refusal shown", () -> ShadowToast.getTextOfLatestToast() != null);
        // A refused code leaves the phone screen open, sends no relogon and stores no user id.
        assertFalse(phone.isFinishing());
        assertEquals(1, requests(ApiRequest2.ParamRequest.class).size());
        assertTrue(requests(ApiRequest2.RelogonRequest.class).isEmpty());
        assertEquals("", UserSession.getUserId());
    }

    @Test
    public void oneKeyScreenOpensForADeviceNumberAndLeadsToThePhoneScreen() {
        LoginActivity login = toLogin();
        // With the phone-number permission granted and a line number set, the hub's login button
        // opens the one-key screen instead of the phone screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS);
        shadowOf((TelephonyManager) login.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13900000013");
        click(login, R.id.btn_login);
        OneKeyLoginActivity oneKey = follow(OneKeyLoginActivity.class);
        assertEquals(login.getString(R.string.txt_register_login), ((TextView) oneKey.findViewById(R.id.tv_title)).getText().toString());
        // The right-hand action on the one-key screen falls back to typing a number on the phone
        // screen.
        click(oneKey, R.id.tv_right);
        follow(LoginByPhoneActivity.class);
    }

    @Test
    public void passwordLogsInAKnownAccountAndAWrongOneIsRefused() {
        Backend.User user = server.backend.signUp("13900000014");
        // The backend keeps the MD5 of the password, the same form the app sends.
        user.password = Md5Utils.md5("abc12345");
        user.profile.setNickName("老王");
        LoginActivity login = toLogin();
        click(login, R.id.tv_password_login);
        LoginByPasswordActivity screen = follow(LoginByPasswordActivity.class);
        type(screen, R.id.et_username, "13900000014");
        type(screen, R.id.et_password, "wrong999");
        click(screen, R.id.btn_login);
        // With the agreement box unchecked, the app refuses locally and sends nothing, so the
        // wrong password below is the first login request.
        assertEquals(screen.getString(R.string.tip_agree_protocol), ShadowToast.getTextOfLatestToast());
        ((CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(true);
        ShadowToast.reset();
        click(screen, R.id.btn_login);
        waitUntil("refusal shown", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("", UserSession.getUserId());

        type(screen, R.id.et_password, "abc12345");
        click(screen, R.id.btn_login);
        waitUntil("logged in", screen::isFinishing);
        // The password travels as its MD5. This attempt is index 1, after the refused one at index
        // 0.
        assertEquals(Md5Utils.md5("abc12345"), params(1).get("password"));
        assertEquals(user.id, UserSession.getUserId());
        Intent main = follow(MainActivity.class).getIntent();
        // After a successful login, MainActivity opens with isLogon set.
        assertTrue(main.getBooleanExtra("isLogon", false));
    }

    @Test
    public void weChatSignInHandsItsCodeBackByBroadcastAndAStoredTokenLogsIn() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package under WeChat's name lets the app find WeChat, so the tap below
        // hands SendAuth over instead of showing a toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        MainActivity main = launch(MainActivity.class, launcherIntent());
        // The hub is built through a controller rather than launch, so that its lifecycle can be
        // wound down before the entry activity runs.
        waitUntil("relogin", main::isFinishing);
        ActivityController<LoginActivity> hub = Robolectric.buildActivity(LoginActivity.class, next(LoginActivity.class)).setup();
        // the SDK's answer to the app's SendAuth request; the app's WXEntryActivity broadcasts its code
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        // Queues the response that the entry activity receives from the SDK.
        WXAPIFactory.setNextResponse(resp);
        click(hub.get(), R.id.tv_wechat_login);
        assertNull(ShadowToast.getTextOfLatestToast()); // WeChat found, SendAuth handed to the SDK
        // the code's token exchange goes to WeChat's own host, not this server: close the hub before the hand-off
        hub.pause().stop().destroy();
        Activity entry = launch(com.belrevel.surelive.wxapi.WXEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.belrevel.surelive.wxapi.WXEntryActivity.class));
        // The entry activity finishes at once after passing the code on.
        assertTrue(entry.isFinishing());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast is the one the entry activity just sent.
        Intent codeIntent = sent.get(sent.size() - 1);
        assertEquals("get_wx_code_handler", codeIntent.getAction());
        assertEquals("wx-code-1", codeIntent.getStringExtra("wx_auth_code"));

        // With a token and openid stored under user_wechat_token, a fresh hub logs in using that
        // openid, as checked below.
        UserSession.putString("user_wechat_token", new JSONObject().put("access_token", "wx-token").put("openid", "wx-open-1").toString());
        LoginActivity again = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        click(again, R.id.tv_wechat_login);
        waitUntil("logged in", again::isFinishing);
        // Index 0 is this login, because the code hand-off above never reached this server.
        Map<String, String> p = params(0);
        assertEquals("weixin", p.get("type"));
        assertEquals("wx-open-1", p.get("openid"));
        // The first user the backend lists is the account this login reached, and it is now the
        // session's user.
        assertEquals(server.backend.users().iterator().next().id, UserSession.getUserId());
        assertTrue(follow(MainActivity.class).getIntent().getBooleanExtra("isLogon", false));
    }

    @Test
    public void qqSignInLogsInWithTheQqProfile() throws Exception {
        LoginActivity login = toLogin();
        // Two results are queued for the SDK and used in order: first the login reply with openid,
        // token and expiry, then the profile reply with nickname, picture and gender.
        Tencent.queueResult(new JSONObject().put("openid", "qq-open-1").put("access_token", "qq-token").put("expires_in", "7776000"));
        Tencent.queueResult(new JSONObject().put("nickname", "小青").put("figureurl_qq_2", "http://127.0.0.1/q/100").put("gender", "男"));
        click(login, R.id.tv_qq_login);
        waitUntil("logged in", login::isFinishing);
        Map<String, String> p = params(0);
        assertEquals("qq", p.get("type"));
        assertEquals("qq-token", p.get("access_token"));
        Backend.User user = server.backend.user(UserSession.getUserId());
        assertEquals("小青", user.profile.getNickName());
        // The QQ gender 男 is stored as sex 1.
        assertEquals(1, user.profile.getSex());
        // The stored icon URL ends in 0 where the QQ figure URL ended in 100.
        assertEquals("http://127.0.0.1/q/0", user.profile.getThirdIconurl());
        // UserSession records which way the user logged in.
        assertEquals("login_by_qq", UserSession.getString("tips_login_way"));
        follow(MainActivity.class);
    }

    @Test
    public void qqSignInCancelledSendsNothing() {
        LoginActivity login = toLogin();
        // With no QQ result queued, the click leads to no login: the hub stays open and no login
        // parameters are sent.
        click(login, R.id.tv_qq_login);
        assertFalse(login.isFinishing());
        assertTrue(requests(ApiRequest2.ParamRequest.class).isEmpty());
    }

    @Test
    public void visitorLoginWhenEnabledMakesAGuestAndOpensMain() {
        // Enabling visitor login on the backend is what makes the hub show its visitor button.
        server.backend.visitorLogin = true;
        LoginActivity login = toLogin();
        assertEquals(View.VISIBLE, login.findViewById(R.id.v_visitor_login).getVisibility());
        click(login, R.id.btn_visitor_login);
        waitUntil("logged in", login::isFinishing);
        Map<String, String> p = params(0);
        assertEquals("visitor", p.get("type"));
        // The sign is the MD5 of three parts joined in order: the upper-cased device id, the sent
        // time and the app key. For a device id abc and a time of 1700, the hashed text is ABC1700
        // followed by the key.
        assertEquals(Md5Utils.md5(VersionUtil.getDeviceId().toUpperCase() + p.get("time") + ConfigLoader.getAppKey()), p.get("sign"));
        // The guest counts as online, just like a phone login.
        assertTrue(server.onlineUserIds().contains(UserSession.getUserId()));
        assertEquals("login_by_visitor_model", UserSession.getString("tips_login_way"));
        assertTrue(follow(MainActivity.class).getIntent().getBooleanExtra("isLogon", false));
    }

    @Test
    public void firstLoginProfileIsStoredWithItsAvatarThenMainOpens() throws Exception {
        // Registering a keyword on the backend makes a nickname that holds it refused later,
        // before any PerfectInfoRequest is sent.
        server.backend.profiles.sensitiveWords.add("坏词");
        Backend.User user = phoneLogin("13900000015");
        PerfectUserInfoActivity profile = follow(PerfectUserInfoActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Finishing with no avatar is refused first, since the avatar is checked before the
        // nickname.
        click(profile, R.id.btn_finish);
        assertEquals("请完善头像！", ShadowToast.getTextOfLatestToast());
        // a random avatar (PublicConfig 28) and a random nickname (RandomName) from the stand-in's tables
        click(profile, R.id.tv_random_icon);
        // The random avatar arrives asynchronously, so finish is pressed again and again until the
        // refusal moves on from the avatar to the nickname, which shows the avatar is set.
        waitUntil("random avatar", () -> {
            click(profile, R.id.btn_finish);
            return "请完善昵称！".equals(ShadowToast.getTextOfLatestToast());
        });
        click(profile, R.id.tv_random_nickname);
        waitUntil("random nickname", () -> !((TextView) profile.findViewById(R.id.et_input_nickname)).getText().toString().isEmpty());
        // The filled-in nickname must be one of the backend's random names.
        assertTrue(Arrays.asList("快乐的星星", "安静的小鱼").contains(
                ((TextView) profile.findViewById(R.id.et_input_nickname)).getText().toString()));

        // A picture file is written to the cache so the picker result below can point at it; its
        // bytes are compared with the upload at the end.
        File picture = new File(profile.getCacheDir(), "me.jpg");
        Files.write(picture.toPath(), "my face".getBytes(StandardCharsets.UTF_8));
        click(profile, R.id.iv_avatar);
        // The avatar click starts a picker for a result, and the test answers it with the file's
        // URI in the ClipData, as a gallery would.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("avatar", Uri.fromFile(picture)));
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, picked);
        ((RadioButton) profile.findViewById(R.id.rbtn_weman)).setChecked(true);
        // No date is picked, so the default birthday shown on screen is what the profile must
        // store.
        String birthday = ((TextView) profile.findViewById(R.id.tv_select_time)).getText().toString();
        // a nickname holding one of the stand-in's keywords is refused
        type(profile, R.id.et_input_nickname, "坏词阿明");
        click(profile, R.id.btn_finish);
        waitUntil("keyword refused", () -> profile.getString(R.string.txt_sensitive_word).equals(ShadowToast.getTextOfLatestToast()));
        // The nickname holding the keyword sends no profile request.
        assertTrue(requests(ActionProto.PerfectInfoRequest.class).isEmpty());
        type(profile, R.id.et_input_nickname, "阿明");
        click(profile, R.id.btn_finish);
        waitUntil("profile done", profile::isFinishing);
        ActionProto.PerfectInfoRequest sent = requests(ActionProto.PerfectInfoRequest.class).get(0);
        // The sent request flags that an avatar was given.
        assertTrue(sent.getLogo());
        assertEquals("阿明", user.profile.getNickName());
        // The women's radio button is stored as sex 2.
        assertEquals(2, user.profile.getSex());
        assertEquals(birthday, user.profile.getBirthday());
        assertEquals("my face", new String(server.backend.uploads.files.get(user.id), StandardCharsets.UTF_8));
        assertTrue(follow(MainActivity.class).getIntent().getBooleanExtra("isLogon", false));
    }

    /** Starts as the launcher does without a stored session; the app sends the user to the login hub. */
    private LoginActivity toLogin() {
        // Launching from the launcher without a session makes MainActivity finish. The test also
        // waits for the Mars link, so later requests have a connection before the hub opens.
        MainActivity main = launch(MainActivity.class, launcherIntent());
        waitUntil("relogin", main::isFinishing);
        waitUntil("link", MarsServiceProxy::isConnected);
        return follow(LoginActivity.class);
    }

    /** Logs a number in with the code the server sent it, from the hub through the phone screen. */
    private Backend.User phoneLogin(String number) {
        LoginActivity login = toLogin();
        click(login, R.id.btn_login);
        LoginByPhoneActivity phone = follow(LoginByPhoneActivity.class);
        type(phone, R.id.et_input_phone, number);
        click(phone, R.id.tv_get_code);
        waitUntil("code sent", () -> server.backend.smsCode(number) != null);
        // The first SendCodeRequest must carry the number that was typed.
        assertEquals(number, requests(SureLiveMessages.SendCodeRequest.class).get(0).getPhoneNumber());
        type(phone, R.id.et_invitation_code, server.backend.smsCode(number));
        ((CheckBox) phone.findViewById(R.id.cb_agreement)).setChecked(true);
        // With a code typed and the agreement checked, the next button must be enabled.
        assertTrue(phone.findViewById(R.id.btn_next).isEnabled());
        click(phone, R.id.btn_next);
        waitUntil("logged in", phone::isFinishing);
        // Peeking leaves the profile screen's intent queued, so the caller can still follow it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(PerfectUserInfoActivity.class.getName(), next.getComponent().getClassName());
        // The account is found by its phone among all backend users; if none matches, the test
        // fails.
        for (Backend.User user : server.backend.users()) {
            if (number.equals(user.phone)) {
                return user;
            }
        }
        throw new AssertionError("no account for " + number);
    }

    /** The next activity the app started, which must be of this type, started the same way. */
    private <T extends Activity> T follow(Class<T> type) {
        return launch(type, next(type));
    }

    private static Intent next(Class<?> type) {
        // Taking the next started intent removes it from the queue, so each call moves one screen
        // along. If nothing started, or a different class did, the test fails.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private Map<String, String> params(int index) {
        ApiRequest2.ParamRequest request = requests(ApiRequest2.ParamRequest.class).get(index);
        Map<String, String> map = new HashMap<>();
        // Keys and values are parallel lists in the request; a repeated key keeps its last value.
        for (int i = 0; i < request.getParamKeyCount(); i++) {
            map.put(request.getParamKey(i), request.getParamValue(i));
        }
        return map;
    }

    /**
     * Sets the text directly rather than by keystrokes, which still fires the field's text
     * watchers.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs what the click posted, so toasts and started activities
        // exist before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
