/*
 * Wraps the activity_user_profile layout in an object whose final fields point straight at its
 * views, so callers need no repeated lookups or casts. Both inflate overloads build the view tree
 * and pass it to bind, the one place where lookups happen. bind resolves each id in a fixed order
 * and either returns a fully populated instance or throws naming the first absent id. The
 * constructor is private and only bind calls it, so every instance has all fields non-null and its
 * root typed as LinearLayout. No other state is kept.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.BoldStyleTextView;
import jp.co.calronix.android.widget.CircleImageView;
import jp.co.calronix.android.widget.CustomEditText;
import jp.co.calronix.android.widget.CustomFrameLayout;
import jp.co.calronix.android.widget.CustomFrameTextView;

/**
 * Implements ViewBinding so code that accepts any binding can still reach this layout's root
 * through getRoot.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomFrameLayout btnSave;

  @NonNull
  public final CustomFrameLayout btnSelectImage;

  @NonNull
  public final CustomEditText etAddress;

  @NonNull
  public final CustomEditText etCountry;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etFirstName;

  @NonNull
  public final CustomEditText etLastName;

  @NonNull
  public final CustomEditText etNewPassWord;

  @NonNull
  public final CustomEditText etNewPassWordAgain;

  @NonNull
  public final CustomEditText etPassWord;

  @NonNull
  public final CustomEditText etTelephone;

  @NonNull
  public final CustomEditText etUserId;

  @NonNull
  public final CustomEditText etZipCode;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final Button lvSelectCountry;

  @NonNull
  public final BoldStyleTextView tvSelectImage;

  @NonNull
  public final CustomFrameTextView tvUserIcon;

  /**
   * Private, so only bind calls it, and only after every lookup has succeeded. The argument order
   * must match the call in bind exactly, because many parameters share the type CustomEditText and
   * a swap would still compile.
   */
  private ActivityUserProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull CustomFrameLayout btnSave, @NonNull CustomFrameLayout btnSelectImage,
      @NonNull CustomEditText etAddress, @NonNull CustomEditText etCountry,
      @NonNull CustomEditText etEmail, @NonNull CustomEditText etFirstName,
      @NonNull CustomEditText etLastName, @NonNull CustomEditText etNewPassWord,
      @NonNull CustomEditText etNewPassWordAgain, @NonNull CustomEditText etPassWord,
      @NonNull CustomEditText etTelephone, @NonNull CustomEditText etUserId,
      @NonNull CustomEditText etZipCode, @NonNull CircleImageView ivUserIcon,
      @NonNull Button lvSelectCountry, @NonNull BoldStyleTextView tvSelectImage,
      @NonNull CustomFrameTextView tvUserIcon) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnSelectImage = btnSelectImage;
    this.etAddress = etAddress;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etNewPassWord = etNewPassWord;
    this.etNewPassWordAgain = etNewPassWordAgain;
    this.etPassWord = etPassWord;
    this.etTelephone = etTelephone;
    this.etUserId = etUserId;
    this.etZipCode = etZipCode;
    this.ivUserIcon = ivUserIcon;
    this.lvSelectCountry = lvSelectCountry;
    this.tvSelectImage = tvSelectImage;
    this.tvUserIcon = tvUserIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it, and
    // attachToRoot is always false. With true, inflate would return the parent instead of the
    // layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // Attaching by hand keeps root as the inflated layout. Passing true here requires a non-null
    // parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the shared
    // throw, with id still holding the id that failed.
    missingId: {
      id = R.id.btn_close;
      // The result type is inferred from the variable. A view with this id but of another class
      // therefore fails with ClassCastException here rather than yielding null.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Example: if btn_close is found but btn_save is not, id equals R.id.btn_save when the break
      // runs. The message then names btn_save even if later views are also absent.
      id = R.id.btn_save;
      CustomFrameLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_select_image;
      CustomFrameLayout btnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.et_address;
      CustomEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_country;
      CustomEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_email;
      CustomEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      CustomEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      CustomEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_new_pass_word;
      CustomEditText etNewPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassWord == null) {
        break missingId;
      }

      id = R.id.et_new_pass_word_again;
      CustomEditText etNewPassWordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassWordAgain == null) {
        break missingId;
      }

      id = R.id.et_pass_word;
      CustomEditText etPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etPassWord == null) {
        break missingId;
      }

      id = R.id.et_telephone;
      CustomEditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.et_user_id;
      CustomEditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.et_zip_code;
      CustomEditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.lv_select_country;
      Button lvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (lvSelectCountry == null) {
        break missingId;
      }

      id = R.id.tv_select_image;
      BoldStyleTextView tvSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_user_icon;
      CustomFrameTextView tvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIcon == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast throws ClassCastException if the root
      // given to bind is not a LinearLayout.
      return new ActivityUserProfileBinding((LinearLayout) rootView, btnClose, btnSave,
          btnSelectImage, etAddress, etCountry, etEmail, etFirstName, etLastName, etNewPassWord,
          etNewPassWordAgain, etPassWord, etTelephone, etUserId, etZipCode, ivUserIcon,
          lvSelectCountry, tvSelectImage, tvUserIcon);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
