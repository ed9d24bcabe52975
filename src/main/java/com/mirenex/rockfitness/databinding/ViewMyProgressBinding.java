/*
 * Wraps the view_my_progress layout, whose root and its single required child with id root_view
 * are both LinearLayoutCompat views. bind checks for that one child and throws, naming the id, if
 * it is absent. Otherwise the holder keeps the root for getRoot and the child in the public
 * rootView field.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

public final class ViewMyProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The parameter rootView becomes rootView_, which getRoot returns, and rootView2 becomes the
   * public rootView field.
   */
  private ViewMyProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootView2) {
    this.rootView_ = rootView;
    this.rootView = rootView2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewMyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyProgressBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the null check throws directly.
    int id = R.id.root_view;
    LinearLayoutCompat rootView2 = ViewBindings.findChildViewById(rootView, id);
    if (rootView2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root itself must be a LinearLayoutCompat, or this cast throws ClassCastException.
    return new ViewMyProgressBinding((LinearLayoutCompat) rootView, rootView2);
  }
}
