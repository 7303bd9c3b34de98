/*
 * Carries the list of charts from a server answer; the field has no setter, so only
 * reflection-based parsing fills it.
 */
package com.nordario.musicdownloader.data.api.model.response;

import com.nordario.musicdownloader.model.Chart;

import java.util.List;

/**
 * results may be null when the JSON has no "results" field.
 */
public class ChartsResponse {
    private List<Chart> results;

    public List<Chart> getResults() {
        return results;
    }
}
