/*
 * Inflates the item_area_2 layout and binds an image, a tag container and two text views to final
 * fields. inflate builds the tree and bind checks the four ids in order, building the binding only
 * when all of them are found. Otherwise it throws with the resource name of the first absent id.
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

public final class ItemArea2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * bind assigns the rl_tag lookup to this type, so the view under that id must be a
   * LinearLayoutCompat, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rlTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private ItemArea2Binding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayoutCompat rlTag, @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlTag = rlTag;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArea2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArea2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_area_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArea2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each search, so a break leaves it naming the missing view.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      LinearLayoutCompat rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayoutCompat, even after every
      // child was found.
      return new ItemArea2Binding((LinearLayoutCompat) rootView, ivImg, rlTag, tvName, tvTag);
    }
    // For example, if only tv_tag is missing, the first three checks pass and the message names
    // the tv_tag resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
