/*
 * Binds a layout rooted in a ScrollView with two required ImageViews. Callers either inflate,
 * which creates the tree and then binds it, or call bind on an existing tree; both return the same
 * kind of immutable holder or throw.
 */
package com.obrovo.app_icon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.ChildViews;
import binding.LayoutBinding;

import com.obrovo.app_icon.R;

public final class FragmentPhotoBinding implements LayoutBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final ImageView filmingImage;

  /**
   * Both image arguments are ImageViews, so passing them swapped compiles; bind passes R.id.i's
   * view first and R.id.w's second.
   */
  public FragmentPhotoBinding(@NonNull ScrollView rootView, @NonNull ImageView albumImage,
      @NonNull ImageView filmingImage) {
    this.root = rootView;
    this.albumImage = albumImage;
    this.filmingImage = filmingImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no container params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.i;
      ImageView albumImage = ChildViews.find(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.w;
      ImageView filmingImage = ChildViews.find(rootView, id);
      if (filmingImage == null) {
        break missingId;
      }

      // Casting the root to ScrollView only after both lookups means a missing child is reported
      // before a wrong root type is.
      return new FragmentPhotoBinding((ScrollView) rootView, albumImage, filmingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
