/*
 * Gives typed access to the layout_food_un_login layout, whose root is a ConstraintLayout. The
 * layout holds a button and a RelativeLayout. inflate builds the tree and passes the root to bind,
 * which finds both children by id. bind builds the object only when both exist; otherwise it
 * throws a NullPointerException that names the missing id.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

public final class LayoutFoodUnLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFoodPay;

  @NonNull
  public final RelativeLayout rlUnLogin;

  private LayoutFoodUnLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFoodPay, @NonNull RelativeLayout rlUnLogin) {
    this.rootView = rootView;
    this.btnFoodPay = btnFoodPay;
    this.rlUnLogin = rlUnLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodUnLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters only during inflation. A requested attach happens
   * through addView, which needs a non-null parent.
   */
  @NonNull
  public static LayoutFoodUnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_food_un_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodUnLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // btn_food_pay is checked before rl_un_login, so if both are absent the error names
    // btn_food_pay.
    missingId: {
      id = R.id.btn_food_pay;
      AppCompatButton btnFoodPay = ViewBindings.findChildViewById(rootView, id);
      if (btnFoodPay == null) {
        break missingId;
      }

      id = R.id.rl_un_login;
      RelativeLayout rlUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlUnLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, unlike the
      // LinearLayoutCompat roots of the item layouts; any other root throws ClassCastException.
      return new LayoutFoodUnLoginBinding((ConstraintLayout) rootView, btnFoodPay, rlUnLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
