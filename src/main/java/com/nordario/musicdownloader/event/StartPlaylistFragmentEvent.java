/*
 * Same shape as StartFragmentEvent but a separate class, so receivers can tell the two apart by
 * type.
 */
package com.nordario.musicdownloader.event;

import com.nordario.musicdownloader.ui.base.BaseFragment;

public class StartPlaylistFragmentEvent {
    public BaseFragment targetFragment;

    public StartPlaylistFragmentEvent(BaseFragment targetFragment) {
        this.targetFragment = targetFragment;
    }
}
