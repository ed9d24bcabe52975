/*
 * Binds the activity_privacy layout, exposing ivBack and the LinearLayoutCompat llPermission as
 * final fields beside a private root. Both inflate overloads create the layout and delegate to
 * bind, which looks up the two children and builds the binding only when both exist; otherwise it
 * throws a NullPointerException that names the missing ID.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

/**
 * Holds the views of layout activity_privacy. All of them are present once constructed through
 * bind.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llPermission;

  /**
   * Private, so bind is the only way to construct a binding, and it passes only views it has
   * already checked.
   */
  private ActivityPrivacyBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llPermission) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llPermission = llPermission;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root; attaching is
    // left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from either lookup jumps straight to the error code, leaving id at the missing
    // view's ID; if only ll_permission is absent, the message names ll_permission.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayoutCompat llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayoutCompat, otherwise it throws
      // ClassCastException.
      return new ActivityPrivacyBinding((LinearLayoutCompat) rootView, ivBack, llPermission);
    }
    // Resolves the numeric ID to its resource name so that the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
