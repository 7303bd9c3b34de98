/*
 * Pairs the download screen's view and presenter. The presenter loads songs and downloads or
 * deletes them by list position. The view receives the loaded list and the matching whole-list or
 * range change notifications.
 */
package com.nordario.musicdownloader.ui.download;

import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface DownloadContract {
    interface View extends BaseView {

        void notifyDataSetChanged();

        void notifyItemRangeInserted(int positionStart, int itemCount);

        void notifyItemRangeChanged(int positionStart, int itemCount);

        void notifyItemRangeRemoved(int positionStart, int itemCount);

        void getDataSuccess(List<Song> songs);
    }

    interface Presenter extends BasePresenter {

        void getData();

        void downLoad(int position);

        void delete(int position);

    }
}
