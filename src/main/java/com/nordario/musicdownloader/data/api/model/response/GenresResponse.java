/*
 * Carries the list of genres from a server answer; the field has no setter, so only
 * reflection-based parsing fills it.
 */
package com.nordario.musicdownloader.data.api.model.response;

import com.nordario.musicdownloader.model.Genres;

import java.util.List;

/**
 * results may be null when the JSON has no "results" field.
 */
public class GenresResponse {
    private List<Genres> results;

    public List<Genres> getResults() {
        return results;
    }
}
