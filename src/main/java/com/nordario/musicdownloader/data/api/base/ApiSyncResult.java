/*
 * Carries the outcome of one request: a success flag, an integer error code and the caller specs
 * that identify the request, readable and writable through plain getters and setters.
 */
package com.nordario.musicdownloader.data.api.base;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;

import java.util.Locale;

public class ApiSyncResult {
    private boolean success;
    private int errorCode;
    private ApiCallerSpecs callerSpecs;

    /**
     * Leaves success false, errorCode 0 and callerSpecs null until setters are called.
     */
    public ApiSyncResult() {
    }

    /**
     * errorCode stays 0 here, so a failed result needs setErrorCode afterwards to carry a code.
     */
    public ApiSyncResult(ApiCallerSpecs callerSpecs, boolean success) {
        this.callerSpecs = callerSpecs;
        this.success = success;
    }

    public ApiCallerSpecs getCallerSpecs() {
        return callerSpecs;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCallerSpecs(ApiCallerSpecs callerSpecs) {
        this.callerSpecs = callerSpecs;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // Formats with the device default locale; the fixed label at the start is part of the
        // output.
        return String.format(Locale.getDefault(),
                "ServiceSyncResult.toString() : " +
                        "Caller specs: %s - success: %b - errorCode: %d",
                callerSpecs, success, errorCode);
    }


}
