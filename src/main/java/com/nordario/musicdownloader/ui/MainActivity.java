/*
 * Builds the app's single screen: it inflates the layout, sets up analytics, storage and rewards,
 * and on a fresh start places MainFragment and both player fragments. While started it listens on
 * the EventBus, expanding the player panel on an open event and sending user events to Firebase
 * Analytics. Fragments reach the top bar, the sliding panel and analytics through the getters.
 */
package com.nordario.musicdownloader.ui;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.PlayerEvent;
import com.nordario.musicdownloader.event.analytics.IUserEvent;
import com.nordario.musicdownloader.manager.RewardManager;
import com.nordario.musicdownloader.ui.main.MainFragment;
import com.nordario.musicdownloader.ui.player.MiniPlayerFragment;
import com.nordario.musicdownloader.ui.player.detail.PlayerFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.view.TopBar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import me.yokeyword.fragmentation.SupportActivity;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The only activity: MainFragment with its tabs above the TopBar, and the player in the sliding
 * panel (the mini player while collapsed, the full player when expanded).
 */
public class MainActivity extends SupportActivity {

    private TopBar mTopBar;
    private SlidingUpPanelLayout mSlidingLayout;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context so Calligraphy can apply its fonts to views inflated by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mTopBar = findViewById(R.id.topBar);
        mSlidingLayout = findViewById(R.id.sliding_layout);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // These run on every onCreate, including recreation after a configuration change.
        AppUtils.init();
        AppUtils.createStorageFolder(this);
        RewardManager.getInstance().init(this);

        // Only on first creation: after recreation the fragment manager restores the fragments,
        // and adding them again would create duplicates.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
            // No addToBackStack, so the back button never removes the player fragments.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.miniPlayerContainer, MiniPlayerFragment.newInstance())
                    .replace(R.id.playerContainer, PlayerFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the activity is
        // stopped never reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Type 1 (a tap on the mini player) opens the full player.
     */
    @Subscribe
    public void onReceivePlayerEvent(PlayerEvent event) {
        // Every other player event type is ignored here.
        if (event.getType() == PlayerEvent.TYPE_OPEN) {
            mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    @Subscribe
    public void onReceiveUserEvent(IUserEvent event) {
        // Each user event becomes one Analytics event, with its name and parameter bundle passed
        // as they are.
        mFirebaseAnalytics.logEvent(event.getEventName(), event.getEventData());
    }

    public TopBar getTopBar() {
        return mTopBar;
    }

    public SlidingUpPanelLayout getMainContainer() {
        return mSlidingLayout;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }
}
