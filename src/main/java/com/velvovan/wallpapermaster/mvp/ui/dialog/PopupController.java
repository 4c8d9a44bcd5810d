/*
 * Configures an Android PopupWindow that the caller passes in. The nested Builder collects
 * settings, and apply() pushes them into a controller in a fixed order: content view first, then
 * size, then focus and touch flags, then optional window dimming and animation. setLayoutId and
 * setCustomView exclude each other. Each one clears the other source before updateContentView
 * decides what the popup shows.
 */
package com.velvovan.wallpapermaster.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupController {
    private PopupWindow popupWindow;
    private Context context;
    /**
     * Public so callers can reach child views of the inflated or supplied content after apply()
     * has run.
     */
    public View contentView;
    private Window window;
    private int layoutId;
    private View customView;

    public PopupController(Context mContext, PopupWindow window) {
        this.context = mContext;
        this.popupWindow = window;


    }

    //动画
    private void setAnimationStyleRes(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }


    public void setLayoutId(int layoutId) {
        // Clearing customView sends updateContentView down the inflate path, which needs a
        // non-zero layoutId.
        this.customView = null;
        this.layoutId = layoutId;
        updateContentView();
    }

    public void setCustomView(View customView) {
        this.customView = customView;
        this.layoutId = 0;
        updateContentView();
    }

    private void updateContentView() {
        if (layoutId != 0) {
            LayoutInflater mInflater = LayoutInflater.from(context);
            // Inflating with a null parent means the inflater does not apply the layout params
            // declared on the resource's root element.
            contentView = mInflater.inflate(layoutId, null);
        } else {
            if (customView != null) {
                contentView = customView;
            }
        }
        popupWindow.setContentView(contentView);
    }

    // 宽 高
    private void updateSize(int width, int height) {
        // A zero in either dimension makes both wrap content, so (600, 0) gives WRAP_CONTENT by
        // WRAP_CONTENT, not 600 wide.
        if (width == 0 || height == 0) {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        }
    }


    public void setWindowAlpha(float v) {
        // Needs the context to be an Activity, since any other Context makes this cast throw
        // ClassCastException. The alpha applies to the whole host window until set again; 0.5f,
        // for example, leaves it at half opacity.
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = v;
        window.setAttributes(params);
    }


    private void setFocusableMode(boolean isFocusAndOutsideEnable) {
        // A fully transparent background drawable, so only the content view is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (!isFocusAndOutsideEnable) {//没有焦点得点击
            popupWindow.setTouchable(true);
        }
        // One flag drives both outside touch and focus. True lets the popup take key input and
        // react to touches outside it, while false leaves it non-focusable.
        popupWindow.setOutsideTouchable(isFocusAndOutsideEnable);
        popupWindow.setFocusable(isFocusAndOutsideEnable);
    }


    /**
     * Callers set the public fields directly. touchable defaults to true, the other flags default
     * to false, and width and height default to 0, which means wrap content.
     */
    public static class Builder {
        public Context context;
        public int layoutId;
        public int width;
        public int height;
        public View customView;
        public boolean hasAlpha;
        public float alpha;
        public boolean hasAnimation;
        public int animationStyle;
        public boolean touchable = true;

        public Builder(Context mContext) {
            this.context = mContext;
        }

        public void apply(PopupController controller) {
            // customView takes priority over layoutId when both are set.
            if (customView != null) {
                controller.setCustomView(customView);
            } else {

                if (layoutId == 0) {
                    // With no content source given, apply() fails before it changes the controller
                    // at all.
                    throw new IllegalArgumentException("PopupView's contentView is null");
                }
                controller.setLayoutId(layoutId);
            }
            controller.updateSize(width, height);
            controller.setFocusableMode(touchable);
            // alpha is used only when hasAlpha is set, so its default of 0 is not applied unless
            // asked for.
            if (hasAlpha) controller.setWindowAlpha(alpha);
            if (hasAnimation) controller.setAnimationStyleRes(animationStyle);
        }
    }
}
