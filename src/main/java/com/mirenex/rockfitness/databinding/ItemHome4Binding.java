/*
 * Binds the item_home_4 layout: a LinearLayoutCompat root holding two image views, a nested
 * LinearLayoutCompat under id rl_tag, and a text view. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated root to bind. Both paths end in bind,
 * which checks every child in turn and throws rather than build a partial binding.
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
 * Holds the views of layout item_home_4. All of them are present once constructed through bind.
 */
public final class ItemHome4Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivImg;

  /**
   * A container inside the root, distinct from rootView even though both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rlTag;

  @NonNull
  public final TextView tvName;

  private ItemHome4Binding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivFree,
      @NonNull ImageView ivImg, @NonNull LinearLayoutCompat rlTag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFree = ivFree;
    this.ivImg = ivImg;
    this.rlTag = rlTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_4, parent, false);
    // Attaching after inflation, not inside it, keeps root pointing at the layout's top view; a
    // null parent with a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_free;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      // The lookup's type comes from this assignment, so a view under rl_tag of another class
      // fails with ClassCastException here rather than breaking out.
      LinearLayoutCompat rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself is cast, so binding a root of another class throws ClassCastException only
      // after all four children were found.
      return new ItemHome4Binding((LinearLayoutCompat) rootView, ivFree, ivImg, rlTag, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
