/*
 * Inflates or wraps the ob_target layout and holds two ImageViews, a nested LinearLayoutCompat and
 * a TextView. The inflate overloads route the new root into bind. bind checks each ID in turn and
 * either builds the binding or throws, naming the first missing one.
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
 * Holds the views of layout ob_target. All of them are present once constructed through bind.
 */
public final class ObTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * A LinearLayoutCompat inside the root, of the same type as the root itself, found by
   * R.id.ll_txt.
   */
  @NonNull
  public final LinearLayoutCompat llTxt;

  @NonNull
  public final TextView tv1;

  /**
   * Reachable only through bind, so every argument has been checked for null.
   */
  private ObTargetBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull LinearLayoutCompat llTxt, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llTxt = llTxt;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ObTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so bind gets the layout root. LayoutInflater would return
    // parent if asked to attach.
    View root = inflater.inflate(R.layout.ob_target, parent, false);
    // This needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObTargetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      // ll_txt is looked up after both images and before tv1.
      id = R.id.ll_txt;
      LinearLayoutCompat llTxt = ViewBindings.findChildViewById(rootView, id);
      if (llTxt == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat.
      return new ObTargetBinding((LinearLayoutCompat) rootView, iv1, iv2, llTxt, tv1);
    }
    // Builds the message from the resource name of the last ID assigned, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
