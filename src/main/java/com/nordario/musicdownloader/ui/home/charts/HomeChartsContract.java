/*
 * Pairs the charts screen's view and presenter: the presenter's getData starts a load, and the
 * resulting list comes back to the view through getDataSuccess.
 */
package com.nordario.musicdownloader.ui.home.charts;

import com.nordario.musicdownloader.model.Chart;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface HomeChartsContract {

    interface View extends BaseView {
        void getDataSuccess(List<Chart> listCharts);
    }

    interface Presenter extends BasePresenter {
        void getData();
    }
}
