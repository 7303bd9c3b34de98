/*
 * Message holding a chart action code; TYPE_PLAYALL is the only code defined. The type is set once
 * in the constructor and has no setter.
 */
package com.nordario.musicdownloader.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChartEvent {
    public static final int TYPE_PLAYALL = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChartEventType {}

    private @ChartEventType int type;

    public ChartEvent(@ChartEventType int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
