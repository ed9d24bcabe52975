/*
 * Gives typed access to the three text views of the dialog_avatar layout. The inflate methods
 * build the tree and pass its root to bind. bind finds tv_camera, tv_cancel and tv_photo in that
 * order and returns a binding only when all three exist. Otherwise it throws with the name of the
 * first missing ID.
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
 * Holds the views of layout dialog_avatar. All of them are present once constructed through bind.
 */
public final class DialogAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private DialogAvatarBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvCancel, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break skips the return and leaves id at the lookup that failed. For example, if tv_camera
    // is found but tv_cancel is not, the block exits here with id set to the tv_cancel ID.
    missingId: {
      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast fails if the root is not a
      // LinearLayoutCompat.
      return new DialogAvatarBinding((LinearLayoutCompat) rootView, tvCamera, tvCancel, tvPhoto);
    }
    // The name of the failed ID is read from the root view's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
