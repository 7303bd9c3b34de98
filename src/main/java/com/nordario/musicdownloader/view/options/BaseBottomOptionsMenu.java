/*
 * Shows a bottom-sheet dialog built from the bottom_options_menu layout, which holds a title, an
 * info line, a thumbnail and a vertical container of option rows. onCreateView inflates that
 * layout, binds the four views into the fields below with ButterKnife, and only then calls the
 * subclass's populateMenu. The protected setters and addMenuItem therefore work only from
 * populateMenu or later, once the fields are bound.
 */
package com.nordario.musicdownloader.view.options;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.view.ThumbView;

public abstract class BaseBottomOptionsMenu extends BottomSheetDialogFragment {
    @BindView(R.id.tvTitle)
    TextView mTvTitle;

    @BindView(R.id.tvInfo)
    TextView mTvInfo;

    @BindView(R.id.thumbView)
    protected ThumbView mThumbView;

    @BindView(R.id.menuContainer)
    LinearLayout mMenuContainer;

    protected void setThumbIcon(@DrawableRes int resId) {
        mThumbView.setThumb(resId);
    }

    protected void setInfoText(String value) {
        mTvInfo.setText(value);
    }

    protected void setTitleText(String value) {
        mTvTitle.setText(value);
    }

    protected void addMenuItem(BottomOptionsMenuItemView view) {
        mMenuContainer.addView(view);
    }

    /**
     * Called once for each onCreateView, after binding, so subclasses can use the setters and
     * mThumbView here; rows appear in the order addMenuItem is called.
     */
    protected abstract void populateMenu();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_options_menu, container, false);
        // Binding must come before populateMenu, otherwise the setters would dereference null view
        // fields.
        ButterKnife.bind(this, view);
        populateMenu();
        return view;
    }
}
