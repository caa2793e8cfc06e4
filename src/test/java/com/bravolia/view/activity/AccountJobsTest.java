/*
 * Walks the account screens as a user would, starting each activity from the intent the previous
 * screen fired and handing results back by hand. SMS login goes from the Mine tab to
 * LoginActivity, BindingPhoneActivity and back to MainActivity. WeChat login is driven by posting
 * SendAuth answers to WXEntryActivity. Each test checks the screen (toasts, texts, the next
 * started intent) and the outcome in the store or in the saved token and user type, waiting with
 * waitUntil wherever a network answer must arrive first.
 */
package com.bravolia.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bravolia.AppTestCase;
import com.bravolia.R;
import com.bravolia.common.MyPreference;
import com.bravolia.wxapi.WXEntryActivity;
import com.donkingliang.labels.LabelsView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Login by SMS code and by WeChat, logout, and the settings rows. */
public class AccountJobsTest extends AppTestCase {
    /**
     * Used by no other test here, so the SMS flow registers it as a new user.
     */
    private static final String NEW_PHONE = "13700000077";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The token the app saved; the tests expect an empty string after logout or a dropped login.
     */
    private String token() {
        return MyPreference.getInstance().getToken(app);
    }

    private static String startedClass(Activity from) {
        return nextStarted(from).getComponent().getClassName();
    }

    /** A gated tab opens login; an SMS code registers the phone, caches the user and opens the main screen. */
    @Test
    public void loginWithPhoneAndSmsCode() {
        MainActivity main = start(MainActivity.class);
        // The Mine tab needs a login, so the click opens LoginActivity tagged with the tab it came
        // from.
        main.findViewById(R.id.tab_mine).performClick();
        Intent toLogin = nextStarted(main);
        assertEquals("tab_mine", toLogin.getStringExtra("tag"));
        LoginActivity login = start(LoginActivity.class, toLogin);
        login.findViewById(R.id.tv_mobile_code_login).performClick();
        // Runs the looper so the click's activity start is recorded before it is read.
        idle();
        Intent toBind = nextStarted(login);
        BindingPhoneActivity bind = start(BindingPhoneActivity.class, toBind);

        TextView phone = bind.findViewById(R.id.et_hone);
        TextView send = bind.findViewById(R.id.tv_send);
        // Seven digits fail the format check locally, so no code is sent for them.
        phone.setText("1234567");
        send.performClick();
        assertEquals("手机号格式不正确", latestToast());
        phone.setText(NEW_PHONE);
        send.performClick();
        waitUntil("SMS code", () -> store.smsCode(NEW_PHONE) != null);
        // One second into the countdown the button shows the seconds left, in the fifties, and
        // cannot be clicked.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        idle();
        assertTrue(send.getText().toString().matches("5\\d秒"));
        assertFalse(send.isClickable());
        // Past sixty seconds the countdown has ended and the button offers a resend.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        idle();
        assertEquals("重新发送", send.getText().toString());

        bind.findViewById(R.id.tv_submit).performClick();
        assertEquals("验证码不能为空", latestToast());
        ((TextView) bind.findViewById(R.id.et_verification_code)).setText(store.smsCode(NEW_PHONE));
        bind.findViewById(R.id.tv_submit).performClick();
        // The bind screen finishes only once the server accepts the code, so this waits for the
        // answer.
        waitUntil("registered", bind::isFinishing);
        assertEquals(NEW_PHONE, store.userByToken(token()).phone);
        assertEquals("0", MyPreference.getInstance().getUserType(app));
        Intent toMain = nextStarted(bind);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // Unlike the WeChat path, this path opens MainActivity without passing the tag on.
        assertNull(toMain.getStringExtra("tag"));
        // The bind screen's result is delivered by hand; LoginActivity finishes on receiving it.
        shadowOf(login).receiveResult(toBind, shadowOf(bind).getResultCode(), null);
        assertTrue(login.isFinishing());
    }

