/*
 * Shows a confirmation dialog for removing one playlist, which is identified by a key string that
 * newInstance stores in the fragment arguments. onCreateView inflates the layout and binds the
 * views. onViewCreated then looks the playlist up in the default Realm and puts its title into the
 * description. Both buttons report to an optional OnActionCallback set by the caller and then
 * dismiss the dialog, and the dialog deletes nothing itself.
 */
package com.nordario.musicdownloader.ui.playlist;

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
import com.nordario.musicdownloader.model.Playlist;

import io.realm.Realm;

public class DialogDeletePlaylistFragment extends DialogFragment {
    @BindView(R.id.tvCancel)
    TextView mTvCancel;
    @BindView(R.id.tvOk)
    TextView mTvDelete;
    @BindView(R.id.tvDesc)
    TextView mTvDesc;

    /**
     * Optional listener set through setCallback. It is not saved in the arguments, so after the
     * system recreates the fragment it stays null until set again, and the buttons then only
     * dismiss the dialog.
     */
    OnActionCallback callback;

    private String getListId() {
        // getArguments() is null when the fragment was built with the no-argument constructor
        // instead of newInstance, and this line then throws a NullPointerException.
        return getArguments().getString("arg_id");
    }

    public static DialogDeletePlaylistFragment newInstance(String playListId) {
        Bundle args = new Bundle();
        args.putString("arg_id", playListId);
        DialogDeletePlaylistFragment fragment = new DialogDeletePlaylistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // ====================================== OVERRIDE METHOD

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_playlist_delete, container);
        ButterKnife.bind(this, view);
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_high_quality);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The resource string is used as a format pattern, and String.format fills it with the
        // playlist title as its only argument.
        String description = getContext().getString(R.string.desc_dialog_playlist_delete);
        Realm realm = Realm.getDefaultInstance();
        try {
            // Matches the playlist's "key" field against the argument. If no playlist has that
            // key, the description keeps whatever text the layout gives it.
            Playlist playlist = realm.where(Playlist.class).equalTo("key", getListId()).findFirst();
            if (playlist != null) {
                mTvDesc.setText(String.format(description, playlist.getTitle()));
            }
        } finally {
            // Closing in finally releases the Realm instance even if the query throws. Only the
            // title string is read before the close, because managed Realm objects cannot be used
            // once their Realm is closed.
            realm.close();
        }
    }

    @OnClick(R.id.tvOk)
    public void clickedAgree() {
        if (callback != null) {
            callback.onDelete();
        }
        // The dialog dismisses whether or not a callback is set, so the caller must register one
        // before the click to learn about the choice.
        dismiss();
    }

    @SuppressWarnings("SpellCheckingInspection")
    @OnClick(R.id.tvCancel)
    public void clickedCancel() {
        if (callback != null) {
            callback.onCancel();
        }
        dismiss();
    }

    // ====================================== PIBLIC METHOD

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    // ====================================== CALL BACK

    public interface OnActionCallback {

        void onDelete();

        void onCancel();
    }
}
