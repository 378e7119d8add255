package app.common.lib.popwindow.part;

import android.content.Context;
import android.widget.LinearLayout;

/** The content part of a popup below its title. */
public class PopContentView extends LinearLayout {
    public PopContentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
