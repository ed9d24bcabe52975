/*
 * Binds the activity_setting layout: ivBack and eleven LinearLayoutCompat rows are found once and
 * kept as final public fields beside a private root. Both inflate overloads hand the view tree to
 * bind. bind looks up the twelve children in alphabetical order of ID and calls the private
 * constructor only when all of them exist. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

/**
 * Holds the views of layout activity_setting. All of them are present once constructed through
 * bind.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayoutCompat, so the root must
   * be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The eleven ll fields all share the type LinearLayoutCompat, so only the ID decides which field
   * receives which view; any of them could be swapped in the layout without a type error here.
   */
  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final LinearLayoutCompat llAccount;

  @NonNull
  public final LinearLayoutCompat llContentManager;

  @NonNull
  public final LinearLayoutCompat llFengxian;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llLogout;

  @NonNull
  public final LinearLayoutCompat llPrivacy;

  @NonNull
  public final LinearLayoutCompat llSanfang;

  @NonNull
  public final LinearLayoutCompat llXieyi;

  @NonNull
  public final LinearLayoutCompat llZhaiyao;

  @NonNull
  public final LinearLayoutCompat llZhuxiao;

  /**
   * Argument order must match the call in bind exactly; eleven parameters share one type, so a
   * swap would compile and silently bind views to the wrong fields.
   */
  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llAbout, @NonNull LinearLayoutCompat llAccount,
      @NonNull LinearLayoutCompat llContentManager, @NonNull LinearLayoutCompat llFengxian,
      @NonNull LinearLayoutCompat llInfo, @NonNull LinearLayoutCompat llLogout,
      @NonNull LinearLayoutCompat llPrivacy, @NonNull LinearLayoutCompat llSanfang,
      @NonNull LinearLayoutCompat llXieyi, @NonNull LinearLayoutCompat llZhaiyao,
      @NonNull LinearLayoutCompat llZhuxiao) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAbout = llAbout;
    this.llAccount = llAccount;
    this.llContentManager = llContentManager;
    this.llFengxian = llFengxian;
    this.llInfo = llInfo;
    this.llLogout = llLogout;
    this.llPrivacy = llPrivacy;
    this.llSanfang = llSanfang;
    this.llXieyi = llXieyi;
    this.llZhaiyao = llZhaiyao;
    this.llZhuxiao = llZhuxiao;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false; attaching
    // is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break leaves id at the ID of the view being looked up; if ll_logout is missing, for
    // example, the six lookups before it succeeded, the message names ll_logout, and the five
    // later rows are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayoutCompat llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayoutCompat llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_content_manager;
      LinearLayoutCompat llContentManager = ViewBindings.findChildViewById(rootView, id);
      if (llContentManager == null) {
        break missingId;
      }

      id = R.id.ll_fengxian;
      LinearLayoutCompat llFengxian = ViewBindings.findChildViewById(rootView, id);
      if (llFengxian == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayoutCompat llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayoutCompat llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_sanfang;
      LinearLayoutCompat llSanfang = ViewBindings.findChildViewById(rootView, id);
      if (llSanfang == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayoutCompat llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.ll_zhaiyao;
      LinearLayoutCompat llZhaiyao = ViewBindings.findChildViewById(rootView, id);
      if (llZhaiyao == null) {
        break missingId;
      }

      id = R.id.ll_zhuxiao;
      LinearLayoutCompat llZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (llZhuxiao == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, ivBack, llAbout, llAccount,
          llContentManager, llFengxian, llInfo, llLogout, llPrivacy, llSanfang, llXieyi, llZhaiyao,
          llZhuxiao);
    }
    // Converts the numeric ID into its resource name so the message identifies which row is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
