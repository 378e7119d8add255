/*
 * Binds the activity_all_photo layout, whose root must be a LinearLayout, and exposes its rv_photo
 * list. Both inflate overloads end in bind, which requires ly_title and rv_photo to be present
 * before it builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class AllPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhoto;

  public AllPhotoBinding(@NonNull LinearLayout rootView, @NonNull CommonToolbar lyTitle,
      @NonNull RecyclerView rvPhoto) {
    this.rootView = rootView;
    this.rvPhoto = rvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent requires a non-null
    // parent, and the root is added to it before bind runs.
    View root = inflater.inflate(R.layout.activity_all_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // ly_title is checked before rv_photo, so when both are absent the exception names ly_title.
      id = R.id.ly_title;
      CommonToolbar lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the root is not a LinearLayout.
      return new AllPhotoBinding((LinearLayout) rootView, lyTitle, rvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
