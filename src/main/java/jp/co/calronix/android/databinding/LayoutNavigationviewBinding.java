/*
 * Binds the layout_navigationview layout. Its views are inflated straight into a caller-supplied
 * parent instead of under a root of their own. The single inflate overload requires that parent,
 * adds the layout's views to it and then calls bind on parent itself, so getRoot returns the
 * container the caller passed in. bind looks up twelve children of types RelativeLayout,
 * CircleImageView, LinearLayout, CustomFrameTextView and TextView in a fixed order, and throws a
 * NullPointerException naming the first absent id.
 */
package jp.co.calronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CircleImageView;
import jp.co.calronix.android.widget.CustomFrameTextView;

public final class LayoutNavigationviewBinding implements ViewBinding {
    /**
     * Typed as View, and bind casts nothing. Any View whose subtree holds the twelve ids can
     * therefore be bound.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout btnClose;

    @NonNull
    public final CircleImageView ivUserIcon;

    @NonNull
    public final LinearLayout lvUserProfile;

    @NonNull
    public final TextView menHelp;

    @NonNull
    public final TextView menLogout;

    @NonNull
    public final TextView menNotice;

    @NonNull
    public final TextView menPrivacy;

    @NonNull
    public final TextView menPush;

    @NonNull
    public final TextView menTerms;

    @NonNull
    public final TextView tvAppVer;

    @NonNull
    public final CustomFrameTextView tvUserIcon;

    @NonNull
    public final TextView tvUserNick;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private LayoutNavigationviewBinding(@NonNull View rootView, @NonNull RelativeLayout btnClose,
            @NonNull CircleImageView ivUserIcon, @NonNull LinearLayout lvUserProfile,
            @NonNull TextView menHelp, @NonNull TextView menLogout, @NonNull TextView menNotice,
            @NonNull TextView menPrivacy, @NonNull TextView menPush, @NonNull TextView menTerms,
            @NonNull TextView tvAppVer, @NonNull CustomFrameTextView tvUserIcon,
            @NonNull TextView tvUserNick) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivUserIcon = ivUserIcon;
        this.lvUserProfile = lvUserProfile;
        this.menHelp = menHelp;
        this.menLogout = menLogout;
        this.menNotice = menNotice;
        this.menPrivacy = menPrivacy;
        this.menPush = menPush;
        this.menTerms = menTerms;
        this.tvAppVer = tvAppVer;
        this.tvUserIcon = tvUserIcon;
        this.tvUserNick = tvUserNick;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate this is the parent ViewGroup, so any other children parent already had
        // stay beside the bound views.
        return rootView;
    }

    /**
     * There is no parentless overload and no attachToParent flag: the layout's views always end up
     * inside parent.
     */
    @NonNull
    public static LayoutNavigationviewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails before anything is inflated, with a NullPointerException whose message is
        // "parent".
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to a non-null root, so the layout's views become
        // children of parent. The return value is therefore not needed.
        inflater.inflate(R.layout.layout_navigationview, parent);
        // Binding starts from parent, so every lookup searches the whole of parent's subtree.
        return bind(parent);
    }

    @NonNull
    public static LayoutNavigationviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookup order matches the field order. Because id holds the current id, a break
            // reports the view not found. For example, the message names tv_app_ver when all nine
            // views before it exist.
            id = R.id.btn_close;
            RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.iv_user_icon;
            CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIcon == null) {
                break missingId;
            }

            id = R.id.lv_user_profile;
            LinearLayout lvUserProfile = ViewBindings.findChildViewById(rootView, id);
            if (lvUserProfile == null) {
                break missingId;
            }

            id = R.id.men_help;
            TextView menHelp = ViewBindings.findChildViewById(rootView, id);
            if (menHelp == null) {
                break missingId;
            }

            id = R.id.men_logout;
            TextView menLogout = ViewBindings.findChildViewById(rootView, id);
            if (menLogout == null) {
                break missingId;
            }

            id = R.id.men_notice;
            TextView menNotice = ViewBindings.findChildViewById(rootView, id);
            if (menNotice == null) {
                break missingId;
            }

            id = R.id.men_privacy;
            TextView menPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (menPrivacy == null) {
                break missingId;
            }

            id = R.id.men_push;
            TextView menPush = ViewBindings.findChildViewById(rootView, id);
            if (menPush == null) {
                break missingId;
            }

            id = R.id.men_terms;
            TextView menTerms = ViewBindings.findChildViewById(rootView, id);
            if (menTerms == null) {
                break missingId;
            }

            id = R.id.tv_app_ver;
            TextView tvAppVer = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVer == null) {
                break missingId;
            }

            id = R.id.tv_user_icon;
            CustomFrameTextView tvUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvUserIcon == null) {
                break missingId;
            }

            id = R.id.tv_user_nick;
            TextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNick == null) {
                break missingId;
            }

            // rootView is passed as it is, since the field type is View.
            return new LayoutNavigationviewBinding(rootView, btnClose, ivUserIcon, lvUserProfile,
                    menHelp, menLogout, menNotice, menPrivacy, menPush, menTerms, tvAppVer,
                    tvUserIcon, tvUserNick);
        }
        // The resource name of the missing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
