/*
 * Holds one view id as a literal constant, not read from R.
 */
package app.res;

public final class ViewIds {
    public static final int toolbarView = 2131361820;
}
