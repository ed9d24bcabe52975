/*
 * Holds the seven required child views of the title bar layout inside a LinearLayout root: one
 * image, two LinearLayoutCompat groups, a RelativeLayout and three text views. Inflating creates
 * the layout and passes its root to bind, which resolves each child by id in a fixed order. The
 * holder is built only when all seven are found; otherwise bind throws, naming the first missing
 * id, so the public fields are never null.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

public final class ViewTitleBarBinding implements ViewBinding {
  /**
   * The outer layout returned by getRoot. It is not among the ids that bind looks up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayoutCompat llMore;

  @NonNull
  public final LinearLayoutCompat llSwitch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSwitchHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller. The argument order follows the order of the lookups.
   */
  private ViewTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSwitch,
      @NonNull LinearLayoutCompat llMore, @NonNull LinearLayoutCompat llSwitch,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvMore, @NonNull TextView tvSwitchHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.llMore = llMore;
    this.llSwitch = llSwitch;
    this.rlTitle = rlTitle;
    this.tvMore = tvMore;
    this.tvSwitchHint = tvSwitchHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching happens separately below, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If ll_switch is the first view missing, id holds R.id.ll_switch at the break. That means
    // iv_switch and ll_more were found, and rl_title onward were skipped.
    missingId: {
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_more;
      // Typed as LinearLayoutCompat. A view with this id but of another type fails the cast at
      // this assignment instead of returning null.
      LinearLayoutCompat llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayoutCompat llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_switch_hint;
      TextView tvSwitchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a LinearLayout, or the cast throws.
      return new ViewTitleBarBinding((LinearLayout) rootView, ivSwitch, llMore, llSwitch, rlTitle,
          tvMore, tvSwitchHint, tvTitle);
    }
    // Converts the int id to its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
