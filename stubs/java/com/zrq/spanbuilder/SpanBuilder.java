// Stand-in for SpanBuilder (com.zrq.spanbuilder): builds styled text piece by piece. Each text()
// adds a piece; click() and color() style the piece added last.
package com.zrq.spanbuilder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class SpanBuilder {

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int start;

        public Builder() {
        }

        public Builder text(CharSequence piece) {
            start = text.length();
            text.append(piece);
            return this;
        }

        /**
         * Makes the last piece clickable; the TextView gets link movement so the click reaches it.
         */
        public Builder click(TextView textView, ClickableSpan span) {
            text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            return this;
        }

        public Builder color(int color) {
            text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public CharSequence build() {
            return text;
        }
    }
}
