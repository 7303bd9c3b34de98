/*
 * Connects a SettingPremiumFragment to views inside an inflated layout and detaches it again. The
 * constructor looks up each required view by id and stores the buy button, price text and upgrade
 * icon in the fragment's fields. It gives the buy and close views debouncing click listeners that
 * call onClickPremium and clickedClose. Those two clicked views are also kept here so unbind can
 * remove their listeners, and unbind may run only once per binding.
 */
package com.nordario.musicdownloader.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class SettingPremiumFragment_ViewBinding implements Unbinder {
    private SettingPremiumFragment target;

    private View view2131230787;

    private View view2131230789;

    @UiThread
    public SettingPremiumFragment_ViewBinding(final SettingPremiumFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source; the description string names
        // the field and method, so that failure says what was missing.
        view = Utils.findRequiredView(source, R.id.btnBuy, "field 'mBtnBuy' and method 'onClickPremium'");
        target.mBtnBuy = Utils.castView(view, R.id.btnBuy, "field 'mBtnBuy'", TextView.class);
        view2131230787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPremium();
            }
        });
        // mTvPrice and mIconUpgrade get no listener, so unbind only nulls them.
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mTvPrice'", TextView.class);
        target.mIconUpgrade = Utils.findRequiredView(source, R.id.icUpgradeAccount, "field 'mIconUpgrade'");
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'clickedClose'");
        view2131230789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickedClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingPremiumFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnBuy = null;
        target.mTvPrice = null;
        target.mIconUpgrade = null;

        view2131230787.setOnClickListener(null);
        view2131230787 = null;
        view2131230789.setOnClickListener(null);
        view2131230789 = null;
    }
}
