/*
 * Binds SayHelloActivity's views by id and routes its three clickable views to onViewClicked, then
 * undoes all of it in unbind. The constructor looks up each required view, assigns the target's
 * fields and wraps each click in a DebouncedClickListener. The clickable views are held in fields
 * so that unbind can detach their listeners; unbind works once, clearing the target's fields and
 * these references.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.surelive.DebouncedClickListener;
import com.belrevel.surelive.R;

public class SayHelloActivity_ViewBinding implements Unbinder {
    private SayHelloActivity target;

    private View tvDeleteView;
    private View tvSignView;
    private View ivBackView;

    @UiThread
    public SayHelloActivity_ViewBinding(SayHelloActivity target) {
        // Searches from the window's decor view, so the activity's content view has to be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SayHelloActivity_ViewBinding(final SayHelloActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout; the description names the
        // field and method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", ImageView.class);
        tvDeleteView = view;
        // Every click goes through DebouncedClickListener before reaching onViewClicked, which
        // switches on the view id.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
        target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", ImageView.class);
        tvSignView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.loadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingFrameLayout'", LoadingFrameLayout.class);
        // The back button is bound for clicks only, so no field of the target receives it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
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
        SayHelloActivity target = this.target;
        // target is nulled on the first call, so a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDelete = null;
        target.tvSign = null;
        target.recyclerView = null;
        target.loadingFrameLayout = null;

        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvSignView.setOnClickListener(null);
        tvSignView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
