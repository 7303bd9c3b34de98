/*
 * Asks the user for a new playlist title and returns it, together with the song id, through
 * OnActionCallback. The OK button stays dimmed and unclickable until the text is non-empty and
 * differs from every stored playlist title. Those titles are read from Realm once in onViewCreated
 * and checked again on each text change. OK and Cancel both report to the callback if one is set,
 * then dismiss the dialog.
 */
package com.nordario.musicdownloader.ui.playlist.create;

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
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class DialogCreatePlaylistFragment extends DialogFragment {

    @BindView(R.id.tvCancel)
    TextView mTvCancel;
    @BindView(R.id.tvOk)
    TextView mTvAgree;
    @BindView(R.id.edtTitle)
    EditText mEdtTitle;

    private OnActionCallback callback;

    /**
     * Holds the titles of all stored playlists and is compared against the typed title.
     */
    private List<String> mListTitle;

    private int getSongId() {
        return getArguments().getInt("arg_id", -1);
    }

    /**
     * The list is created in the constructor, so it exists before any text change can reach
     * isTitleExists.
     */
    public DialogCreatePlaylistFragment(){
        mListTitle = new ArrayList<>();
    }

    public static DialogCreatePlaylistFragment newInstance(int songId) {
        DialogCreatePlaylistFragment f = new DialogCreatePlaylistFragment();

        Bundle args = new Bundle();
        args.putInt("arg_id", songId);
        f.setArguments(args);

        return f;
    }

    @OnClick(R.id.tvOk)
    public void clickedAgree() {
        if (callback != null) {
            // The title is passed exactly as typed, with no trimming.
            callback.onAgree(getSongId(), mEdtTitle.getText().toString());
        }
        dismiss();
    }

    @OnClick(R.id.tvCancel)
    public void clickedCancel() {
        if (callback != null) {
            callback.onCancel();
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_create_playlist, container);
        ButterKnife.bind(this, view);
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_high_quality);
        return view;
    }

    @OnTextChanged(R.id.edtTitle)
    public void onInputTextChanged(){
        // Both checks run on every text change, and isTitleExists scans the whole title list each
        // time.
        boolean empty = AppUtils.isEditTextEmpty(mEdtTitle);
        boolean isExist = isTitleExists();

        // Example: if a playlist titled Rock exists, typing Rock disables OK, and typing Rocks
        // enables it again.
        if(empty || isExist){
            mTvAgree.setClickable(false);
            mTvAgree.setAlpha(0.5f);
        } else {
            mTvAgree.setClickable(true);
            mTvAgree.setAlpha(1f);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after view binding in onCreateView has attached the click listener. Attaching
        // a listener makes a view clickable, so OK can only be disabled after that point.
        mTvAgree.setAlpha(0.5f);
        mTvAgree.setClickable(false);

        try (Realm realm = Realm.getDefaultInstance()){

            // Unlike the chooser, this query has no filter, so the title of every stored playlist
            // counts as taken.
            RealmResults<Playlist> playlists = realm.where(Playlist.class).findAll();
            if(!CollectionUtils.isEmpty(playlists)){
                for(Playlist p : playlists){
                    mListTitle.add(p.getTitle());
                }
            }
        }
    }

    /**
     * The comparison is exact and case-sensitive: rock does not match Rock, and a trailing space
     * makes a different title.
     */
    private boolean isTitleExists(){
        String title = mEdtTitle.getText().toString();
        if(CollectionUtils.isEmpty(mListTitle)) return false;

        for(String str : mListTitle){
            if (str.equals(title)) return true;
        }

        return false;
    }

    public interface OnActionCallback {
        void onAgree(int id, String title);

        void onCancel();
    }

    public void setCallback(DialogCreatePlaylistFragment.OnActionCallback callback) {
        this.callback = callback;
    }
}
