/*
 * Drives the settings screen from stored preferences: viewCreated reads the saved flags into the
 * two switches and shows the quality label, and each switch change writes its flag straight back.
 * Tapping the quality row opens SettingQualityFragment for premium users only; everyone else gets
 * a toast. A chosen quality is stored, and the label is redrawn by showQuality, which reads it
 * back through AppUtils.
 */
package com.nordario.musicdownloader.ui.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.base.BaseFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.MusicPrefs;

/**
 * Settings tab screen: the default download quality (premium users only), download notifications
 * and the vibration when a download ends. Each change is saved to MusicPrefs at once.
 */
public class SettingFragment extends BaseFragment {

    @BindView(R.id.tvQuality)
    TextView mTvQuality;
    @BindView(R.id.swDownloadNotification)
    SwitchCompat mSwDownloadNotification;
    @BindView(R.id.swDownloadVibrate)
    SwitchCompat mSwDownloadVibrate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The switches start from the stored values read through AppUtils, which the two handlers
        // below keep up to date.
        mSwDownloadNotification.setChecked(AppUtils.isDownloadNotification());
        mSwDownloadVibrate.setChecked(AppUtils.isDownloadVibrate());
        showQuality();
    }

    /**
     * Shows the quality downloads start from: the saved one for premium users, normal otherwise.
     */
    private void showQuality() {
        // A non-premium user always sees normal even if a high quality is still saved: for
        // example, with isPremium false and TYPE_HIGH stored, the label is quality_normal. Any
        // stored value other than TYPE_HIGH also shows normal.
        boolean isHigh = AppUtils.isPremium()
                && AppUtils.getSettingQuality() == SettingQualityFragment.TYPE_HIGH;
        mTvQuality.setText(isHigh ? R.string.quality_high : R.string.quality_normal);
    }

    @OnClick(R.id.btnQuality)
    void clickedQuality() {
        // Non-premium users stop here with a toast, and the quality dialog never opens.
        if (!AppUtils.isPremium()) {
            AppUtils.toast(mContext, R.string.msg_setting_quality_premium);
            return;
        }
        SettingQualityFragment dialog = SettingQualityFragment.newInstance();
        dialog.setCallback(new SettingQualityFragment.OnActionCallback() {
            // Cancelling leaves both the stored quality and the label unchanged.
            @Override
            public void onCancel() {
            }

            @Override
            public void onAgree(int quality) {
                MusicPrefs.getInstance().put(MusicPrefs.PREF_DOWNLOAD_QUALITY, quality);
                // Redraws from the saved value, so the label reflects what was stored, still
                // subject to the premium check.
                showQuality();
            }
        });
        dialog.show(getChildFragmentManager(), "SettingQualityFragment");
    }

    @OnCheckedChanged(R.id.swDownloadNotification)
    void onDownloadNotificationChanged(boolean checked) {
        MusicPrefs.getInstance().put(MusicPrefs.PREF_DOWNLOAD_NOTIFICATION, checked);
    }

    @OnCheckedChanged(R.id.swDownloadVibrate)
    void onDownloadVibrateChanged(boolean checked) {
        MusicPrefs.getInstance().put(MusicPrefs.PREF_DOWNLOAD_VIBRATE, checked);
    }
}
