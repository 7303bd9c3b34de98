/*
 * Builds the "purchase_error" analytics event, sending the numeric error code and a message as
 * string parameters.
 */
package com.nordario.musicdownloader.event.analytics;

import android.os.Bundle;

public class UserPurchaseErrorEvent implements IUserEvent {
    private static final String EVENT_NAME = "purchase_error";
    private int errorCode;
    private String message;

    public UserPurchaseErrorEvent(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    public Bundle getEventData() {
        Bundle bundle = new Bundle();
        // The code is sent as text, for example -1 becomes "-1", in line with the string-only
        // parameters of the other events.
        bundle.putString("error_code", String.valueOf(errorCode));
        bundle.putString("message", message);
        return bundle;
    }
}
