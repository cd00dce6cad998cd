/*
 * Gives an irrigation record screen typed access to a copy-advice label, an irrigation list, a
 * record-input-week label and a soil status level label. inflate builds
 * R.layout.fragment_next_irrigation_recode and passes the root to bind. bind finds the four
 * children in a fixed order and throws naming the first one it cannot find. When all are found, it
 * builds an instance whose fields are fixed from then on.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class FragmentNextIrrigationRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyAdvice;

  @NonNull
  public final RecyclerView irrigationList;

  @NonNull
  public final TextView recordInputWeek;

  @NonNull
  public final TextView soilStatusLevel;

  private FragmentNextIrrigationRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyAdvice, @NonNull RecyclerView irrigationList,
      @NonNull TextView recordInputWeek, @NonNull TextView soilStatusLevel) {
    this.rootView = rootView;
    this.copyAdvice = copyAdvice;
    this.irrigationList = irrigationList;
    this.recordInputWeek = recordInputWeek;
    this.soilStatusLevel = soilStatusLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextIrrigationRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached from any view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextIrrigationRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_next_irrigation_recode, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextIrrigationRecodeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups go copy_advice, irrigation_list, record_input_week, soil_status_level. If
    // copy_advice is missing, nothing else is searched and the message names copy_advice.
    missingId: {
      id = R.id.copy_advice;
      TextView copyAdvice = ViewBindings.findChildViewById(rootView, id);
      if (copyAdvice == null) {
        break missingId;
      }

      id = R.id.irrigation_list;
      RecyclerView irrigationList = ViewBindings.findChildViewById(rootView, id);
      if (irrigationList == null) {
        break missingId;
      }

      id = R.id.record_input_week;
      TextView recordInputWeek = ViewBindings.findChildViewById(rootView, id);
      if (recordInputWeek == null) {
        break missingId;
      }

      id = R.id.soil_status_level;
      TextView soilStatusLevel = ViewBindings.findChildViewById(rootView, id);
      if (soilStatusLevel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentNextIrrigationRecodeBinding((LinearLayout) rootView, copyAdvice,
          irrigationList, recordInputWeek, soilStatusLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
