/*
 * Binds a layout with a root ConstraintLayout, an ImageView and a TextView. inflate creates the
 * tree and hands it to bind, which resolves R.id.z then R.id.I and either returns a holder whose
 * fields stay fixed or throws naming the first missing ID.
 */
package com.obrovo.app_icon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ChildViews;
import binding.LayoutBinding;

import com.obrovo.app_icon.R;

public final class ItemAppIconBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  public ItemAppIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView nameText) {
    this.root = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; the inflated root is attached only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppIconBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.z;
      ImageView iconImage = ChildViews.find(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // R.id.I is also the ID ActivitySplashBinding uses for its app name view; each binding
      // checks it under its own rootView argument.
      id = R.id.I;
      TextView nameText = ChildViews.find(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only when both children exist.
      return new ItemAppIconBinding((ConstraintLayout) rootView, iconImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