    /** Without WeChat the screen says so; with it, WeChat's answer logs in through wechat-auth. */
    @Test
    public void loginWithWeChat() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("tag", "tab_parts"));
        login.findViewById(R.id.tv_weixin_login).performClick();
        assertEquals("您还没有安装微信", latestToast());

        // Once WeChat counts as installed, the same click starts an auth request instead of
        // showing the toast.
        installWeChat();
        login.findViewById(R.id.tv_weixin_login).performClick();
        // The request is rebuilt from the started intent's extras to check the scope it asks for.
        assertEquals("snsapi_userinfo", new SendAuth.Req(nextStarted(login).getExtras()).scope);
        // A code no user is bound to: the app logs in a user without a phone and opens the bind
        // screen.
        weChatAnswers("wx-new");
        waitUntil("binding screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toBind = nextStarted(login);
        assertEquals(app.getString(R.string.binding_phone), toBind.getStringExtra("title"));
        assertNull(store.userByToken(token()).phone);
        // leaving the binding screen unbound drops the login
        ActivityController<BindingPhoneActivity> bind = Robolectric.buildActivity(BindingPhoneActivity.class, toBind).setup();
        // Destroying the bind screen before a phone is bound must clear the token again.
        bind.pause().stop().destroy();
        assertEquals("", token());

        // Binding this code to an existing customer makes the next WeChat login go straight to
        // that account.
        store.userByPhone(CUSTOMER_PHONE).wxCode = "wx-bound";
        login.findViewById(R.id.tv_weixin_login).performClick();
        // Consumes the auth request intent, so the next nextStarted returns the main screen.
        nextStarted(login);
        weChatAnswers("wx-bound");
        waitUntil("main screen", login::isFinishing);
        Intent toMain = nextStarted(login);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The tag given when login opened survives the whole WeChat round trip.
        assertEquals("tab_parts", toMain.getStringExtra("tag"));
        assertEquals(CUSTOMER_PHONE, store.userByToken(token()).phone);
    }

    /** WeChat's auth answer to WXEntryActivity, which handles it and closes. */
    private void weChatAnswers(String code) {
        // A successful auth reply carrying the given code.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(weChatAnswers(resp, WXEntryActivity.class).isFinishing());
    }

    /** Mine's settings row opens SettingActivity; signing out clears the token, and the row then asks for a login. */
    @Test
    public void logoutFromSettings() {
        MainActivity main = mineTab();
        main.findViewById(R.id.tv_setting).performClick();
        idle();
        SettingActivity setting = start(SettingActivity.class, nextStarted(main));
        // Signing out needs no wait: the toast, the finish, the cleared token and the reset user
        // type all follow the click directly.
        setting.findViewById(R.id.tv_sign_out).performClick();
        assertEquals("退出成功", latestToast());
        assertTrue(setting.isFinishing());
        assertEquals("", token());
        assertEquals("0", MyPreference.getInstance().getUserType(app));

        // Logged out now, the same row shows a toast and opens LoginActivity instead.
        main.findViewById(R.id.tv_setting).performClick();
        assertEquals("请先登录", latestToast());
        assertEquals(LoginActivity.class.getName(), startedClass(main));
    }

    /** Help articles and the service call, about us, official account, feedback and messages. */
    @Test
    public void settingsRowsOpenTheirScreens() {
        loginAs(CUSTOMER_PHONE);
        SettingActivity setting = start(SettingActivity.class);
        setting.findViewById(R.id.tv_help_center).performClick();
        idle();
        HelpCenterActivity help = start(HelpCenterActivity.class, nextStarted(setting));
        RecyclerView rows = help.findViewById(R.id.rv_data);
        // Four rows appear once the article list loads; index 1 is the second article.
        waitUntil("articles", () -> rows.getChildCount() == 4);
        assertEquals("维修费用如何计算？", visibleTexts(rows).get(1));
        rows.getChildAt(1).performClick();
        Intent article = nextStarted(help);
        assertEquals(HtmlActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("常见问题", article.getStringExtra("title"));
        // The second row opens HtmlActivity at the server's article URL with id 2.
        assertEquals(server.baseUrl() + "/article/2", article.getStringExtra("url"));

        help.findViewById(R.id.ll_online_service).performClick();
        // Without the call permission the first tap only requests it; after granting, the second
        // tap dials.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(help).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        help.findViewById(R.id.ll_online_service).performClick();
        Intent call = nextStarted(help);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        setting.findViewById(R.id.tv_about_us).performClick();
        idle();
        AboutUsActivity about = start(AboutUsActivity.class, nextStarted(setting));
        // The version label is the app name followed by the version string.
        assertEquals(app.getString(R.string.app_name) + "1.0.3", text(about, R.id.tv_version_number));
        setting.findViewById(R.id.tv_official_account).performClick();
        idle();
        assertEquals(OfficialAccountActivity.class.getName(), startedClass(setting));
        setting.findViewById(R.id.tv_feedback).performClick();
        idle();
        FeedbackActivity feedback = start(FeedbackActivity.class, nextStarted(setting));
        assertTrue(visibleTexts(feedback.findViewById(android.R.id.content)).contains(app.getString(R.string.submit)));
        MessageActivity message = start(MessageActivity.class);
        assertEquals(10, ((LabelsView) message.findViewById(R.id.label_view)).getChildCount());
    }
}
