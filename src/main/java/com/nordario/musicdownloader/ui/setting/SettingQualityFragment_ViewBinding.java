/*
 * Connects a SettingQualityFragment to the Cancel, OK and two radio views of its layout and
 * detaches it again. The constructor finds each required view by id, casts it into the fragment's
 * matching field, and sets a debouncing click listener that calls clickedCancel, clickedAgree or
 * radioSelected. Every view that received a listener is also kept in a field here. That lets
 * unbind clear the fragment's fields, remove all four listeners and drop the references, and
 * unbind may run only once.
 */
package com.nordario.musicdownloader.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class SettingQualityFragment_ViewBinding implements Unbinder {
    private SettingQualityFragment target;

    private View view2131231133;

    private View view2131231150;

    private View view2131231030;

    private View view2131231029;

    @UiThread
    public SettingQualityFragment_ViewBinding(final SettingQualityFragment target, View source) {
        this.target = target;

        View view;
        // castView fails if the view with this id is not a TextView, so the layout's view types
        // must match the field types.
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'mtvCancel' and method 'clickedCancel'");
        target.mtvCancel = Utils.castView(view, R.id.tvCancel, "field 'mtvCancel'", TextView.class);
        view2131231133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickedCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOk, "field 'mtvAgree' and method 'clickedAgree'");
        target.mtvAgree = Utils.castView(view, R.id.tvOk, "field 'mtvAgree'", TextView.class);
        view2131231150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickedAgree();
            }
        });
        // Both radio buttons route to the same radioSelected, which reads the checked state itself
        // instead of using the clicked view.
        view = Utils.findRequiredView(source, R.id.radioNormal, "field 'radioNormal' and method 'radioSelected'");
        target.radioNormal = Utils.castView(view, R.id.radioNormal, "field 'radioNormal'", RadioButton.class);
        view2131231030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.radioSelected();
            }
        });
        view = Utils.findRequiredView(source, R.id.radioHigh, "field 'radioHigh' and method 'radioSelected'");
        target.radioHigh = Utils.castView(view, R.id.radioHigh, "field 'radioHigh'", RadioButton.class);
        view2131231029 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.radioSelected();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingQualityFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mtvCancel = null;
        target.mtvAgree = null;
        target.radioNormal = null;
        target.radioHigh = null;

        // Each listener captures target, so removing them stops the views from referring to the
        // fragment.
        view2131231133.setOnClickListener(null);
        view2131231133 = null;
        view2131231150.setOnClickListener(null);
        view2131231150 = null;
        view2131231030.setOnClickListener(null);
        view2131231030 = null;
        view2131231029.setOnClickListener(null);
        view2131231029 = null;
    }
}
