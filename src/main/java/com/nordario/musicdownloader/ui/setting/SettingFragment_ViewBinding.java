/*
 * Connects SettingFragment to its layout. It fills mTvQuality and the two switch fields, sends
 * btnQuality clicks to clickedQuality through a debouncing listener, and passes each switch's new
 * checked state to the matching handler. It keeps its own references to the three listened views
 * so unbind() can detach their listeners after the fragment's fields are nulled.
 */
package com.nordario.musicdownloader.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

/**
 * Binds the settings rows: the quality row's click and the two switches' checked changes go to
 * the fragment; unbind() undoes all of it.
 */
public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    /**
     * Kept here because btnQuality has no field in the fragment, yet unbind still needs it to
     * remove the click listener.
     */
    private View viewBtnQuality;

    private View viewSwDownloadNotification;

    private View viewSwDownloadVibrate;

    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        target.mTvQuality = Utils.findRequiredViewAsType(source, R.id.tvQuality, "field 'mTvQuality'", TextView.class);
        // btnQuality is required only for its click; the description names the method, so a
        // missing view reports which handler lost its target.
        view = Utils.findRequiredView(source, R.id.btnQuality, "method 'clickedQuality'");
        viewBtnQuality = view;
        // DebouncingOnClickListener calls doClick for a tap and ignores further taps that arrive
        // in quick succession, which keeps a double tap from opening the quality dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickedQuality();
            }
        });
        view = Utils.findRequiredView(source, R.id.swDownloadNotification, "field 'mSwDownloadNotification' and method 'onDownloadNotificationChanged'");
        // One lookup serves both the field and the listener; castView throws if the view is not a
        // SwitchCompat.
        target.mSwDownloadNotification = Utils.castView(view, R.id.swDownloadNotification, "field 'mSwDownloadNotification'", SwitchCompat.class);
        viewSwDownloadNotification = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // p1 is the switch's new checked state; p0, the switch itself, is not passed on.
                target.onDownloadNotificationChanged(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.swDownloadVibrate, "field 'mSwDownloadVibrate' and method 'onDownloadVibrateChanged'");
        target.mSwDownloadVibrate = Utils.castView(view, R.id.swDownloadVibrate, "field 'mSwDownloadVibrate'", SwitchCompat.class);
        viewSwDownloadVibrate = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onDownloadVibrateChanged(p1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvQuality = null;
        target.mSwDownloadNotification = null;
        target.mSwDownloadVibrate = null;

        // Listeners are removed through the saved references, because the fragment's own fields
        // were already cleared above.
        viewBtnQuality.setOnClickListener(null);
        viewBtnQuality = null;
        ((CompoundButton) viewSwDownloadNotification).setOnCheckedChangeListener(null);
        viewSwDownloadNotification = null;
        ((CompoundButton) viewSwDownloadVibrate).setOnCheckedChangeListener(null);
        viewSwDownloadVibrate = null;
    }
}
