/*
 * Binds the feedback form layout, whose root is a LinearLayout, to typed references for the phone
 * field, the multi-line content editor and the submit text. inflate creates the tree and delegates
 * to bind, which requires four ids to resolve before building the binding; one failing lookup
 * makes bind throw instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;
import com.melvator.common.widget.CustomEditText;
import com.melvator.common.widget.LinesEditView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomEditText etActivityFeedbackPhone;

  @NonNull
  public final LinesEditView etContent;

  @NonNull
  public final TextView tvSubmit;

  public ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText etActivityFeedbackPhone, @NonNull LinesEditView etContent,
      @NonNull CommonToolbar lyTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etActivityFeedbackPhone = etActivityFeedbackPhone;
    this.etContent = etContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflation never attaches; the manual addView keeps attaching
    // optional and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Any view not found breaks out of missingId with its id.
    int id;
    missingId: {
      id = R.id.et_activity_feedback_phone;
      CustomEditText etActivityFeedbackPhone = rootView.findViewById(id);
      if (etActivityFeedbackPhone == null) {
        break missingId;
      }

      id = R.id.et_content;
      LinesEditView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // The CommonToolbar under ly_title must exist too; its absence throws just as a missing
      // input would.
      id = R.id.ly_title;
      CommonToolbar lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etActivityFeedbackPhone,
          etContent, lyTitle, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
