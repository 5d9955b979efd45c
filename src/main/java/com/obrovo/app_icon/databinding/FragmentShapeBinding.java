/*
 * Binds a layout whose root FrameLayout holds one required RecyclerView. inflate creates the tree
 * and passes it to bind, which looks up R.id.E and either returns the binding or throws naming
 * that ID.
 */
package com.obrovo.app_icon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import binding.ChildViews;
import binding.LayoutBinding;

import com.obrovo.app_icon.R;

public final class FragmentShapeBinding implements LayoutBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView shapeList;

  public FragmentShapeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView shapeList) {
    this.root = rootView;
    this.shapeList = shapeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind gets the FrameLayout root; a true attachToParent
    // then adds it to parent before binding.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShapeBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by resource name.
    int id;
    missingId: {
      id = R.id.E;
      RecyclerView shapeList = ChildViews.find(rootView, id);
      if (shapeList == null) {
        break missingId;
      }

      // Reached only with a non-null list; the FrameLayout cast throws ClassCastException for any
      // other root type.
      return new FragmentShapeBinding((FrameLayout) rootView, shapeList);
    }
    // Only R.id.E can be in id here, since it is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
