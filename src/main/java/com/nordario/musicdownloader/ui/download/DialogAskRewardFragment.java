/*
 * Shows a two-button dialog: each button calls onUpGrade or onGiveAds on an optional callback,
 * then dismisses. The layout is named by layoutResId.
 */
package com.nordario.musicdownloader.ui.download;

import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.dialog.BaseDialogFragment;

public class DialogAskRewardFragment extends BaseDialogFragment {
    /**
     * Package-private and not saved in the arguments, so setCallback must be called again after
     * each creation; without a callback the buttons only dismiss.
     */
    OnActionCallback callback;

    public static DialogAskRewardFragment newInstance() {
        DialogAskRewardFragment dialog = new DialogAskRewardFragment();
        return dialog;
    }

    @OnClick(R.id.btnUpgrade)
    public void clickedUpGrade() {
        // The null check lets the dialog work without a callback; it still closes.
        if (callback != null)
            callback.onUpGrade();
        dismiss();
    }

    @OnClick(R.id.btnGiveAds)
    public void clickedAds() {
        if (callback != null)
            callback.onGiveAds();
        dismiss();
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_dialog_ask_reward;
    }

    public interface OnActionCallback {
        void onUpGrade();

        void onGiveAds();
    }
}
