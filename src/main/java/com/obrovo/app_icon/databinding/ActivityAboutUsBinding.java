/*
 * Holds typed references to the views of the activity_about_us layout. inflate builds the layout
 * and passes its root to bind. bind looks up each required child by id, binds the nested action
 * bar through AppActionBarMmBinding, and hands everything to the constructor. If any child is
 * absent, bind throws a NullPointerException naming that id.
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

/**
 * 关于我们界面
 */
public final class ActivityAboutUsBinding implements LayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppActionBarMmBinding actionBar;

    @NonNull
    public final ImageView logo;

    /**
     * This is the same object as rootView; bind casts the root rather than searching for a child.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView versionText;

    public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppActionBarMmBinding actionBar, @NonNull ImageView logo,
                                   @NonNull ConstraintLayout mainLayout, @NonNull TextView nameText,
                                   @NonNull TextView versionText) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.logo = logo;
        this.mainLayout = mainLayout;
        this.nameText = nameText;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which bind needs. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out leaves id holding the first
        // missing view for the message below. For example, with R.id.logo absent, actionBar is
        // found, logo is null, the break fires, and the error names logo's resource while name and
        // version are never searched.
        missingId: {
            id = R.id.actionBar;
            View actionBar = ChildViews.find(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // The found view is handed to AppActionBarMmBinding.bind, and the resulting binding,
            // not the raw view, is stored.
            AppActionBarMmBinding binding_actionBar = AppActionBarMmBinding.bind(actionBar);

            id = R.id.logo;
            ImageView logo = ChildViews.find(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.name;
            TextView nameText = ChildViews.find(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.version;
            TextView versionText = ChildViews.find(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            return new ActivityAboutUsBinding((ConstraintLayout) rootView, binding_actionBar, logo,
                    mainLayout, nameText, versionText);
        }
        // getResourceName turns the saved id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
