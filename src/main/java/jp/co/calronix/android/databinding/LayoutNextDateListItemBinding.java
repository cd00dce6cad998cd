/*
 * Binds the layout_next_date_list_item layout: a LinearLayout root holding a CheckBox, two
 * TextViews and an ImageView. The inflate overloads build the tree and pass its root to bind. bind
 * looks up the four children by id, takes itemFrame from the root itself, and throws a
 * NullPointerException naming the first id not found.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class LayoutNextDateListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox fertilizerCheckbox;

    @NonNull
    public final TextView fertilizerDate;

    @NonNull
    public final TextView fertilizerValue;

    /**
     * The same object as rootView. bind sets it from the root, not from an id lookup.
     */
    @NonNull
    public final LinearLayout itemFrame;

    @NonNull
    public final ImageView weatherIcon;

    private LayoutNextDateListItemBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox fertilizerCheckbox, @NonNull TextView fertilizerDate,
            @NonNull TextView fertilizerValue, @NonNull LinearLayout itemFrame,
            @NonNull ImageView weatherIcon) {
        this.rootView = rootView;
        this.fertilizerCheckbox = fertilizerCheckbox;
        this.fertilizerDate = fertilizerDate;
        this.fertilizerValue = fertilizerValue;
        this.itemFrame = itemFrame;
        this.weatherIcon = weatherIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNextDateListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNextDateListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the binding's root is always the new LinearLayout. A
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_next_date_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNextDateListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups go fertilizer_checkbox, fertilizer_date, fertilizer_value, then
            // weather_icon. itemFrame is filled in between without changing id.
            id = R.id.fertilizer_checkbox;
            CheckBox fertilizerCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (fertilizerCheckbox == null) {
                break missingId;
            }

            id = R.id.fertilizer_date;
            TextView fertilizerDate = ViewBindings.findChildViewById(rootView, id);
            if (fertilizerDate == null) {
                break missingId;
            }

            id = R.id.fertilizer_value;
            TextView fertilizerValue = ViewBindings.findChildViewById(rootView, id);
            if (fertilizerValue == null) {
                break missingId;
            }

            // Taking the root cannot fail, so this step needs no null check. id still holds
            // fertilizer_value here and is next set to weather_icon, so a missing weather_icon is
            // reported under its own name.
            LinearLayout itemFrame = (LinearLayout) rootView;

            id = R.id.weather_icon;
            ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
            if (weatherIcon == null) {
                break missingId;
            }

            // The root is cast to LinearLayout twice, once for itemFrame above and once here for
            // rootView. Both refer to the same view.
            return new LayoutNextDateListItemBinding((LinearLayout) rootView, fertilizerCheckbox,
                    fertilizerDate, fertilizerValue, itemFrame, weatherIcon);
        }
        // The integer id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
