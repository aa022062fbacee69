/*
 * Backs the search screen: keeps a per-user search history as one comma-joined string in
 * UserSession, and runs user search, room search, room-type loading and room entry against the
 * server. The history key is a fixed prefix plus the current user id, so each account has its own
 * list; saveSearchHistory reads it back through getSearchHistory to find duplicates. Network
 * replies go straight to the view, and enterRoom shows a loading state while the request runs and
 * turns password errors into a password prompt.
 */
package com.belrevel.surelive.mvp.presenter;

import android.text.TextUtils;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.LiveMessages;
import com.belrevel.surelive.SearchContract;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.SearchModel;
import com.belrevel.surelive.mvp.model.common.EnterRoomModel;
import com.belrevel.surelive.mvp.model.entity.room.RoomInfoEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View2> {

    public SearchPresenter(SearchContract.View2 view) {
        super(new SearchModel(), view);
    }

    public void saveSearchHistory(String strSearch){
        if(TextUtils.isEmpty(strSearch)){
            return;
        }
        String searchHistory="";
        String key="search_user_history";
        // The key is the prefix followed by the user id, e.g. user 42 uses search_user_history42.
        searchHistory = UserSession.get(key+ UserSession.getUserId() );
        // The first term is stored on its own, with no comma.
        if(TextUtils.isEmpty(searchHistory)){
            searchHistory = strSearch;
            UserSession.put(key+ UserSession.getUserId(),searchHistory);
        }else{
            // If the term is already in the list its text is removed from the stored string before
            // it is put at the front, e.g. history "b,a" and search "a" gives "b," and then
            // "a,b,"; the empty piece left over is dropped when getSearchHistory splits.
            List<String> historyList = getSearchHistory();
            for(int i = 0;i<historyList.size();i++){
                if(strSearch .equals (historyList.get (i))){
                    searchHistory = searchHistory.replace(strSearch,"");
                    break;
                }
            }

            // The new term always goes first, so the list reads newest to oldest.
            searchHistory = strSearch +","+searchHistory;
            UserSession.put(key+ UserSession.getUserId(),searchHistory);

        }

    }

    public void loadRoomTypes() {
        StaticConfigRepository.getRoomTypes()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<RoomType>>() {
                    @Override
                    public void onResult(List<RoomType> roomTypeList) {
                        mView.showRoomTypeTabs(roomTypeList);
                    }
                });
    }

    public   List<String> getSearchHistory(){

       // Returns an empty list when nothing is stored; otherwise the string is split on commas and
       // empty pieces are skipped, so "a,,b" gives [a, b].
       String searchHistory = UserSession.get("search_user_history"+ UserSession.getUserId());
        List<String> arrSearchHistory = new ArrayList<String> ();
        if(TextUtils.isEmpty(searchHistory)){

        }else {
            if(searchHistory.contains(",")){
                String[] strSearchHistory = searchHistory.split(",");
                for(String strSearch : strSearchHistory){
                    if(!TextUtils.isEmpty(strSearch)){
                        arrSearchHistory.add(strSearch);
                    }
                }
            }else{
                if(!TextUtils.isEmpty(searchHistory)){
                    arrSearchHistory.add(searchHistory);
                }

            }
        }

        return arrSearchHistory;

    }
    public void clearSearchHistory(){

        // Writes null under the current user's key.
        UserSession.put("search_user_history"+ UserSession.getUserId(),null);

    }
    /**
     * 搜索用户
     */
    public void searchUsers(String strSearch, int position, int pageSize,String searchType) {
        // Paging is expressed on the filter as start and end: position becomes start and pageSize
        // becomes end; searchType is not used.
        LiveMessages.KeywordFilter.Builder keywordFilterBuilder = LiveMessages.KeywordFilter.newBuilder();
        keywordFilterBuilder.setKeyword(strSearch)
                .setStart(position)
                .setEnd(pageSize);
        mModel.searchUsers(keywordFilterBuilder.build()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<JsonResultModel<UserProto.SearchResult>>() {
            @Override
            public void onResult(JsonResultModel<UserProto.SearchResult> data) {
                mView.showUserResults(data.getData());
            }
        });
    }

    public void searchRooms(String strSearch, String searchType, int position) {
        // The three arguments go to the model unchanged, and the returned list is shown as is.
        mModel.searchRooms(strSearch,searchType,position).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<List<RoomInfoEntity>>() {
            @Override
            public void onResult(List<RoomInfoEntity> data) {
                mView.showRoomResults(data);
            }
        });
    }

    /**
     * 进入房间
     */
    public void enterRoom(final String roomId, String password) {
        EnterRoomModel.getInstance().enterRoom(roomId, password)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.showLoading();
                        addDisposable(disposable);
                    }
                })
                .subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomEnterResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<RoomProto.RoomEnterResponse> data) {
                        // Loading is hidden before onRoomEntered receives the enter response.
                        mView.hideLoading();
                        mView.onRoomEntered(data.getData());
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        if (mView == null) {
                            return;
                        }
                        mView.hideLoading();
                        // Codes -15 and 15 both send the room id to askRoomPassword instead of
                        // the default handling. Loading is hidden first for every error.
                        if (code == -15) {
                            mView.askRoomPassword(roomId);
                        } else if (code == 15) {
                            mView.askRoomPassword(roomId);
                        } else {
                            super.handleErrorCode(code, msg);
                        }
                    }
                });
    }
}
