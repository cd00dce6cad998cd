/*
 * Binds the layout_next_date_list layout: a LinearLayout root containing a RecyclerView and two
 * TextViews. inflate creates the tree and passes its root to bind. bind finds the three children
 * by id in order and exposes the root twice, once through getRoot and once as itemFrame. A missing
 * child stops bind with a NullPointerException naming that child's resource.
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

public final class LayoutNextDateListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView dateItemList;

    @NonNull
    public final TextView fertilizerListTitle;

    @NonNull
    public final TextView fertilizerListTotal;

    /**
     * Refers to the same LinearLayout as rootView. bind assigns it from the root instead of
     * searching by id.
     */
    @NonNull
    public final LinearLayout itemFrame;

    private LayoutNextDateListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView dateItemList, @NonNull TextView fertilizerListTitle,
            @NonNull TextView fertilizerListTotal, @NonNull LinearLayout itemFrame) {
        this.rootView = rootView;
        this.dateItemList = dateItemList;
        this.fertilizerListTitle = fertilizerListTitle;
        this.fertilizerListTotal = fertilizerListTotal;
        this.itemFrame = itemFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNextDateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNextDateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the new view. parent must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_next_date_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNextDateListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.date_item_list;
            RecyclerView dateItemList = ViewBindings.findChildViewById(rootView, id);
            if (dateItemList == null) {
                break missingId;
            }

            // For example, if date_item_list is found but fertilizer_list_title is not, the
            // message names fertilizer_list_title.
            id = R.id.fertilizer_list_title;
            TextView fertilizerListTitle = ViewBindings.findChildViewById(rootView, id);
            if (fertilizerListTitle == null) {
                break missingId;
            }

            id = R.id.fertilizer_list_total;
            TextView fertilizerListTotal = ViewBindings.findChildViewById(rootView, id);
            if (fertilizerListTotal == null) {
                break missingId;
            }

            // This step has no lookup and no null check, because the root itself fills this field.
            // id keeps fertilizer_list_total, and the cast throws ClassCastException if the root
            // is not a LinearLayout.
            LinearLayout itemFrame = (LinearLayout) rootView;

            // Reached only after all three lookups returned non-null views.
            return new LayoutNextDateListBinding((LinearLayout) rootView, dateItemList,
                    fertilizerListTitle, fertilizerListTotal, itemFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
