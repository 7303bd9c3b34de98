/*
 * Base for all request specs, holding the caller info; because it is Serializable, apiCallerSpecs
 * must serialize as well, and ApiCallerSpecs does.
 */
package com.nordario.musicdownloader.data.specs.base;

import java.io.Serializable;

public abstract class RequestSpecs implements Serializable {

    private ApiCallerSpecs apiCallerSpecs;

    public RequestSpecs(ApiCallerSpecs apiCallerSpecs) {
        this.apiCallerSpecs = apiCallerSpecs;
    }

    public ApiCallerSpecs getApiCallerSpecs() {
        return this.apiCallerSpecs;
    }
}
