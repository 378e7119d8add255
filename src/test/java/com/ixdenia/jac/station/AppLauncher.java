package com.ixdenia.jac.station;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.WindowManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device would: the stand-in server, the Application and the manifest's
 * LAUNCHER activity, with the manifest's runtime permissions granted (a user who allows them);
 * then carries out the steps given in -Dsteps, separated by ';': type:VIEW=TEXT, tap:VIEW,
 * enter:VIEW (the keyboard's action key), back, wait:SECONDS, pull:down|up or pull:VIEW=down|up
 * (VIEW is an id name or a shown text; a shown view before a hidden one). A tap on a
 * disabled view does nothing. While it waits it also plays the device's download service.
 * After the start and each step it prints the screen's view tree and writes a screenshot to
 * target/screenshots/step-N.png. Run: mvn -q test -Dtest=AppLauncher -Dsteps="..."
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    private Activity current;
    /** The back stack: each screen's controller and the intent that started it, the current one last. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final List<Intent> startedBy = new ArrayList<>();
    private Toast lastToast;
    /** The id of the next request the download service takes (Robolectric counts them from 0). */
    private long nextDownload;

    @Test
    public void launch() throws Exception {
        System.out.println("stand-in server: " + TestServer.start().url());
        Context ctx = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ctx.getPackageManager()
                .getPackageInfo(ctx.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (launch == null) {
            System.out.println("no MAIN/LAUNCHER activity in the manifest");
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("the manifest's launcher " + launch.getComponent().getClassName() + " is not built yet");
            return;
        }
        open(cls, launch);
        show(0, "start");
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            run(step);
            show(++n, step);
        }
    }

    private void run(String step) {
        if (step.equals("back")) {
            current.onBackPressed();
        } else if (step.startsWith("wait:")) {
            idle(Double.parseDouble(step.substring(5)));
        } else if (step.startsWith("tap:")) {
            // A finger on a label lands on the nearest view that takes taps.
            View target = find(step.substring(4));
            while (!target.isClickable() && target.getParent() instanceof View) {
                if (target.getParent() instanceof AdapterView) {
                    // A list row: the list reports the tap on the row.
                    AdapterView<?> list = (AdapterView<?>) target.getParent();
                    int position = list.getPositionForView(target);
                    list.performItemClick(target, position, list.getItemIdAtPosition(position));
                    break;
                }
                target = (View) target.getParent();
            }
            if (!target.isEnabled()) {
                System.out.println(step.substring(4) + " is disabled: the tap does nothing");
            } else if (target.isClickable()) {
                target.performClick();
            }
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            // A compound input (such as LinesEditView) takes the text in the EditText inside it.
            List<View> edits = new ArrayList<>();
            collect(find(kv[0]), v -> v instanceof EditText, edits);
            EditText edit = (EditText) edits.get(0);
            if (edit.getParent() instanceof NumberPicker) {
                // A wheel's field takes the number when the keyboard's done key ends the edit.
                edit.requestFocus();
                edit.setText(kv[1]);
                edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
            } else {
                edit.setText(kv[1]);
            }
        } else if (step.startsWith("enter:")) {
            // The keyboard's action key: the action the field's imeOptions names (done if none).
            TextView field = (TextView) find(step.substring(6));
            int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
            field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        } else if (step.startsWith("pull:")) {
            String[] kv = step.substring(5).split("=", 2);
            pull(kv.length == 2 ? find(kv[0]) : refreshLayout(), kv[kv.length - 1].equals("up"));
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        idle(0.5);
    }

    /** The refresh layout shown on the screen, in the topmost window that has one. */
    private View refreshLayout() {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            collect(roots.get(i), v -> (v instanceof SmartRefreshLayout || v instanceof SwipeRefreshLayout)
                    && v.getGlobalVisibleRect(new Rect()), found);
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        throw new IllegalArgumentException("no refresh layout on " + current.getClass().getSimpleName());
    }

    /**
     * A finger swipes over the layout until its list has reached its end in that direction, then
     * once more: pulled down at the top, the list refreshes; pulled up at the bottom, it loads more.
     */
    private static void pull(View layout, boolean up) {
        for (int i = 0; i < 50 && scrolls(layout, up ? 1 : -1); i++) {
            swipe(layout, up);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        swipe(layout, up);
    }

    private static boolean scrolls(View layout, int direction) {
        for (int i = 0; layout instanceof ViewGroup && i < ((ViewGroup) layout).getChildCount(); i++) {
            if (((ViewGroup) layout).getChildAt(i).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    private static void swipe(View layout, boolean up) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, from = layout.getHeight() * (up ? 0.8f : 0.2f), to = layout.getHeight() * (up ? 0.2f : 0.8f);
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, to, 0));
    }

    /**
     * Lets the looper and background requests run for a while, following the screens as a device
     * would: a started activity comes on top; a finished one goes, handing its result back to the
     * screen below it.
     */
    private void idle(double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            download();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    int below = screens.size() - 1;
                    screens.get(below).pause().stop();
                    open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                    if (screens.get(below).get().isFinishing()) {
                        // It finished as it started the next screen (the login screen does): it goes.
                        startedBy.remove(below);
                        screens.remove(below).destroy();
                    }
                } catch (ClassNotFoundException e) {
                    System.out.println("started " + next.getComponent().getClassName() + ", which is not built yet");
                }
            } else if (current.isFinishing() && screens.size() > 1) {
                back();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * What the device's download service does: fetches each queued request's URL into its
     * destination, marks it done and broadcasts ACTION_DOWNLOAD_COMPLETE with its id.
     */
    private void download() {
        DownloadManager manager = (DownloadManager) current.getSystemService(Context.DOWNLOAD_SERVICE);
        for (DownloadManager.Request r; (r = shadowOf(manager).getRequest(nextDownload)) != null; nextDownload++) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(r);
            File to = new File(request.getDestination().getPath());
            to.getParentFile().mkdirs();
            try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                System.out.println("downloaded " + request.getUri() + " to " + to);
            } catch (IOException e) {
                request.setStatus(DownloadManager.STATUS_FAILED);
                System.out.println("download of " + request.getUri() + " failed: " + e);
            }
            current.getApplicationContext().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, nextDownload));
        }
    }

    private void open(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        screens.add(c);
        startedBy.add(intent);
        current = c.setup().get();
    }

    /** The finished screen goes; the one below comes back with its result. */
    private void back() {
        ActivityController<? extends Activity> done = screens.remove(screens.size() - 1);
        Intent request = startedBy.remove(startedBy.size() - 1);
        done.pause();
        ActivityController<? extends Activity> below = screens.get(screens.size() - 1);
        below.restart().start();
        try {
            shadowOf(below.get()).receiveResult(request, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
        } catch (NullPointerException e) {
            // Robolectric's answer for a screen started without asking for a result; others are the app's
            if (e.getMessage() == null || !e.getMessage().startsWith("No intent matches")) {
                throw e;
            }
        }
        below.resume();
        done.stop().destroy();
        current = below.get();
    }

    /** The screen's windows, bottom first: the activity, then the dialogs and popups shown over it. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        roots.add(current.getWindow().getDecorView());
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object wm = global.getMethod("getInstance").invoke(null);
            for (String name : (String[]) global.getMethod("getViewRootNames").invoke(wm)) {
                View root = (View) global.getMethod("getRootView", String.class).invoke(wm, name);
                // Window names read "package/ActivityClass/ViewRootImpl@…": keep the current screen's,
                // and the windows it shows under other names (popup windows, dialogs with a title).
                if (root != null && !roots.contains(root) && root.isShown()
                        && (name.contains("/" + current.getClass().getName() + "/") || ActivityUtils.getActivityByContext(root.getContext()) == current)) {
                    roots.add(root);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return roots;
    }

    /**
     * The view with that id, else that text, in the top window that holds one. Of several, a shown
     * one; a hidden (gone or invisible) one only where none is shown. Offscreen pager pages count as shown.
     */
    private View find(String name) {
        List<View> roots = windows();
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> hits = new ArrayList<>();
            if (id != 0) {
                collect(roots.get(i), v -> v.getId() == id, hits);
            }
            if (hits.isEmpty()) {
                collect(roots.get(i), v -> v instanceof TextView && name.equals(((TextView) v).getText().toString()), hits);
            }
            for (View v : hits) {
                if (v.isShown()) {
                    return v;
                }
            }
            if (!hits.isEmpty()) {
                return hits.get(0);
            }
        }
        throw new IllegalArgumentException("no view " + name + " on " + current.getClass().getSimpleName());
    }

    private static void collect(View v, Predicate<View> match, List<View> into) {
        if (match.test(v)) {
            into.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), match, into);
        }
    }

    private void show(int n, String step) throws Exception {
        System.out.println("== " + n + ": " + step + " -> " + current.getClass().getName()
                + (current.isFinishing() ? " (finished: the app has closed)" : ""));
        View root = current.getWindow().getDecorView();
        List<View> roots = windows();
        for (View window : roots) {
            if (window != root) {
                System.out.println("-- over it: " + window.getClass().getSimpleName());
            }
            dump(window, "");
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            if (toast.getView() != null) {
                System.out.println("toast:");
                dump(toast.getView(), "  ");
            } else {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        for (View window : roots) {
            // Placed as the window manager would: by the window's gravity and offsets, dimming what is behind.
            Rect at = new Rect(0, 0, window.getWidth(), window.getHeight());
            if (window != root && window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
                }
                Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity, window.getWidth(), window.getHeight(),
                        new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), lp.x, lp.y, at);
            }
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        File out = new File("target/screenshots/step-" + n + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot " + out);
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
