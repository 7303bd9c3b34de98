/*
 * Message reporting one step in an ad's lifecycle as one of nine codes, numbered 1 to 9. The steps
 * run from loaded, opened, started and completed through rewarded, closed, left-app, failed load
 * and resume. The type is set once in the constructor.
 */
package com.nordario.musicdownloader.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RewardEvent {
    public static final int TYPE_AD_LOADED = 1;
    public static final int TYPE_AD_OPENED = 2;
    public static final int TYPE_AD_STARTED = 3;
    public static final int TYPE_AD_CLOSED = 4;
    public static final int TYPE_AD_REWARDED = 5;
    public static final int TYPE_AD_LEFT_APP = 6;
    public static final int TYPE_AD_LOAD_FAILED = 7;
    public static final int TYPE_AD_COMPLETED = 8;
    public static final int TYPE_AD_RESUME = 9;

    @Retention(RetentionPolicy.SOURCE)
    public @interface RewardEventType {}

    private @RewardEventType int type;

    public RewardEvent(@RewardEventType int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
