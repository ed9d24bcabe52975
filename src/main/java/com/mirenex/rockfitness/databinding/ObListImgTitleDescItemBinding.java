/*
 * Exposes the image, title and description views of the ob_list_img_title_desc_item layout under
 * its LinearLayoutCompat root. Both inflate overloads parse the layout and hand the root to bind.
 * bind resolves iv, tv_title and tv_desc in that order and throws on the first absent one, so
 * every field of a returned binding is set.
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
 * Holds the views of layout ob_list_img_title_desc_item. All of them are present once constructed through bind.
 */
public final class ObListImgTitleDescItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  private ObListImgTitleDescItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView iv, @NonNull TextView tvTitle, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ObListImgTitleDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObListImgTitleDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; inflating unattached returns the layout root that
    // bind needs, and attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.ob_list_img_title_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObListImgTitleDescItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the block names whichever view was missing.
    int id;
    // Breaking out skips the return; for example, with iv and tv_title found but tv_desc absent,
    // id is left at R.id.tv_desc for the message.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ObListImgTitleDescItemBinding((LinearLayoutCompat) rootView, iv, tvTitle, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
