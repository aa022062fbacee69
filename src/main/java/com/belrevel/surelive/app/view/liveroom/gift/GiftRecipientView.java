/*
 * Horizontal list of the users a gift can go to, with one highlighted as the current target.
 * setRecipientsAndSelect filters the incoming list and hands it to the inner adapter, which binds
 * each avatar, an anchor or seat-number tag, and the highlight. The selected user id lives only in
 * the adapter; a click sets it, clears the limit-to-self flag, and reports the user through this
 * view's listener.
 */
package com.belrevel.surelive.app.view.liveroom.gift;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.DensityUtils;
import com.belrevel.surelive.GridSpaceDecoration;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

import java.util.ArrayList;
import java.util.List;

public class GiftRecipientView extends RecyclerView {

  private GiftRecipientAdapter adapter;
  private OnGiftRecipientListener listener;
  private boolean giftForPerson = false;

  public GiftRecipientView(@NonNull Context context) {
    this(context, null);
  }

  public GiftRecipientView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GiftRecipientView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    CustomManager manager = new CustomManager(context);
    manager.setOrientation(HORIZONTAL);
    setLayoutManager(manager);
    addItemDecoration(new GridSpaceDecoration(0, 0, DensityUtils.dp(18.0F), 0));
    adapter = new GiftRecipientAdapter();
    setAdapter(adapter);
    // Layout animation is removed so refreshing the list does not animate the rows in.
    setLayoutAnimation(null);
  }

  public void setRecipients(List<UserBaseVo> recipients, String anchorId) {
    // Passing an empty select id keeps whichever user was selected before, because the adapter
    // ignores empty ids.
    setRecipientsAndSelect(recipients, anchorId, "");
  }

  public void setRecipientsAndSelect(List<UserBaseVo> recipients, String anchorId, String selectId) {
    List<UserBaseVo> recipentList = new ArrayList<>();
    String userId = UserSession.getUserId();
    for (UserBaseVo recipient : recipients) {
      String micUserId = recipient.getUserId();
      // Read as (not the anchor and is the current user) or already added: the current user is
      // dropped unless they are the anchor, and repeats found by contains are dropped.
      if (!micUserId.equals(anchorId) && micUserId.equals(userId) || recipentList.contains(recipient)) {
        continue;
      }
      recipentList.add(recipient);
    }
    // The selection is applied before the new data is set.
    setSelectedUserId(selectId);
    if (adapter != null) {
      adapter.setAnchorId(anchorId);
      adapter.setNewData(recipentList);
    }
  }

  public void setSelectedUserId(String userId) {
    if (adapter != null) {
      adapter.setSelectedUserId(userId);
    }
  }

  public String getSelectUserId() {
    if (adapter != null) {
      // Can be null when no user has been selected yet, since the adapter's field starts unset.
      return adapter.getSelectedUserId();
    }
    return "";
  }

  public void setLimitToSelf(boolean limitToSelf) {
    if (adapter != null) {
      adapter.setLimitToSelf(limitToSelf);
    }
  }

  public void setOnGiftRecipientListener(OnGiftRecipientListener listener) {
    this.listener = listener;
  }

  public void setGiftForPerson(boolean giftForPerson) {
    this.giftForPerson = giftForPerson;
  }

  public boolean getGiftForPerson() {
    return giftForPerson;
  }

  public interface OnGiftRecipientListener {
    void onRecipientSelected(UserBaseVo recipient);
  }

  /**
   * Inner rather than static, so a click reaches the view's listener field as it is at click time.
   */
  public class GiftRecipientAdapter extends BaseQuickAdapter<UserBaseVo> {

    private String anchorId = "";
    private String selectedUserId;
    private boolean limitToSelf;
    /**
     * Read once when the adapter is built, while setRecipientsAndSelect looks the user id up on
     * every call.
     */
    private String ownUserId = UserSession.getUserId();

    GiftRecipientAdapter() {
      super(R.layout.item_gift_recipient_view);
    }

    public void setAnchorId(String anchorId) {
      this.anchorId = anchorId;
    }

    String getSelectedUserId() {
      return selectedUserId;
    }

    void setSelectedUserId(String userId) {
      // Empty ids are ignored, so the selection can be changed here but never cleared.
      if (StringUtils.isEmpty(userId)) return;
      selectedUserId = userId;
      notifyDataSetChanged();
    }

    boolean isLimitToSelf() {
      return limitToSelf;
    }

    void setLimitToSelf(boolean limitToSelf) {
      this.limitToSelf = limitToSelf;
      notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, UserBaseVo item) {
      bindRecipient(helper, item);
    }

    protected void bindRecipient(BaseViewHolder helper, final UserBaseVo recipient) {
      if (recipient == null) return;
      final String userId = recipient.getUserId();
      String logoUrl = AvatarUtils.resolveAvatarUrl(userId, recipient.getLogoTime(), recipient.getThirdIconurl());
      GlideManager.loaderCircle(mContext, (ImageView) helper.getView(R.id.item_gift_recipient_avatar_iv), logoUrl);
      // The anchor gets the short anchor label; anyone else gets a seat number counted from 1,
      // e.g. mic position 0 shows "1".
      helper.setText(R.id.item_gift_recipient_anchor_tv, anchorId.equals(userId) ? getResources().getString(R.string.anchor_simple) : String.valueOf(recipient.getMicPostion() + 1));
      // A row is highlighted when it is the selected user, or when limit-to-self is on and it is
      // not the current user.
      if (userId.equals(selectedUserId) || (isLimitToSelf() && !userId.equals(ownUserId))) {
        helper.setBackgroundRes(R.id.item_gift_recipient_anchor_tv, R.drawable.bg_gift_recipient_selected);
        helper.setBackgroundRes(R.id.item_gift_recipient_bg_rl, R.drawable.bg_room_remove_shape_normal);
      } else if (StringUtils.isEmpty(selectedUserId) && helper.getLayoutPosition() == 0) {
        helper.setBackgroundRes(R.id.item_gift_recipient_anchor_tv, R.drawable.bg_gift_recipient_selected);
        helper.setBackgroundRes(R.id.item_gift_recipient_bg_rl, R.drawable.bg_room_remove_shape_normal);
      } else {
        helper.setBackgroundRes(R.id.item_gift_recipient_anchor_tv, R.drawable.bg_gift_recipient_not_select);
        helper.setBackgroundRes(R.id.item_gift_recipient_bg_rl, 0);
      }
      helper.itemView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          setSelectedUserId(userId);
          // Any manual pick ends limit-to-self, and the full rebind removes the highlight from the
          // other rows.
          limitToSelf = false;
          GiftRecipientAdapter.this.notifyDataSetChanged();
          if (listener != null) {
            listener.onRecipientSelected(recipient);
          }
        }
      });
    }
  }
}
