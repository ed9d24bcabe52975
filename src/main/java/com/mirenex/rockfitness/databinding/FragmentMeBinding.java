/*
 * Inflates the fragment_me layout and exposes the views it looks up by id as typed, final fields,
 * so callers never search the tree themselves. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required id in a fixed order and either builds the
 * instance through the private constructor or throws, naming the first view it could not find.
 * Callers that already hold an inflated tree can call bind directly. The fields are final, so one
 * binding stays tied to the one view tree it was bound from.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same LinearLayoutCompat object as the public rootView field, because
   * bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final AppCompatButton btnVip;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLoginTip;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivSet2;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayoutCompat llClass1;

  @NonNull
  public final LinearLayoutCompat llClass2;

  @NonNull
  public final LinearLayoutCompat llLogin;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayoutCompat llUser;

  @NonNull
  public final LinearLayoutCompat llVip;

  @NonNull
  public final RelativeLayout rlUser;

  /**
   * Refers to the layout root itself, not to a child found by id. bind fills it by casting the
   * view it was given, so it is the object getRoot also returns.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPracticeCount;

  @NonNull
  public final TextView tvPracticeDays;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegistTime;

  @NonNull
  public final TextView tvTodayCalorie;

  @NonNull
  public final TextView tvTodayPlayTime;

  @NonNull
  public final TextView tvVipEnd;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The constructor just stores the references and does no checks of its own.
   */
  private FragmentMeBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnVip,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLoginTip, @NonNull ImageView ivSet,
      @NonNull ImageView ivSet2, @NonNull LinearLayout llClass,
      @NonNull LinearLayoutCompat llClass1, @NonNull LinearLayoutCompat llClass2,
      @NonNull LinearLayoutCompat llLogin, @NonNull LinearLayout llRecord,
      @NonNull LinearLayoutCompat llUser, @NonNull LinearLayoutCompat llVip,
      @NonNull RelativeLayout rlUser, @NonNull LinearLayoutCompat rootView2,
      @NonNull TextView tvCollectCount, @NonNull TextView tvContact, @NonNull TextView tvCountTime,
      @NonNull TextView tvName, @NonNull TextView tvPracticeCount, @NonNull TextView tvPracticeDays,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRegistTime,
      @NonNull TextView tvTodayCalorie, @NonNull TextView tvTodayPlayTime,
      @NonNull TextView tvVipEnd) {
    this.rootView_ = rootView;
    this.btnVip = btnVip;
    this.ivAvatar = ivAvatar;
    this.ivLoginTip = ivLoginTip;
    this.ivSet = ivSet;
    this.ivSet2 = ivSet2;
    this.llClass = llClass;
    this.llClass1 = llClass1;
    this.llClass2 = llClass2;
    this.llLogin = llLogin;
    this.llRecord = llRecord;
    this.llUser = llUser;
    this.llVip = llVip;
    this.rlUser = rlUser;
    // rootView2 goes to the public field while the first parameter goes to rootView_. Both carry
    // the same view, so changing one assignment would split two names that callers may treat as
    // equal.
    this.rootView = rootView2;
    this.tvCollectCount = tvCollectCount;
    this.tvContact = tvContact;
    this.tvCountTime = tvCountTime;
    this.tvName = tvName;
    this.tvPracticeCount = tvPracticeCount;
    this.tvPracticeDays = tvPracticeDays;
    this.tvPrivacy = tvPrivacy;
    this.tvRegistTime = tvRegistTime;
    this.tvTodayCalorie = tvTodayCalorie;
    this.tvTodayPlayTime = tvTodayPlayTime;
    this.tvVipEnd = tvVipEnd;
  }

  /**
   * Returns the top-level view given to bind. The child fields all live inside this tree.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout params from a container. Use
   * the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params of the
    // parent's type while leaving attachment to the step below. The returned view is then the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as the root is a LinearLayoutCompat
   * and contains every required id. Each lookup that returns null ends the labelled block. The
   * code after the block turns the value left in id into a resource name for the exception.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before it searches, so that on break, id still names the view that
      // was not found.
      id = R.id.btn_vip;
      AppCompatButton btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_login_tip;
      ImageView ivLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTip == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_set2;
      ImageView ivSet2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSet2 == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_class1;
      LinearLayoutCompat llClass1 = ViewBindings.findChildViewById(rootView, id);
      if (llClass1 == null) {
        break missingId;
      }

      id = R.id.ll_class2;
      LinearLayoutCompat llClass2 = ViewBindings.findChildViewById(rootView, id);
      if (llClass2 == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayoutCompat llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayoutCompat llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayoutCompat llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      // The root fills the rootView field without a lookup. This cast sits between the checks, so
      // a root of another type throws ClassCastException here, after the first thirteen lookups
      // have passed and before the text views are checked.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_practice_count;
      TextView tvPracticeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeCount == null) {
        break missingId;
      }

      id = R.id.tv_practice_days;
      TextView tvPracticeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeDays == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_regist_time;
      TextView tvRegistTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistTime == null) {
        break missingId;
      }

      id = R.id.tv_today_calorie;
      TextView tvTodayCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCalorie == null) {
        break missingId;
      }

      id = R.id.tv_today_play_time;
      TextView tvTodayPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_end;
      TextView tvVipEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEnd == null) {
        break missingId;
      }

      // The first argument repeats the cast above, so getRoot and the rootView field return one
      // object.
      return new FragmentMeBinding((LinearLayoutCompat) rootView, btnVip, ivAvatar, ivLoginTip,
          ivSet, ivSet2, llClass, llClass1, llClass2, llLogin, llRecord, llUser, llVip, rlUser,
          rootView2, tvCollectCount, tvContact, tvCountTime, tvName, tvPracticeCount,
          tvPracticeDays, tvPrivacy, tvRegistTime, tvTodayCalorie, tvTodayPlayTime, tvVipEnd);
    }
    // For example, if both iv_avatar and tv_name are missing, the block exits at iv_avatar because
    // it is checked first. getResourceName then yields a name in package:type/entry form, such as
    // com.mirenex.rockfitness:id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException reports a layout that lacks a required id, not a null argument. No
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
