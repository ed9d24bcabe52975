/*
 * Binds the activity_switch layout by looking up nine child views and keeping them as final public
 * fields. These are an AppCompatButton, an ImageView, a RadioGroup, two ChooseViews, three
 * CardTitleBarViews and a TimeView. Both inflate overloads hand the inflated tree to bind. bind
 * checks the views in alphabetical order of ID and calls the private constructor only once every
 * one is found, so callers never see a partial binding.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;
import com.mirenex.rockfitness.widget.CardTitleBarView;
import com.mirenex.rockfitness.widget.ChooseView;
import com.mirenex.rockfitness.widget.TimeView;

/**
 * Holds the views of layout activity_switch. All of them are present once constructed through bind.
 */
public final class ActivitySwitchBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind requires it to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnGo;

  /**
   * ChooseView, CardTitleBarView and TimeView come from the app's own widget package; the views
   * under these IDs must be of these types or their subclasses, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ChooseView chooseViewPart;

  @NonNull
  public final ChooseView chooseViewTarget;

  @NonNull
  public final ImageView ivGo;

  /**
   * The binding holds the RadioGroup itself, not its individual buttons, so callers reach the
   * buttons through this group.
   */
  @NonNull
  public final RadioGroup rbLevel;

  @NonNull
  public final CardTitleBarView switchFirst;

  @NonNull
  public final CardTitleBarView switchLast;

  @NonNull
  public final CardTitleBarView switchTool;

  @NonNull
  public final TimeView timeView;

  /**
   * Called only by bind with views already checked; parameters of the same type, such as the three
   * CardTitleBarViews, must stay in the order bind passes them or fields receive the wrong views.
   */
  private ActivitySwitchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnGo, @NonNull ChooseView chooseViewPart,
      @NonNull ChooseView chooseViewTarget, @NonNull ImageView ivGo, @NonNull RadioGroup rbLevel,
      @NonNull CardTitleBarView switchFirst, @NonNull CardTitleBarView switchLast,
      @NonNull CardTitleBarView switchTool, @NonNull TimeView timeView) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.chooseViewPart = chooseViewPart;
    this.chooseViewTarget = chooseViewTarget;
    this.ivGo = ivGo;
    this.rbLevel = rbLevel;
    this.switchFirst = switchFirst;
    this.switchLast = switchLast;
    this.switchTool = switchTool;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout stays detached until the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params, since attachToRoot is false; addView attaches on
    // request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes id before its lookup, so a break leaves id at the missing view; if
    // switch_last is absent, for example, the six lookups before it succeeded, the message names
    // switch_last, and switch_tool and time_view are never looked up.
    missingId: {
      id = R.id.btn_go;
      AppCompatButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.choose_view_part;
      ChooseView chooseViewPart = ViewBindings.findChildViewById(rootView, id);
      if (chooseViewPart == null) {
        break missingId;
      }

      id = R.id.choose_view_target;
      ChooseView chooseViewTarget = ViewBindings.findChildViewById(rootView, id);
      if (chooseViewTarget == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.rb_level;
      RadioGroup rbLevel = ViewBindings.findChildViewById(rootView, id);
      if (rbLevel == null) {
        break missingId;
      }

      id = R.id.switch_first;
      CardTitleBarView switchFirst = ViewBindings.findChildViewById(rootView, id);
      if (switchFirst == null) {
        break missingId;
      }

      id = R.id.switch_last;
      CardTitleBarView switchLast = ViewBindings.findChildViewById(rootView, id);
      if (switchLast == null) {
        break missingId;
      }

      id = R.id.switch_tool;
      CardTitleBarView switchTool = ViewBindings.findChildViewById(rootView, id);
      if (switchTool == null) {
        break missingId;
      }

      id = R.id.time_view;
      TimeView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the cast throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new ActivitySwitchBinding((LinearLayoutCompat) rootView, btnGo, chooseViewPart,
          chooseViewTarget, ivGo, rbLevel, switchFirst, switchLast, switchTool, timeView);
    }
    // Resolves the numeric ID into its resource name so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
