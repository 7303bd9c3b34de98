/*
 * Sends a delete request for one song id and does nothing with the reply. The id is copied from
 * the specs at construction, and the job is built with JobParam.uiRequireNetworkPersist rather
 * than the JobParam.ui used by the fetch jobs.
 */
package com.nordario.musicdownloader.job.home;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.api.model.response.CommonResponse;
import com.nordario.musicdownloader.data.specs.DeleteSongSpecs;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.job.base.BaseJob;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.JobParam;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class DeleteSongJob extends BaseJob<CommonResponse, DeleteSongSpecs> implements JobInjectable {
    private int mSongId;

    @Inject
    transient MusicRestService restService;

    public DeleteSongJob(DeleteSongSpecs specs) {
        super(JobParam.uiRequireNetworkPersist(), specs);
        mSongId = specs.getSongId();
    }

    @Override
    protected Response<CommonResponse> request() throws IOException {
        return this.restService.deleteSong(mSongId).execute();
    }

    @Override
    public void inject(AppComponent component) {
        component.inject(this);
    }

    /**
     * Left empty, so this job does not change the local Realm data, whatever the server returns.
     */
    @Override
    protected void handleResponse(@NonNull CommonResponse response) {

    }
}
