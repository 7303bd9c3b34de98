/*
 * Contract for an analytics event: a fixed event name plus its parameters packed in a Bundle.
 */
package com.nordario.musicdownloader.event.analytics;

import android.os.Bundle;

public interface IUserEvent {
    String getEventName();

    Bundle getEventData();
}
