/*
 * Drives the browsing screens end to end: each test starts an activity, waits for the server's
 * answers to fill a RecyclerView, taps rows through item and click, and checks the Intent the app
 * asked to start. Item counts come from the server's fixed data, and most lists carry one header
 * row ahead of their items. leaveBeforeTheAnswer holds the main looper still while a request is in
 * flight and then destroys the screen, so the answer is handled by a dead activity; the base class
 * fails the test afterwards if RxJava reported an error while that answer was handled.
 */
package com.velvovan.wallpapermaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.mvp.ui.activity.ClassificationActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.DynamicDetilailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MainActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.OriginalHallActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.SearchActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.SearchResultActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.SpecialActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.SpecialDetailsActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.WallpaperDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** B1–B7: the home feed and its shortcuts, search, categories, topics and the original hall. */
public class BrowseTest extends AppTestBase {

    /**
     * On the newest tab, the first page shows 10 of the 12 wallpapers and one load-more adds the
     * last 2, hence 1 + 10 and then 1 + 12.
     */
    @Test
    public void homeFeedSwitchesTabsLoadsTheNextPageAndOpensTheDetail() throws Exception {
        // Built through a controller rather than start, so leaveBeforeTheAnswer can destroy this
        // screen at the end.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        RecyclerView feed = main.findViewById(R.id.re_wallpaperList);
        waitFor(() -> feed.getAdapter().getItemCount() == 1 + 7);      // header + the recommended
        click(main.findViewById(R.id.rb_newest));
        waitFor(() -> feed.getAdapter().getItemCount() == 1 + 10);     // first page of 12
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> feed.getAdapter().getItemCount() == 1 + 12);

