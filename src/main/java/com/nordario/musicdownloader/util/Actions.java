/*
 * Intent action strings: the platform volume-change broadcast and a stop action.
 */
package com.nordario.musicdownloader.util;

public interface Actions {
    String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    String ACTION_STOP = "com.androidx.musicdownloader.ACTION_STOP";
}
