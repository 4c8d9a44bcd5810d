/*
 * Exercises the community feed, a group's page, a post's picture and a user's page with real
 * sign-ins and posts against the server. Tests sign users in through logIn, host a new feed
 * fragment in a new MainActivity through hostFeed, post through the app's popup with post, and
 * then find rows by their text with waitForRow or read the adapter's data with bean. Posts, likes
 * and follows stay on the server for the rest of the class, so checks reopen a feed or page to
 * read what the server now returns, and each test uses its own users and texts. answered waits for
 * the app's refresh flag, which the app sets once it has the server's answer to a like or follow.
 */
package com.velvovan.wallpapermaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.DefaultAdapter;
import com.luck.picture.lib.config.SelectorProviders;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.velvovan.wallpapermaster.app.utils.AppFlags;
import com.velvovan.wallpapermaster.app.utils.PermissionUtils;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.mvp.model.entity.AnAssociationBean;
import com.velvovan.wallpapermaster.mvp.model.entity.DynamicBena;
import com.velvovan.wallpapermaster.mvp.ui.activity.AnAssociationDetailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MainActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyFansActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.PersonalNewsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.PictureDetailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.fragment.DynamicFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * X1–X4: the community feed (hosted in the home screen's fragment container, as the app hosts its
 * fragments), a group, a post's picture and a user's page, against the server stand-in.
 */
public class CommunityTest extends AppTestBase {

    /**
     * Written fresh in the cache directory before each test; post hands its path to the picker's
     * result callback.
     */
    private File picture;

    @Before
    public void galleryWithOnePicture() throws IOException {
        // Grants the permissions PermissionUtils lists, up front, so the app asks the user for
        // none of them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                PermissionUtils.getPermissions(RuntimeEnvironment.getApplication(), 0));
        picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
    }

    @Test
    public void aPostFromTheFeedShowsThereAndOnTheAuthorsPage() {
        logIn("x1a", "Anna");
        // The picture-check count before posting; the wait below needs exactly one more.
        int checks = server.calls("/app/common.addpic");
        View feed = hostFeed();
        post(feed.findViewById(R.id.img_add_dynamic), "hello from x1", true);
        View row = waitForRow(feed.findViewById(R.id.re_dynamic), "hello from x1");
        // The uploaded picture's URL points into the server's own storage.
        assertTrue(bean(feed.findViewById(R.id.re_dynamic), "hello from x1").getImgurl()
                .startsWith(server.baseUrl() + "/sjbzds/sjbzds"));
        waitFor(() -> server.calls("/app/common.addpic") == checks + 1);
        // A successful post closes the popup.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // The avatar opens the author's page, which hides its follow button when the author is the
        // signed-in user.
        row.findViewById(R.id.img_head).performClick();
        PersonalNewsActivity page = start(PersonalNewsActivity.class, nextStarted());
        waitFor(() -> "Anna".equals(text(page, R.id.tv_name)));
        assertEquals(View.GONE, page.findViewById(R.id.tv_isattention).getVisibility());
        waitForRow(page.findViewById(R.id.re_dynamicList), "hello from x1");

        // The picture opens its detail, which also hides follow for the user's own post.
        row.findViewById(R.id.img_bg).performClick();
        PictureDetailsActivity details = start(PictureDetailsActivity.class, nextStarted());
        assertEquals("Anna", text(details, R.id.tv_name));
        assertEquals(View.GONE, details.findViewById(R.id.tv_follow).getVisibility());
    }

    @Test
    public void postingNeedsLoginAPictureAndShortTextAndBackClosesThePopup() {
        // A feed hosted while signed out: the add button opens login instead of the popup.
        View signedOut = hostFeed();
        signedOut.findViewById(R.id.img_add_dynamic).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        logIn("x1c", "Cara");
        int posts = server.calls("/pape_dynamic/addDynamic");
        MainActivity main = start(MainActivity.class);
        DynamicFragment fragment = host(main);
        // Without a picture the submit is refused with a toast; the same popup stays open for the
        // text checks below.
        post(fragment.getView().findViewById(R.id.img_add_dynamic), "no picture", false);
        assertEquals(main.getString(R.string.dynamic_no_choose_pic), ShadowToast.getTextOfLatestToast());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText text = popup.getContentView().findViewById(R.id.ed_txt);
        text.setText("");
        popup.getContentView().findViewById(R.id.tv_submit).performClick();
        assertEquals(main.getString(R.string.association_input_text), ShadowToast.getTextOfLatestToast());
        // new char[81] is 81 NUL characters, turned into 81 'a's, which the app refuses as too
        // long.
        text.setText(new String(new char[81]).replace('\0', 'a'));
        popup.getContentView().findViewById(R.id.tv_submit).performClick();
        assertEquals(main.getString(R.string.association_input_text_to_long), ShadowToast.getTextOfLatestToast());
        // Runs anything the refused submits queued before the post count is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(posts, server.calls("/pape_dynamic/addDynamic"));

        // dismissPopup answers true only when it closed a showing popup, so the second call
        // answers false.
        assertTrue(fragment.dismissPopup());
        assertFalse(popup.isShowing());
        assertFalse(fragment.dismissPopup());
    }

