/*
 * Connects CertificationActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields and attaches click listeners that forward to the activity's
 * handlers; unbind undoes all of it. The listeners are DebouncedClickListener subclasses whose
 * doClick does the forwarding. The back icon and the manual-review button both forward to
 * onViewClicked, which tells them apart by id.
 */
package com.belrevel.surelive.mvp.ui.activity.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.R;
import com.belrevel.surelive.DebouncedClickListener;

public class CertificationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as released, so a second unbind throws
     * IllegalStateException.
     */
    private CertificationActivity target;

    /**
     * Kept only so unbind can detach each listener; the back icon and agreement text have no
     * matching activity field.
     */
    private View viewHumanAuditing;
    private View viewAuthentication;
    private View viewBack;
    private View viewAgreement;

    @UiThread
    public CertificationActivity_ViewBinding(CertificationActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field name when the id is missing or has
        // another type, so a layout mismatch fails at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etInputName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'etInputName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'checkBox'", CheckBox.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_human_auditing, "field 'btnHumanAuditing' and method 'onViewClicked'");
        target.btnHumanAuditing = Utils.castView(view, R.id.btn_human_auditing, "field 'btnHumanAuditing'", Button.class);
        viewHumanAuditing = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_authentication, "field 'btnAuthentication' and method 'authentication'");
        target.btnAuthentication = Utils.castView(view, R.id.btn_authentication, "field 'btnAuthentication'", Button.class);
        viewAuthentication = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.authentication();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onAgreement'");
        viewAgreement = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAgreement();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CertificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etInputName = null;
        target.etIdCard = null;
        target.checkBox = null;
        target.tvTips = null;
        target.btnHumanAuditing = null;
        target.btnAuthentication = null;

        viewHumanAuditing.setOnClickListener(null);
        viewHumanAuditing = null;
        viewAuthentication.setOnClickListener(null);
        viewAuthentication = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAgreement.setOnClickListener(null);
        viewAgreement = null;
    }
}
