/*
 * Message pairing a download priority code, TYPE_NORMAL or TYPE_HIGH, with an int object id. Both
 * fields are set only in the constructors.
 */
package com.nordario.musicdownloader.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloadEvent {
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_HIGH = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadEventType {}

    private @DownloadEventType int type;
    private int objectId;

    public DownloadEvent(@DownloadEventType int type, int objectId) {
        this.type = type;
        this.objectId = objectId;
    }

    /**
     * With this constructor objectId keeps Java's default of 0.
     */
    public DownloadEvent(@DownloadEventType int type) {
        this.type = type;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getType() {
        return type;
    }
}
