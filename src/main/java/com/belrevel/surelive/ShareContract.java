/*
 * Share contract: View2 shows a user search result, and Model adds nothing to IModel.
 */
package com.belrevel.surelive;

public class ShareContract {

    public interface View2 extends IView {
        void showSearchResult(UserProto.SearchResult data);
    }

    public interface Model extends IModel {

    }


}
