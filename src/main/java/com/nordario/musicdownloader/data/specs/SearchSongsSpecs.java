/*
 * Bundles a search key, a page and a suggest value with caller info, and defines the Realm query
 * for songs stored with either of two search-related childType values.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;
import io.realm.RealmResults;

public class SearchSongsSpecs extends RepoDataRequestSpecs<RealmResults<Song>> {

    private String key;
    private int page;
    private int suggest;

    /**
     * Arguments are stored as given, and a null key is not rejected here.
     */
    public SearchSongsSpecs(ApiCallerSpecs apiCallerSpecs, String key, int page, int suggest) {
        super(apiCallerSpecs);
        this.key = key;
        this.page = page;
        this.suggest = suggest;
    }

    public String getKey() {
        return key;
    }

    public int getPage() {
        return page;
    }

    public int getSuggest() {
        return suggest;
    }

    @Override
    public RealmResults<Song> itemSpec(Realm realm) {
        // The query filters on childType only and does not sort, so results keep Realm's default
        // order; they load asynchronously and start out unloaded.
        return realm.where(Song.class)
                .beginGroup()
                .equalTo("childType", "song_search")
                .or()
                .equalTo("childType", "song_search_ad")
                .endGroup()
                .findAllAsync();
    }
}
