/*
 * Gives typed access to the ImageView under id iv and the tv_title TextView in the
 * ob_list_img_title_item layout, whose root is a LinearLayoutCompat; all creation goes through
 * bind, which throws if either child is absent.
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
 * Holds the views of layout ob_list_img_title_item. All of them are present once constructed through bind.
 */
public final class ObListImgTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  private ObListImgTitleItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView iv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ObListImgTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObListImgTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; when attachToParent is true, parent
    // must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.ob_list_img_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObListImgTitleItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the throw can name it after a break.
    int id;
    // Any null lookup breaks out of this block, skipping the return; iv is checked before
    // tv_title, so it is the one reported when both are missing.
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

      // The cast requires the root given to bind to be a LinearLayoutCompat.
      return new ObListImgTitleItemBinding((LinearLayoutCompat) rootView, iv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
