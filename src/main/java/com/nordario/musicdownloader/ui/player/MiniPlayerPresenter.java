/*
 * Turns mini-player actions into repository requests. Each method wraps its arguments in a specs
 * object together with an ApiCallerSpecs tag made of a caller id and a request type string, then
 * hands it to the SongDataSource. No result comes back through these methods. onDestroy has
 * nothing to release.
 */
package com.nordario.musicdownloader.ui.player;

import com.nordario.musicdownloader.data.api.model.request.UpdateLengthRequest;
import com.nordario.musicdownloader.data.repository.SongDataSource;
import com.nordario.musicdownloader.data.specs.DeleteSongSpecs;
import com.nordario.musicdownloader.data.specs.DownloadSongSpecs;
import com.nordario.musicdownloader.data.specs.UpdateLengthSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;

import javax.inject.Inject;

public class MiniPlayerPresenter implements MiniPlayerContract.Presenter {

    private MiniPlayerContract.View mView;

    private SongDataSource mSongRepository;

    @Inject
    MiniPlayerPresenter(MiniPlayerContract.View view, SongDataSource songRepository) {
        mView = view;
        mSongRepository = songRepository;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void deleteSong(int songId) {
        // The caller id names the player as the origin and the type string names the action, so
        // the repository can tell this delete apart from requests made by other screens.
        ApiCallerSpecs apiCallerSpecs = new ApiCallerSpecs("api_caller_id_player", "api_type_delete_song");
        DeleteSongSpecs deleteSongSpecs = new DeleteSongSpecs(apiCallerSpecs, songId);
        mSongRepository.deleteSong(deleteSongSpecs);
    }

    @Override
    public void downLoad(int songId, boolean isLowQuality) {
        ApiCallerSpecs apiCallerSpecs = new ApiCallerSpecs("api_caller_id_player", "api_type_download_song");
        // isLowQuality is passed through unchanged, so the repository decides which quality is
        // fetched.
        DownloadSongSpecs downloadSongSpecs = new DownloadSongSpecs(apiCallerSpecs, songId, isLowQuality);
        mSongRepository.downLoadSong(downloadSongSpecs);
    }

    @Override
    public void updateLength(UpdateLengthRequest length) {
        // Tags this request with the home-song caller id, not the player caller id used by the
        // other two methods.
        ApiCallerSpecs apiCallerSpecs = new ApiCallerSpecs("api_caller_id_home_song", "api_type_update_song_length");
        UpdateLengthSpecs updateLengthSpecs = new UpdateLengthSpecs(apiCallerSpecs, length);
        mSongRepository.updateLength(updateLengthSpecs);
    }

}
