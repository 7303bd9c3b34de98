/*
 * JSON reply holding an error flag and a numeric error code, read through getters.
 */
package com.nordario.musicdownloader.data.api.model.response;

import com.google.gson.annotations.SerializedName;

public class CommonResponse {
    private boolean error;

    /**
     * Maps the JSON key error_code onto this field.
     */
    @SerializedName("error_code")
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isError() {
        return error;
    }
}
