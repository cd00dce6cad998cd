/*
 * Looks up each annotated view of UserProfileActivity by its id and stores it in the matching
 * field. It also routes clicks on four views to onClicked, which tells them apart by view id.
 * unbind reverses this: it clears the fields and removes the listeners, and it may run only once.
 */
package jp.co.calronix.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CircleImageView;
import jp.co.calronix.android.widget.CustomEditText;

public class UserProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private UserProfileActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View btnCloseView;
  private View btnSelectImageView;
  private View lvSelectCountryView;
  private View btnSaveView;

  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // With no source view given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    View view;
    // If a required view is missing or has the wrong type, ButterKnife throws, and the quoted
    // description names the field in the error.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
    target.tvUserIcon = Utils.findRequiredViewAsType(source, R.id.tv_user_icon, "field 'tvUserIcon'", TextView.class);
    target.etUserId = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'etUserId'", CustomEditText.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", CustomEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", CustomEditText.class);
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'etPassWord'", CustomEditText.class);
    target.etNewPassWord = Utils.findRequiredViewAsType(source, R.id.et_new_pass_word, "field 'etNewPassWord'", CustomEditText.class);
    target.etNewPassWordAgain = Utils.findRequiredViewAsType(source, R.id.et_new_pass_word_again, "field 'etNewPassWordAgain'", CustomEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", CustomEditText.class);
    target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", CustomEditText.class);
    target.etZipCode = Utils.findRequiredViewAsType(source, R.id.et_zip_code, "field 'etZipCode'", CustomEditText.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", CustomEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClicked'");
    btnCloseView = view;
    // DebouncingOnClickListener, shared across bound views, ignores a click that comes too soon
    // after another, so a quick double tap on save does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_image, "method 'onClicked'");
    btnSelectImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_select_country, "method 'onClicked'");
    lvSelectCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserProfileActivity target = this.target;
    // A second unbind is a programming error and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIcon = null;
    target.tvUserIcon = null;
    target.etUserId = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etPassWord = null;
    target.etNewPassWord = null;
    target.etNewPassWordAgain = null;
    target.etEmail = null;
    target.etTelephone = null;
    target.etZipCode = null;
    target.etCountry = null;
    target.etAddress = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // call back into the activity.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnSelectImageView.setOnClickListener(null);
    btnSelectImageView = null;
    lvSelectCountryView.setOnClickListener(null);
    lvSelectCountryView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
