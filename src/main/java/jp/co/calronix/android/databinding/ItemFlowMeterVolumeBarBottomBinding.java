/*
 * Binds the eleven RegularStyleTextView children of the item_flow_meter_volume_bar_bottom layout
 * to public final fields, so callers can reach them without doing their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every child by id in a
 * fixed order and calls the private constructor only after all eleven are found. If a child is
 * missing, bind throws instead and names the first id it could not find.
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
import jp.co.calronix.android.widget.RegularStyleTextView;

public final class ItemFlowMeterVolumeBarBottomBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind requires the layout's top view to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The fields follow the textual order of their names, so num10 sits between num1 and num2. The
     * constructor parameters and the lookups in bind use the same order, so keep all three in step
     * when a view is added.
     */
    @NonNull
    public final RegularStyleTextView num0;

    @NonNull
    public final RegularStyleTextView num1;

    @NonNull
    public final RegularStyleTextView num10;

    @NonNull
    public final RegularStyleTextView num2;

    @NonNull
    public final RegularStyleTextView num3;

    @NonNull
    public final RegularStyleTextView num4;

    @NonNull
    public final RegularStyleTextView num5;

    @NonNull
    public final RegularStyleTextView num6;

    @NonNull
    public final RegularStyleTextView num7;

    @NonNull
    public final RegularStyleTextView num8;

    @NonNull
    public final RegularStyleTextView num9;

    private ItemFlowMeterVolumeBarBottomBinding(@NonNull RelativeLayout rootView,
            @NonNull RegularStyleTextView num0, @NonNull RegularStyleTextView num1,
            @NonNull RegularStyleTextView num10, @NonNull RegularStyleTextView num2,
            @NonNull RegularStyleTextView num3, @NonNull RegularStyleTextView num4,
            @NonNull RegularStyleTextView num5, @NonNull RegularStyleTextView num6,
            @NonNull RegularStyleTextView num7, @NonNull RegularStyleTextView num8,
            @NonNull RegularStyleTextView num9) {
        this.rootView = rootView;
        this.num0 = num0;
        this.num1 = num1;
        this.num10 = num10;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the view handed to bind. With attachToParent true, it is the child just added to
        // parent, not parent itself.
        return rootView;
    }

    @NonNull
    public static ItemFlowMeterVolumeBarBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no layout params for the root and leaves it
        // detached, so the caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlowMeterVolumeBarBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its layout params apply to the new root. Attaching is always false
        // here and done separately below, so root stays the new view.
        View root = inflater.inflate(R.layout.item_flow_meter_volume_bar_bottom, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlowMeterVolumeBarBottomBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that was not
            // found. For example, if num0 and num1 exist but num10 does not, the block is left at
            // the third lookup and the message names num10.
            id = R.id.num0;
            RegularStyleTextView num0 = ViewBindings.findChildViewById(rootView, id);
            if (num0 == null) {
                break missingId;
            }

            id = R.id.num1;
            RegularStyleTextView num1 = ViewBindings.findChildViewById(rootView, id);
            if (num1 == null) {
                break missingId;
            }

            id = R.id.num10;
            RegularStyleTextView num10 = ViewBindings.findChildViewById(rootView, id);
            if (num10 == null) {
                break missingId;
            }

            id = R.id.num2;
            RegularStyleTextView num2 = ViewBindings.findChildViewById(rootView, id);
            if (num2 == null) {
                break missingId;
            }

            id = R.id.num3;
            RegularStyleTextView num3 = ViewBindings.findChildViewById(rootView, id);
            if (num3 == null) {
                break missingId;
            }

            id = R.id.num4;
            RegularStyleTextView num4 = ViewBindings.findChildViewById(rootView, id);
            if (num4 == null) {
                break missingId;
            }

            id = R.id.num5;
            RegularStyleTextView num5 = ViewBindings.findChildViewById(rootView, id);
            if (num5 == null) {
                break missingId;
            }

            id = R.id.num6;
            RegularStyleTextView num6 = ViewBindings.findChildViewById(rootView, id);
            if (num6 == null) {
                break missingId;
            }

            id = R.id.num7;
            RegularStyleTextView num7 = ViewBindings.findChildViewById(rootView, id);
            if (num7 == null) {
                break missingId;
            }

            id = R.id.num8;
            RegularStyleTextView num8 = ViewBindings.findChildViewById(rootView, id);
            if (num8 == null) {
                break missingId;
            }

            id = R.id.num9;
            RegularStyleTextView num9 = ViewBindings.findChildViewById(rootView, id);
            if (num9 == null) {
                break missingId;
            }

            return new ItemFlowMeterVolumeBarBottomBinding((RelativeLayout) rootView, num0, num1,
                    num10, num2, num3, num4, num5, num6, num7, num8, num9);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here instead of producing a binding with an empty field, so every
        // field of a returned binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