    @Test
    public void aLikeInTheFeedIsKeptAndAnUnlikeTakesItBack() {
        logIn("x1b", "Ben");
        View feed = hostFeed();
        post(feed.findViewById(R.id.img_add_dynamic), "like me", true);
        View star = waitForRow(feed.findViewById(R.id.re_dynamic), "like me").findViewById(R.id.img_star);
        // A new feed from reloaded shows the like kept on the server.
        answered(star::performClick);
        assertEquals(1, reloaded("like me").getIsGood());

        // lastFeed is the feed reloaded just opened, so the unlike is tapped on a row the server's
        // fresh data drew.
        View again = waitForRow(lastFeed.findViewById(R.id.re_dynamic), "like me").findViewById(R.id.img_star);
        answered(again::performClick);
        assertEquals(0, reloaded("like me").getIsGood());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theFeedPagesByTenAndStopsAtTheEnd() {
        logIn("x1d", "Dee");
        View feed = hostFeed();
        // Eleven posts, each waited for before the next, so their order on the server is fixed.
        for (int i = 0; i < 11; i++) {
            post(feed.findViewById(R.id.img_add_dynamic), "page post " + i, true);
            waitForRow(feed.findViewById(R.id.re_dynamic), "page post " + i);
        }
        // A new feed shows only the first page of 10.
        View fresh = hostFeed();
        RecyclerView list = fresh.findViewById(R.id.re_dynamic);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = fresh.findViewById(R.id.refreshLayout);
        int loads = server.calls("/pape_dynamic/GetDynamicList");
        loadMore(refresh);
        // One load-more sends exactly one list request.
        assertEquals(loads + 1, server.calls("/pape_dynamic/GetDynamicList"));
        List<DynamicBena> shown = ((DefaultAdapter<DynamicBena>) list.getAdapter()).getInfos();
        assertTrue(shown.size() > 10);
        // Every id shown appears once, so the second page repeats nothing from the first.
        assertEquals(shown.size(), shown.stream().map(DynamicBena::getId).distinct().count());
        // The oldest of the eleven posts is found only after the second page.
        assertNotNull(bean(list, "page post 0"));
        loadMore(refresh);   // fewer than 20 posts: the second page was the last
        // An unchanged count means the last load-more sent no request.
        assertEquals(loads + 1, server.calls("/pape_dynamic/GetDynamicList"));
    }

    @Test
    public void aGroupListsOnlyItsOwnPostsAndTakesNewOnes() {
        logIn("x2a", "Dan");
        View feed = hostFeed();
        post(feed.findViewById(R.id.img_add_dynamic), "outside any group", true);
        waitForRow(feed.findViewById(R.id.re_dynamic), "outside any group");

        View banner = feed.findViewById(R.id.banner);
        // The banner's groups arrive in their own answer; find walks the banner's view tree until
        // a group image is there.
        waitFor(() -> find(banner, R.id.img_title) != null);
        find(banner, R.id.img_title).performClick();
        Intent intent = nextStarted();
        // The tapped group travels as a serializable extra; the group screen shows its title.
        AnAssociationBean group = (AnAssociationBean) intent.getSerializableExtra("AnAssociationBean");
        AnAssociationDetailsActivity details = start(AnAssociationDetailsActivity.class, intent);
        assertEquals(group.getTitle(), text(details, R.id.tv_title));

        int posts = server.calls("/pape_dynamic/addDynamic");
        // Cleared so the wait below sees only the toast for this refusal.
        ShadowToast.reset();
        post(details.findViewById(R.id.img_add_dynamic), "text only", false);   // no picture: refused
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(posts, server.calls("/pape_dynamic/addDynamic"));
        post(details.findViewById(R.id.img_add_dynamic), "inside the group", true);
        RecyclerView list = details.findViewById(R.id.re_communityList);
        View star = waitForRow(list, "inside the group").findViewById(R.id.img_star);
        // The group's list leaves out the post made outside it.
        assertNull(bean(list, "outside any group"));
        answered(star::performClick);
        assertEquals(1, reloaded("inside the group").getIsGood());
    }

    @Test
    public void followingFromAPictureShowsOnTheAuthorsPage() {
        logIn("x3b", "Eve");
        // Eve posts first; Finn then signs in and follows her from the picture.
        post(hostFeed().findViewById(R.id.img_add_dynamic), "eve's picture", true);
        waitForRow(lastFeed.findViewById(R.id.re_dynamic), "eve's picture");

        logIn("x3a", "Finn");
        View row = waitForRow(hostFeed().findViewById(R.id.re_dynamic), "eve's picture");
        row.findViewById(R.id.img_bg).performClick();
        PictureDetailsActivity details = start(PictureDetailsActivity.class, nextStarted());
        assertEquals("Eve", text(details, R.id.tv_name));
        assertEquals(details.getString(R.string.person_add_attention), text(details, R.id.tv_follow));
        answered(details.findViewById(R.id.tv_follow)::performClick);
        assertEquals(details.getString(R.string.person_followed), text(details, R.id.tv_follow));

        // The row from the earlier feed still opens Eve's page.
        row.findViewById(R.id.img_head).performClick();
        PersonalNewsActivity page = start(PersonalNewsActivity.class, nextStarted());
        waitFor(() -> "Eve".equals(text(page, R.id.tv_name)));
        // After Finn's follow, Eve's page counts one fan and shows followed.
        assertEquals("1", text(page, R.id.tv_fans_num));
        assertEquals(page.getString(R.string.person_followed), text(page, R.id.tv_isattention));
    }

    @Test
    public void aUsersPageShowsTheirPostsAndTakesFollowsAndLikes() {
        // Gil's account is kept to check the extra the fans screen is opened with.
        String gil = logIn("x4b", "Gil");
        post(hostFeed().findViewById(R.id.img_add_dynamic), "gil's post", true);
        waitForRow(lastFeed.findViewById(R.id.re_dynamic), "gil's post");

        logIn("x4a", "Hal");
        waitForRow(hostFeed().findViewById(R.id.re_dynamic), "gil's post").findViewById(R.id.img_head).performClick();
        Intent toPage = nextStarted();
        PersonalNewsActivity page = start(PersonalNewsActivity.class, toPage);
        waitFor(() -> "Gil".equals(text(page, R.id.tv_name)));
        assertEquals("0", text(page, R.id.tv_fans_num));
        assertEquals(page.getString(R.string.person_add_attention), text(page, R.id.tv_isattention));
        answered(page.findViewById(R.id.tv_isattention)::performClick);
        assertEquals(page.getString(R.string.person_followed), text(page, R.id.tv_isattention));
        // Likes Gil's post from his page; the reopened page below must still show it liked.
        answered(waitForRow(page.findViewById(R.id.re_dynamicList), "gil's post").findViewById(R.id.img_star)::performClick);

        page.findViewById(R.id.tv_fans).performClick();
        Intent fans = nextStarted();
        assertEquals(MyFansActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(gil, fans.getStringExtra("Account"));
        // Reopened from the same Intent, so the fan count, follow state and like come back from
        // the server.
        PersonalNewsActivity again = start(PersonalNewsActivity.class, toPage);
        waitFor(() -> "Gil".equals(text(again, R.id.tv_name)));
        assertEquals("1", text(again, R.id.tv_fans_num));
        assertEquals(page.getString(R.string.person_followed), text(again, R.id.tv_isattention));
        assertEquals(1, bean(again.findViewById(R.id.re_dynamicList), "gil's post").getIsGood());
    }

    @Test
    public void aFollowTheServerRefusesIsRolledBack() {
        logIn("x3c", "Ivy");
        // A post by an account the server does not know, built with Gson so the page opens without
        // a feed.
        Intent toPicture = new Intent(RuntimeEnvironment.getApplication(), PictureDetailsActivity.class)
                .putExtra("DynamicBean", new Gson().fromJson(
                        "{\"id\":99,\"account\":\"nobody\",\"nickName\":\"Nobody\",\"isAttention\":0}", DynamicBena.class));
        PictureDetailsActivity details = start(PictureDetailsActivity.class, toPicture);
        details.findViewById(R.id.tv_follow).performClick();
        // On the server's refusal the app shows the fail toast and puts the follow label back to
        // add.
        waitFor(() -> details.getString(R.string.person_attention_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(details.getString(R.string.person_add_attention), text(details, R.id.tv_follow));

        // Cleared so the next wait sees only the toast from the page's follow tap.
        ShadowToast.reset();
        PersonalNewsActivity page = start(PersonalNewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalNewsActivity.class).putExtra("Account", "nobody"));
        // The no-sign remark shows once the page's load has finished, so the tap below is not
        // raced by it.
        waitFor(() -> page.getString(R.string.person_no_sign).equals(text(page, R.id.tv_remark)));
        page.findViewById(R.id.tv_isattention).performClick();
        waitFor(() -> page.getString(R.string.person_attention_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(page.getString(R.string.person_add_attention), text(page, R.id.tv_isattention));
    }

    // ---- helpers -------------------------------------------------------------------------

    private View lastFeed;

    /** Signs in through the login screen's WeChat button, as a user does; gives the stored account. */
    private static String logIn(String id, String name) {
        // The user id and name go through system properties for the WeChat sign-in to read;
        // finally clears them so a later sign-in never inherits them.
        System.setProperty("sharesdk.userId", id);
        System.setProperty("sharesdk.userName", name);
        try {
            LoginActivity login = start(LoginActivity.class);
            ((CheckBox) login.findViewById(R.id.box)).setChecked(true);
            login.findViewById(R.id.ll_wxlogin).performClick();
            // Waits for both the screen finishing and the stored name, so the account read next
            // belongs to this user.
            waitFor(() -> login.isFinishing() && name.equals(UserPrefs.getUserName()));
            return UserPrefs.getAccount();
        } finally {
            System.clearProperty("sharesdk.userId");
            System.clearProperty("sharesdk.userName");
        }
    }

    /** Pulls the list's end, as a user's scroll does, and lets the load finish. */
    private static void loadMore(SmartRefreshLayout refresh) {
        // autoLoadMore answers false when no load starts, which fails here at once.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> {
            // Each poll moves the looper clock 100 ms so the layout's load and its finishing steps
            // run; RefreshState.None is its idle state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None;
        });
    }

    /** Runs the click and waits until the app has the server's answer (it flags a refresh). */
    private static void answered(Runnable click) {
        // Cleared first so a flag left by an earlier answer cannot end the wait at once.
        AppFlags.setNeedRefresh(false);
        click.run();
        waitFor(AppFlags::isNeedRefresh);
    }

    /** The post as a newly opened feed shows it. */
    private DynamicBena reloaded(String txt) {
        // Each call hosts a new home screen, so the list comes fresh from the server.
        RecyclerView list = hostFeed().findViewById(R.id.re_dynamic);
        waitFor(() -> bean(list, txt) != null);
        return bean(list, txt);
    }

    /** A feed fragment in a new home screen's fragment container; answers its view. */
    private View hostFeed() {
        // Kept for tests that continue on the most recently hosted feed.
        lastFeed = host(start(MainActivity.class)).getView();
        return lastFeed;
    }

    private static DynamicFragment host(MainActivity main) {
        DynamicFragment fragment = DynamicFragment.newInstance();
        // commitNow adds the fragment at once; idling runs the work its start posted.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_main, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Opens the add-post popup, types the text and, if asked, picks the picture: the gallery's
     * result goes to the callback the app handed the picker. Then submits.
     */
    private void post(View addButton, String text, boolean withPicture) {
        addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.ed_txt)).setText(text);
        if (withPicture) {
            // Without this reset a second picture pick within the guard's window would open
            // nothing and the assert below would fail.
            resetPickerDoubleClickGuard();
            popup.findViewById(R.id.img_addImg).performClick();
            assertTrue(nextStarted().getComponent().getClassName().startsWith("com.luck.picture.lib"));
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getAbsolutePath());
            // Calls the callback the app set on the picker's config directly, with one picked item
            // holding the picture's path.
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                    .onResult(new ArrayList<>(Collections.singletonList(media)));
        }
        // Submits with or without a picture; without one the app refuses the post.
        popup.findViewById(R.id.tv_submit).performClick();
    }

    /** The picker ignores a second open within 600 ms of its clock, which restarts with each test. */
    private static void resetPickerDoubleClickGuard() {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Long.MIN_VALUE / 2 lies far in the past while now minus it, about now + 2^62, still
            // fits in a long; Long.MIN_VALUE itself would overflow that difference.
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static View waitForRow(RecyclerView list, String txt) {
        // row runs once per poll and once more to hand back the view it found.
        waitFor(() -> row(list, txt) != null);
        return row(list, txt);
    }

    private static View row(RecyclerView list, String txt) {
        // Idles 20 ms so newly bound rows are laid out; only children currently attached are
        // scanned, so a row scrolled out of view is not found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (txt.equals(text(child, R.id.tv_text))) {
                return child;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static DynamicBena bean(RecyclerView list, String txt) {
        // Reads the adapter's data rather than views, so posts off screen are found too; no
        // adapter yet gives null.
        shadowOf(Looper.getMainLooper()).idle();
        if (list.getAdapter() == null) {
            return null;
        }
        for (DynamicBena b : ((DefaultAdapter<DynamicBena>) list.getAdapter()).getInfos()) {
            if (txt.equals(b.getTxt())) {
                return b;
            }
        }
        return null;
    }

    private static View find(View root, int id) {
        // Depth-first, checking the root before its children and returning the first match; each
        // visited view idles the looper 20 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        View view = root.findViewById(id);
        // Gives null when the id is absent, so row skips children without a tv_text view.
        return view == null ? null : ((TextView) view).getText().toString();
    }
}
