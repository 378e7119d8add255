package app.station.client.main.business.order.add;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the letters a-z of a text field as A-Z (for chassis numbers); the text itself keeps what
 * was typed.
 */
public class AllCapsTransformation extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
