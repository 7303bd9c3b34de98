/*
 * Holds a song id and a length, set once in the constructor and only read through getters.
 */
package com.nordario.musicdownloader.data.api.model.request;

import java.io.Serializable;

/**
 * Body of the length update, sent as {"id":…,"length":…} with the length in seconds. Serializable
 * because it is kept inside a persisted job.
 */
public class UpdateLengthRequest implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; changing its
     * fields or methods can stop jobs saved earlier from deserializing.
     */
    private int id;
    private int length;

    public UpdateLengthRequest(int id, int length) {
        this.id = id;
        this.length = length;
    }

    public int getId() {
        return id;
    }

    public int getLength() {
        return length;
    }
}
