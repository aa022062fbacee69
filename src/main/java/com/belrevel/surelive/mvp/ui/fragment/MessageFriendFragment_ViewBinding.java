/*
 * Links the views of MessageFriendFragment's layout to its fields by id and clears them again. The
 * constructor fills the fields from the source view, and unbind sets them back to null.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.common.widget.LetterView;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.widget.ClearEditText;

public class MessageFriendFragment_ViewBinding implements Unbinder {
  private MessageFriendFragment target;

  @UiThread
  public MessageFriendFragment_ViewBinding(MessageFriendFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_friends, "field 'listView'", ListView.class);
    target.abcLetterView = Utils.findRequiredViewAsType(source, R.id.abc_letter_view, "field 'abcLetterView'", LetterView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.loadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingFrameLayout'", LoadingFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFriendFragment target = this.target;
    // Unbinding is allowed only once, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null; filterFriends checks etSearch against null
    // for this reason.
    target.listView = null;
    target.abcLetterView = null;
    target.tvHeader = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.flContent = null;
    target.ll_edit = null;
    target.loadingFrameLayout = null;
  }
}
