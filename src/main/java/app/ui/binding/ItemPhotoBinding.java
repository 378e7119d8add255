/*
 * Binds the item_photo layout, whose root must be a RelativeLayout, to an ImageView and a
 * TextView. Only the three-argument inflate exists, so each caller chooses the parent and whether
 * to attach. bind then requires iv_photo and reUpload_pic and throws a NullPointerException naming
 * the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;

public final class ItemPhotoBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView ivPhoto;

  public final TextView reUploadPic;

  public ItemPhotoBinding(RelativeLayout root, ImageView ivPhoto,
      TextView reUploadPic) {
    this.root = root;
    this.ivPhoto = ivPhoto;
    this.reUploadPic = reUploadPic;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static ItemPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a parent only lends layout params. addView below
    // attaches on request and throws if parent is null.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPhotoBinding bind(View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.reUpload_pic;
      TextView reUploadPic = rootView.findViewById(id);
      if (reUploadPic == null) {
        break missingId;
      }

      return new ItemPhotoBinding((RelativeLayout) rootView, ivPhoto, reUploadPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
