/*
 * Binds the activity_privacy_detail layout, holding ivBack, tvTitle and tvContent as final fields
 * beside a private LinearLayoutCompat root. Both inflate overloads delegate to bind, which
 * performs every lookup and calls the private constructor only once all three views are present.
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
 * Holds the views of layout activity_privacy_detail. All of them are present once constructed
 * through bind.
 */
public final class ActivityPrivacyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * Called only from bind, with every view already checked non-null, which keeps the NonNull
   * annotations true.
   */
  private ActivityPrivacyDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivBack, tvTitle and tvContent in that order and stops at the first missing one,
   * throwing a NullPointerException with that view's resource name; the binding is built only when
   * all three exist.
   */
  @NonNull
  public static ActivityPrivacyDetailBinding bind(@NonNull View rootView) {
    // Assigned by each step before its lookup, so after a break it holds the ID of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityPrivacyDetailBinding((LinearLayoutCompat) rootView, ivBack, tvTitle,
          tvContent);
    }
    // Converts the numeric ID into its resource name for the message, for example the name of
    // tv_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
