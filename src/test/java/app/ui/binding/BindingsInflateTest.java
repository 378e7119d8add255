/*
 * Lists the compiled top-level classes of app.ui.binding and app.ui.binding2 under target/classes.
 * It calls each one's static inflate(LayoutInflater, ViewGroup, boolean) by reflection and checks
 * that a root view comes back. A failing inflate is reported with the class name and the
 * underlying cause.
 */
package app.ui.binding;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixdenia.jac.station.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import androidx.viewbinding.ViewBinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Every binding inflates its layout: each view it looks up is there, with the class it casts to. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // The theme wrapper lets theme attributes used in the layouts resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent supplies layout params, and passing false keeps the inflated views from being
        // attached to it.
        FrameLayout parent = new FrameLayout(context);
        int count = 0;
        for (String pkg : new String[]{"app.ui.binding", "app.ui.binding2"}) {
            // Reads the build output folder, so the test must run with the module root as its
            // working directory.
            String[] names = new File("target/classes/" + pkg.replace('.', '/')).list();
            Arrays.sort(names);
            for (String name : names) {
                // Skips inner and anonymous classes, whose file names contain $.
                if (!name.endsWith(".class") || name.contains("$")) {
                    continue;
                }
                // Strips the six-character ".class" suffix to get the class name.
                Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                try {
                    ViewBinding binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                    assertNotNull(cls.getSimpleName(), binding.getRoot());
                } catch (InvocationTargetException e) {
                    // Reflection wraps the inflate failure, so its cause is passed on.
                    throw new AssertionError(cls.getSimpleName() + " does not inflate", e.getCause());
                }
                count++;
            }
        }
        // More than 90 bindings guards against a listing that quietly finds few classes or none.
        assertTrue(count > 90);
    }
}
