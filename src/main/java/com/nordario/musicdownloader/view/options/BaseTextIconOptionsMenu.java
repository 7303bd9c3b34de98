/*
 * Builds its bottom-sheet content in code instead of from a layout: a full-width vertical
 * LinearLayout with the options-menu background colour and 8 dp padding above and below.
 * Subclasses add rows to it in populateMenu, which runs after the layout exists. A click listener
 * can be stored for subclasses to call.
 */
package com.nordario.musicdownloader.view.options;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.nordario.musicdownloader.R;

/**
 * This dialog fragment is used to show a list of text with icon.
 */
public abstract class BaseTextIconOptionsMenu extends BottomSheetDialogFragment {
    private static final int PADDING_DP = 8;
    /**
     * Null until onCreateView creates it, so addMenuItem only works from populateMenu onward.
     */
    protected LinearLayout container;
    protected OnOptionMenuClicked clickListener;

    protected void addMenuItem(BottomOptionsMenuItemView view) {
        container.addView(view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parameter named container shadows this field, hence this.; the parent passed in by
        // the framework is not used.
        this.container = new LinearLayout(getContext());
        this.container.setOrientation(LinearLayout.VERTICAL);
        this.container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_options_menu));
        // dp2px scales by screen density, e.g. 8 dp at density 2.0 gives 16 px.
        int paddingDP = SizeUtils.dp2px(PADDING_DP);
        this.container.setPadding(0, paddingDP, 0, paddingDP);
        this.container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        populateMenu();
        return this.container;
    }

    protected abstract void populateMenu();

    /**
     * Only stored here; subclasses decide when to invoke it.
     */
    public void setClickListener(OnOptionMenuClicked clickListener) {
        this.clickListener = clickListener;
    }
}
