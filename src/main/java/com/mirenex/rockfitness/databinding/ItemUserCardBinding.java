/*
 * Gives typed access to nine views of the item_user_card layout: an image, two nested
 * LinearLayoutCompat containers and six text views. inflate builds the tree and hands the root to
 * bind. bind resolves each child by id in a fixed order and constructs the object only when all
 * nine are present. Otherwise it throws a NullPointerException naming the first id it failed to
 * find.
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

public final class ItemUserCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final LinearLayoutCompat llVip;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardState;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvVipTime;

  private ItemUserCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivDetail,
      @NonNull LinearLayoutCompat llHeader, @NonNull LinearLayoutCompat llVip,
      @NonNull TextView tvAreaName, @NonNull TextView tvCardName, @NonNull TextView tvCardState,
      @NonNull TextView tvCount, @NonNull TextView tvLastTime, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.llHeader = llHeader;
    this.llVip = llVip;
    this.tvAreaName = tvAreaName;
    this.tvCardName = tvCardName;
    this.tvCardState = tvCardState;
    this.tvCount = tvCount;
    this.tvLastTime = tvLastTime;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so parent is used for layout parameters only. If
   * attachToParent is true the root is added here, and a null parent would then make addView fail.
   */
  @NonNull
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null leaves its id in id. For example, if
    // the first six views are found but tv_count is not, the error names tv_count and the last two
    // lookups never run.
    missingId: {
      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ll_header;
      // findChildViewById is generic, so the view type comes from this assignment. A view under
      // ll_header that is not a LinearLayoutCompat throws ClassCastException here rather than
      // being reported as missing.
      LinearLayoutCompat llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayoutCompat llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_state;
      TextView tvCardState = ViewBindings.findChildViewById(rootView, id);
      if (tvCardState == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // The constructor's arguments are positional. Several share the type TextView, so passing
      // them in the wrong order would still compile.
      return new ItemUserCardBinding((LinearLayoutCompat) rootView, ivDetail, llHeader, llVip,
          tvAreaName, tvCardName, tvCardState, tvCount, tvLastTime, tvVipTime);
    }
    // The resource name, of the form package:id/entry, is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
