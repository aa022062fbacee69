/*
 * Shows the signed-in user's friends in a searchable ListView with a side letter index, and opens
 * a chat, profile or room invite from a row. The MessagePresenter is asked for data through
 * loadFriendList on every resume, on an add-friend event, and when the search box is cleared or
 * cancelled. It answers through showFriends, which keeps the full list in friendList and gives it
 * to FriendAdapter. Searches filter friendList locally and give only the matches to the adapter.
 * Scroll and letter-bar callbacks update the floating tvHeader and turn the parent
 * MessageFragment's swipe on or off.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.imsdk.TIMConversationType;
import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.widget.LetterView;
import com.belrevel.surelive.CountryContract;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.FriendAdapter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.app.widget.ClearEditText;
import com.belrevel.surelive.mvp.model.entity.CountryEntity;
import com.belrevel.surelive.mvp.model.entity.FriendUserInfo;
import com.belrevel.surelive.mvp.presenter.MessagePresenter;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.activity.UserInfoActivity;
import com.belrevel.surelive.mvp.ui.activity.chat.ChatActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageFriendFragment extends BaseFragment implements CountryContract.CountryView {
    @BindView(R.id.lv_friends)
    ListView listView;
    @BindView(R.id.abc_letter_view)
    LetterView abcLetterView;
    @BindView(R.id.tv_header)
    TextView tvHeader;

    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.loading_layout)
    LoadingFrameLayout loadingFrameLayout;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;

    /**
     * Set true on the first touch-drag or fling and never reset in this class, so tvHeader only
     * starts following the scroll after the user has moved the list once.
     */
    private boolean scrolling = false;

    private FriendAdapter friendAdapter;
    /**
     * Holds whatever list showFriends last received, kept unfiltered so each search always filters
     * the full set and not an earlier result.
     */
    private ArrayList<FriendUserInfo> friendList = new ArrayList<>();


    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    public static MessageFriendFragment newInstance() {
        return new MessageFriendFragment();
    }

    @Override
    public void initView(View view) {
        loadingFrameLayout.setEmptyContent(R.drawable.default_friends,"快去关注你喜欢的人吧");
        tvHeader.setVisibility(View.GONE);
        friendAdapter = new FriendAdapter(getActivity());
        listView.setAdapter(friendAdapter);
        abcLetterView.setOnSlidingListener(new LetterView.LetterChangeListener() {
            @Override
            public void onLetterChanged(String letter, int position) {
                // Letter 0 jumps to the top; any letter the adapter has an index for then jumps to
                // that index plus one and shows "#" and the letter in the header.
                if (position == 0) {
                    listView.setSelection(0);
                }
                if (friendAdapter.letterPositions.get(letter) != null) {
                    int position1 = friendAdapter.letterPositions.get(letter);
                    listView.setSelection(position1 + 1);
                    tvHeader.setText("#" + letter);
                    tvHeader.setVisibility(View.VISIBLE);
                }
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                if (i == SCROLL_STATE_TOUCH_SCROLL
                        || i == SCROLL_STATE_FLING) {
                    scrolling = true;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int i1, int totalItemCount) {
                // The parent MessageFragment's swipe is enabled only while the first row is
                // visible and disabled once the list has scrolled down.
                if (firstVisibleItem == 0) {
                    if (getParentFragment() instanceof MessageFragment){
                        ((MessageFragment) getParentFragment()).setSwipeEnabled(true);
                    }
                }else {
                    if (getParentFragment() instanceof MessageFragment){
                        ((MessageFragment) getParentFragment()).setSwipeEnabled(false);
                    }
                }
                if (!scrolling) {
                    return;
                }
                String header;
                // The top row shows "#" followed by an empty string; other rows use the
                // upper-cased first pinyin letter of the first visible friend's header, for
                // example "zhang" gives "#Z", or "#" alone if the index is past the adapter's
                // list.
                if (firstVisibleItem == 0) {
                    header = "#";
                } else {
                    List<FriendUserInfo> friends = friendAdapter.getFriends();
                    header = "";
                    if (friends.size() > firstVisibleItem) {
                        header = VersionUtil.toPinyin(friends.get(firstVisibleItem).getHeader()).substring(0, 1).toUpperCase();
                    }
                }
                tvHeader.setText(String.valueOf("#" + header));
                tvHeader.setVisibility(View.VISIBLE);

            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //与好友聊天
                Intent intent = new Intent(getFragmentContext(), ChatActivity.class);
                //快速聊天
                Bundle bundle = new Bundle();
                // Indexes the adapter's current list, which may be a search result, so the chat
                // opens with the friend shown in the tapped row.
                bundle.putString("identify", friendAdapter.getFriends().get(i).getUserId());
                bundle.putSerializable("type", TIMConversationType.C2C);
                bundle.putString("name", friendAdapter.getFriends().get(i).getUserName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // The cancel button is visible only while the search box has focus.
        etSearch.setFocusChangeListener(new ClearEditText.FocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean focus) {
                if (focus) {
                    tvCancel.setVisibility(View.VISIBLE);
                } else {
                    tvCancel.setVisibility(View.GONE);
                }
            }
        });

        // Turns focus back on, after cancel turned it off; returning false lets the edit box still
        // handle the touch itself.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty box asks the presenter for a fresh list instead of reusing friendList.
                if (StringUtils.isEmpty(s.toString())) {
                    ((MessagePresenter) presenter).loadFriendList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing focusability keeps the box from getting focus until it is touched
                // again. Setting the text to "" also fires the text watcher above, which asks for
                // the list as well.
                etSearch.setFocusable(false);
                etSearch.setFocusableInTouchMode(false);
                etSearch.setText("");
                showKeyboard(false);
                tvCancel.setVisibility(View.GONE);
                ((MessagePresenter) presenter).loadFriendList();
            }
        });

        friendAdapter.setOnFriendActionListener(new FriendAdapter.OnFriendActionListener() {
            @Override
            public void onAvatarClick(String userId) {
                UserInfoActivity.start(getActivity(), userId, 6);
            }

            @Override
            public void onInviteClick(String userId) {
                // Invites are handled only when the host activity is MainActivity; otherwise the
                // tap does nothing.
                if (getActivity() instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.enterRoomWithConfirm(userId, "", 7, false);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A friend matches when the trimmed keyword is a case-sensitive substring of the
                // user name, so "an" matches "Ivan" but not "Anna". The letter bar is hidden when
                // nothing matches, and returning false leaves the editor's default handling in
                // place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKeyword = etSearch.getText().toString().trim();
                    ArrayList<FriendUserInfo> filterFriends = new ArrayList<>();
                    for (int i = 0; i < friendList.size(); i++) {
                        if (friendList.get(i).getUserName().contains(searchKeyword)) {
                            filterFriends.add(friendList.get(i));
                        }
                    }
                    if (filterFriends.size() == 0) {
                        abcLetterView.setVisibility(View.GONE);
                    } else {
                        abcLetterView.setVisibility(View.VISIBLE);
                    }
                    friendAdapter.setFriends(filterFriends);

                }
                return false;
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_friends;
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter getPresenter() {
        // Each call builds a new MessagePresenter bound to this view.
        return createPresenter();
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onMessageEvent(EventMessage event) throws Exception {
        switch (event.getAction()) {
            // Reloads only when the event is aimed at this class.
            case "NOTIFY_ADD_LOVER"://添加好友
                if (getClass() == event.getTarget()) {
                    ((MessagePresenter) presenter).loadFriendList();
                }
                break;
        }
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    @Override
    public void onResume() {
        // The list is asked for again every time the fragment resumes.
        super.onResume();
        ((MessagePresenter) presenter).loadFriendList();
    }

    @Override
    public void showCountryList(List<CountryEntity> data) {

    }

    @Override
    public void showFriends(ArrayList<FriendUserInfo> data) {
        // The data is stored before the checks, so friendList also takes a null or empty result.
        // Null or empty sets state 4 and hides the content; otherwise it sets state 5, shows the
        // content and letter bar and fills the adapter. The parent's refresh is stopped in both
        // cases.
        friendList = data;
        if (data == null || data.size() == 0) {
            loadingFrameLayout.setState(4);
            flContent.setVisibility(View.GONE);
        } else {
            loadingFrameLayout.setState(5);
            flContent.setVisibility(View.VISIBLE);
            abcLetterView.setVisibility(View.VISIBLE);
            friendAdapter.setFriends(friendList);
        }
        if (getParentFragment() instanceof MessageFragment){
            ((MessageFragment) getParentFragment()).stopRefreshing();
        }
    }

    @Override
    public void showNoResult() {
        // Sets state 3 and hides the content, but leaves friendList and the adapter unchanged.
        loadingFrameLayout.setState(3);
        flContent.setVisibility(View.GONE);
    }

    /**
     * 搜索联动处理
     */
    public void filterFriends() {
        // etSearch is null before the views are bound and after unbind clears them, so the method
        // returns without doing anything.
        if (etSearch == null) {
            return;
        }
        // Uses the same substring match as the search action, but leaves the letter bar's
        // visibility unchanged.
        if (StringUtils.isEmpty(etSearch.getText().toString())) {
            ((MessagePresenter) presenter).loadFriendList();
        } else {
            String searchKeyword = etSearch.getText().toString().trim();
            ArrayList<FriendUserInfo> filterFriends = new ArrayList<>();
            for (int i = 0; i < friendList.size(); i++) {
                if (friendList.get(i).getUserName().contains(searchKeyword)) {
                    filterFriends.add(friendList.get(i));
                }
            }
            friendAdapter.setFriends(filterFriends);
        }
    }



}
