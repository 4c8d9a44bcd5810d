/*
 * Bottom sheet offering three wallpaper targets plus a cancel button. Each target button goes
 * through PermissionUtils.requestPermission with the wallpaper permission set and a prompt, and
 * the callback given there calls the WallpaperSetter method for the chosen target with the image
 * URL and toasts success or failure from its boolean result.
 */
package com.velvovan.wallpapermaster.mvp.ui.dialog;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.app.utils.PermissionUtils;
import com.velvovan.wallpapermaster.app.utils.WallpaperSetter;

public class NewBottomPopup extends BottomPopupView {

    /**
     * URL handed to WallpaperSetter for every target.
     */
    String imageUrl;

    public NewBottomPopup(@NonNull Context context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_set_wallpaper;
    }

    @Override
    protected void onCreate() {
        // Views are wired after the base class creates the popup content.
        super.onCreate();
        findViewById(R.id.tv_setTable).setOnClickListener(v -> {
            setWallpaper(1);
        });
        findViewById(R.id.tv_setLockScreen).setOnClickListener(v -> {
            setWallpaper(2);
        });
        findViewById(R.id.tv_both).setOnClickListener(v -> {
            setWallpaper(3);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });

    }

    /**
     * tag 1 selects the home screen, 2 the lock screen and 3 both; any other value leaves
     * hasSuccess false and shows the failure toast. The sheet stays open afterwards.
     */
    private void setWallpaper(int tag) {
        PermissionUtils.requestPermission(
                getContext(),
                PermissionUtils.WALLPAPER_PERMISSIONS,
                "是否同意获取设置壁纸权限，需要设置壁纸权限设置壁纸，用于接下来的处理。",
                () -> {
                    boolean hasSuccess = false;
                    if (tag == 1) {
                        //设置主屏幕
                        hasSuccess = WallpaperSetter.setHomeWallpaper(getContext(), imageUrl);
                    } else if (tag == 2) {
                        //锁屏
                        hasSuccess = WallpaperSetter.setLockWallpaper(getContext(), imageUrl);
                    } else if (tag == 3) {
                        hasSuccess = WallpaperSetter.setBothWallpapers(getContext(), imageUrl);
                    }
                    Toast.makeText(
                            getContext(),
                            hasSuccess ? getContext().getString(R.string.common_set_success) : getContext().getString(R.string.common_set_fail),
                            Toast.LENGTH_SHORT
                    ).show();
                }
        );
    }
}
