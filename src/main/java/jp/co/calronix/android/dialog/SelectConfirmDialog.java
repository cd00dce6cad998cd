/*
 * Shows a list of choices as an action sheet with a cancel entry and reports the chosen index back
 * to a host. newInstance stores the items in the arguments and records the target fragment.
 * onAttach picks that fragment as the listener, or the activity when none is set. Each selection
 * carries this fragment's tag, so one host can tell several menus apart.
 */
package jp.co.calronix.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import jp.co.calronix.android.R;
import jp.co.dialog.ActionSheetDialog;

/**
 * 选择菜单
 */

public class SelectConfirmDialog extends DialogFragment {

    private static final String ARG_ITEMS = "items";

    public static SelectConfirmDialog newInstance(CharSequence[] items, Fragment targetFragment) {
        SelectConfirmDialog fragment = new SelectConfirmDialog();
        Bundle dialog = new Bundle();
        dialog.putCharSequenceArray(ARG_ITEMS, items);
        fragment.setArguments(dialog);
        // Request code 0 is fixed; the target is read only in onAttach to find the listener.
        fragment.setTargetFragment(targetFragment, 0);
        return fragment;
    }

    private OnCallbackListener mListener;

    public interface OnCallbackListener {
        void onSettingDialogFragmentCallback(String tag, int selectedIndex);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        Fragment targetFragment = getTargetFragment();
        // Whichever host is picked must implement OnCallbackListener, or this cast throws
        // ClassCastException on attach.
        mListener = targetFragment == null ? (OnCallbackListener) activity
                : (OnCallbackListener) targetFragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        CharSequence[] items = bundle.getCharSequenceArray(ARG_ITEMS);
        return new ActionSheetDialog(getActivity()).builder()
                .setCancelText(getString(R.string.label_cancel))
                .setItems(items, selectedIndex -> mListener.onSettingDialogFragmentCallback(getTag(), selectedIndex));
    }
}
