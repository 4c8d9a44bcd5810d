/*
 * PopupWindow subclass created only through its builder, since the constructor is private. The
 * builder collects settings in a PopupController.Builder, applies them to the new window's
 * controller in build(), gives an optional inflate listener the content view to wire, and then
 * passes that view to PopupViewHelper.prepare. Reported width and height come from the content
 * view's measured size, and dismiss resets the window alpha to 1.0 through the controller.
 */
package com.velvovan.wallpapermaster.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

public class CustomPopupWindow extends PopupWindow {
    public final PopupController controller;

    @Override
    public void showAsDropDown(View anchor) {
        // On API N and above the height is set to the space below the anchor's visible bottom
        // edge, e.g. display height 1920 with anchor bottom at 400 gives 1520; older versions keep
        // the height unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect frame = new Rect();
            anchor.getGlobalVisibleRect(frame);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - frame.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    private CustomPopupWindow(Context context) {
        controller = new PopupController(context, this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window has closed, setting the alpha back to 1.0 through the controller.
        controller.setWindowAlpha(1.0f);
    }

    @Override
    public int getWidth() {
        // Measured sizes are 0 until the content view has been measured.
        return controller.contentView.getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        return controller.contentView.getMeasuredHeight();
    }

    /**
     * Each setter returns the builder for chaining; nothing is created until build().
     */
    public static class CustomPopupWindowBuilder {
        private final PopupController.Builder params;
        private OnInflateListener listener;

        public CustomPopupWindowBuilder(Context context) {
            params = new PopupController.Builder(context);
        }

        public CustomPopupWindowBuilder setListener(OnInflateListener listener) {
            this.listener = listener;
            return this;
        }

        public CustomPopupWindowBuilder setLayoutId(@LayoutRes int layoutId) {
            // Clears params.customView, so a layout id set later replaces a custom view set
            // earlier.
            params.customView = null;
            params.layoutId = layoutId;
            return this;
        }

        public CustomPopupWindowBuilder setSize(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        public CustomPopupWindowBuilder setDimAmount(float amount) {
            // Raises the hasAlpha flag along with the amount.
            params.hasAlpha = true;
            params.alpha = amount;
            return this;
        }

        public CustomPopupWindowBuilder setOutsideTouchable(boolean touchable) {
            params.touchable = touchable;
            return this;
        }

        public CustomPopupWindowBuilder setAnimStyle(int animStyle) {
            // Raises the hasAnimation flag along with the style value.
            params.hasAnimation = true;
            params.animationStyle = animStyle;
            return this;
        }

        public CustomPopupWindow build() {
            CustomPopupWindow popup = new CustomPopupWindow(params.context);
            params.apply(popup.controller);
            // The listener is only called when a nonzero layout id was set; a listener without
            // setLayoutId is never invoked.
            if (listener != null && params.layoutId != 0) {
                listener.onInflate(popup.controller.contentView, params.layoutId);
            }
            PopupViewHelper.prepare(popup.controller.contentView);
            return popup;
        }
    }


    public interface OnInflateListener {
        void onInflate(View view, int layoutId);
    }
}
