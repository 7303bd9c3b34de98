/*
 * Message naming the BaseFragment to show, held in a public mutable field.
 */
package com.nordario.musicdownloader.event;

import com.nordario.musicdownloader.ui.base.BaseFragment;

public class StartFragmentEvent {
    public BaseFragment targetFragment;

    public StartFragmentEvent(BaseFragment targetFragment) {
        this.targetFragment = targetFragment;
    }
}
