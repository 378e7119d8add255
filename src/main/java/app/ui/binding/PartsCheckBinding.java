/*
 * Binds the activity_parts_check layout: a RelativeLayout root with two CustomEditText fields,
 * four TextView widgets and a toolbar. inflate builds the tree and gives it to bind, which
 * resolves seven IDs in a fixed order and throws on the first one missing. The edit texts and text
 * views become public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;
import com.melvator.common.widget.CustomEditText;

public final class PartsCheckBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Though its ID starts with btn, this view is bound as a TextView, so only TextView and View
   * methods are available through this field.
   */
  @NonNull
  public final TextView btnOperation;

  @NonNull
  public final CustomEditText etItems;

  @NonNull
  public final CustomEditText etVin;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvVin;

  /**
   * Takes eight parameters in bind's order. The four TextView and two CustomEditText arguments
   * share types, so a swap compiles but binds the wrong views.
   */
  public PartsCheckBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOperation,
      @NonNull CustomEditText etItems, @NonNull CustomEditText etVin,
      @NonNull CommonToolbar titleParts, @NonNull TextView tvItems, @NonNull TextView tvText1,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.etItems = etItems;
    this.etVin = etVin;
    this.tvItems = tvItems;
    this.tvText1 = tvText1;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root for bind. A given parent only supplies
    // layout params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.activity_parts_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartsCheckBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_operation;
      TextView btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.et_items;
      CustomEditText etItems = rootView.findViewById(id);
      if (etItems == null) {
        break missingId;
      }

      // If both et_items and et_vin are absent, et_items is reported because it is looked up
      // first.
      id = R.id.et_vin;
      CustomEditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.title_parts;
      CommonToolbar titleParts = rootView.findViewById(id);
      if (titleParts == null) {
        break missingId;
      }

      id = R.id.tv_items;
      TextView tvItems = rootView.findViewById(id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; reaching this point means all seven lookups found
      // a view.
      return new PartsCheckBinding((RelativeLayout) rootView, btnOperation, etItems, etVin,
          titleParts, tvItems, tvText1, tvVin);
    }
    // getResourceName maps the failed id to its full name; for example, a missing tv_vin gives a
    // name ending in id/tv_vin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
