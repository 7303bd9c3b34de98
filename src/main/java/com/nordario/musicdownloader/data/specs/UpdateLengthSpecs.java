/*
 * Wraps an UpdateLengthRequest together with caller info, so that a length update can travel as a
 * single request spec.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.api.model.request.UpdateLengthRequest;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RequestSpecs;

public class UpdateLengthSpecs extends RequestSpecs {


    /**
     * Serializing this spec also writes request, which succeeds only if UpdateLengthRequest is
     * Serializable.
     */
    private UpdateLengthRequest request;

    public UpdateLengthSpecs(ApiCallerSpecs apiCallerSpecs, UpdateLengthRequest request) {
        super(apiCallerSpecs);
        this.request = request;
    }

    public UpdateLengthRequest getRequest() {
        return request;
    }
}
