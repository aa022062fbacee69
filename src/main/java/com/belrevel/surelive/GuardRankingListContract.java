/*
 * An MVP contract whose Model adds nothing to IModel and whose view takes a start index together
 * with guard ranking data.
 */
package com.belrevel.surelive;

public class GuardRankingListContract {

    public interface Model extends IModel{

    }

    public interface View2 extends IView{

        /**
         * The index arrives paired with the ranking data in one call.
         */
        void showGuardRanking(int start, GuardProto.GuardRankingData ranking);
    }

}
