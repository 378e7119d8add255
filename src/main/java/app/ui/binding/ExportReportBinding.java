/*
 * Gives typed access to the two text views of R.layout.activity_export_report, a close control and
 * a file-path label, rooted at a LinearLayout. inflate creates the tree and delegates to bind,
 * which requires both ids and throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdenia.jac.station.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExportReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvFilePath;

    public ExportReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
        @NonNull TextView tvFilePath) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvFilePath = tvFilePath;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExportReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExportReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root itself. A
        // supplied parent is used only for layout params until the addView below.
        View root = inflater.inflate(R.layout.activity_export_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExportReportBinding bind(@NonNull View rootView) {
        int id;
        // tv_close is checked before tv_file_path, so if both are missing the message names
        // tv_close. id always holds the id of the lookup that failed.
        missingId: {
            id = R.id.tv_close;
            TextView tvClose = (TextView) rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_file_path;
            TextView tvFilePath = (TextView) rootView.findViewById(id);
            if (tvFilePath == null) {
                break missingId;
            }

            // The root must be a LinearLayout, because the layout root is cast here and a
            // different class throws ClassCastException.
            return new ExportReportBinding((LinearLayout) rootView, tvClose, tvFilePath);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
