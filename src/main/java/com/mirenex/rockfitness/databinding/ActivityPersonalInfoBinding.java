/*
 * Holds typed references to the root and nine required children of the activity_personal_info
 * layout, including an EditText, a CircleImageView from the hdodenhof library and three
 * LinearLayoutCompat rows. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves every child before calling the private constructor. A single missing child aborts
 * with an exception naming its id.
 */
package com.mirenex.rockfitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenex.rockfitness.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Private, read through getRoot; bind casts the incoming view to LinearLayoutCompat, so the
   * layout root must be that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  /**
   * Typed as EditText, so the view under et_name must be an EditText or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText etName;

  /**
   * CircleImageView comes from the de.hdodenhof library; a plain ImageView under iv_avatar would
   * not pass the assignment in bind.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llGender;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llNickname;

  /**
   * Field and id names are used exactly as spelled, tvGendder and tv_gendder; renaming one without
   * the other breaks the R.id reference in bind.
   */
  @NonNull
  public final TextView tvGendder;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only bind calls this, after all nine lookups have returned non-null, so every final field is
   * set exactly once.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCommit, @NonNull EditText etName,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llGender, @NonNull LinearLayoutCompat llInfo,
      @NonNull LinearLayoutCompat llNickname, @NonNull TextView tvGendder,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llGender = llGender;
    this.llInfo = llInfo;
    this.llNickname = llNickname;
    this.tvGendder = tvGendder;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent leaves the root without LayoutParams from any container, so its layout_
   * attributes apply only once it is added somewhere.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's own root, which bind needs, while a given parent
    // still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of id names, so the exception reports the alphabetically
    // first absent child.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayoutCompat llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayoutCompat llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      // Example: if the first seven children are found but tv_gendder is missing, the break leaves
      // id at R.id.tv_gendder, and the message ends with its package-qualified name, ending in
      // id/tv_gendder.
      id = R.id.tv_gendder;
      TextView tvGendder = ViewBindings.findChildViewById(rootView, id);
      if (tvGendder == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActivityPersonalInfoBinding((LinearLayoutCompat) rootView, btnCommit, etName,
          ivAvatar, ivBack, llGender, llInfo, llNickname, tvGendder, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
