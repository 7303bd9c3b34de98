/*
 * Lets the user choose retry or remove with two radio buttons, then reports the choice. Each radio
 * click recomputes type through radioSelected. OK passes type to onAgree, cancel calls onCancel,
 * and both dismiss. Like the delete dialog, it sets its own untitled style, inflates
 * fragment_dialog_error and sets the window background itself.
 */
package com.nordario.musicdownloader.ui.download;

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

public class DialogErrorFragment extends DialogFragment {
    /**
     * These byte constants widen to onAgree's int parameter, so callers receive 0 for retry and 1
     * for remove.
     */
    public static final byte TYPE_RETRY = 0;
    public static final byte TYPE_REMOVE = 1;
    OnActionCallback callback;
    @BindView(R.id.tvOk)
    TextView mtvAgree;
    @BindView(R.id.tvCancel)
    TextView mtvCancel;
    @BindView(R.id.radioRetry)
    RadioButton radioRetry;
    @BindView(R.id.radioDelete)
    RadioButton radioDelete;
    /**
     * Starts as TYPE_RETRY and stays so until a radio is clicked, so tapping OK without touching
     * the radios reports 0, whichever radio the layout checks at first.
     */
    private int type = TYPE_RETRY;

    public static DialogErrorFragment newInstance() {
        DialogErrorFragment dialog = new DialogErrorFragment();
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_error, container);
        ButterKnife.bind(this, view);
        // getWindow can return null, so the background is applied only when a window exists.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_high_quality);
        }
        return view;
    }

    @OnClick(R.id.tvCancel)
    public void clickedCancel() {
        if (callback != null)
            callback.onCancel();
        dismiss();
    }

    @OnClick(R.id.tvOk)
    public void clickedAgree() {
        // Sends the value last set by radioSelected, or the initial TYPE_RETRY.
        if (callback != null)
            callback.onAgree(type);
        dismiss();
    }

    @OnClick({R.id.radioRetry, R.id.radioDelete})
    public void radioSelected() {
        // Reads the state after the click: with radioDelete checked the result is TYPE_REMOVE (1).
        // Any state where radioRetry is unchecked, including neither being checked, also maps to
        // TYPE_REMOVE.
        type = radioRetry.isChecked() ? TYPE_RETRY : TYPE_REMOVE;
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    public interface OnActionCallback {
        void onAgree(int type);

        void onCancel();
    }
}
