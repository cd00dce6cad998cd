/*
 * Holds typed references to the close and play controls, the GLTextureView and the status bar view
 * of the dialog_show_moves layout. Inflation goes through bind, which checks the four views one by
 * one. On the first absent view, bind throws a NullPointerException naming it.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.media.GLTextureView;

public final class DialogShowMovesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RelativeLayout btnPlay;

  @NonNull
  public final GLTextureView textureMoves;

  @NonNull
  public final View vStatusBar;

  /**
   * Reached only from bind, so no field is ever null.
   */
  private DialogShowMovesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull RelativeLayout btnPlay,
      @NonNull GLTextureView textureMoves, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPlay = btnPlay;
    this.textureMoves = textureMoves;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMovesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView does so when attachToParent is true, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_moves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMovesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup that finds nothing breaks out here with id left at that view's id, so the throw
    // below names exactly the first missing view.
    missingId: {
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_play;
      RelativeLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.texture_moves;
      GLTextureView textureMoves = ViewBindings.findChildViewById(rootView, id);
      if (textureMoves == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's root to be one. Otherwise
      // ClassCastException is thrown here instead of the missing-view error.
      return new DialogShowMovesBinding((RelativeLayout) rootView, btnClose, btnPlay, textureMoves,
          vStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
