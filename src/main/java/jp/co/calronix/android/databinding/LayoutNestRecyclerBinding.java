/*
 * Binds the layout_nest_recycler layout: a LinearLayout root with a plain View and a RecyclerView.
 * The inflate overloads build the tree without attaching it and give its root to bind. bind
 * resolves dragButton, then recycler_view, and throws a NullPointerException naming the first id
 * not found.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;

public final class LayoutNestRecyclerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View dragButton;

    @NonNull
    public final RecyclerView recyclerView;

    private LayoutNestRecyclerBinding(@NonNull LinearLayout rootView, @NonNull View dragButton,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.dragButton = dragButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNestRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNestRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_nest_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNestRecyclerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.dragButton;
            View dragButton = ViewBindings.findChildViewById(rootView, id);
            if (dragButton == null) {
                break missingId;
            }

            // id is updated before this lookup, so if only recycler_view is absent, the message
            // names recycler_view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Both lookups succeeded. The cast requires the layout's top view to be a
            // LinearLayout.
            return new LayoutNestRecyclerBinding((LinearLayout) rootView, dragButton, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
