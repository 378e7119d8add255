/*
 * Gathers styleable arrays and their attribute indices as constants, together with literal integer
 * arrays and index constants for code that reads custom attributes. The styleable members follow
 * the generated R class, while the other members are fixed literals.
 */
package app.res;

/**
 * Attribute arrays and the indices into them.
 */
public final class AttrIds {
    /**
     * Styleables in res/values/attrs.xml (the fixed arrays below cannot be reproduced with aapt v1):
     * CommonToolbar for com.melvator.common.base.toolbar.CommonToolbar, CustomActionView (customActionView)
     * and LinesEditView (linesEditView). Their index members refer to the generated R.styleable indices.
     */
    public static final int[] commonToolbar = com.ixdenia.jac.station.R.styleable.CommonToolbar;
    /**
     * Index into commonToolbar, for use with TypedArray getters after obtainStyledAttributes on
     * that array.
     */
    public static final int title = com.ixdenia.jac.station.R.styleable.CommonToolbar_title;
    public static final int rightText = com.ixdenia.jac.station.R.styleable.CommonToolbar_rightText;
    public static final int rightImage = com.ixdenia.jac.station.R.styleable.CommonToolbar_rightImage;
    public static final int leftImage = com.ixdenia.jac.station.R.styleable.CommonToolbar_leftImage;
    public static final int titleColor = com.ixdenia.jac.station.R.styleable.CommonToolbar_titleColor;
    public static final int rightTextColor = com.ixdenia.jac.station.R.styleable.CommonToolbar_rightTextColor;
    public static final int showLeftImage = com.ixdenia.jac.station.R.styleable.CommonToolbar_showLeftImage;

    /**
     * The CustomActionView indices that go with this array appear further down, prefixed with
     * action.
     */
    public static final int[] customActionView = com.ixdenia.jac.station.R.styleable.CustomActionView;

    public static final int[] linesEditView = com.ixdenia.jac.station.R.styleable.LinesEditView;
    /**
     * These LinesEditView indices, and those at 597 to 606, belong only to linesEditView, not to
     * the other arrays.
     */
    public static final int contentTextSize = com.ixdenia.jac.station.R.styleable.LinesEditView_contentTextSize;
    public static final int editHeight = com.ixdenia.jac.station.R.styleable.LinesEditView_editHeight;

    /**
     * The action prefix keeps these apart from the CommonToolbar rightText index, which has a
     * different value.
     */
    public static final int actionIcon = com.ixdenia.jac.station.R.styleable.CustomActionView_actionIcon;
    public static final int actionLeftHighlight = com.ixdenia.jac.station.R.styleable.CustomActionView_leftHighlight;
    public static final int actionShowIcon = com.ixdenia.jac.station.R.styleable.CustomActionView_showIcon;
    public static final int actionShowArrow = com.ixdenia.jac.station.R.styleable.CustomActionView_showArrow;
    public static final int actionShowLeftText = com.ixdenia.jac.station.R.styleable.CustomActionView_showLeftText;
    public static final int actionShowRightText = com.ixdenia.jac.station.R.styleable.CustomActionView_showRightText;
    public static final int actionLeftText = com.ixdenia.jac.station.R.styleable.CustomActionView_leftText;
    public static final int actionRightText = com.ixdenia.jac.station.R.styleable.CustomActionView_rightText;
    
    /**
     * Plain constants 0 to 3, not read from R, so changing the styleables leaves them unchanged.
     */
    public static final int stateDefault = 0;
    public static final int stateActive = 1;
    public static final int stateSelected = 2;
    public static final int stateDisabled = 3;
    
    public static final int contentText = com.ixdenia.jac.station.R.styleable.LinesEditView_contentText;
    public static final int contentColor = com.ixdenia.jac.station.R.styleable.LinesEditView_contentColor;
    /**
     * Fixed values not read from R; sizeMedium is 2 and sizeLarge is 3.
     */
    public static final int sizeMedium = 2;
    public static final int sizeLarge = 3;
    public static final int hintText = com.ixdenia.jac.station.R.styleable.LinesEditView_hintText;
    public static final int hintColor = com.ixdenia.jac.station.R.styleable.LinesEditView_hintColor;
    public static final int countByChars = com.ixdenia.jac.station.R.styleable.LinesEditView_countByChars;
    public static final int countColor = com.ixdenia.jac.station.R.styleable.LinesEditView_countColor;
    public static final int maxCount = com.ixdenia.jac.station.R.styleable.LinesEditView_maxCount;
    public static final int showCount = com.ixdenia.jac.station.R.styleable.LinesEditView_showCount;
    
    /**
     * alignStart and alignCenter both equal 0, so a value compare cannot tell them apart and the
     * two cannot be case labels in one switch.
     */
    public static final int alignStart = 0;
    public static final int alignCenter = 0;
    public static final int alignEnd = 1;
    
    /**
     * modeTwo and modeThree share 2, so they too cannot appear together as switch cases.
     */
    public static final int modeOne = 1;
    public static final int modeTwo = 2;
    public static final int modeThree = 2;
    public static final int modeFour = 3;
    
    /**
     * typeTwo and typeThree share 4; the series runs on from 3 to 5.
     */
    public static final int typeOne = 3;
    public static final int typeTwo = 4;
    public static final int typeThree = 4;
    public static final int typeFour = 5;
    
    public static final int shapeOne = 5;
    public static final int shapeTwo = 6;
    
    public static final int colorOne = 6;
    public static final int colorTwo = 7;
    
    public static final int weightOne = 7;
    public static final int weightTwo = 8;
    
    public static final int posOne = 8;
    public static final int posTwo = 9;
    
    /**
     * indexTwo and indexThree share 10; the rest climb by one to 16.
     */
    public static final int indexOne = 9;
    public static final int indexTwo = 10;
    public static final int indexThree = 10;
    public static final int indexFour = 11;
    public static final int indexFive = 12;
    public static final int indexSix = 13;
    public static final int indexSeven = 14;
    public static final int indexEight = 15;
    public static final int indexNine = 16;
    
    /**
     * kindZero through kindSix map in order to 0 through 6.
     */
    public static final int kindZero = 0;
    public static final int kindOne = 1;
    public static final int kindTwo = 2;
    public static final int kindThree = 3;
    public static final int kindFour = 4;
    public static final int kindFive = 5;
    public static final int kindSix = 6;
    
    /**
     * Literal ids with 17 entries; unlike the R members above, they do not change when resources
     * are regenerated.
     */
    public static final int[] idArrayMain = {2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968803, 2130968804, 2130968805, 2130968883, 2130968884, 2130968885, 2130968886, 2130968917, 2130969267, 2130969423};
    
    /**
     * Seven literal entries, fixed like the array above.
     */
    public static final int[] idArrayShort = {2130969203, 2130969204, 2130969393, 2130969394, 2130969395, 2130969613, 2130969626};
    
    /**
     * Ten consecutive literals in ascending order.
     */
    public static final int[] idArrayFirstTen = {2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728};
    
    public static final int[] idArrayFour = {2130968790, 2130968835, 2130969019, 2130969092};
    
    /**
     * Ten more consecutive literals, also ascending.
     */
    public static final int[] idArraySecondTen = {2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788};
    
    /**
     * Eleven consecutive literals in ascending order.
     */
    public static final int[] idArrayEleven = {2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703};
}
