/*
 * Puts ContactManagementActivity's input, list and title views into its fields and routes clicks
 * on the back icon to its onViewClicked; unbind undoes both. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any root it is given. unbind can run
 * only once, because it clears the target before anything else.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;

/**
 * Finds the views of ContactManagementActivity and attaches the back click; unbind releases both.
 */
public class ContactManagementActivity_ViewBinding implements Unbinder {
    private ContactManagementActivity target;

    /**
     * Held only so that unbind can remove the click listener.
     */
    private View ivBackView;

    @UiThread
    public ContactManagementActivity_ViewBinding(ContactManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactManagementActivity_ViewBinding(final ContactManagementActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is missing or has a different view type,
        // so a layout mismatch fails at bind time.
        target.etContactManagement = Utils.findRequiredViewAsType(source, R.id.et_contact_management, "field 'etContactManagement'", EditText.class);
        target.rvContactManagement = Utils.findRequiredViewAsType(source, R.id.rv_contact_management, "field 'rvContactManagement'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // The click goes through a DebouncedClickListener, whose doClick passes the tapped view on
        // to the activity.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactManagementActivity target = this.target;
        // The target is copied to a local and the field is nulled before the views are cleared, so
        // a second unbind hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContactManagement = null;
        target.rvContactManagement = null;
        target.tvTitle = null;

        // The listener is removed before the reference is dropped, so the view no longer holds the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
