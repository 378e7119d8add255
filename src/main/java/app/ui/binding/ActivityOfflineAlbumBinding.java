/*
 * Binds the activity_offline_album layout. inflate builds it, and bind requires ly_title and
 * rv_photo under the root, throwing a NullPointerException that names the first one missing. It
 * then wraps the root, cast to LinearLayout, with the RecyclerView found under rv_photo as
 * photoList.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;

public final class ActivityOfflineAlbumBinding implements ViewBinding {
  public final LinearLayout root;

  public final RecyclerView photoList;

  /**
   * lyTitle is accepted but not stored; only the root and photoList are kept.
   */
  public ActivityOfflineAlbumBinding(LinearLayout root,
      CommonToolbar lyTitle, RecyclerView photoList) {
    this.root = root;
    this.photoList = photoList;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityOfflineAlbumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOfflineAlbumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent only gives layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_offline_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOfflineAlbumBinding bind(View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.ly_title;
      CommonToolbar lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView photoList = rootView.findViewById(id);
      if (photoList == null) {
        break missingId;
      }

      return new ActivityOfflineAlbumBinding((LinearLayout) rootView, lyTitle, photoList);
    }
    // id still holds the failing lookup: if ly_title is absent, rv_photo is never searched and the
    // message names ly_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
