/*
 * Binds one contact-record list item: a parent-aware inflate creates the row and passes its root
 * to bind, which resolves nine child ids in order and uses the root itself as the record
 * container. Eight of the found views and the root are kept in final fields. Any unresolved id
 * ends in an exception instead of a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;

public final class ItemContactRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView contactAccount;

  @NonNull
  public final TextView contactRecord;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvProcessName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  @NonNull
  public final TextView whetherContact;

  public ItemContactRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactAccount, @NonNull TextView contactRecord, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout lnlType,
      @NonNull RelativeLayout rlContactRecord, @NonNull TextView tvProcessName,
      @NonNull TextView tvTime, @NonNull View vLine, @NonNull TextView whetherContact) {
    this.rootView = rootView;
    this.contactAccount = contactAccount;
    this.contactRecord = contactRecord;
    this.ivArrow = ivArrow;
    this.llBottom = llBottom;
    this.tvProcessName = tvProcessName;
    this.tvTime = tvTime;
    this.vLine = vLine;
    this.whetherContact = whetherContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only this parent-aware inflate exists; parent may be null as long as attachToParent is false,
   * otherwise addView below throws NullPointerException.
   */
  @NonNull
  public static ItemContactRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView while still letting a non-null parent
    // supply layout params.
    View root = inflater.inflate(R.layout.item_contact_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactRecordBinding bind(@NonNull View rootView) {
    // Any view not found breaks out of missingId with its id.
    int id;
    // Lookups run in declared order and the first null wins: with iv_arrow and v_line both absent,
    // the message names iv_arrow.
    missingId: {
      id = R.id.contact_account;
      TextView contactAccount = rootView.findViewById(id);
      if (contactAccount == null) {
        break missingId;
      }

      id = R.id.contact_record;
      TextView contactRecord = rootView.findViewById(id);
      if (contactRecord == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lnl_type;
      LinearLayout lnlType = rootView.findViewById(id);
      if (lnlType == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as rlContactRecord, so it needs no null check, but
      // the cast fails with ClassCastException for a non-RelativeLayout root before the later ids
      // are checked.
      RelativeLayout rlContactRecord = (RelativeLayout) rootView;

      id = R.id.tv_process_name;
      TextView tvProcessName = rootView.findViewById(id);
      if (tvProcessName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // vLine is typed as plain View, so any view class under v_line satisfies the lookup.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.whether_contact;
      TextView whetherContact = rootView.findViewById(id);
      if (whetherContact == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is passed twice, once as rootView and once as the
      // container reference.
      return new ItemContactRecordBinding((RelativeLayout) rootView, contactAccount, contactRecord,
          ivArrow, llBottom, lnlType, rlContactRecord, tvProcessName, tvTime, vLine,
          whetherContact);
    }
    // Only a break reaches here; id still holds the last id tried, which getResourceName expands
    // to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
