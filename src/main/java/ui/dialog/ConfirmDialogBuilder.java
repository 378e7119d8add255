/*
 * Builds a confirmation dialog around a content view. Setters store text, listeners and flags in
 * fields, and create() copies them into the view and returns a new Dialog. Both buttons run their
 * optional listener and then dismiss the dialog. The same content view is reused across create()
 * calls, so each call detaches it from any previous parent first.
 */
package ui.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StyleRes;

/**
 * 自定义确认弹框
 */

public class ConfirmDialogBuilder {
    public int theme;
    public CharSequence title, message;
    public CharSequence positiveText, negativeText;
    public View.OnClickListener positiveListener, negativeListener;
    public View contentView;
    /**
     * cancelable, negativeVisible, positiveText and negativeListener have no setters here; they
     * are set directly on the public fields before create().
     */
    public boolean cancelable = true;
    public boolean positiveVisible = true;
    public boolean negativeVisible = true;
    public Context context;

    public ConfirmDialogBuilder(Context context) {
        this(context, StyleRes.ConfirmDialogStyle);
    }

    public ConfirmDialogBuilder(Context context, int _theme) {
        // Inflates the default confirm_dialog layout with no parent, so the view starts detached.
        this(context, _theme, ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutRes.confirm_dialog, null));
    }

    public ConfirmDialogBuilder(Context context, int _theme, View _contentView) {
        this.context = context;
        this.theme = _theme;
        contentView = _contentView;
    }

    public ConfirmDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public ConfirmDialogBuilder setNegativeText(CharSequence negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public ConfirmDialogBuilder setPositiveListener(View.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    public ConfirmDialogBuilder setPositiveVisible(boolean visible) {
        positiveVisible = visible;
        return this;
    }

    public ConfirmDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * Returns false for null, empty or whitespace-only text; for example, "  " trims to "" and
     * counts as no text.
     */
    public final boolean hasText(CharSequence str) {
        return !(null == str || "".equals(str.toString().trim()));
    }

    /**
     * When str has no text, the view is left exactly as it was, so its visibility comes from the
     * layout or from earlier code.
     */
    public final void setTextOrHide(CharSequence str, int id) {
        if (hasText(str)) {
            TextView textView = (TextView) contentView.findViewById(id);
            textView.setText(str);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public Dialog create() {
        final Dialog dialog = new Dialog(context, this.theme);
        dialog.setCancelable(cancelable);
        // Android does not allow adding a view that already has a parent, so a view still attached
        // to a dialog from an earlier create() is detached first.
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        dialog.addContentView(contentView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
        // positiveVisible and positiveText act on the view with id confirm_negative, and the
        // negative settings act on confirm_positive. The click handlers below are wired by id the
        // other way round, so positiveListener fires from confirm_positive.
        final TextView pb = ((TextView) contentView
                .findViewById(IdRes.confirm_negative));
        final TextView nb = ((TextView) contentView
                .findViewById(IdRes.confirm_positive));

        if (positiveVisible) {
            pb.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(positiveText)) {
                pb.setText(positiveText);
            }
        } else {
            pb.setVisibility(View.GONE);
        }
        if (negativeVisible) {
            nb.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(negativeText)) {
                nb.setText(negativeText);
            }
        } else {
            nb.setVisibility(View.GONE);
        }
        setTextOrHide(title, IdRes.confirm_title);
        setTextOrHide(message, IdRes.confirm_message);
        TextView titleTv = contentView.findViewById(IdRes.confirm_title);
        // Visibility here depends only on title being null: a non-null but blank title stays
        // visible, showing whatever text the layout gives it.
        if (title == null) {
            titleTv.setVisibility(View.GONE);

        } else {
            titleTv.setVisibility(View.VISIBLE);
        }
        final TextView messageView = contentView.findViewById(IdRes.confirm_message);
        final ViewTreeObserver viewTreeObserver = messageView.getViewTreeObserver();
        // The listener is never removed, so it runs before every draw. A message that fits on one
        // line is centred; longer messages keep the layout's gravity. Returning true lets the draw
        // go ahead.
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (messageView.getLineCount() == 1) {
                    messageView.setGravity(Gravity.CENTER);
                }
                return true;
            }

        });
        contentView.findViewById(IdRes.confirm_positive)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != positiveListener) {
                                    positiveListener.onClick(v);
                                }
                                dialog.dismiss();
                            }
                        }
                );
        contentView.findViewById(IdRes.confirm_negative)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != negativeListener) {
                                    negativeListener.onClick(v);
                                }
                                dialog.dismiss();
                            }
                        }
                );
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The window is 80% of the screen width, truncated: 1080 px wide gives 864 px.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }

}
