/*
 * Binds the fertilizer advice layout under a RelativeLayout root: two TextViews, two FrameLayouts,
 * and a header exposed as its own NextCommonNpkLabelBinding rather than as a plain view. inflate
 * builds the tree and delegates to bind. bind resolves the four plain children, then finds the
 * header view and passes it to NextCommonNpkLabelBinding.bind before constructing the result.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class FragmentNextFertilizerAdviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomBackButton;

  @NonNull
  public final FrameLayout bottomButton;

  @NonNull
  public final TextView bottomNextButton;

  @NonNull
  public final FrameLayout itemLayout;

  /**
   * A nested binding for the header subtree; its views are reached through this object rather than
   * by looking them up on the root.
   */
  @NonNull
  public final NextCommonNpkLabelBinding npkHeader;

  private FragmentNextFertilizerAdviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomBackButton, @NonNull FrameLayout bottomButton,
      @NonNull TextView bottomNextButton, @NonNull FrameLayout itemLayout,
      @NonNull NextCommonNpkLabelBinding npkHeader) {
    this.rootView = rootView;
    this.bottomBackButton = bottomBackButton;
    this.bottomButton = bottomButton;
    this.bottomNextButton = bottomNextButton;
    this.itemLayout = itemLayout;
    this.npkHeader = npkHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextFertilizerAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextFertilizerAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached and attached by hand only on request, so bind receives the inflated root
    // rather than parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_next_fertilizer_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextFertilizerAdviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_back_button;
      TextView bottomBackButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackButton == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      FrameLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottom_next_button;
      TextView bottomNextButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomNextButton == null) {
        break missingId;
      }

      id = R.id.item_layout;
      FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.npk_header;
      // Looked up as a plain View and then wrapped by NextCommonNpkLabelBinding.bind. The null
      // check here covers only the header view itself, not its children.
      View npkHeader = ViewBindings.findChildViewById(rootView, id);
      if (npkHeader == null) {
        break missingId;
      }
      NextCommonNpkLabelBinding binding_npkHeader = NextCommonNpkLabelBinding.bind(npkHeader);

      return new FragmentNextFertilizerAdviceBinding((RelativeLayout) rootView, bottomBackButton,
          bottomButton, bottomNextButton, itemLayout, binding_npkHeader);
    }
    // Names the first missing ID among bottom_back_button, bottom_button, bottom_next_button,
    // item_layout and npk_header, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
