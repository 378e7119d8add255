/*
 * Immutable settings for CityPickerDialog, made through a Builder. newBuilder starts from
 * defaults: black text and bar buttons on white, half dimming, five rows and 16sp text turned into
 * px with the context's display metrics. The setters chain and store values without checks, and
 * build copies the current values into final fields. A builder can be changed and built again
 * without affecting options it built before.
 */
package com.picker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/** How a {@link CityPickerDialog} looks: texts, colours, dimming, rows shown, text size (px). */
public class PickerOptions {

    public final String title;
    public final String confirmText;
    public final String cancelText;
    public final int textColor;
    public final int backgroundColor;
    public final int cancelColor;
    public final int confirmColor;
    public final float dimAmount;
    public final int visibleItemCount;
    public final float textSize;

    /**
     * Private, so options come only from Builder.build.
     */
    private PickerOptions(Builder builder) {
        title = builder.title;
        confirmText = builder.confirmText;
        cancelText = builder.cancelText;
        textColor = builder.textColor;
        backgroundColor = builder.backgroundColor;
        cancelColor = builder.cancelColor;
        confirmColor = builder.confirmColor;
        dimAmount = builder.dimAmount;
        visibleItemCount = builder.visibleItemCount;
        textSize = builder.textSize;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        /**
         * Empty by default, which leaves the centre of the bar blank.
         */
        private String title = "";
        private String confirmText = "确定";
        private String cancelText = "取消";
        private int textColor = Color.BLACK;
        private int backgroundColor = Color.WHITE;
        private int cancelColor = Color.BLACK;
        private int confirmColor = Color.BLACK;
        private float dimAmount = 0.5f;
        private int visibleItemCount = 5;
        /**
         * Set in the constructor because the sp conversion needs display metrics: 16sp is 48 px at
         * scaled density 3.
         */
        private float textSize;

        private Builder(Context context) {
            // COMPLEX_UNIT_SP follows the user's font scale, so larger system text also makes
            // larger rows.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setConfirmColor(int confirmColor) {
            this.confirmColor = confirmColor;
            return this;
        }

        /** How dark the screen behind the dialog turns, 0 to 1. */
        public Builder setDimAmount(float dimAmount) {
            // Not clamped here; the value goes as is to Window.setDimAmount.
            this.dimAmount = dimAmount;
            return this;
        }

        /** How many rows each column shows at once. */
        public Builder setVisibleItemCount(int visibleItemCount) {
            // Not checked here; the dialog shows at least one row and centres on half this count
            // rounded down.
            this.visibleItemCount = visibleItemCount;
            return this;
        }

        /** Text size of the rows, px. */
        public Builder setTextSize(float px) {
            // Also sets the row height, which the dialog takes as 2.4 times this value: 40 px
            // gives 96 px rows.
            this.textSize = px;
            return this;
        }

        /**
         * A new PickerOptions on each call, holding the builder's values at that moment.
         */
        public PickerOptions build() {
            return new PickerOptions(this);
        }
    }
}
