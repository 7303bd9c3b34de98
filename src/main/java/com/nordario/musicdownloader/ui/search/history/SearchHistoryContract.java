/*
 * Pairs the history screen's view and presenter: the presenter loads or deletes saved searches and
 * delivers the list through getDataSuccess.
 */
package com.nordario.musicdownloader.ui.search.history;

import com.nordario.musicdownloader.model.Search;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface SearchHistoryContract {

    interface View extends BaseView {
        void getDataSuccess(List<Search> data);
    }

    interface Presenter extends BasePresenter {
        void getData();

        void deleteHistory(String key);
    }
}
