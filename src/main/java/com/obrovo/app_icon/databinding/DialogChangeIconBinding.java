/*
 * Gives callers a typed handle on the animation view of one layout without a lookup of their own.
 * inflate builds the tree and hands it to bind, which returns a binding only when R.id.G resolves
 * and otherwise throws, so callers never get a partial result.
 */
package com.obrovo.app_icon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ChildViews;
import binding.LayoutBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrovo.app_icon.R;

/**
 * Binds layout R.layout.dialog_change_icon, whose only required child is the Lottie animation view.
 */
public final class DialogChangeIconBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Assigns both views as given; bind is what ensures animationView is non-null.
   */
  public DialogChangeIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.root = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only shapes the root's layout params here; addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_change_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeIconBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by resource name.
    int id;
    missingId: {
      id = R.id.G;
      LottieAnimationView animationView = ChildViews.find(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new DialogChangeIconBinding((ConstraintLayout) rootView, animationView);
    }
    // Reached only when R.id.G gave null; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
