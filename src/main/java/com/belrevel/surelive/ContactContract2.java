/*
 * Defines the contacts screen contract: a presenter calls Model methods, each returning a stream
 * of JsonResultModel-wrapped protobuf results, and reports back through View2's result, count,
 * status and list callbacks.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.ContactEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

public class ContactContract2 {

    public interface View2 extends IView {
        void showResult(int type, boolean succ, String msg);

        /**
         * Same as the three-argument form, plus a delete flag for the result.
         */
        void showResult(int type, boolean succ, String msg, boolean delete);

        void showError(String msg);

        void showStatus(boolean enable, String username, boolean online);

        void showContactCount(int count, int onlineCount);

        void showContacts(List<ContactEntity> contents);

        void hideLoading();

    }

    public interface Model extends IModel {

        Observable<JsonResultModel<UserProto.UserIdsData>> getUserIds(int flag);

        Observable<JsonResultModel<ContactProto.ContactListResult>> syncContacts(String content, List<String> ids);

        Observable<JsonResultModel<UserProto.ProhibitionListResult>> getProhibitionList(List<String> ids);

        /**
         * Returns ObservableSource, the base type that Observable implements, so it can be
         * returned directly from a flatMap function but needs Observable.wrap before Observable
         * operators can be used.
         */
        ObservableSource<JsonResultModel<ContactProto.ContactInfoResult>> getContactInfo(String userId);

        Observable<JsonResultModel<ContactProto.ContactListResult>> deleteContacts(String userId, List<String> ids);

        Observable<JsonResultModel<UserProto.UserBaseListResult>> getUserBaseList(List<String> ids);
    }


}
