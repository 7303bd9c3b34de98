/*
 * Renames a downloaded song. The song id travels in the arguments bundle. getTitle reads the
 * current title from Realm by that id, both to prefill the text field and to supply the old title
 * to the callback. The OK button starts dimmed and unclickable. After that, onInputTextChanged
 * enables it only while the field is not empty, as judged by AppUtils.isEditTextEmpty.
 */
package com.nordario.musicdownloader.ui.download;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.util.AppUtils;

import io.realm.Realm;

public class DialogRenameSongFragment extends DialogFragment {

    private static final String ARG_ID = "arg_id";

    @BindView(R.id.tvCancel)
    TextView mTvCancel;
    @BindView(R.id.tvOk)
    TextView mTvAgree;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.edtTitle)
    EditText mEdtTitle;
    OnActionCallback callback;

    public DialogRenameSongFragment() {
    }

    /**
     * Returns -1 when there are no arguments or no stored id.
     */
    private int getSongId(){
        return getArguments() != null
                ? getArguments().getInt(ARG_ID, -1)
                : -1;
    }

    /**
     * The id is kept in arguments rather than a field so that it survives the fragment being
     * recreated.
     */
    public static DialogRenameSongFragment newInstance(int songId) {
        Bundle args = new Bundle();
        args.putInt(ARG_ID, songId);
        DialogRenameSongFragment fragment = new DialogRenameSongFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.tvOk)
    public void clickedAgree() {
        if (callback != null) {
            // The old title is read from Realm again at click time. The new title is the field's
            // raw text, not trimmed.
            callback.onAgree(getSongId(), getTitle(), mEdtTitle.getText().toString());
        }
        DialogRenameSongFragment.this.dismiss();
    }

    @OnClick(R.id.tvCancel)
    public void clickedCancel() {
        if (callback != null) {
            callback.onCancel();
        }
        DialogRenameSongFragment.this.dismiss();
    }

    public String getTitle(){
        // try-with-resources closes the Realm instance on every path. When no song matches the id,
        // the result is an empty string.
        try (Realm realm = Realm.getDefaultInstance()) {
            Song song = Song.findDownloadSong(realm, getSongId());
            return song != null ? song.getTitle() : "";
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_dialog_create_playlist, container);
        ButterKnife.bind(this, mView);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_high_quality);
        }
        return mView;
    }

    @OnTextChanged(R.id.edtTitle)
    public void onInputTextChanged(){
        // Clickability and alpha change together, so a dimmed button (0.5) never reacts to taps.
        if (!AppUtils.isEditTextEmpty(mEdtTitle)){
            mTvAgree.setClickable(true);
            mTvAgree.setAlpha(1.0f);
        }
        else{
            mTvAgree.setClickable(false);
            mTvAgree.setAlpha(0.5f);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvTitle.setText(R.string.action_playlist_rename);
        // setText fires the text watcher, which enables OK for a non-empty title. The two lines
        // that follow run afterwards and disable it again until the user edits.
        String title = getTitle();
        mEdtTitle.setText(title);
        // Places the cursor at the end of the prefilled title.
        mEdtTitle.setSelection(title.length());
        mTvAgree.setAlpha(0.5f);
        mTvAgree.setClickable(false);
    }


    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    public interface OnActionCallback {
        void onAgree(int songId, String oldTitle, String newTitle);
        void onCancel();
    }
}
