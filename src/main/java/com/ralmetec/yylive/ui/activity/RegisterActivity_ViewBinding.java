/*
 * Looks up the eleven views of RegisterActivity under a root view and stores them in its fields
 * when ButterKnife binds the activity, then nulls them on unbind. It sets no listeners, because
 * RegisterActivity attaches its click handlers in initView.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.yylive.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the decor view as the root, so the activity's layout must be in place before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the named
        // class, and the quoted text names the field in that error.
        target.etRigster = Utils.findRequiredViewAsType(source, R.id.et_rigster, "field 'etRigster'", EditText.class);
        target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", LinearLayout.class);
        target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etPasswordcof = Utils.findRequiredViewAsType(source, R.id.et_passwordcof, "field 'etPasswordcof'", EditText.class);
        target.etJyPassword = Utils.findRequiredViewAsType(source, R.id.et_jy_password, "field 'etJyPassword'", EditText.class);
        target.etJyPasswordcof = Utils.findRequiredViewAsType(source, R.id.et_jy_passwordcof, "field 'etJyPasswordcof'", EditText.class);
        target.etTjm = Utils.findRequiredViewAsType(source, R.id.et_tjm, "field 'etTjm'", EditText.class);
        target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
        target.tvGetcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and then clears target, so a second unbind hits the null check and throws.
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds references to the views after
        // unbind.
        target.etRigster = null;
        target.webLl = null;
        target.etPhoneCode = null;
        target.etPassword = null;
        target.etPasswordcof = null;
        target.etJyPassword = null;
        target.etJyPasswordcof = null;
        target.etTjm = null;
        target.tvRegister = null;
        target.tvLogin = null;
        target.tvGetcode = null;
    }
}
