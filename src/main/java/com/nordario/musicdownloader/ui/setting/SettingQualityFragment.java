/*
 * Shows a dialog for picking normal or high quality and reports the pick through OnActionCallback.
 * When the view is created, a radio button is preselected from the stored quality and type mirrors
 * it. Each radio click recomputes type from the buttons; OK passes type to onAgree, Cancel calls
 * onCancel, and both then dismiss. setCallback must be called before the user taps a button, or
 * the choice is not reported.
 */
package com.nordario.musicdownloader.ui.setting;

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
import com.nordario.musicdownloader.util.AppUtils;

public class SettingQualityFragment extends DialogFragment {

    public static final byte TYPE_NORMAL = 0;
    public static final byte TYPE_HIGH = 1;
    private static final String TAG = "SettingQualityFragment";
    @BindView(R.id.tvCancel)
    TextView mtvCancel;
    @BindView(R.id.tvOk)
    TextView mtvAgree;
    @BindView(R.id.radioNormal)
    RadioButton radioNormal;
    @BindView(R.id.radioHigh)
    RadioButton radioHigh;
    /**
     * Starts as TYPE_NORMAL and is overwritten in onViewCreated before the user can act.
     */
    private int type = TYPE_NORMAL;
    OnActionCallback callback;

    public static SettingQualityFragment newInstance() {
        SettingQualityFragment fragment = new SettingQualityFragment();
        return fragment;
    }

    @OnClick(R.id.tvOk)
    public void clickedAgree(){
        // With no callback set the dialog still closes, just without reporting.
        if(callback != null) callback.onAgree(type);
        dismiss();
    }

    @OnClick(R.id.tvCancel)
    public void clickedCancel(){
        if(callback != null) callback.onCancel();
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_quality,container);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Non-premium users are always shown normal, even if a high quality is stored.
        if(AppUtils.isPremium()) {
            // Only a stored 0 means normal; any other value, such as 1, selects high.
            if (AppUtils.getSettingQuality() == TYPE_NORMAL) {
                radioNormal.setChecked(true);
                type = TYPE_NORMAL;
            } else {
                radioHigh.setChecked(true);
                type = TYPE_HIGH;
            }
        }else {
            radioNormal.setChecked(true);
            type = TYPE_NORMAL;
        }
    }

    @OnClick({R.id.radioNormal, R.id.radioHigh})
    public void radioSelected(){
        // type follows radioHigh alone: whenever it is unchecked, normal is chosen.
        if(radioHigh.isChecked()){
            type = TYPE_HIGH;
        }else type = TYPE_NORMAL;
    }

    public interface OnActionCallback{
        void onCancel();
        void onAgree(int quality);
    }

    public void setCallback(OnActionCallback callback){
        this.callback = callback;
    }
}
