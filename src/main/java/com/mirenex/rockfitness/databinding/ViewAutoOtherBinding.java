/*
 * Wraps an inflated view_auto_other layout, whose root must be a LinearLayoutCompat, and exposes
 * its image and text children as final fields. Both inflate overloads inflate the layout without
 * attaching it and then pass the root to bind. bind looks up each child by ID before the private
 * constructor runs, so a binding is only built once every child has been found.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

/**
 * Holds the views of layout view_auto_other. All of them are present once constructed through bind.
 */
public final class ViewAutoOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvVisitor;

  private ViewAutoOtherBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivWx,
      @NonNull TextView tvVisitor) {
    this.rootView = rootView;
    this.ivWx = ivWx;
    this.tvVisitor = tvVisitor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. When attachToParent is true
    // the root is added by hand below, and a null parent then throws NullPointerException on
    // addView.
    View root = inflater.inflate(R.layout.view_auto_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoOtherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayoutCompat, for
      // example when bind is handed a child view instead of the layout's root.
      return new ViewAutoOtherBinding((LinearLayoutCompat) rootView, ivWx, tvVisitor);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
