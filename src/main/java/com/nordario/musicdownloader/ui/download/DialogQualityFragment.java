/*
 * Lets the user choose normal or high download quality and reports the choice through
 * OnActionCallback when OK or cancel is tapped. High quality is free for premium users. Other
 * users who tap high are shown a prompt offering an upgrade or a rewarded video, and the selection
 * goes back to normal until a reward arrives. showVideo either plays a loaded ad or requests one
 * behind a blocking spinner. The RewardEvent subscriber then continues that flow, and it shares
 * the isLoadingAds and isShowAdsSuccess flags with the click handlers.
 */
package com.nordario.musicdownloader.ui.download;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.RewardEvent;
import com.nordario.musicdownloader.manager.RewardManager;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.util.AppUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DialogQualityFragment extends DialogFragment {

    /**
     * These are the two values handed to onAgree; type holds whichever is currently chosen.
     */
    public static final byte TYPE_NORMAL= 0b00;
    public static final byte TYPE_HIGH = 0b01;
    private int type = TYPE_NORMAL;

    public interface OnActionCallback{
        void onAgree(int quality);
        void onCancel();
    }

    @BindView(R.id.tvCancel)
    TextView mtvCancel;
    @BindView(R.id.tvOk)
    TextView mtvAgree;
    @BindView(R.id.radioNormal)
    RadioButton radioNormal;
    @BindView(R.id.radioHigh)
    RadioButton radioHigh;
    OnActionCallback callback;
    private ProgressDialog mProgressDialog;
    /**
     * True only while waiting for a requested ad; loaded and failed events that arrive when it is
     * false are ignored.
     */
    private boolean isLoadingAds = false;
    /**
     * Set once a reward arrives, so radioSelected accepts high without prompting again;
     * onViewCreated resets it.
     */
    private boolean isShowAdsSuccess = false;

    public static DialogQualityFragment newInstance() {
        return new DialogQualityFragment();
    }

    /**
     * Not cancelable, so the user waits until an ad event or onDestroy calls dismissProgress.
     */
    private void showProgressDialog() {
        isLoadingAds = true;
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setTitle(R.string.dialog_title_progress_load_ads);
        mProgressDialog.setMessage(getString(R.string.dialog_mess_progress_load_ads));
        mProgressDialog.show();
    }

    /**
     * The null and isShowing checks let onDestroy call this even when no spinner was ever opened.
     */
    private void dismissProgress(){
        isLoadingAds = false;
        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    /**
     * When no ad is ready, this requests one and waits; the TYPE_AD_LOADED event later calls
     * showVideo again to play it.
     */
    private void showVideo(){
        if (RewardManager.getInstance().isLoaded()) {
            RewardManager.getInstance().showRewardedVideo();
        } else {
            RewardManager.getInstance().loadAd();
            showProgressDialog();
        }
    }

    @OnClick(R.id.tvOk)
    public void clickedAgree() {
        if(callback != null){
            // The value passed is TYPE_NORMAL (0) or TYPE_HIGH (1).
            callback.onAgree(type);
        }
        dismiss();
    }

    @OnClick(R.id.tvCancel)
    public void clickedCancel() {
        if(callback != null){
            callback.onCancel();
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
        // Registered until destroy, so the reward still arrives while the video covers the screen
        // and this dialog is stopped.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_dialog_quality, container);
        ButterKnife.bind(this, mView);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_high_quality);
        }

        return mView;
    }

    @Override
    public void onDestroy() {
        dismissProgress();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @SuppressLint("SwitchIntDef")
    @Subscribe
    public void onReceiveRewardEvent(RewardEvent rewardEvent) {
        switch (rewardEvent.getType()) {
            case RewardEvent.TYPE_AD_LOADED:
                // ad loaded while waiting for it
                if (isLoadingAds) {
                    // The spinner is closed first. If the ad is somehow not ready, showVideo
                    // reopens the spinner and sets isLoadingAds again.
                    dismissProgress();
                    showVideo();
                }
                break;
            case RewardEvent.TYPE_AD_REWARDED:
                // reward granted
                isShowAdsSuccess = true;
                isLoadingAds = false;
                // setChecked does not fire the click listener, so radioSelected does not run and
                // no prompt opens here.
                radioHigh.setChecked(true);
                type = TYPE_HIGH;
                break;
            case RewardEvent.TYPE_AD_LOAD_FAILED:
                // ad failed to load
                if (isLoadingAds) {
                    // Reports the failure only if the user is still waiting on the spinner.
                    AppUtils.toast(getContext(), R.string.error_something_wrong);
                    dismissProgress();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view forgets any earlier reward, so a new video is needed.
        isShowAdsSuccess = false;
        if(AppUtils.isPremium()) {
            // Premium users start from the saved setting, where 0 means normal and any other value
            // means high. Everyone else starts at normal.
            if(AppUtils.getSettingQuality() == 0){
                radioNormal.setChecked(true);
                type = TYPE_NORMAL;
            } else {
                radioHigh.setChecked(true);
                type = TYPE_HIGH;
            }
        }
        else{
            radioNormal.setChecked(true);
            type = TYPE_NORMAL;
        }
    }

    @OnClick({R.id.radioHigh, R.id.radioNormal})
    public void radioSelected(){
        // Bound to both radio buttons, so it reads the checked state after the click.
        if(radioHigh.isChecked()){
            // Without premium or an earned reward, high is refused: the prompt opens and normal is
            // re-checked, leaving type unchanged.
            if(!isShowAdsSuccess && !AppUtils.isPremium()){
                DialogAskRewardFragment fragment = DialogAskRewardFragment.newInstance();
                fragment.setCallback(new DialogAskRewardFragment.OnActionCallback() {
                    @Override
                    public void onUpGrade() {
                        // Upgrading closes this dialog, collapses the main panel and moves the top
                        // bar to item 3.
                        dismiss();
                        ((MainActivity) Objects.requireNonNull(getActivity())).getMainContainer().setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        ((MainActivity)Objects.requireNonNull(getActivity())).getTopBar().setCurrentItem(3);
                    }

                    @Override
                    public void onGiveAds() {
                        // The reward comes back later as a RewardEvent, handled by
                        // onReceiveRewardEvent.
                        showVideo();
                    }
                });
                // The child fragment manager ties the prompt to this dialog's lifecycle.
                fragment.show(getChildFragmentManager(), "DialogAskFragment");
                radioNormal.setChecked(true);
            }
            else{
                type = TYPE_HIGH;
            }
        }
        else{
            type = TYPE_NORMAL;
        }
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }
}
