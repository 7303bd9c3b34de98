/*
 * Defines the two sides of the song chart screen. The presenter loads a chart by id and then that
 * chart's songs, and reports back through the view's success and failure callbacks.
 */
package com.nordario.musicdownloader.ui.home.charts.song;

import com.nordario.musicdownloader.model.Chart;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface SongChartsContract {

    interface Presenter extends BasePresenter {
        void getChartInfo(int ranksId);
        void getData(Chart chart);
    }

    interface View extends BaseView {
        void getChartInfoSuccess(Chart chart);
        void getChartInfoFailed();
        void getDataSuccess(List<Song> songs);
    }

}
