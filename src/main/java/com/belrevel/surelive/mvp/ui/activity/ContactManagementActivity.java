/*
 * Shows the members of one group passed in by the start method, and lets the user narrow the list
 * by typing. initView reads the GroupVo from the launching intent and closes the screen if there
 * is none. It then wires the search box to the presenter's filterContacts, builds a five-column
 * grid adapter, hands the group to the presenter and requests its contacts. Results come back
 * through showContacts and showContactError, and event-bus messages either reload the list or
 * close the screen.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ContactContract;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.mvp.model.entity.ContactEntity;
import com.belrevel.surelive.mvp.model.entity.user.GroupVo;
import com.belrevel.surelive.mvp.presenter.ContactManagementPresenter;
import com.belrevel.surelive.mvp.ui.adapter.ContactManagementAdapter;

import java.util.List;

public class ContactManagementActivity extends BaseActivity implements ContactContract.View2 {

    /**
     * Shared by start and loadGroupFromIntent; the extra is written and read under this same key.
     */
    private final static String INTENT_GROUP_INFO_KEY = "INTENT_GROUP_INFO";
    @BindView(R.id.et_contact_management)
    EditText etContactManagement;
    @BindView(R.id.rv_contact_management)
    RecyclerView rvContactManagement;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ContactManagementAdapter adapter;
    private GroupVo groupVo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_management;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        loadGroupFromIntent();
        // Without a group there is no id to load contacts for, so the screen finishes and returns
        // before any view or presenter setup runs.
        if (groupVo == null) {
            finish();
            return;
        }
        tvTitle.setText(getString(R.string.txt_group_member_group));

        etContactManagement.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Every keystroke sends the full current text to the presenter's filter, so clearing
            // the box passes an empty string rather than skipping the call.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((ContactManagementPresenter) presenter).filterContacts(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The adapter receives the group and the list returned by the presenter's getContacts, and
        // it does so before any load has been requested.
        rvContactManagement.setLayoutManager(new GridLayoutManager(getContext(), 5));
        adapter = new ContactManagementAdapter(getContext(), groupVo, ((ContactManagementPresenter) presenter).getContacts());
        rvContactManagement.setAdapter(adapter);

        ((ContactManagementPresenter) presenter).setGroup(groupVo);
        ((ContactManagementPresenter) presenter).loadContacts(groupVo.getGroupId());
    }

    private void loadGroupFromIntent() {
        groupVo = (GroupVo) getIntent().getSerializableExtra(INTENT_GROUP_INFO_KEY);
    }

    @Override
    public void onMessageEvent(EventMessage event) {
        // A refresh is ignored when there is no presenter or the group id is empty, since
        // loadContacts needs both.
        if (event.getType().equals("REFRESH_GROUP_MEMBER_LIST")) {
            if (presenter == null) {
                return;
            }
            if (StringUtils.isEmpty(groupVo.getGroupId())) {
                return;
            }
            ((ContactManagementPresenter) presenter).loadContacts(groupVo.getGroupId());
        }
        // This check is independent of the refresh branch, so a message of this type always closes
        // the screen.
        if (event.getType().equals("REMOVE_ALL_GROUP_MEMBER_LIST")) {
            finish();
        }
    }

    @Override
    public void showContacts(List<ContactEntity> contacts) {
        // Replaces the adapter's data with the list the presenter delivered.
        adapter.setNewData(contacts);
    }

    @Override
    public void showContactError(String keyword) {
        // Only the adapter's keyword changes here; notifyDataSetChanged then redraws every item so
        // the new keyword applies across the whole grid.
        adapter.setKeyword(keyword);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Kept separate from createPresenter so a subclass can supply a different
     * ContactManagementPresenter.
     */
    protected ContactManagementPresenter newPresenter() {
        return new ContactManagementPresenter(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Entry point for opening this screen: the GroupVo travels as an intent extra and is read back
     * with getSerializableExtra in loadGroupFromIntent.
     */
    public static void start(Context context, GroupVo groupVo) {
        Intent intent = new Intent(context, ContactManagementActivity.class);
        intent.putExtra(INTENT_GROUP_INFO_KEY, groupVo);
        context.startActivity(intent);
    }
}
