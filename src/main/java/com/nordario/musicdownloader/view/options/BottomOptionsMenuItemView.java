/*
 * Styles a text view as one row of an options menu: white 15 sp text centred vertically, full
 * width and 40 dp tall, with the option background drawable, 16 dp side padding and a leading
 * icon. Every constructor runs init, so rows made in code or from XML look the same; setIcon and
 * setTitle fill a row from resources.
 */
package com.nordario.musicdownloader.view.options;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.nordario.musicdownloader.R;

public class BottomOptionsMenuItemView extends AppCompatTextView {
    private static final int HEIGHT_DP          = 40;
    private static final int PADDING_DP         = 16;
    private static final int ICON_PADDING_DP    = 16;
    private static final int TEXT_SIZE_SP       = 15;

    public BottomOptionsMenuItemView(Context context) {
        super(context);
        init();
    }

    public BottomOptionsMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomOptionsMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sizes given in dp or sp are converted for the screen, so a row is 40 dp high on any density.
     */
    private void init() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER_VERTICAL);
        // When the row is added to a LinearLayout, these plain params are converted to its own
        // type and keep this width and height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(HEIGHT_DP)));
        setBackgroundResource(R.drawable.bg_option_menu);
        int paddingDP = SizeUtils.dp2px(PADDING_DP);
        // Only horizontal padding is set; vertical placement comes from the centre gravity within
        // the fixed height.
        setPadding(paddingDP, 0, paddingDP, 0);
        setCompoundDrawablePadding(SizeUtils.dp2px(ICON_PADDING_DP));
    }

    public void setIcon(@DrawableRes int resId) {
        // The icon goes on the start side (left in left-to-right text, right in right-to-left),
        // with 0 leaving the other sides empty.
        setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setTitle(@StringRes int resId) {
        setText(resId);
    }
}
