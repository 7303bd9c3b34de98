/*
 * Loads the chart list for the home charts view. getData builds default load specs and asks the
 * charts repository to load them, with this presenter as the callback. onLoadItemsSuccess passes a
 * non-empty result to the view. onDestroy disconnects the presenter from the repository and is
 * meant to end what getData started.
 */
package com.nordario.musicdownloader.ui.home.charts;

import com.nordario.musicdownloader.data.repository.ChartsDataSource;
import com.nordario.musicdownloader.data.repository.ChartsRepository;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadChartsSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Chart;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.OrderedCollectionChangeSet;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class HomeChartsPresenter implements HomeChartsContract.Presenter , LoadItemsCallback<List<Chart>> {

    HomeChartsContract.View view;
    private ChartsDataSource mChartsRepository;

    @Inject
    HomeChartsPresenter(HomeChartsContract.View view, ChartsRepository mChartsRepository) {
        this.view = view;
        this.mChartsRepository = mChartsRepository;
    }

    @Override
    public void getData() {
        // Each call builds fresh specs from ApiCallerSpecs.defaultSpecs, so repeated calls request
        // the same default load.
        LoadChartsSpecs specs = new LoadChartsSpecs(ApiCallerSpecs.defaultSpecs());
        mChartsRepository.loadCharts(specs, this);
    }

    @Override
    public void onDestroy() {
        // The presenter passes itself, the same object it gave to loadCharts, so the repository
        // can identify this consumer. The second argument is passed as null.
        mChartsRepository.onConsumerDisconnect(this, null);
    }

    @Override
    public void onLoadItemsSuccess(List<Chart> listCharts, @Nullable OrderedCollectionChangeSet changeSet) {
        // Results that CollectionUtils reports as empty are dropped, so the view keeps the charts
        // it already shows. The changeSet is not used.
        if (CollectionUtils.isEmpty(listCharts)) {
            return;
        }
        view.getDataSuccess(listCharts);
    }
}
