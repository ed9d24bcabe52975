/*
 * Binds the activity_reset_pwd layout: one AppCompatButton, two EditTexts and five ImageViews are
 * looked up once and kept as final public fields. The inflate overloads produce the view tree and
 * pass it to bind, which checks each view in alphabetical order of ID and calls the private
 * constructor only after all eight are found. The binding itself attaches no listeners and reads
 * or sets no text, so all behaviour is added by the caller through these fields.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

/**
 * Holds the views of layout activity_reset_pwd. All of them are present once constructed through
 * bind.
 */
public final class ActivityResetPwdBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot; bind guarantees it is a LinearLayoutCompat by casting it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * The binding only holds references to the two EditTexts; reading or comparing what they contain
   * is left to the caller.
   */
  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPwdClear1;

  @NonNull
  public final ImageView ivPwdClear2;

  @NonNull
  public final ImageView ivPwdShowType1;

  @NonNull
  public final ImageView ivPwdShowType2;

  /**
   * Argument order must match the call in bind; five parameters share the ImageView type, so
   * swapping two of them would still compile but put views in the wrong fields.
   */
  private ActivityResetPwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etPwd1, @NonNull EditText etPwd2,
      @NonNull ImageView ivClose, @NonNull ImageView ivPwdClear1, @NonNull ImageView ivPwdClear2,
      @NonNull ImageView ivPwdShowType1, @NonNull ImageView ivPwdShowType2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.ivClose = ivClose;
    this.ivPwdClear1 = ivPwdClear1;
    this.ivPwdClear2 = ivPwdClear2;
    this.ivPwdShowType1 = ivPwdShowType1;
    this.ivPwdShowType2 = ivPwdShowType2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the layout root itself comes back; addView attaches
    // only on request and throws NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before looking up the view, so a break names the first view that is
    // missing; if iv_pwd_clear2 is absent, btn_submit through iv_pwd_clear1 were found, id equals
    // R.id.iv_pwd_clear2, and the two show-type lookups never run.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_pwd1;
      EditText etPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pwd_clear1;
      ImageView ivPwdClear1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdClear1 == null) {
        break missingId;
      }

      id = R.id.iv_pwd_clear2;
      ImageView ivPwdClear2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdClear2 == null) {
        break missingId;
      }

      id = R.id.iv_pwd_show_type1;
      ImageView ivPwdShowType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdShowType1 == null) {
        break missingId;
      }

      id = R.id.iv_pwd_show_type2;
      ImageView ivPwdShowType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdShowType2 == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the cast throws ClassCastException for a
      // root that is not a LinearLayoutCompat.
      return new ActivityResetPwdBinding((LinearLayoutCompat) rootView, btnSubmit, etPwd1, etPwd2,
          ivClose, ivPwdClear1, ivPwdClear2, ivPwdShowType1, ivPwdShowType2);
    }
    // Resolves the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
