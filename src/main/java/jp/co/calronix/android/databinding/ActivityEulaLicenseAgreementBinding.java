/*
 * Wraps the view tree of layout R.layout.activity_eula_license_agreement, whose root is a
 * LinearLayout, in a holder with one final field for each required child. inflate builds the tree
 * and passes its root to bind. bind finds the six children by id in alphabetical order and builds
 * the instance only when all of them are present, so every public field is non-null.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.EndDetectScrollView;

public final class ActivityEulaLicenseAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox eulaAgree;

  @NonNull
  public final Button eulaAgreeApply;

  @NonNull
  public final CheckBox eulaAgreeDisable;

  /**
   * Typed as the platform WebView, so a WebView subclass under this id also passes the lookup.
   */
  @NonNull
  public final WebView eulaDescription;

  @NonNull
  public final EndDetectScrollView eulaScroll;

  @NonNull
  public final TextView eulaTitle;

  private ActivityEulaLicenseAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox eulaAgree, @NonNull Button eulaAgreeApply,
      @NonNull CheckBox eulaAgreeDisable, @NonNull WebView eulaDescription,
      @NonNull EndDetectScrollView eulaScroll, @NonNull TextView eulaTitle) {
    this.rootView = rootView;
    this.eulaAgree = eulaAgree;
    this.eulaAgreeApply = eulaAgreeApply;
    this.eulaAgreeDisable = eulaAgreeDisable;
    this.eulaDescription = eulaDescription;
    this.eulaScroll = eulaScroll;
    this.eulaTitle = eulaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEulaLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEulaLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the LinearLayout rather than parent. Attaching
    // with attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_eula_license_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEulaLicenseAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.eula_agree;
      // A view found under eula_agree that is not a CheckBox throws ClassCastException on this
      // assignment, before the missing-view report can run.
      CheckBox eulaAgree = ViewBindings.findChildViewById(rootView, id);
      if (eulaAgree == null) {
        break missingId;
      }

      id = R.id.eula_agree_apply;
      Button eulaAgreeApply = ViewBindings.findChildViewById(rootView, id);
      if (eulaAgreeApply == null) {
        break missingId;
      }

      id = R.id.eula_agree_disable;
      CheckBox eulaAgreeDisable = ViewBindings.findChildViewById(rootView, id);
      if (eulaAgreeDisable == null) {
        break missingId;
      }

      id = R.id.eula_description;
      WebView eulaDescription = ViewBindings.findChildViewById(rootView, id);
      if (eulaDescription == null) {
        break missingId;
      }

      id = R.id.eula_scroll;
      EndDetectScrollView eulaScroll = ViewBindings.findChildViewById(rootView, id);
      if (eulaScroll == null) {
        break missingId;
      }

      id = R.id.eula_title;
      TextView eulaTitle = ViewBindings.findChildViewById(rootView, id);
      if (eulaTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails with ClassCastException
      // only after all six lookups have passed.
      return new ActivityEulaLicenseAgreementBinding((LinearLayout) rootView, eulaAgree,
          eulaAgreeApply, eulaAgreeDisable, eulaDescription, eulaScroll, eulaTitle);
    }
    // For example, if both eula_agree_disable and eula_title are absent, id still holds
    // eula_agree_disable, because its check breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
