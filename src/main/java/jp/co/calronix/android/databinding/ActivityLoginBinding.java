/*
 * Binds the login layout to typed fields. inflate builds R.layout.activity_login and hands its
 * root to bind, which finds five child views by id in a fixed order. The private constructor then
 * stores them with the root. A failed lookup means no binding is made and a NullPointerException
 * names the first absent id.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CustomEditText;
import jp.co.calronix.android.widget.CustomFrameLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final CustomFrameLayout btnLogin;

  @NonNull
  public final TextView btnResetPass;

  @NonNull
  public final CustomEditText etPassWord;

  @NonNull
  public final CustomEditText etUserName;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnInfo,
      @NonNull CustomFrameLayout btnLogin, @NonNull TextView btnResetPass,
      @NonNull CustomEditText etPassWord, @NonNull CustomEditText etUserName) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnLogin = btnLogin;
    this.btnResetPass = btnResetPass;
    this.etPassWord = etPassWord;
    this.etUserName = etUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached, so placing it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets LayoutInflater choose layout params for parent; adding
    // happens on the next line when asked, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run btn_info first and et_user_name last; if both text fields are absent,
    // et_pass_word is reported because it is checked first.
    missingId: {
      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_login;
      CustomFrameLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_reset_pass;
      TextView btnResetPass = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPass == null) {
        break missingId;
      }

      id = R.id.et_pass_word;
      CustomEditText etPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etPassWord == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      CustomEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnInfo, btnLogin, btnResetPass,
          etPassWord, etUserName);
    }
    // id holds the value of the lookup that failed, so the message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
