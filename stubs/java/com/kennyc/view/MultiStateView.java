// Stand-in for MultiStateView (com.kennyc.view, 1.3.x API): a FrameLayout that shows one of its
// content, error, empty and loading views. The content view is the child given in the layout; the
// others are layouts named by app:msv_errorView, app:msv_emptyView and app:msv_loadingView
// (declared in stubs/res/values/multistateview_attrs.xml); app:msv_viewState picks the first state.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private static final String[] STATE_ATTRS = {null, "msv_errorView", "msv_emptyView", "msv_loadingView"};

    /** Layout ids by state, then the views made from them; index VIEW_STATE_CONTENT is the content. */
    private final int[] stateLayouts = new int[4];
    private final View[] stateViews = new View[4];
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            int name = attrs.getAttributeNameResource(i);
            if (name == 0) {
                continue;
            }
            if (name == attrId("msv_viewState")) {
                viewState = attrs.getAttributeIntValue(i, VIEW_STATE_CONTENT);
            }
            for (int state = VIEW_STATE_ERROR; state <= VIEW_STATE_LOADING; state++) {
                if (name == attrId(STATE_ATTRS[state])) {
                    stateLayouts[state] = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
    }

    private int attrId(String name) {
        return getResources().getIdentifier(name, "attr", getContext().getPackageName());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            stateViews[VIEW_STATE_CONTENT] = getChildAt(0);
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int state = VIEW_STATE_ERROR; state <= VIEW_STATE_LOADING; state++) {
            if (stateLayouts[state] != 0) {
                stateViews[state] = inflater.inflate(stateLayouts[state], this, false);
                addView(stateViews[state]);
            }
        }
        setViewState(viewState);
    }

    public void setViewState(int state) {
        viewState = state;
        for (int i = 0; i < stateViews.length; i++) {
            if (stateViews[i] != null) {
                stateViews[i].setVisibility(i == state ? View.VISIBLE : View.GONE);
            }
        }
    }
}
