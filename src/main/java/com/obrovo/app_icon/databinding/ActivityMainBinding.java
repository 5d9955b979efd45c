/*
 * Gives typed access to the root ConstraintLayout and eight required children of one layout.
 * Either inflate overload builds the view tree and passes it to bind, or bind is called on an
 * existing tree. bind resolves each child once and returns an immutable holder. A missing child
 * ends binding with a NullPointerException naming that resource, so a partly filled binding is
 * never returned.
 */
package com.obrovo.app_icon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.ChildViews;
import binding.LayoutBinding;

import com.obrovo.app_icon.R;

public final class ActivityMainBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView topBarBackground;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views as passed, with no null or type check of its own; bind is the path that
   * rejects a missing child before calling this.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView appList,
      @NonNull ImageView firstImage, @NonNull ImageView logo, @NonNull EditText searchInput,
      @NonNull ImageView settingButton, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView topBarBackground, @NonNull TextView titleText) {
    this.root = rootView;
    this.appList = appList;
    this.firstImage = firstImage;
    this.logo = logo;
    this.searchInput = searchInput;
    this.settingButton = settingButton;
    this.refreshLayout = refreshLayout;
    this.topBarBackground = topBarBackground;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must put getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater only uses parent to derive the root's layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.d, parent, false);
    // attachToParent may be true only with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id always holds the last ID looked up, so a break leaves the failing one in it: if R.id.l
    // and R.id.C resolve but R.id.F gives null, the message names R.id.F.
    missingId: {
      id = R.id.l;
      RecyclerView appList = ChildViews.find(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.C;
      ImageView firstImage = ChildViews.find(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.F;
      ImageView logo = ChildViews.find(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.T;
      EditText searchInput = ChildViews.find(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.U;
      ImageView settingButton = ChildViews.find(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.V;
      SwipeRefreshLayout refreshLayout = ChildViews.find(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.Y;
      ImageView topBarBackground = ChildViews.find(rootView, id);
      if (topBarBackground == null) {
        break missingId;
      }

      id = R.id.Z;
      TextView titleText = ChildViews.find(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root of another type throws
      // ClassCastException, not the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, appList, firstImage, logo,
          searchInput, settingButton, refreshLayout, topBarBackground, titleText);
    }
    // Reached only through a break; getResourceName turns the int ID into its full resource name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
