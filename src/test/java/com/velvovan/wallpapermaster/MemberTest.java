/*
 * Drives the VIP tab of MainActivity under Robolectric against the test server held in
 * AppTestBase's server field, covering the price list, the terms checkbox gate and the two payment
 * buttons. The tests share the main field: openTab builds MainActivity only when main is null or
 * finishing and reuses it otherwise, and login sets main to null so the next tab opens on a new
 * activity for the new account. click and idle run the main looper after each tap so posted UI
 * work has settled before assertions, while results that need a server round-trip are awaited with
 * waitFor.
 */
package com.velvovan.wallpapermaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.wallpapermaster.app.utils.IndexStore;
import com.velvovan.wallpapermaster.app.utils.UserPrefs;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;
import com.velvovan.wallpapermaster.mvp.ui.activity.MainActivity;
import com.velvovan.wallpapermaster.mvp.ui.fragment.MemberFragment;
import com.velvovan.wallpapermaster.mvp.ui.fragment.MyFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

/** M1: the VIP tab's prices, the terms and the payment choices, which here always end unpaid. */
public class MemberTest extends AppTestBase {

    /**
     * Shared by openTab within one test; null means the next openTab builds and sets up a new
     * MainActivity.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void reset() throws Exception {
        // ButterKnife's click debounce is static; see AccountTest.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The flag is private and static, so it is reached by reflection; setting it true lets the
        // next performClick through even if an earlier click left it false.
        debounce.setAccessible(true);
        debounce.set(null, true);
        // First-start, user, index and count values outlive a single test, so each test starts
        // with consent given, no account and a zero index and count.
        UserPrefs.setFirstStart("ok");
        UserPrefs.clearUser();
        IndexStore.setIndex(0);
        IndexStore.setCount(0);
    }

    @Test
    public void vipOrderEndsUnpaidAndGrantsNothing() {
        // Orders already recorded by earlier tests; the checks below count only the orders added
        // after this point.
        int before = server.orders().size();
        login("vip-1");
        View vip = openTab(R.id.ll_main3, MemberFragment.class).getView();
        RecyclerView prices = vip.findViewById(R.id.re_memberList);
        // The price rows come from the server, so the test waits for all three before reading any
        // row's view holder.
        waitFor(() -> prices.getAdapter().getItemCount() == 3);
        assertEquals(text(R.string.member_no_have), text(vip, R.id.tv_vip));

        // Position 1 is the 68.0 price, so the amount line must read amount_actually_paid
        // formatted with "68.0".
        click(prices.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_bg));
        assertEquals(String.format(text(R.string.amount_actually_paid), "68.0"), text(vip, R.id.tv_money));
        click(vip.findViewById(R.id.tv_submit));   // terms not ticked yet
        assertEquals(text(R.string.please_read_vip_service), ShadowToast.getTextOfLatestToast());
        ((CheckBox) vip.findViewById(R.id.checkbox)).setChecked(true);
        // With the box ticked, submit opens the payment popup instead of showing the terms toast.
        View payment = payment(vip);

        click(payment.findViewById(R.id.tv_payment_wx));
        // The order is created on the server first, and only then does the app report the fixed
        // error toast, so the order count is awaited before the toast.
        waitFor(() -> server.orders().size() == before + 1);
        waitFor(() -> "未安装微信或微信版本过低".equals(ShadowToast.getTextOfLatestToast()));
        click(payment.findViewById(R.id.tv_payment_Alipay));
        waitFor(() -> server.orders().size() == before + 2);
        // Both new orders belong to the logged-in account at 68.0 and neither is paid; 0.001 is
        // the tolerance for comparing doubles.
        for (StubServer.Order order : server.orders().subList(before, before + 2)) {
            assertEquals(UserPrefs.getAccount(), order.account);
            assertEquals(68.0, order.price, 0.001);
            assertFalse(order.paid);
        }

        // After a pause and resume the My tab still shows a count of 3 and the index stays 0, so
        // the two unpaid orders granted nothing.
        main.pause().resume();
        View my = openTab(R.id.ll_main4, MyFragment.class).getView();
        waitFor(() -> (text(R.string.my_down_count) + 3).equals(text(my, R.id.tv_count)));
        assertEquals(0, IndexStore.getIndex());
        assertEquals(text(R.string.member_no_have), text(vip, R.id.tv_vip));
    }

    @Test
    public void payingNeedsLoginAndAPrice() {
        int before = server.orders().size();
        // No login happens before this tab: reset cleared the user, so paying must ask for a
        // login.
        View vip = openTab(R.id.ll_main3, MemberFragment.class).getView();
        RecyclerView prices = vip.findViewById(R.id.re_memberList);
        waitFor(() -> prices.getAdapter().getItemCount() == 3);
        ((CheckBox) vip.findViewById(R.id.checkbox)).setChecked(true);
        click(prices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_bg));
        click(payment(vip).findViewById(R.id.tv_payment_wx));
        // Price and terms are both set, yet the WeChat button only shows the login prompt.
        assertEquals(text(R.string.member_first_login), ShadowToast.getTextOfLatestToast());

        login("vip-2");
        // login set main to null, so this opens a new MainActivity whose VIP tab reloads the three
        // prices.
        View fresh = openTab(R.id.ll_main3, MemberFragment.class).getView();
        RecyclerView list = fresh.findViewById(R.id.re_memberList);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        ((CheckBox) fresh.findViewById(R.id.checkbox)).setChecked(true);
        click(payment(fresh).findViewById(R.id.tv_payment_Alipay));   // no price picked
        // The latest toast is no longer the login prompt; with no price picked its text is empty.
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // Running the looper lets any queued request go out before counting, so neither refusal in
        // this test created an order.
        idle();
        assertEquals(before, server.orders().size());
    }

    /**
     * Taps submit and returns the newest popup's content view; the terms box must already be
     * ticked, or submit only shows a toast and no payment popup appears.
     */
    private View payment(View vip) {
        click(vip.findViewById(R.id.tv_submit));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Returns the first attached fragment of the given type after tapping its bottom tab; an
     * AssertionError means that fragment never attached.
     */
    private <T extends Fragment> T openTab(int tab, Class<T> type) {
        if (main == null || main.get().isFinishing()) {
            main = Robolectric.buildActivity(MainActivity.class).setup();
        }
        click(main.get().findViewById(tab));
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /** Logs in through LoginActivity's WeChat button with the sign-in stand-in's user. */
    private void login(String id) {
        // These properties choose the user the WeChat login hands back; both are set to the same
        // id and are left set after the login.
        System.setProperty("sharesdk.userId", id);
        System.setProperty("sharesdk.userName", id);
        LoginActivity login = start(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.box)).setChecked(true);
        click(login.findViewById(R.id.ll_wxlogin));
        // LoginActivity finishes once the login completes, so its finishing is the signal to move
        // on.
        waitFor(login::isFinishing);
        main = null;
    }

    /**
     * Every tap is followed by a looper run, so handlers posted by the click have finished before
     * the caller asserts.
     */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /**
     * Reads the current text of a TextView found under root by id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
