/*
 * Drives the account screens end to end under Robolectric, with a server that records calls: the
 * My tab, social and typed-name login, profile editing, settings, about, service, feedback, and
 * the follow, fan and like lists. The @Before method puts the stored user and flags back to fixed
 * values, so each test starts logged out. Screens open through start with queued intents and are
 * tapped through click, which runs the main looper afterwards. Asynchronous replies are awaited
 * with waitFor. The checks read both the UI (text views, toasts, started intents, results) and the
 * server's record through server.calls, server.credits and HTTP reads with get.
 */
package com.velvovan.wallpapermaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.wallpapermaster.app.utils.AppFlags;
import com.velvovan.wallpapermaster.app.utils.IndexStore;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.mvp.ui.activity.AboutUsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.AccountLoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.ContactServiceActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.EditingMaterialsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.FeedBackActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MainActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyAttentionActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyFansActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.PersonalNewsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.PraisedActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.SettingActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.WallpaperDetailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.fragment.MyFragment;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A1-A11: the My tab, login, profile, settings, about, service, feedback and the follow lists. */
public class AccountTest extends AppTestBase {

    /**
     * Set by openMyTab so that backHome can replay a return on the same MainActivity; backHome
     * needs openMyTab to have run first.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void reset() throws Exception {
        // ButterKnife's click debounce is static: a click whose re-enable the last test left
        // queued would swallow this test's first click.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private, so access is forced before writing. The null target works because
        // the field is static.
        debounce.setAccessible(true);
        debounce.set(null, true);
        // Resets the user, index, count and refresh flags to fixed values, so a test never sees
        // what the one before it left.
        UserPrefs.setFirstStart("ok");
        UserPrefs.clearUser();
        IndexStore.setIndex(0);
        IndexStore.setCount(0);
        AppFlags.setNeedRefresh(false);
        AppFlags.setRefreshNeeded(false);
        AppFlags.setRefreshAgainNeeded(false);
        // The login helpers set this property, so a test that logs in must first set its own id.
        System.clearProperty("sharesdk.userId");
    }

    @Test
    public void wechatLoginRegistersAndFillsMyTab() {
        // Logged out, the header's name field shows the please-login text.
        MyFragment my = openMyTab();
        assertEquals(text(R.string.common_please_login), text(my.getView(), R.id.tv_name));
        click(my.getView().findViewById(R.id.img_login));
        // The avatar tap only queues the login intent; start launches LoginActivity from it.
        LoginActivity login = start(LoginActivity.class, nextStarted());
        // The login reads the user id and name from these properties, so they are set before the
        // tap.
        System.setProperty("sharesdk.userId", "wx_a1");
        System.setProperty("sharesdk.userName", "微信用户");
        // Baseline count of register calls, so the refused tap can be shown to add none.
        int registered = server.calls("/User/registe");

        click(login.findViewById(R.id.ll_wxlogin));   // agreement not ticked yet
        assertEquals(text(R.string.common_tick_agreement_and_privacy_policy), ShadowToast.getTextOfLatestToast());
        // Equal counts prove that the tap without the agreement never reached the server.
        assertEquals(registered, server.calls("/User/registe"));

        ((CheckBox) login.findViewById(R.id.box)).setChecked(true);
        click(login.findViewById(R.id.ll_wxlogin));
        // Registration is asynchronous and ends with the activity finishing, so this polls until
        // then.
        waitFor(login::isFinishing);
        String account = UserPrefs.getAccount();
        assertNotEquals("wx_a1", account);                 // the server makes the id
        assertEquals(3, server.credits(account));          // home/addNum after registration

        // The header then fills from the stored user after a server reply, so each check waits.
        backHome();
        View header = my.getView();
        // The count label is the my_down_count text followed directly by the credits, 3 for a new
        // account.
        waitFor(() -> (text(R.string.my_down_count) + 3).equals(text(header, R.id.tv_count)));
        assertEquals("微信用户", text(header, R.id.tv_name));
        // A new account has no fans.
        assertEquals("0", text(header, R.id.tv_fan_num));
        click(header.findViewById(R.id.img_login));
        // Once logged in, a tap on the avatar gives the already-logged-in toast.
        assertEquals(text(R.string.my_logined), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void socialRowsNeedLogin() {
        MyFragment my = openMyTab();
        // Each of the four views is tapped in turn. While logged out, each gives the please-login
        // toast and queues no activity.
        for (int id : new int[]{R.id.tv_fans, R.id.tv_follow, R.id.tv_fabulous, R.id.img_edit_materials}) {
            click(my.getView().findViewById(id));
            assertEquals(text(R.string.my_please_login), ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted());
        }
    }

    @Test
    public void accountLoginRegistersAndClosesLogin() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.account_login));   // no agreement needed here
        // The typed-name screen is started for a result, so its intent comes from the for-result
        // queue.
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        // A cancelled result, as from Back, must leave LoginActivity open with no dialog showing.
        shadowOf(login).receiveResult(intent, Activity.RESULT_CANCELED, null);   // Back
        assertFalse(login.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        click(login.findViewById(R.id.account_login));
        intent = shadowOf(login).getNextStartedActivityForResult().intent;
        // Starting from the same intent gives a real AccountLoginActivity to type into.
        AccountLoginActivity account = start(AccountLoginActivity.class, intent);

        // With the name field empty, the tap is refused with the hint toast and the screen stays
        // open.
        click(account.findViewById(R.id.tv_login));
        assertEquals(text(R.string.account_login_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(account.isFinishing());

        ((EditText) account.findViewById(R.id.et_account)).setText("reader2");
        click(account.findViewById(R.id.tv_login));
        waitFor(account::isFinishing);
        // 200 is the result the login screen is fed below as a success.
        assertEquals(200, shadowOf(account).getResultCode());
        String stored = UserPrefs.getAccount();
        // As with social login, the server assigns the account id instead of using the typed name.
        assertNotEquals("reader2", stored);
        assertEquals(3, server.credits(stored));

        // Handing that success result back to LoginActivity makes it finish.
        shadowOf(login).receiveResult(intent, 200, null);
        assertTrue(login.isFinishing());
        MyFragment my = openMyTab();
        // The typed name shows in the My tab as the nickname.
        waitFor(() -> "reader2".equals(text(my.getView(), R.id.tv_name)));
    }

    @Test
    public void noSignInNameReachesTheVipTestAccount() {
        // Social login with the id testweimei must still get an account made by the server.
        login("testweimei", "测试");                       // the sign-in stand-in's user id
        assertNotEquals("testweimei", UserPrefs.getAccount());
        LoginActivity login = start(LoginActivity.class);  // a typed name
        click(login.findViewById(R.id.account_login));
        AccountLoginActivity account = start(AccountLoginActivity.class,
                shadowOf(login).getNextStartedActivityForResult().intent);
        ((EditText) account.findViewById(R.id.et_account)).setText("testweimei");
        click(account.findViewById(R.id.tv_login));
        waitFor(account::isFinishing);
        // A typed name equal to that id is also mapped to a different account.
        assertNotEquals("testweimei", UserPrefs.getAccount());
        // -1 marks the index as unwritten, so the wait below ends only once checkVip stores its
        // answer.
        IndexStore.setIndex(-1);
        openMyTab();                                       // checkVip with the stored account
        waitFor(() -> IndexStore.getIndex() != -1);
        // checkVip must store 0 for this account, the same value reset puts there.
        assertEquals(0, IndexStore.getIndex());
    }

    @Test
    public void editNicknameAndBirthdayUpdatesServerAndHeader() throws Exception {
        String account = login("wx-edit", "旧名");
        MyFragment my = openMyTab();
        click(my.getView().findViewById(R.id.img_edit_materials));
        EditingMaterialsActivity edit = start(EditingMaterialsActivity.class, nextStarted());

        click(edit.findViewById(R.id.tv_name));
        // The name tap opens a popup window rather than a dialog, so its content comes from the
        // application's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edit_create_name)).setText("一二三四五六七八九");
        click(popup.findViewById(R.id.tv_create_submit));
        assertEquals(text(R.string.editing_materials_nickname_require), ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.edit_create_name)).setText("新名字");
        click(popup.findViewById(R.id.tv_create_submit));

        click(edit.findViewById(R.id.tv_select));
        // Month 0 is January, because DatePickerDialog counts months from zero; the label shows it
        // as 01.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2000, 0, 2);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2000年01月02日", text(edit.getWindow().getDecorView(), R.id.tv_select));

        // tv_state saves the profile. The test waits for the screen to close, then reads the
        // profile back from the server.
        click(edit.findViewById(R.id.tv_state));
        waitFor(edit::isFinishing);
        assertTrue(get("/pape_user/getuserinfo?account=" + account).contains("\"nickName\":\"新名字\""));
        // The birthday is stored locally as year-month-day with dashes, not in the label's form.
        assertEquals("2000-01-02", UserPrefs.getUserDate());

        backHome();
        // The header shows the new nickname after MainActivity resumes.
        waitFor(() -> "新名字".equals(text(my.getView(), R.id.tv_name)));
    }

    @Test
    public void newAvatarIsUploadedCheckedAndSaved() throws Exception {
        String account = login("wx-avatar", "头像");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        EditingMaterialsActivity edit = start(EditingMaterialsActivity.class);
        // Without this second, the picker would ignore the avatar tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the picker ignores taps in its first 600 ms
        click(edit.findViewById(R.id.img_update_head));
        // This test checks only that the picker launches; the choice itself is fed in below.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextStarted().getComponent().getClassName());
        // What the picker hands back on Android 10+ once the user has chosen the photo: a content Uri.
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The resolver serves four bytes for that Uri, so the uploaded size can be checked at the
        // end.
        shadowOf(edit.getContentResolver()).registerInputStreamSupplier(photo,
                () -> new ByteArrayInputStream(new byte[]{1, 2, 3, 4}));
        LocalMedia media = new LocalMedia();
        media.setPath(photo.toString());
        // Calls the picker's result listener directly, as the picker does once a photo is chosen.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(media)));

        click(edit.findViewById(R.id.tv_state));
        waitFor(edit::isFinishing);
        String icon = UserPrefs.getUserIcon();
        // The saved icon must be a URL under the server's upload path; the message shows the
        // actual value on failure.
        assertTrue(icon, icon.startsWith(server.baseUrl() + "/sjbzds/sjbzds"));
        try (InputStream in = new URL(icon).openStream()) {
            // Four bytes, matching the four the resolver served, so the file arrived whole.
            assertEquals(4, in.readAllBytes().length);
        }
        assertTrue(get("/pape_user/getuserinfo?account=" + account).contains(icon));
        // The addpic call can come after the screen closes, hence the wait.
        waitFor(() -> server.calls("/app/common.addpic") == 1);
    }

    @Test
    public void settingsSoundCacheAndLogout() throws Exception {
        String account = login("wx-set", "设置");
        MyFragment my = openMyTab();
        click(my.getView().findViewById(R.id.ll_setting));
        SettingActivity setting = start(SettingActivity.class, nextStarted());

        click(setting.findViewById(R.id.sb_phoneVoice));
        // The first tap stores volume 100 and broadcasts UNMUTE; the second tap stores 0 and
        // broadcasts MUTE.
        assertEquals(100, setting.getSharedPreferences("volume", 0).getInt("volume", -1));
        assertEquals("com.velvovan.wallpapermaster.wallpaper.UNMUTE", lastBroadcast().getAction());
        click(setting.findViewById(R.id.sb_phoneVoice));
        assertEquals(0, setting.getSharedPreferences("volume", 0).getInt("volume", -1));
        assertEquals("com.velvovan.wallpapermaster.wallpaper.MUTE", lastBroadcast().getAction());

        // A 100-byte file in the cache directory, which the clear-cache tap must delete.
        File cached = new File(setting.getCacheDir(), "img.jpg");
        Files.write(cached.toPath(), new byte[100]);
        click(setting.findViewById(R.id.ll_Clear_cache));
        assertFalse(cached.exists());

        click(setting.findViewById(R.id.ll_logout));
        assertEquals(text(R.string.common_logout_success), ShadowToast.getTextOfLatestToast());
        // Logout clears the stored account at once, with no server reply awaited.
        assertNull(UserPrefs.getAccount());
        assertEquals(3, server.credits(account));   // logout is local only
        // While logged out, a second logout and a cancellation each just give their toast.
        click(setting.findViewById(R.id.ll_logout));
        assertEquals(text(R.string.common_no_login), ShadowToast.getTextOfLatestToast());
        click(setting.findViewById(R.id.ll_cancellation));
        assertEquals(text(R.string.set_no_login), ShadowToast.getTextOfLatestToast());

        backHome();
        // Back on the home screen, the header returns to the please-login text.
        waitFor(() -> text(R.string.common_please_login).equals(text(my.getView(), R.id.tv_name)));
    }

    @Test
    public void cancelAccountRemovesItOnTheServer() {
        String account = login("wx-off", "注销");
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findViewById(R.id.ll_cancellation));
        // Cancellation asks for confirmation in a popup window; tv_determine confirms it.
        View confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(confirm.findViewById(R.id.tv_determine));
        // The local account is cleared at once, while the server's removal and the toast are
        // awaited.
        assertNull(UserPrefs.getAccount());
        // After removal the server reports -1 for the account's credits.
        waitFor(() -> server.credits(account) == -1);
        waitFor(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutAndServiceOpenFromMy() {
        MyFragment my = openMyTab();
        click(my.getView().findViewById(R.id.ll_about));
        Activity about = start(AboutUsActivity.class, nextStarted());
        // shows searches the whole window, so the text only has to appear somewhere on the screen.
        assertTrue(shows(about, text(R.string.about_us_text)));
        click(my.getView().findViewById(R.id.ll_service));
        Activity service = start(ContactServiceActivity.class, nextStarted());
        assertTrue(shows(service, text(R.string.contact_service_tip)));
    }

    @Test
    public void feedbackIsSentAndClosesTheScreen() {
        MyFragment my = openMyTab();
        click(my.getView().findViewById(R.id.ll_feedBack));
        FeedBackActivity feedback = start(FeedBackActivity.class, nextStarted());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("壁纸很好看");
        click(feedback.findViewById(R.id.tv_submit));
        waitFor(feedback::isFinishing);
        // Exactly one feedback request, so the submit tap sent it once.
        assertEquals(1, server.calls("/feedback.aspx"));
        assertEquals(text(R.string.feedback_submit_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followsFansAndLikesListTheServerRecords() {
        // The star logs in only to create its account; the fan logs in last and stays the current
        // user for the follow and the like.
        String star = login("wx-star", "明星");
        login("wx-fan", "粉丝");
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), PersonalNewsActivity.class)
                .putExtra("Account", star);
        PersonalNewsActivity person = start(PersonalNewsActivity.class, profile);
        waitFor(() -> "明星".equals(text(person.getWindow().getDecorView(), R.id.tv_name)));   // the profile came
        assertEquals(text(R.string.person_add_attention), text(person.getWindow().getDecorView(), R.id.tv_isattention));
        // The fan follows the star; the server's attention count confirms the request.
        click(person.findViewById(R.id.tv_isattention));
        waitFor(() -> server.calls("/pape_user/attention") == 1);
        // As the fan, likes the wallpaper whose PATH_ID is 1.
        WallpaperDetailsActivity details = start(WallpaperDetailsActivity.class, new Intent(RuntimeEnvironment
                .getApplication(), WallpaperDetailsActivity.class).putExtra("PATH_ID", 1));
        click(details.findViewById(R.id.img_star));
        waitFor(() -> server.calls("/pape_source/addGoods") == 1);

        MyFragment my = openMyTab();
        // Both counters must read 1 once the header has reloaded.
        waitFor(() -> "1".equals(text(my.getView(), R.id.tv_follow_num)) && "1".equals(text(my.getView(), R.id.tv_good_num)));
        click(my.getView().findViewById(R.id.tv_follow));
        MyAttentionActivity follows = start(MyAttentionActivity.class, nextStarted());
        waitFor(() -> rows(follows, R.id.re_attention) == 1);
        assertTrue(shows(follows, "明星"));
        // Tapping the first row opens that user's profile with the account in the Account extra.
        click(((RecyclerView) follows.findViewById(R.id.re_attention)).findViewHolderForAdapterPosition(0).itemView);
        assertEquals(star, nextStarted().getStringExtra("Account"));   // the followed profile
        click(my.getView().findViewById(R.id.tv_fans));
        MyFansActivity fans = start(MyFansActivity.class, nextStarted());
        // Nobody follows the fan, so the list is hidden for the empty state.
        waitFor(() -> fans.findViewById(R.id.re_fans).getVisibility() == View.GONE);   // the empty state
        click(my.getView().findViewById(R.id.tv_fabulous));
        PraisedActivity praised = start(PraisedActivity.class, nextStarted());
        waitFor(() -> rows(praised, R.id.re_prarisedList) == 1);

        // Logging in again with the star's id makes the star the current user and must return its
        // first account.
        assertEquals(star, login("wx-star", "明星"));     // the same WeChat user finds the same account
        MyFansActivity starFans = start(MyFansActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyFansActivity.class).putExtra("Account", star));
        // The star's fan list holds exactly the fan.
        waitFor(() -> rows(starFans, R.id.re_fans) == 1);
        assertTrue(shows(starFans, "粉丝"));
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** Logs in through LoginActivity's WeChat button with the sign-in stand-in's user; gives the stored account. */
    private static String login(String id, String name) {
        // Set before the tap because the login reads them at that point.
        System.setProperty("sharesdk.userId", id);
        System.setProperty("sharesdk.userName", name);
        LoginActivity login = start(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.box)).setChecked(true);
        click(login.findViewById(R.id.ll_wxlogin));
        // Login is done when the activity finishes; the account is read only after that.
        waitFor(login::isFinishing);
        return UserPrefs.getAccount();
    }

    private MyFragment openMyTab() {
        // A new MainActivity on each call; setup runs it through create, start and resume.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Taps ll_main4, then searches the fragment manager for a MyFragment.
        click(main.get().findViewById(R.id.ll_main4));
        idle();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        // Reached when no MyFragment was added, so the test fails here instead of on a null.
        throw new AssertionError("no My tab");
    }

    /** The user comes back to the home screen from a screen started over it. */
    private void backHome() {
        // Pause through resume replays a return from another screen on the controller kept in
        // main.
        main.pause().stop().restart().start().resume();
        idle();
    }

    /** A tap, then the main looper runs (ButterKnife re-enables clicks through it). */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void idle() {
        // Runs the tasks due on the main looper now, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    private static String text(View root, int id) {
        // The id must name a TextView, or the cast throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int rows(Activity activity, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(list)).getAdapter();
        // -1 while no adapter is set, so a wait on a row count keeps polling.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Whether a TextView in the activity's window shows the text. */
    private static boolean shows(Activity activity, String s) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case.
        activity.getWindow().getDecorView().findViewsWithText(found, s, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static Intent lastBroadcast() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Throws if nothing was broadcast, because the list is then empty.
        return sent.get(sent.size() - 1);
    }

    private static String get(String path) throws Exception {
        // Reads the whole reply as UTF-8, which the checks on non-ASCII nicknames rely on.
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
