package app.res;

/**
 * App dimension IDs
 */
public final class DimenIds {
    public static final int spacingSmall = 2131165716;
    public static final int spacingMedium = 2131165717;
    public static final int spacingLarge = 2131165718;
    /**
     * Values are fixed resource IDs; spacingXLarge does not directly follow spacingLarge.
     */
    public static final int spacingXLarge = 2131165720;
}