        // Adapter position 1 is the first wallpaper under the header; on the newest tab that is
        // wallpaper 12, as the extras below show.
        click(item(feed, 1).findViewById(R.id.img_wallpaper));
        // The start is only recorded by Robolectric's shadow application and taken off its queue
        // here; no detail screen is created.
        Intent detail = nextStarted();
        assertEquals(WallpaperDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("pathUrl").endsWith("/media/w12.png"));
        assertEquals(12, detail.getIntExtra("PATH_ID", 0));
        // Switching back to recommended sends a new home-source request, and the screen is
        // destroyed before its answer runs.
        leaveBeforeTheAnswer(home, "/pape_Home/GetHomeSource", () -> click(main.findViewById(R.id.rb_recommend)));
    }

    @Test
    public void shortcutsAndSearchBoxOpenTheirScreens() {
        MainActivity main = start(MainActivity.class);
        // start idles only once, so the header row may not exist yet; the wait polls until the
        // feed's answer has laid it out.
        waitFor(() -> main.findViewById(R.id.re_title) != null);        // the feed's header is laid out
        RecyclerView row = main.findViewById(R.id.re_title);
        // Positions 0 and 1 of the header row are the categories and topics shortcuts.
        click(item(row, 0));
        assertEquals(ClassificationActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(item(row, 1));
        assertEquals(SpecialActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main.findViewById(R.id.ll_search));
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void searchShowsHotWordsKeepsTheWordAndFindsImagesAndVideos() {
        SearchActivity search = start(SearchActivity.class);
        RecyclerView hot = search.findViewById(R.id.re_Hot_search);
        // The server answers five hot words; the first one's text is checked below.
        waitFor(() -> hot.getAdapter().getItemCount() == 5);
        assertEquals("星空", ((TextView) item(hot, 0).findViewById(R.id.tv_searchText)).getText().toString());

        ((EditText) search.findViewById(R.id.ed_search)).setText("星空");
        // Submitting a word saves it in UserPrefs before the results screen is asked for.
        click(search.findViewById(R.id.tv_submit));
        assertEquals("星空", UserPrefs.getSearchTerm(search));

        // Starts the results screen from the exact Intent the search screen built, so it reads its
        // extras as it would on a device.
        SearchResultActivity results = start(SearchResultActivity.class, nextStarted());
        RecyclerView list = results.findViewById(R.id.re_searchList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);           // one picture, one video
        // Position 0 is the picture, which opens the wallpaper detail with its id; position 1 is
        // the video, which opens the video detail with its file path.
        click(item(list, 0).findViewById(R.id.img_wallpaper));
        Intent picture = nextStarted();
        assertEquals(WallpaperDetailsActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(10, picture.getIntExtra("PATH_ID", 0));
        click(item(list, 1).findViewById(R.id.img_wallpaper));
        Intent video = nextStarted();
        assertEquals(DynamicDetilailsActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("DynamicPath").endsWith("/media/v2.mp4"));
    }

    @Test
    public void searchIgnoresAnEmptyWordShowsNoMatchesAsEmptyAndClearsHistory() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = controller.get();
        // With the box still empty, submitting starts nothing, so nextStarted gives null.
        click(search.findViewById(R.id.tv_submit));
        assertNull(nextStarted());

        ((EditText) search.findViewById(R.id.ed_search)).setText("无此壁纸");
        click(search.findViewById(R.id.tv_submit));
        // A word the server has no match for, so the results screen shows its empty state.
        SearchResultActivity results = start(SearchResultActivity.class, nextStarted());
        // Looked up once before the wait; the wait checks only that this view's visibility turns
        // GONE.
        View content = results.findViewById(R.id.refreshLayout);              // hidden by the empty state
        waitFor(() -> content.getVisibility() == View.GONE);

        // Moving the kept controller through pause, stop, restart and resume stands for the user
        // coming back, and the history list then holds the one saved word.
        controller.pause().stop().restart().resume();                  // back from the results
        RecyclerView history = search.findViewById(R.id.re_history);
        assertEquals(1, history.getAdapter().getItemCount());
        // img_del opens a confirm dialog; tapping tv_determine in the latest dialog clears both
        // the stored term and the history list.
        click(search.findViewById(R.id.img_del));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine));
        assertNull(UserPrefs.getSearchTerm(search));
        assertEquals(0, history.getAdapter().getItemCount());
    }

    @Test
    public void categoriesShowTheFirstOnesWallpapersAndSwitchOnTap() throws Exception {
        ClassificationActivity classification = start(ClassificationActivity.class);
        RecyclerView labels = classification.findViewById(R.id.re_titleList);
        RecyclerView walls = classification.findViewById(R.id.re_wallpaperList);
        // Labels and wallpapers arrive in separate answers: four labels, and four wallpapers for
        // the first label.
        waitFor(() -> labels.getAdapter().getItemCount() == 4 && walls.getAdapter().getItemCount() == 4);
        // Tapping label 1 reloads the wallpaper list for that label and shows its img_title
        // marker, as the next two lines check.
        click(item(labels, 1).findViewById(R.id.tv_title));
        waitFor(() -> walls.getAdapter().getItemCount() == 2);          // 动漫
        assertEquals(View.VISIBLE, item(labels, 1).findViewById(R.id.img_title).getVisibility());

        click(item(walls, 0).findViewById(R.id.img_wallpaper));
        Intent detail = nextStarted();
        assertTrue(detail.getStringExtra("pathUrl").endsWith("/media/w4.png"));
        assertEquals(4, detail.getIntExtra("PATH_ID", 0));

        // A second screen from its own controller, so the request sent by tapping its label can be
        // cut off by destroying it.
        ActivityController<ClassificationActivity> again = Robolectric.buildActivity(ClassificationActivity.class).setup();
        RecyclerView types = again.get().findViewById(R.id.re_titleList);
        waitFor(() -> types.getAdapter().getItemCount() == 4);
        leaveBeforeTheAnswer(again, "/pape_source/GeSourceListByPage",
                () -> click(item(types, 1).findViewById(R.id.tv_title)));   // Back right after the tap
    }

    @Test
    public void topicsOpenTheirWallpapers() {
        SpecialActivity special = start(SpecialActivity.class);
        RecyclerView topics = special.findViewById(R.id.re_specialList);
        waitFor(() -> topics.getAdapter().getItemCount() == 3);
        // Topic 0 opens its detail screen, whose list holds two wallpapers; position 1 is
        // wallpaper 3.
        click(item(topics, 0));

        SpecialDetailsActivity details = start(SpecialDetailsActivity.class, nextStarted());
        RecyclerView walls = details.findViewById(R.id.re_imgList);
        waitFor(() -> walls.getAdapter().getItemCount() == 2);          // 夏日清凉
        click(item(walls, 1));
        Intent detail = nextStarted();
        assertTrue(detail.getStringExtra("pathUrl").endsWith("/media/w3.png"));
        assertEquals(3, detail.getIntExtra("PATH_ID", 0));
    }

    @Test
    public void originalHallShowsVideosThenHallPictures() {
        OriginalHallActivity hall = start(OriginalHallActivity.class);
        RecyclerView list = hall.findViewById(R.id.re_originalList);
        // The first tab lists four videos under a header; tapping a video's re_voice container
        // opens the video detail.
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 4);       // 原创: videos
        click(item(list, 1).findViewById(R.id.re_voice));
        assertEquals(DynamicDetilailsActivity.class.getName(), nextStarted().getComponent().getClassName());

        // rb_hall switches the same list to five pictures; row 1 is picture 1.
        click(hall.findViewById(R.id.rb_hall));
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 5);       // 大厅: pictures
        click(item(list, 1).findViewById(R.id.img_wallpaper));
        assertEquals(1, nextStarted().getIntExtra("PATH_ID", 0));
    }

    /** Taps the view and runs what the tap queued (ButterKnife lets the next tap through then). */
    /** Destroys the screen while the answer to its request for the path waits for the main thread. */
    private static void leaveBeforeTheAnswer(ActivityController<?> screen, String path, Runnable request)
            throws InterruptedException {
        // The server's call count before the request, so the loop below can see the request
        // arrive.
        int calls = server.calls(path);
        request.run();
        // Polls up to 400 × 25 ms, about 10 s, without idling the looper, so the answer can be
        // posted to the main thread but cannot run yet.
        for (int i = 0; i < 400 && server.calls(path) == calls; i++) {
            Thread.sleep(25);                          // the main looper stands still meanwhile
        }
        // Fails when the request never reached the server within that time.
        assertTrue(server.calls(path) > calls);
        // A further 300 ms gives the answer time to be queued on the main looper before the screen
        // goes.
        Thread.sleep(300);
        // Destroying before idling means the queued answer is handled by a destroyed activity; if
        // that throws through RxJava, the base class records it and fails the test.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * performClick returns before the work the tap posted has run; idling runs it, so a second
     * click right after is not swallowed.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The item view at the position, scrolled into view and laid out. */
    static View item(RecyclerView list, int position) {
        // scrollToPosition only requests a layout; advancing the looper's clock by 100 ms lets
        // that layout run so a view holder exists for the position, otherwise
        // findViewHolderForAdapterPosition gives null and reading itemView throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
