/*
 * Loads a group's members, attaches cute numbers to them, and keeps two lists. allContacts holds
 * the deduplicated members with the group owner first. displayedContacts is what the view shows:
 * either that list or a filtered subset, followed by synthetic trailing rows. loadContacts zips
 * the member request with the cute-number manager list, merges the two, and rebuilds both lists;
 * filterContacts then filters locally from allContacts without making another request. The group
 * set through setGroup decides the owner ordering and whether the add-member row appears, and
 * onDestroy releases the GroupModel.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.ContactContract;
import com.belrevel.surelive.ContactProto;
import com.belrevel.surelive.CuteNumberApi;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.ValidateUtils;
import com.belrevel.surelive.mvp.model.GroupModel;
import com.belrevel.surelive.mvp.model.entity.ContactEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.CuteNumberManager;
import com.belrevel.surelive.mvp.model.entity.user.GroupVo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 圈子成员
 */
public class ContactManagementPresenter extends BasePresenter<ContactContract.Model, ContactContract.View2> {
    /**
     * This presenter makes its member requests through this model, not through mModel. onDestroy
     * releases it and sets it to null.
     */
    private GroupModel groupModel = new GroupModel();
    /**
     * This is the list returned by getContacts. It is cleared and refilled in place, so anyone
     * holding it sees each rebuild.
     */
    private List<ContactEntity> displayedContacts = new ArrayList<>();
    /**
     * A member-only snapshot from the last successful load, without the add-member and footer
     * rows. filterContacts reads from it.
     */
    private List<ContactEntity> allContacts = new ArrayList<>();
    /**
     * Read when a reply is processed and on every filter, so it must be set before loadContacts
     * results arrive if the owner is to be moved to the front and the add-member row added.
     */
    private GroupVo group;

    public ContactManagementPresenter(ContactContract.View2 view) {
        super(view);
    }

