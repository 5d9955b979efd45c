/*
 * Holds typed references to the views of the activity_create_result layout. inflate builds the
 * layout and passes its root to bind. bind searches nine child ids in a fixed order, wraps the
 * action bar in its own AppActionBarMmBinding, reuses the root as mainLayout, and passes all of
 * them to the constructor. The first id that is not found stops the search, and the method throws
 * a NullPointerException naming that id.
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

// 生成图标结束界面
public final class ActivityCreateResultBinding implements LayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppActionBarMmBinding actionBar;

    // 背景
    @NonNull
    public final ImageView background;

    @NonNull
    public final TextView homeText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView image1;

    /**
     * This is the same object as rootView; bind casts the root rather than looking up a child.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    public ActivityCreateResultBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppActionBarMmBinding actionBar, @NonNull ImageView background,
                                        @NonNull TextView homeText, @NonNull ImageView image, @NonNull ImageView image1,
                                        @NonNull ConstraintLayout mainLayout, @NonNull TextView nameText,
                                        @NonNull TextView nextText, @NonNull TextView text1,
                                        @NonNull TextView text2) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.background = background;
        this.homeText = homeText;
        this.image = image;
        this.image1 = image1;
        this.mainLayout = mainLayout;
        this.nameText = nameText;
        this.nextText = nextText;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateResultBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's own root, not the parent, is passed to bind.
        // Attaching is done by hand below, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_create_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateResultBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order actionBar, bg, home, image, iv1, name, next, tv1, tv2 and stop
        // at the first miss. For example, if R.id.home is absent, bg has already been found, id
        // still holds R.id.home at the break, and image through tv2 are never searched.
        missingId: {
            id = R.id.actionBar;
            View actionBar = ChildViews.find(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // The action bar view is bound as a nested binding, so callers reach its children
            // through actionBar rather than through this class.
            AppActionBarMmBinding binding_actionBar = AppActionBarMmBinding.bind(actionBar);

            id = R.id.bg;
            ImageView background = ChildViews.find(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.home;
            TextView homeText = ChildViews.find(rootView, id);
            if (homeText == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ChildViews.find(rootView, id);
            if (image == null) {
                break missingId;
            }

            // R.id.iv1 is stored as image1, next to the separate R.id.image view stored as image.
            id = R.id.iv1;
            ImageView image1 = ChildViews.find(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException before
            // the remaining lookups.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.name;
            TextView nameText = ChildViews.find(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.next;
            TextView nextText = ChildViews.find(rootView, id);
            if (nextText == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView text1 = ChildViews.find(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView text2 = ChildViews.find(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several share a type, so
            // swapping two ImageViews or TextViews would compile and put the wrong view in a
            // field.
            return new ActivityCreateResultBinding((ConstraintLayout) rootView, binding_actionBar,
                    background, homeText, image, image1, mainLayout, nameText, nextText, text1, text2);
        }
        // getResourceName turns the saved id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
