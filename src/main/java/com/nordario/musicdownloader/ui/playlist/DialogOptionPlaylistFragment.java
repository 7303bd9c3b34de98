/*
 * Shows a title-less dialog with three buttons, each of which forwards to the matching
 * OnActionCallback method and then dismisses. The caller must call setCallback before the user
 * taps, or the choice is dropped and only the dialog closes. The callback is a plain field and
 * newInstance passes no arguments, so a dialog rebuilt by the system after re-creation starts with
 * no callback.
 */
package com.nordario.musicdownloader.ui.playlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;

/**
 * Options for one playlist (play all, rename, delete); it only reports the choice through the
 * callback and closes.
 */
public class DialogOptionPlaylistFragment extends DialogFragment {

    /**
     * Null until setCallback runs; every click handler checks it, so a missing callback only skips
     * the report and never throws.
     */
    OnActionCallback callback;

    public static DialogOptionPlaylistFragment newInstance() {
        return new DialogOptionPlaylistFragment();
    }

    // ====================================== OVERRIDE METHOD

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title bar, leaving the look to R.style.DialogStyle.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_option_playlist, container);
        // ButterKnife.bind attaches the @OnClick methods below to the buttons in this layout;
        // without it no button reacts.
        ButterKnife.bind(this, view);
        // The dialog window can be null, so the background is replaced only when it exists.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_high_quality);
        return view;
    }

    @OnClick(R.id.btnPlayall)
    public void onPlayAll() {
        if (callback != null) {
            callback.onPlayAll();
        }
        // Dismisses after the callback returns, whether or not a callback was set.
        dismiss();
    }

    @OnClick(R.id.btnRename)
    public void onRename() {
        if (callback != null) {
            callback.onRename();
        }
        dismiss();
    }

    @OnClick(R.id.btnDelete)
    public void onDelete() {
        if (callback != null) {
            callback.onDelete();
        }
        dismiss();
    }

    // ====================================== PUBLIC METHOD

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    // ====================================== CALL BACK

    public interface OnActionCallback {

        void onPlayAll();

        void onRename();

        void onDelete();
    }
}
