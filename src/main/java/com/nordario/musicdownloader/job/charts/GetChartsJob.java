/*
 * Fetches the list of charts and stores it in Realm, keyed by chart id. An id not yet stored is
 * inserted, and an existing one is updated in place through Chart.update. An empty or missing
 * result list posts failure code 102, and BaseJob then skips its success post.
 */
package com.nordario.musicdownloader.job.charts;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.api.model.response.ChartsResponse;
import com.nordario.musicdownloader.data.specs.LoadChartsSpecs;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.job.base.BaseJob;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.JobParam;
import com.nordario.musicdownloader.model.Chart;

import io.realm.Realm;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class GetChartsJob extends BaseJob<ChartsResponse, LoadChartsSpecs> implements JobInjectable {

    @Inject
    transient MusicRestService restService;

    public GetChartsJob(LoadChartsSpecs spec) {
        super(JobParam.ui(), spec);
    }

    @Override
    protected Response request() throws IOException {
        return restService.getCharts().execute();
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void handleResponse(@NonNull ChartsResponse response) {
        // Returning after the failure post leaves stored charts unchanged.
        if (response.getResults() == null || response.getResults().size() == 0) {
            postSyncResult(false, 102);
            return;
        }
        final Realm realm = Realm.getDefaultInstance();
        try {
            // A single transaction covers every chart, so an exception aborts the whole batch and
            // BaseJob retries it.
            realm.executeTransaction(inRealm -> {
                for (Chart chart : response.getResults()) {
                    // Looked up by id only, so a second chart with the same id in one response
                    // updates the row inserted for the first.
                    Chart localChart = inRealm.where(Chart.class).
                            equalTo("id", chart.getId()).
                            findFirst();
                    if (localChart == null) {
                        inRealm.insertOrUpdate(chart);
                    } else {
                        localChart.update(chart);
                    }
                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }
}
