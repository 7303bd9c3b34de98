/*
 * Dialog that keeps its title and message, either as text or as string resources, in its arguments
 * and builds an appcompat alert from them in onCreateDialog. The listener decides the buttons.
 * With a listener set, OK calls onAgree and a Cancel button is added; without one, only OK is
 * shown and it just closes.
 */
package com.nordario.musicdownloader.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

/**
 * A titled message with an OK button. With a listener set it asks for confirmation: OK runs the
 * listener and Cancel only closes.
 */
public class AlertDialog extends DialogFragment {
    /**
     * Text and resource keys are separate so getArgText can tell which newInstance filled the
     * bundle.
     */
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_MESSAGE = "arg_message";
    private static final String ARG_TITLE_RES = "arg_title_res";
    private static final String ARG_MESSAGE_RES = "arg_message_res";

    /**
     * Must be set before the dialog is built, because onCreateDialog reads it to decide whether to
     * add Cancel.
     */
    private OnAgreeListener mListener;

    public static AlertDialog newInstance(String title, String message) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        AlertDialog dialog = new AlertDialog();
        // Kept as arguments rather than fields because the framework restores arguments when it
        // recreates the fragment.
        dialog.setArguments(args);
        return dialog;
    }

    public static AlertDialog newInstance(@StringRes int title, @StringRes int message) {
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE_RES, title);
        args.putInt(ARG_MESSAGE_RES, message);
        AlertDialog dialog = new AlertDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Not kept across recreation; a recreated dialog has no listener and OK only closes.
     */
    public void setListener(OnAgreeListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        android.support.v7.app.AlertDialog.Builder builder =
                new android.support.v7.app.AlertDialog.Builder(requireContext())
                        .setTitle(getArgText(ARG_TITLE, ARG_TITLE_RES))
                        .setMessage(getArgText(ARG_MESSAGE, ARG_MESSAGE_RES))
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            // The dialog closes after a button is pressed, so onAgree runs just
                            // before it goes.
                            if (mListener != null) mListener.onAgree();
                        });
        if (mListener != null) {
            // A null click listener makes Cancel only close the dialog.
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        return builder.create();
    }

    private String getArgText(String key, String resKey) {
        Bundle args = getArguments();
        if (args == null) return null;
        // A resource id wins over text when both keys are present, though neither newInstance sets
        // both; with no arguments or a missing key, the title or message is null and not shown.
        if (args.containsKey(resKey)) return getString(args.getInt(resKey));
        return args.getString(key);
    }

    public interface OnAgreeListener {
        void onAgree();
    }
}
