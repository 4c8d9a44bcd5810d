package com.velvovan.wallpapermaster.mvp.ui.widget;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Links a row of tab views to fragments in one container: tab i shows fragment i and hides the
 * others. The first fragment is shown at the start.
 */
public class FragmentTabHelper {

    public interface OnTabClickListener {
        void onTabClick(View view, int position);
    }

    private static OnTabClickListener clickListener;

    /**
     * Read at click time, so it may be set after the tabs are bound.
     */
    public static void setClickListener(OnTabClickListener listener) {
        clickListener = listener;
    }

    public static void bindFragmentTabs(FragmentManager manager, int containerId, List<Fragment> fragments, List<View> tabs) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(containerId, fragments.get(i));
            if (i > 0) {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            tabs.get(i).setOnClickListener(view -> {
                showFragment(manager, fragments, position);
                if (clickListener != null) {
                    clickListener.onTabClick(view, position);
                }
            });
        }
    }

    private static void showFragment(FragmentManager manager, List<Fragment> fragments, int position) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }
}
