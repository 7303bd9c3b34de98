/*
 * Holds a page number for a recent-detail request and builds an asynchronous query for songs
 * tagged "song_recent_detail".
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;
import io.realm.RealmResults;

public class LoadRecentDetailSpecs extends RepoDataRequestSpecs<RealmResults<Song>> {

    /**
     * Page index, exposed through getPage.
     */
    private int page;

    public LoadRecentDetailSpecs(ApiCallerSpecs apiCallerSpecs, int page) {
        super(apiCallerSpecs);
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    @Override
    public RealmResults<Song> itemSpec(Realm realm) {
        // The page value does not enter this query. All songs with this childType are returned
        // unsorted.
        return realm.where(Song.class).equalTo("childType", "song_recent_detail").findAllAsync();
    }

}
