/*
 * Binds the layout_like layout: a LinearLayout root holding a CircleImageView, a
 * CustomFrameTextView and a TextView. The inflate overloads build the tree and hand its root to
 * bind. bind finds the three children by id in field order and throws a NullPointerException
 * naming the first one that is missing.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CircleImageView;
import jp.co.calronix.android.widget.CustomFrameTextView;

public final class LayoutLikeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView image;

    @NonNull
    public final CustomFrameTextView imageText;

    @NonNull
    public final TextView name;

    private LayoutLikeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView image,
            @NonNull CustomFrameTextView imageText, @NonNull TextView name) {
        this.rootView = rootView;
        this.image = image;
        this.imageText = imageText;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned root is the new LinearLayout. When
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.layout_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLikeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run image, image_text, name. If image is present but image_text is absent,
            // id still holds image_text when the block is left, and that name appears in the
            // message.
            id = R.id.image;
            CircleImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_text;
            CustomFrameTextView imageText = ViewBindings.findChildViewById(rootView, id);
            if (imageText == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout.
            return new LayoutLikeBinding((LinearLayout) rootView, image, imageText, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
