/*
 * Settings message whose one defined code is TYPE_BUY_PREMIUM, with an optional int objectId. Both
 * fields are set only in the constructors.
 */
package com.nordario.musicdownloader.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SettingEvent {
    public static final int TYPE_BUY_PREMIUM = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SettingEventEventType {}

    private @SettingEventEventType int type;
    private int objectId;

    public SettingEvent(@SettingEventEventType int type, int objectId) {
        this.type = type;
        this.objectId = objectId;
    }

    /**
     * objectId keeps its default of 0 with this constructor.
     */
    public SettingEvent(@SettingEventEventType int type) {
        this.type = type;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getType() {
        return type;
    }
}
