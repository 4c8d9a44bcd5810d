// Stand-in for XPopup (com.lxj.xpopup): only the builder options the app sets.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        /**
         * Hands the options to the popup; the caller then calls show() on it.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setDismissOptions(dismissOnBackPressed, dismissOnTouchOutside);
            return popupView;
        }
    }
}
