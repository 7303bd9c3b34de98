/*
 * Tab root that listens on the default EventBus only while started. When a TabSelectedEvent
 * arrives and this root is the visible one, it pops its child back stack down to the first screen.
 */
package com.nordario.musicdownloader.ui.base;

import android.support.v4.app.FragmentManager;

import com.nordario.musicdownloader.event.TabSelectedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The root of a tab. Tapping the active tab again takes the tab back to its first screen.
 */
public abstract class BaseMainFragment extends BaseFragment {

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onTabSelected(TabSelectedEvent event) {
        // Every started tab root receives the event; only the visible one reacts, so the other
        // tabs keep their stacks.
        if (!isSupportVisible()) return;
        FragmentManager manager = getChildFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            // Popping inclusively to the first entry's id removes every back-stack entry, leaving
            // only the fragments added without one.
            manager.popBackStack(manager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
