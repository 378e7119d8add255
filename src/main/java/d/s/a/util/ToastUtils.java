/*
 * Builds short Toasts from a custom layout whose text view shows the message, and offers show
 * helpers that use either a given context or the application's context.
 */
package d.s.a.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.res.R;
import com.ixdenia.jac.station.app.DriverApplication;

/**
 * 自定义布局的Toast
 */
public class ToastUtils {

    /**
     * Returns the toast without showing it; inflating with a null parent means the root view's
     * layout params from the layout file are not applied.
     */
    public static Toast makeToast(Context context, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_that, null);
        TextView tv_toast = (TextView) view.findViewById(R.id.tv_toast);
        tv_toast.setText(content);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }

    public static void showToast(Context context, String content) {
        // Any exception from building or showing the toast is discarded, so a failure leaves no
        // toast and raises no error.
        try{
            makeToast(context, content).show();
        }catch (Exception e){

        }
    }
    /**
     * Uses the application context so it can be called without an Activity. It needs DriverApplication to be
     * initialised.
     */
    public static void showAppToast(String content){
        showToast(DriverApplication.getInstance().getApplicationContext(),content);
    }
}
