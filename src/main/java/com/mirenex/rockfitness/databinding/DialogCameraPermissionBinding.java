/*
 * Gives typed access to the single text view, tv_positive, in the dialog_camera_permission layout.
 * The inflate methods build the tree and pass its root to bind. bind returns a binding if
 * tv_positive is found under that root, and otherwise throws with its resource name.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

/**
 * Holds the views of layout dialog_camera_permission. All of them are present once constructed
 * through bind.
 */
public final class DialogCameraPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPositive;

  /**
   * Only reachable through bind, which has already checked tvPositive for null.
   */
  private DialogCameraPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflated root take layout params from parent. The
    // root is added to parent below only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_camera_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With one lookup, tv_positive is the only ID that can reach the error path.
    missingId: {
      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat.
      return new DialogCameraPermissionBinding((LinearLayoutCompat) rootView, tvPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
