/*
 * Carries a page number and defines the Realm query that lists stored songs matching either of two
 * type markers, newest first.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class LoadSongsSpecs extends RepoDataRequestSpecs<RealmResults<Song>> {

    private int page;

    /**
     * page is stored as given with no range check, so zero or negative values pass straight
     * through to getPage.
     */
    public LoadSongsSpecs(ApiCallerSpecs apiCallerSpecs, int page) {
        super(apiCallerSpecs);
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    @Override
    public RealmResults<Song> itemSpec(Realm realm) {
        // The group wraps the two equality tests into one OR term, so a song qualifies by matching
        // either field value; results are sorted by createdAt descending and load asynchronously.
        return realm
                .where(Song.class)
                .beginGroup()
                .equalTo("childType", "song_normal")
                .or()
                .equalTo("adType", "song_normal_ad")
                .endGroup()
                .sort("createdAt", Sort.DESCENDING)
                .findAllAsync();
    }
}
