/*
 * Holds typed references to the views of the activity_edit layout: twenty-four looked-up children
 * plus the root, which also serves as mainLayout. inflate builds the layout and passes its root to
 * bind. bind searches the children in a fixed order, binds the action bar as a nested
 * AppActionBarMmBinding, and passes every result to the constructor in parameter order. A missing
 * child stops the search, and the method throws a NullPointerException naming that id.
 */
package com.obrovo.app_icon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ChildViews;
import binding.LayoutBinding;

import com.obrovo.app_icon.R;

/**
 * 编辑界面
 */
public final class ActivityEditBinding implements LayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This binding is found under R.id.appActionBar1, unlike the other screen bindings here, which
     * use R.id.actionBar.
     */
    @NonNull
    public final AppActionBarMmBinding actionBar;

    @NonNull
    public final EditText appNameInput;

    @NonNull
    public final ScrollView bottomScroll;

    @NonNull
    public final ImageView bottomBackground;

    @NonNull
    public final ImageView clearNameButton;

    @NonNull
    public final ImageView clearTextButton;

    @NonNull
    public final TextView customText;

    // 图片编辑图标
    @NonNull
    public final ImageView editImage;

    @NonNull
    public final TextView editText;

    @NonNull
    public final LinearLayout editTextLayout;

    /**
     * This field is filled from the FrameLayout with id R.id.fragmentLayout.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView image;

    // 图片大小
    @NonNull
    public final SeekBar imageSizeBar;

    // 图片文字
    @NonNull
    public final EditText imageTextInput;

    @NonNull
    public final View line;

    /**
     * This is the same object as rootView; bind casts the root rather than looking up a child.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    // 新图片背景
    @NonNull
    public final ImageView newImageBackground;

    // 原图片
    @NonNull
    public final ImageView oldImage;

    @NonNull
    public final TextView photoText;

    @NonNull
    public final ImageView tabButton;

    /**
     * This field is filled from the ImageView with id R.id.tabBg1; tabButton comes from R.id.tab.
     */
    @NonNull
    public final ImageView tabBackground;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    /**
     * Each parameter is assigned to the field of the same name. bind passes its locals in exactly
     * this order. With nine ImageView and seven TextView parameters, swapping two of the same type
     * would still compile but would put the wrong views in the fields.
     */
    public ActivityEditBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppActionBarMmBinding actionBar, @NonNull EditText appNameInput,
                                @NonNull ScrollView bottomScroll, @NonNull ImageView bottomBackground,
                                @NonNull ImageView clearNameButton, @NonNull ImageView clearTextButton,
                                @NonNull TextView customText, @NonNull ImageView editImage,
                                @NonNull TextView editText, @NonNull LinearLayout editTextLayout,
                                @NonNull FrameLayout fragmentContainer, @NonNull ImageView image,
                                @NonNull SeekBar imageSizeBar, @NonNull EditText imageTextInput,
                                @NonNull View line, @NonNull ConstraintLayout mainLayout,
                                @NonNull ImageView newImageBackground, @NonNull ImageView oldImage,
                                @NonNull TextView photoText, @NonNull ImageView tabButton,
                                @NonNull ImageView tabBackground, @NonNull TextView text1,
                                @NonNull TextView text2, @NonNull TextView text3,
                                @NonNull TextView text4) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.appNameInput = appNameInput;
        this.bottomScroll = bottomScroll;
        this.bottomBackground = bottomBackground;
        this.clearNameButton = clearNameButton;
        this.clearTextButton = clearTextButton;
        this.customText = customText;
        this.editImage = editImage;
        this.editText = editText;
        this.editTextLayout = editTextLayout;
        this.fragmentContainer = fragmentContainer;
        this.image = image;
        this.imageSizeBar = imageSizeBar;
        this.imageTextInput = imageTextInput;
        this.line = line;
        this.mainLayout = mainLayout;
        this.newImageBackground = newImageBackground;
        this.oldImage = oldImage;
        this.photoText = photoText;
        this.tabButton = tabButton;
        this.tabBackground = tabBackground;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's own root rather than the
        // parent. attachToParent true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id on the first missing
        // view. For example, if R.id.clearTxt is absent, appActionBar1, appName, bottom, bottomBg
        // and clearName are found, the break fires with id equal to R.id.clearTxt, and the later
        // views are never searched.
        missingId: {
            id = R.id.appActionBar1;
            View actionBar = ChildViews.find(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // The found view is wrapped by AppActionBarMmBinding.bind, and that nested binding,
            // not the raw view, is stored.
            AppActionBarMmBinding binding_actionBar = AppActionBarMmBinding.bind(actionBar);

            id = R.id.appName;
            EditText appNameInput = ChildViews.find(rootView, id);
            if (appNameInput == null) {
                break missingId;
            }

            id = R.id.bottom;
            ScrollView bottomScroll = ChildViews.find(rootView, id);
            if (bottomScroll == null) {
                break missingId;
            }

            id = R.id.bottomBg;
            ImageView bottomBackground = ChildViews.find(rootView, id);
            if (bottomBackground == null) {
                break missingId;
            }

            id = R.id.clearName;
            ImageView clearNameButton = ChildViews.find(rootView, id);
            if (clearNameButton == null) {
                break missingId;
            }

            id = R.id.clearTxt;
            ImageView clearTextButton = ChildViews.find(rootView, id);
            if (clearTextButton == null) {
                break missingId;
            }

            id = R.id.custom;
            TextView customText = ChildViews.find(rootView, id);
            if (customText == null) {
                break missingId;
            }

            id = R.id.editImg;
            ImageView editImage = ChildViews.find(rootView, id);
            if (editImage == null) {
                break missingId;
            }

            id = R.id.editTxt;
            TextView editText = ChildViews.find(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.editTxtLy;
            LinearLayout editTextLayout = ChildViews.find(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }

            id = R.id.fragmentLayout;
            FrameLayout fragmentContainer = ChildViews.find(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ChildViews.find(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageSize;
            // Each lookup takes its variable's type; changing a view's type in the layout throws
            // ClassCastException, not the missing-view error.
            SeekBar imageSizeBar = ChildViews.find(rootView, id);
            if (imageSizeBar == null) {
                break missingId;
            }

            id = R.id.imageTxt;
            EditText imageTextInput = ChildViews.find(rootView, id);
            if (imageTextInput == null) {
                break missingId;
            }

            id = R.id.line;
            // Typed as View, so this view may be of any type.
            View line = ChildViews.find(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException partway
            // through the lookups.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.newImgBg;
            ImageView newImageBackground = ChildViews.find(rootView, id);
            if (newImageBackground == null) {
                break missingId;
            }

            id = R.id.oldImg;
            ImageView oldImage = ChildViews.find(rootView, id);
            if (oldImage == null) {
                break missingId;
            }

            id = R.id.photo;
            TextView photoText = ChildViews.find(rootView, id);
            if (photoText == null) {
                break missingId;
            }

            id = R.id.tab;
            ImageView tabButton = ChildViews.find(rootView, id);
            if (tabButton == null) {
                break missingId;
            }

            id = R.id.tabBg1;
            ImageView tabBackground = ChildViews.find(rootView, id);
            if (tabBackground == null) {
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

            id = R.id.tv3;
            TextView text3 = ChildViews.find(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView text4 = ChildViews.find(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters one for one. Adding a
            // view means adding it in the same position in the field list, the constructor and
            // this call.
            return new ActivityEditBinding((ConstraintLayout) rootView, binding_actionBar,
                    appNameInput, bottomScroll, bottomBackground, clearNameButton, clearTextButton,
                    customText, editImage, editText, editTextLayout, fragmentContainer, image,
                    imageSizeBar, imageTextInput, line, mainLayout, newImageBackground, oldImage,
                    photoText, tabButton, tabBackground, text1, text2, text3, text4);
        }
        // getResourceName turns the saved id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