    public void loadContacts(final String searchContent) {
        // zip pairs one member list with one manager list, so the merge runs only once both
        // sources have emitted. An error from either source goes to onError below.
        Observable.zip(fetchMembers(searchContent), StaticConfigRepository.getCuteNumberManagers(), new BiFunction<List<ContactEntity>, List<CuteNumberManager>, List<ContactEntity>>() {
            @Override
            public List<ContactEntity> apply(List<ContactEntity> contactList, List<CuteNumberManager> cuteNumberManagers) throws Exception {
                return mergeCuteNumbers(contactList, cuteNumberManagers);
            }

            private List<ContactEntity> mergeCuteNumbers(List<ContactEntity> contactList, List<CuteNumberManager> cuteNumberManagers) throws Exception {
                // Maps getSociatynumber to getCutenumber, using only managers for which
                // CuteNumberApi.isManagerValid is true. If two valid managers share the same key,
                // the later one overwrites the earlier.
                Map<String, String> cuteNumberMap = new HashMap<>();
                ContactEntity contact;
                String userId;
                String cuteNumber;
                for (CuteNumberManager cuteNumberManager : cuteNumberManagers) {
                    boolean isChangeable = CuteNumberApi.isManagerValid(cuteNumberManager);
                    if (!isChangeable) {
                        continue;
                    }
                    cuteNumberMap.put(cuteNumberManager.getSociatynumber(), cuteNumberManager.getCutenumber());
                }
                int size = contactList.size();
                for (int i = 0; i < size; i++) {
                    contact = contactList.get(i);
                    userId = contact.getUserId();
                    // Contacts with no entry, or with a blank cute number, keep their cuteUserId
                    // unchanged. The contacts are modified in place and the same list is returned.
                    cuteNumber = cuteNumberMap.get(userId);
                    if (!StringUtils.isBlank(cuteNumber)) {
                        contact.setCuteUserId(cuteNumber);
                    }
                }
                return contactList;
            }
        }).compose(RxSchedulers.<List<ContactEntity>>applySchedulers()).subscribe(new BaseObserver2<List<ContactEntity>>() {
            @Override
            public void onResult(List<ContactEntity> items) {
                // Null entries are skipped, entries already present according to
                // ContactEntity.equals are dropped, and the owner is inserted at index 0. For
                // example, items [A, O, A] with O as owner give [O, A].
                displayedContacts.clear();
                ContactEntity contact;
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    contact = items.get(index);
                    if (contact == null) {
                        continue;
                    }
                    if (displayedContacts.contains(contact)) {
                        continue;
                    }
                    if (group != null && group.getOwner().equals(contact.getUserId())) {
                        displayedContacts.add(0, contact);
                        continue;
                    }
                    displayedContacts.add(contact);
                }
                // The snapshot is taken before the synthetic rows are appended, so filtering never
                // copies those rows along with the members.
                allContacts.clear();
                allContacts.addAll(displayedContacts);
                // The type-4 row is added only for the admin job ids, and the type-5 row is always
                // last.
                if (isAdmin()) {
                    displayedContacts.add(createAddMemberItem());
                }
                displayedContacts.add(createFooterItem());
                if (mView != null) {
                    mView.showContacts(displayedContacts);
                }
            }


            @Override
            public void onError(Throwable e) {
                // On failure, including a ServerException from fetchMembers, both lists are
                // emptied and the view is shown an empty list, so no stale members remain
                // searchable.
                super.onError(e);
                displayedContacts.clear();
                if (mView != null) {
                    mView.showContacts(displayedContacts);
                }
                allContacts.clear();
            }
        });
    }


    private Observable<List<ContactEntity>> fetchMembers(final String searchContent) {
        // Turns the response into type-3 ContactEntity rows. A reply that reports failure becomes
        // a ServerException carrying its state.
        return groupModel.getMembers(searchContent).flatMap(new Function<JsonResultModel<ContactProto.MemberListResponse>, ObservableSource<List<ContactEntity>>>() {
            @Override
            public ObservableSource<List<ContactEntity>> apply(JsonResultModel<ContactProto.MemberListResponse> memberListResponseJsonResultModel) throws Exception {
                if (!memberListResponseJsonResultModel.isSuccess()) {
                    throw new ServerException(memberListResponseJsonResultModel.getState());
                }
                List<ContactEntity> result = new ArrayList<>();
                ContactProto.MemberListResponse response = memberListResponseJsonResultModel.getData();
                // A missing response, member list, member or member info is skipped rather than
                // treated as an error. A partial payload still yields its remaining rows, and an
                // empty payload yields an empty list.
                if (response != null) {
                    List<ContactProto.Member> members = response.getMembersList();
                    if (members != null) {
                        int max = members.size();
                        ContactProto.Member member;
                        UserProto.UserBase info;
                        ContactEntity contactEntity;
                        for (int index = 0; index < max; index++) {
                            member = members.get(index);
                            if (member == null) {
                                continue;
                            }
                            info = member.getInfo();
                            if (info == null) {
                                continue;
                            }
                            contactEntity = new ContactEntity();
                            contactEntity.setAvatarUrl(AvatarUtils.avatarUrl(info));
                            contactEntity.setUserId(info.getUserId());
                            contactEntity.setName(StringUtils.normalizeName(info.getNickName()));
                            // Any non-zero room status counts as being in a room.
                            contactEntity.setOnRoom(member.getRoomStatus() != 0);
                            contactEntity.setRoomType(member.getRoomType());
                            contactEntity.setItemType(3);
                            result.add(contactEntity);
                        }
                    }
                }
                return Observable.just(result);
            }

        });
    }

    private ContactEntity createAddMemberItem() {
        ContactEntity contactEntity = new ContactEntity();
        contactEntity.setItemType(4);
        return contactEntity;
    }

    private ContactEntity createFooterItem() {
        ContactEntity contactEntity = new ContactEntity();
        contactEntity.setItemType(5);
        return contactEntity;
    }


    /**
     * Description : 输入搜索关键字，进行过滤
     */
    public void filterContacts(String input) {
        // Each call starts again from allContacts, so successive filters never narrow each other:
        // typing "12" and then "1" searches the full list both times.
        displayedContacts.clear();
        if (StringUtils.isBlank(input)) {
            // 恢复默认列表
            displayedContacts.addAll(allContacts);
        } else {
            // Numeric input matches as a substring of either the user id or the cute number; for
            // example, "23" matches user id "512345". Any other input is matched as a substring of
            // the name, and blank input restores the full list.
            boolean isNumber = ValidateUtils.isNumeric(input);
            int size = allContacts.size();
            for (int index = 0; index < size; index++) {
                ContactEntity contact = allContacts.get(index);
                if (isNumber) {
                    String userId = contact.getUserId();
                    String cuteUserId = contact.getCuteUserId();
                    boolean matchUserId = StringUtils.isNotBlank(userId) && userId.contains(input);
                    boolean matchCuteUserId = StringUtils.isNotBlank(cuteUserId) && cuteUserId.contains(input);
                    if (matchUserId || matchCuteUserId) {
                        displayedContacts.add(contact);
                    }
                } else {
                    String name = contact.getName();
                    // An entry with a blank name never matches a non-numeric search.
                    if (!StringUtils.isNotBlank(name) || !name.contains(input)) {
                        continue;
                    }
                    displayedContacts.add(contact);
                }
            }
        }
        // The synthetic rows are appended after filtering, just as in loadContacts, so they appear
        // even when no member matches.
        if (isAdmin()) {
            displayedContacts.add(createAddMemberItem());
        }
        displayedContacts.add(createFooterItem());
        // The filtered list is not passed here; the view receives the input, while the result
        // stays in displayedContacts, which getContacts returns.
        if (mView != null) {
            mView.showContactError(input);
        }
    }

    private boolean isAdmin() {
        if (group == null) {
            return false;
        }
        int jobId = group.getJobId();
        // Job ids 1 and 2 count as admin. With no group set, nobody is admin and the add-member
        // row is never added.
        return jobId == 1 || jobId == 2;
    }

    public void setGroup(GroupVo group) {
        this.group = group;
    }

    public List<ContactEntity> getContacts() {
        return displayedContacts;
    }

    @Override
    public void onDestroy() {
        // Because of the null check, a second onDestroy skips release. The model is released
        // before the base class cleanup runs.
        if (groupModel != null) {
            groupModel.release();
            groupModel = null;
        }
        super.onDestroy();
    }
}
