/*
 * Loads one ranking board. It fetches the first page of 30 ranked entries, then requests profiles
 * for those users and gives both lists to the view together. The two requests are chained with
 * flatMap, subscribed on an io thread and delivered on the main thread. Rank items are collected
 * into a local list captured by the chain, which lets the view receive rank rows and profile rows
 * side by side. An error anywhere in the chain shows the empty state.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.RankingListContract;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.RankingListModel;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RankingListPresenter extends BasePresenter<RankingListContract.Model, RankingListContract.View2> {

  public RankingListPresenter(RankingListContract.View2 view) {
    super(new RankingListModel(), view);
  }


  /**
   * 获取排行榜数据
   */
  public void loadRankingList(int ranking) {

    Logger.log("获取榜单数据" + ranking);

    // Created fresh on each call and filled inside flatMap, so onResult can read the rank rows
    // alongside the profile response.
    final List<RankingProto.RankItem> list = new ArrayList<>();
    // Always requests page 1 with 30 entries for the given ranking.
    model.fetchRankingList(ranking, 1, 30)
      .subscribeOn(Schedulers.io())
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
          RankingListPresenter.this.addDisposable(disposable);
        }
      })
      .flatMap(new Function<JsonResultModel<RankingProto.RankRequest>, ObservableSource<JsonResultModel<UserProto.ProhibitionListResult>>>() {
        @Override
        public ObservableSource<JsonResultModel<UserProto.ProhibitionListResult>> apply(JsonResultModel<RankingProto.RankRequest> result) throws Exception {
          list.addAll(result.getData().getListList());
          List<String> userIds = new ArrayList<>();
          // One user id per rank item, in rank order, forms the profile request.
          for (int i = 0; i < list.size(); i++) {
            userIds.add(list.get(i).getUserId());
          }
          return model.fetchUserProfiles(userIds);
        }
      })
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseObserver2<JsonResultModel<UserProto.ProhibitionListResult>>() {
        @Override
        public void onResult(JsonResultModel<UserProto.ProhibitionListResult> result) {
          /* 获取到了数据了*/
          view.showRankingList(list, result.getData().getListList());
        }

        @Override
        public void onError(Throwable e) {
          if (view != null) {
            view.showRankingEmpty();
          }
        }
      });

  }

}
