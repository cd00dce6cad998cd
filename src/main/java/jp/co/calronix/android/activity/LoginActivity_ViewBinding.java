/*
 * Connects LoginActivity to its layout: it finds the two input fields and the three buttons,
 * assigns the fields to the activity and routes each button click to onClicked. It keeps the
 * target and the button views so unbind can later clear the fields and listeners.
 */
package jp.co.calronix.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.calronix.android.R;
import jp.co.calronix.android.widget.CustomEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and the null value marks the bindings as cleared.
     */
    private LoginActivity target;

    private View view7f0a006b;

    private View view7f0a0073;

    private View view7f0a006c;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches the whole window through its decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Throws if a view with this ID is missing or is not a CustomEditText. The message names
        // the field.
        target.etUserId = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserId'", CustomEditText.class);
        target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'etPassWord'", CustomEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_info, "method 'onClicked'");
        view7f0a006b = view;
        // DebouncingOnClickListener drops clicks that come too quickly after another, so a double
        // tap on login sends only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset_pass, "method 'onClicked'");
        view7f0a0073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClicked'");
        view7f0a006c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind call throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUserId = null;
        target.etPassWord = null;

        // Removing the listeners stops the views from calling the activity after it is unbound.
        view7f0a006b.setOnClickListener(null);
        view7f0a006b = null;
        view7f0a0073.setOnClickListener(null);
        view7f0a0073 = null;
        view7f0a006c.setOnClickListener(null);
        view7f0a006c = null;
    }
}
