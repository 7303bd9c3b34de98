/*
 * Pairs the mini player's view and presenter. The view declares no callbacks of its own, while the
 * presenter deletes a song, downloads a song by id and sends a song's length update.
 */
package com.nordario.musicdownloader.ui.player;

import com.nordario.musicdownloader.data.api.model.request.UpdateLengthRequest;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

public interface MiniPlayerContract {

  interface View extends BaseView {

  }

  interface Presenter extends BasePresenter {

    void deleteSong(int songId);

    void downLoad(int songId, boolean isLowQuality);

    void updateLength(UpdateLengthRequest request);

  }

}
