/*
 * Read-only holder of a rename request: the song id plus the title before and after. Unlike the
 * other specs, it carries no caller info and is not Serializable.
 */
package com.nordario.musicdownloader.data.specs;

public class RenameSongSpecs {

    private int songId;
    private String oldTitle;
    private String newTitle;

    public RenameSongSpecs(int songId, String oldTitle, String newTitle) {
        this.songId = songId;
        this.oldTitle = oldTitle;
        this.newTitle = newTitle;
    }

    public String getNewTitle() {
        return newTitle;
    }

    public String getOldTitle() {
        return oldTitle;
    }

    public int getSongId() {
        return songId;
    }
}
