/*
 * Keeps direct references to the views of the activity_add_order layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller holding an already
 * inflated view can call bind directly. bind searches the tree once per required id in a fixed
 * order, and calls the constructor only if every search succeeds. The constructor then copies the
 * found views into final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;
import com.melvator.common.widget.LinesEditView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class AddOrderBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to RelativeLayout before
   * constructing, so the layout's root must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etMileage;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinesEditView etRemarks;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final TagFlowLayout flBaoyang;

  @NonNull
  public final TagFlowLayout flWeixiu;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlVin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMileageUnit;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVin;

  /**
   * Does no lookups or checks of its own, so code that calls it directly must supply views from
   * the same inflated tree.
   */
  public AddOrderBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMileage,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull LinesEditView etRemarks,
      @NonNull EditText etVin, @NonNull TagFlowLayout flBaoyang,
      @NonNull TagFlowLayout flWeixiu, @NonNull LinearLayout llBaoyang,
      @NonNull LinearLayout llWeixiu, @NonNull CommonToolbar lyTitle,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlVin, @NonNull TextView tvDate,
      @NonNull TextView tvMileage, @NonNull TextView tvMileageUnit, @NonNull TextView tvSubmit,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.etMileage = etMileage;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemarks = etRemarks;
    this.etVin = etVin;
    this.flBaoyang = flBaoyang;
    this.flWeixiu = flWeixiu;
    this.rlDate = rlDate;
    this.rlVin = rlVin;
    this.tvDate = tvDate;
    this.tvMileage = tvMileage;
    this.tvMileageUnit = tvMileageUnit;
    this.tvSubmit = tvSubmit;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays detached.
   */
  @NonNull
  public static AddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout parameters for
    // that parent without adding the view. The returned view is then the layout's own root, not
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_add_order, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly. The
    // view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id is set before each search, so a break out of this block leaves it naming the view not
    // found. For example, if the first four searches succeed and et_vin is absent, id holds
    // R.id.et_vin when control reaches the message.
    missingId: {
      id = R.id.et_mileage;
      EditText etMileage = rootView.findViewById(id);
      if (etMileage == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      LinesEditView etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_vin;
      EditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.fl_baoyang;
      TagFlowLayout flBaoyang = rootView.findViewById(id);
      if (flBaoyang == null) {
        break missingId;
      }

      id = R.id.fl_weixiu;
      TagFlowLayout flWeixiu = rootView.findViewById(id);
      if (flWeixiu == null) {
        break missingId;
      }

      // ll_baoyang, ll_weixiu and ly_title are required like the others, so removing any of them
      // from the layout makes bind throw.
      id = R.id.ll_baoyang;
      LinearLayout llBaoyang = rootView.findViewById(id);
      if (llBaoyang == null) {
        break missingId;
      }

      id = R.id.ll_weixiu;
      LinearLayout llWeixiu = rootView.findViewById(id);
      if (llWeixiu == null) {
        break missingId;
      }

      id = R.id.ly_title;
      CommonToolbar lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_vin;
      RelativeLayout rlVin = rootView.findViewById(id);
      if (rlVin == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = rootView.findViewById(id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_mileage_unit;
      TextView tvMileageUnit = rootView.findViewById(id);
      if (tvMileageUnit == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      // Reached only after all seventeen searches return a view; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new AddOrderBinding((RelativeLayout) rootView, etMileage, etName, etPhone, etRemarks,
          etVin, flBaoyang, flWeixiu, llBaoyang, llWeixiu, lyTitle, rlDate, rlVin, tvDate, tvMileage,
          tvMileageUnit, tvSubmit, tvVin);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
