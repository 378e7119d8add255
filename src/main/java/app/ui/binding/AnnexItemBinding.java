/*
 * Gives one item_annex row direct references to its picture view and file-name view, so callers
 * read fields instead of searching the view tree again. inflate builds the row and hands its root
 * to bind, which finds each child by ID, fails fast if one is absent, and wraps the results in an
 * immutable holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;

public final class AnnexItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvFile;

  public AnnexItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPic,
      @NonNull TextView tvFile) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching
    // is done by hand below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_annex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnexItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      // The cast requires the item_annex root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new AnnexItemBinding((RelativeLayout) rootView, imgPic, tvFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
