/*
 * Search message whose only defined type is TYPE_DELETE_HISTORY, carried with a String objectId.
 */
package com.nordario.musicdownloader.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SearchEvent {
    public static final int TYPE_DELETE_HISTORY = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchEventType {}

    private @SearchEventType int type;
    private String objectId;

    /**
     * The only constructor, so every event gets an objectId argument, though it may be null.
     */
    public SearchEvent(@SearchEventType int type, String objectId) {
        this.type = type;
        this.objectId = objectId;
    }

    public String getObjectId() {
        return objectId;
    }

    public int getType() {
        return type;
    }
}
