/*
 * Builds a typed handle on the views of the activity_login layout. inflate turns that layout into
 * views and hands the root to bind. bind looks up each required id under the root in a fixed order
 * and passes every view it finds to the private constructor. If any lookup comes back empty, bind
 * throws instead of returning a partly filled object. Callers keep the returned binding and read
 * its public final fields and getRoot from then on.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

/**
 * Each public field holds one required view, set once in the constructor. Because bind only
 * returns after all lookups succeed, none of these fields is null on a binding that callers can
 * get hold of.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reached through getRoot. It is the same object passed to
   * bind, so getRoot returns exactly what inflate produced or what the caller supplied.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final ImageView ivPwdShowType;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayoutCompat llOptionPwd;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAccountError;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvVisitor;

  /**
   * Private, so instances come only from bind. Several parameters share a type (nine TextViews,
   * six ImageViews). A swapped pair in the call at the end of bind would still compile but wire
   * the wrong view to a field, so the argument order there must match this list.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivCheck,
      @NonNull ImageView ivClose, @NonNull ImageView ivPhoneClear, @NonNull ImageView ivPwdClear,
      @NonNull ImageView ivPwdShowType, @NonNull ImageView ivWx,
      @NonNull LinearLayoutCompat llOptionPwd, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAccountError, @NonNull TextView tvCode, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvLoginType, @NonNull TextView tvPrivacy, @NonNull TextView tvTypeContent,
      @NonNull TextView tvTypeTitle, @NonNull TextView tvVisitor) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.ivPhoneClear = ivPhoneClear;
    this.ivPwdClear = ivPwdClear;
    this.ivPwdShowType = ivPwdShowType;
    this.ivWx = ivWx;
    this.llOptionPwd = llOptionPwd;
    this.rlTitle = rlTitle;
    this.tvAccountError = tvAccountError;
    this.tvCode = tvCode;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLoginType = tvLoginType;
    this.tvPrivacy = tvPrivacy;
    this.tvTypeContent = tvTypeContent;
    this.tvTypeTitle = tvTypeTitle;
    this.tvVisitor = tvVisitor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot turn the root's layout_ attributes into
   * LayoutParams. The root has none until some container adds it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so the root gets LayoutParams of the right kind.
   * Attaching is always false there and done by addView instead. Calling with attachToParent true
   * and a null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A layout lacking a required id therefore throws only after its
    // root has already been attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of activity_login. Otherwise every lookup may pass
   * and the cast in the final return throws ClassCastException instead.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the one that is missing.
    int id;
    // The block ends in return, so the code after it is reached only through a break, with id
    // still naming the lookup that failed.
    missingId: {
      id = R.id.btnLogin;
      // The view's type is inferred from the local variable. A view that exists with this id but
      // has another type fails here with ClassCastException, not with the missing-view error
      // below.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPhoneClear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.ivPwdClear;
      ImageView ivPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdClear == null) {
        break missingId;
      }

      id = R.id.ivPwdShowType;
      ImageView ivPwdShowType = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdShowType == null) {
        break missingId;
      }

      id = R.id.ivWx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.llOptionPwd;
      LinearLayoutCompat llOptionPwd = ViewBindings.findChildViewById(rootView, id);
      if (llOptionPwd == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAccountError;
      TextView tvAccountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountError == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvLoginType;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTypeContent;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups above returned non-null, so every constructor
      // argument is set.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, etCode, etPhone, ivCheck,
          ivClose, ivPhoneClear, ivPwdClear, ivPwdShowType, ivWx, llOptionPwd, rlTitle,
          tvAccountError, tvCode, tvForgetPwd, tvLoginType, tvPrivacy, tvTypeContent, tvTypeTitle,
          tvVisitor);
    }
    // getResourceName returns the package:type/entry form, so a missing etCode is reported as
    // ending in ":id/etCode". If btnLogin and etCode were both absent, only btnLogin is named,
    // because the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
