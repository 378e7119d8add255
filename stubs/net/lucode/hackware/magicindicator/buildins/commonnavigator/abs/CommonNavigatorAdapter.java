// Stand-in for MagicIndicator 1.7.x (not served by any registry): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies the navigator's titles; clicks on a title are the title view's own business. */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
