/*
 * Binds a reusable bar layout: a root ConstraintLayout with two ImageViews and a TextView.
 * ActivityPrivacyPolicyBinding and ActivitySettingBinding call bind on the included view, so this
 * class's error message is what they surface when one of these children is missing.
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

public final class AppActionBarMmBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * Same object as root, because bind assigns the cast rootView to both, so either field reaches
   * the same layout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  public AppActionBarMmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView actionButton, @NonNull TextView titleText,
      @NonNull ConstraintLayout mainLayout) {
    this.root = rootView;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppActionBarMmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActionBarMmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately, so bind receives this layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActionBarMmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Checked in the order R.id.b, R.id.d, R.id.e; only the first missing one is reported.
    missingId: {
      id = R.id.b;
      ImageView backButton = ChildViews.find(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView actionButton = ChildViews.find(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.e;
      TextView titleText = ChildViews.find(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is not looked up; a root that is not a ConstraintLayout throws ClassCastException
      // here, after all three children were found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new AppActionBarMmBinding((ConstraintLayout) rootView, backButton, actionButton,
          titleText, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
