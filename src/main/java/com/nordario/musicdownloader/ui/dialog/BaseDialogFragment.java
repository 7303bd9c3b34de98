/*
 * Dialog base that sets an untitled DialogStyle in onCreate and inflates the subclass layout in
 * onCreateView. It binds that layout with ButterKnife and then sets a drawable as the window
 * background. onDestroyView releases the binding.
 */
package com.nordario.musicdownloader.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nordario.musicdownloader.R;

/**
 * Base of the app's small dialogs: untitled DialogStyle window on the dialog background, with the
 * layout of layoutResId inflated and its views bound.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private Unbinder mUnbinder;

    public abstract int layoutResId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutResId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Both the dialog and its window are checked because either can be missing, for example
        // when the fragment is not shown as a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_high_quality);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are null after this.
        if (mUnbinder != null) mUnbinder.unbind();
    }
}
