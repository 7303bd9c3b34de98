/*
 * Asks the user to confirm a delete and reports the answer through OnActionCallback: OK calls
 * onDelete, cancel calls onCancel, and both dismiss. It does not use BaseDialogFragment. Instead
 * it sets its own untitled style in onCreate, inflates fragment_dialog_delete itself, binds views
 * with ButterKnife and gives the dialog window a custom background.
 */
package com.nordario.musicdownloader.ui.download;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;

public class DialogDeleteFragment extends DialogFragment {
    OnActionCallback callback;
    @BindView(R.id.tvOk)
    TextView mTvDelete;
    @BindView(R.id.tvCancel)
    TextView mTvCancel;

    public static DialogDeleteFragment newInstance() {
        DialogDeleteFragment dialog = new DialogDeleteFragment();
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_delete, container);
        // Binding must follow inflation; the click handlers below depend on it.
        ButterKnife.bind(this, view);
        // getWindow can return null, so the background is set only when a window exists.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_high_quality);
        }
        return view;
    }

    @OnClick(R.id.tvCancel)
    public void clickedCancel() {
        // Without a callback, either button just dismisses.
        if (callback != null)
            callback.onCancel();
        dismiss();
    }

    @OnClick(R.id.tvOk)
    public void clickedAgree() {
        if (callback != null)
            callback.onDelete();
        dismiss();
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    public interface OnActionCallback {
        void onDelete();

        void onCancel();
    }
}
