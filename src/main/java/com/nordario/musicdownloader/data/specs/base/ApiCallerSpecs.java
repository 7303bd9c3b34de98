/*
 * Identifies who issued a request and which API it targets; the id can be reassigned later, while
 * the API type stays fixed once constructed.
 */
package com.nordario.musicdownloader.data.specs.base;

import java.io.Serializable;

public class ApiCallerSpecs implements Serializable {

    private String id;
    private String apiType;

    public ApiCallerSpecs(String id, String apiType) {
        this.id = id;
        this.apiType = apiType;
    }

    /**
     * Builds a fresh instance on each call, so calling setId on one default never affects another.
     */
    public static ApiCallerSpecs defaultSpecs() {
        return new ApiCallerSpecs(
                "api_caller_id_unknown",
                "api_type_unknown");
    }

    public String getApiType() {
        return apiType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return String.format("ApiCallerSpecs.toString() Caller Id: %s - Api type: %s", id, apiType);
    }
}
