package com.ixdenia.jac.station;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdenia.jac.station.business.main.MainActivity;

import org.robolectric.Robolectric;

import java.util.function.Function;

import app.home.fragments.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the vehicle tests share: a home tile tap and the screen it starts, list rows. */
public final class VehicleScreens {
    private VehicleScreens() {
    }

    /** The home screen as the app shows it after login. */
    public static HomeFragment home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (HomeFragment) main.fragments.get(0);
    }

    /** Taps the home tile and starts the screen it asks for (which must be of the given class). */
    public static <T extends Activity> T fromHomeTile(Function<HomeFragment, View> tile, Class<T> screen) {
        HomeFragment home = home();
        tile.apply(home).performClick();
        return next(home.getActivity(), screen);
    }

    /** Starts the screen the activity asked for last (which must be of the given class). */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lays the list out and taps its row. */
    public static void tapItem(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** The text of the view with the id in the list's row, as laid out. */
    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
