/*
 * Runs the premium purchase through the PremiumBilling singleton, with this fragment as the
 * listener. viewCreated shows the store price for SKU_PREMIUM, or a fallback text when none is
 * known; the buy button starts a purchase and the close button finishes. On success it stores
 * PREF_PREMIUM, removes ad rows, posts a SettingEvent, toasts and closes. On error it posts an
 * analytics event carrying the code and message and stays open.
 */
package com.nordario.musicdownloader.ui.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.SettingEvent;
import com.nordario.musicdownloader.event.analytics.UserPurchaseErrorEvent;
import com.nordario.musicdownloader.stub.billing.PremiumBilling;
import com.nordario.musicdownloader.ui.base.BaseFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.MusicPrefs;
import com.nordario.musicdownloader.util.SongUtils;

/**
 * Premium upgrade screen: buy asks the store for the premium product. Only a paid answer turns
 * premium on; any other answer is reported and leaves it off.
 */
public class SettingPremiumFragment extends BaseFragment implements PremiumBilling.PurchaseListener {
    /**
     * The same product id is used for both the price lookup and the purchase, so the two always
     * refer to one product.
     */
    private static final String SKU_PREMIUM = "premium";

    @BindView(R.id.btnBuy)
    TextView mBtnBuy;
    @BindView(R.id.tvPrice)
    TextView mTvPrice;
    @BindView(R.id.icUpgradeAccount)
    View mIconUpgrade;

    public static SettingPremiumFragment newInstance() {
        Bundle args = new Bundle();

        SettingPremiumFragment fragment = new SettingPremiumFragment();
        // The argument bundle is empty, but setting it means getArguments() returns a bundle
        // rather than null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_premium;
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        String price = PremiumBilling.getInstance().getPrice(SKU_PREMIUM);
        // A null price shows the price_unavailable string instead of an empty label.
        mTvPrice.setText(price != null ? price : getString(R.string.premium_price_unavailable));
    }

    @OnClick(R.id.btnBuy)
    void onClickPremium() {
        PremiumBilling.getInstance().purchase(SKU_PREMIUM, this);
    }

    @OnClick(R.id.btnClose)
    void clickedClose() {
        finish();
    }

    @Override
    public void onPurchased(String productId) {
        MusicPrefs.getInstance().put(MusicPrefs.PREF_PREMIUM, true);
        // Premium users see no ads, so the ad rows already stored in the lists go too.
        SongUtils.removeAds();
        // Posted only after the premium flag is stored and the ad rows are removed.
        AppUtils.postEvent(new SettingEvent(SettingEvent.TYPE_BUY_PREMIUM));
        AppUtils.toast(mContext, R.string.msg_purchase_success);
        finish();
    }

    @Override
    public void onPurchaseError(int errorCode, String message) {
        // Nothing is written to MusicPrefs here, so premium stays as it was and the screen remains
        // open after the toast.
        AppUtils.postEvent(new UserPurchaseErrorEvent(errorCode, message));
        AppUtils.toast(mContext, R.string.msg_purchase_error);
    }
}
