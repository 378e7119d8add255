/*
 * Styles popup views: applyBackground sets one of two AppHelper drawables, and applyText builds a
 * single spanned text from a title and a message, each part coloured and sized by its own spans.
 */
package app.common.lib.popwindow;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.res.AppHelper;

/** Backgrounds and title text of the popup views. */
public class PopUtils {

    /**
     * A true round takes popRoundBackground and a false one popPlainBackground; the resource
     * replaces whatever background the view had.
     */
    public static void applyBackground(View view, boolean round) {
        view.setBackgroundResource(round ? AppHelper.popRoundBackground : AppHelper.popPlainBackground);
    }

    /** The title, and the message on the next line, each in its own colour and size (px). */
    public static void applyText(TextView view, int titleColor, int titleSize, int messageColor, int messageSize,
                                 CharSequence title, CharSequence message) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        append(text, title, titleColor, titleSize);
        // The line break goes in only when both parts have text, so a lone title or lone message
        // gets no stray newline, and two empty parts leave the view with empty text.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
            text.append('\n');
        }
        append(text, message, messageColor, messageSize);
        view.setText(text);
    }

    private static void append(SpannableStringBuilder text, CharSequence part, int color, int size) {
        // A null or empty part adds no characters and no spans.
        if (TextUtils.isEmpty(part)) {
            return;
        }
        // The spans run from start to the new length, so they cover only this part: for title "Hi"
        // and message "OK", the title spans 0..2, the break sits at 2 and the message spans 3..5.
        int start = text.length();
        text.append(part);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(size), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
