/*
 * JSON reply holding an error flag and a list of suggested tags.
 */
package com.nordario.musicdownloader.data.api.model.response;

import com.nordario.musicdownloader.model.SuggestTag;

import java.util.List;

public class SuggestTagResponse {
    private boolean error;
    private List<SuggestTag> result;

    /**
     * Gson leaves this null if the reply has no result key, so callers should check before
     * iterating.
     */
    public List<SuggestTag> getResult() {
        return result;
    }

    public boolean isError() {
        return error;
    }
}
