/*
 * Holds a genre id and page number for a genre detail request and builds an asynchronous song
 * query.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;
import io.realm.RealmResults;

public class LoadGenresDetailSpecs extends RepoDataRequestSpecs<RealmResults<Song>> {

    /**
     * Page index, stored as given and read through getPage.
     */
    private int page;
    private int genresId;

    public LoadGenresDetailSpecs(ApiCallerSpecs apiCallerSpecs, int genresId, int page) {
        super(apiCallerSpecs);
        this.page = page;
        this.genresId = genresId;
    }

    public int getGenresId() {
        return genresId;
    }

    public int getPage() {
        return page;
    }

    @Override
    public RealmResults<Song> itemSpec(Realm realm) {
        // Filters only on the fixed childType "song_genres_detail". The page and genresId values
        // do not enter this query and are exposed only through the getters. No sort is applied.
        return realm.where(Song.class).equalTo("childType", "song_genres_detail").findAllAsync();
    }

}
