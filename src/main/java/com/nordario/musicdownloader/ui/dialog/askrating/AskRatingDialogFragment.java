/*
 * Shows a star-rating prompt whose title embeds the app name, and hands the chosen rating to a
 * callback set by the caller. newInstance stores the cancelable flag in the arguments bundle.
 * onViewCreated reads it back and applies it, so the flag is kept with the fragment's arguments.
 * The OK button is revealed once the rating changes. Tapping it passes the current rating to the
 * callback, if one is set, and then dismisses the dialog.
 */
package com.nordario.musicdownloader.ui.dialog.askrating;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.dialog.BaseDialogFragment;

public class AskRatingDialogFragment extends BaseDialogFragment implements RatingBar.OnRatingBarChangeListener {
    /**
     * Bundle key for the cancelable flag; newInstance writes it and getCancelable reads it.
     */
    private static final String ARG_CANCELABLE = "arg_cancelable";
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.btnOk)
    TextView mBtnOk;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    /**
     * Held only in a field, not in the arguments, so after recreation it is null until setCallback
     * runs again, and OK then only dismisses.
     */
    private OnActionCallback mCallback;

    /**
     * Falls back to false, meaning not cancelable, when no arguments bundle is set or the key is
     * absent.
     */
    private boolean getCancelable() {
        if (getArguments() != null) {
            return getArguments().getBoolean(ARG_CANCELABLE, false);
        }
        return false;
    }

    public static AskRatingDialogFragment newInstance(boolean cancelable) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_CANCELABLE, cancelable);
        AskRatingDialogFragment fragment = new AskRatingDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @OnClick(R.id.btnOk)
    void clickedOk() {
        mRatingBar.getRating();
        if (mCallback != null) {
            mCallback.onAgree(mRatingBar.getRating());
        }
        dismiss();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Only the first rating change has an effect; later changes find the button already shown.
        if (!mBtnOk.isShown()) {
            mBtnOk.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getString(R.string.app_name);
        mTvTitle.setText(getString(R.string.title_dialog_ask_rating, title));
        mRatingBar.setOnRatingBarChangeListener(this);
        // Applied here so the dialog follows the value passed to newInstance.
        setCancelable(getCancelable());
    }

    public void setCallback(OnActionCallback callback) {
        this.mCallback = callback;
    }

    public interface OnActionCallback {
        void onAgree(float rating);
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_dialog_ask_rating;
    }
}
