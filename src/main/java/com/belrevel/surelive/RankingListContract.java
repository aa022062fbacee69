/*
 * Declares the ranking screen's contracts. Model fetches a page of a ranking by type, page and
 * size, and a result for a list of user ids. View2 shows either the ranking entries with their
 * users or an empty state.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

public class RankingListContract {

    public interface View2 extends BaseView {

        void showRankingEmpty();

        /**
         * Takes two separate lists. Nothing here ties their lengths or order together.
         */
        void showRankingList(List<RankingProto.RankItem> rankItems, List<UserProto.UserBase> people);
    }

    public interface Model extends BaseModel {
        /**
         * ObservableSource has no operators, so wrap it or flatMap into it before chaining.
         */
        ObservableSource<JsonResultModel<UserProto.ProhibitionListResult>> fetchUserProfiles(List<String> userIds);

        Observable<JsonResultModel<RankingProto.RankRequest>> fetchRankingList(int rankType, int page, int size);
    }
}
