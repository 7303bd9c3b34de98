/*
 * Lets the user type a new playlist name and enables OK only when the text is non-empty and
 * matches no existing playlist title. onViewCreated starts with OK dimmed and unclickable, and it
 * loads every title from the default Realm into mListTitle. Each text change calls
 * onInputTextChanged, which re-checks the text against that list. OK passes the typed text to
 * OnActionCallback.onAgree and cancel calls onCancel. Both then dismiss the dialog, and the rename
 * itself is left to the callback.
 */
package com.nordario.musicdownloader.ui.playlist;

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

public class DialogRenamePlaylistFragment extends DialogFragment {
    @BindView(R.id.tvCancel)
    TextView mTvCancel;
    @BindView(R.id.tvOk)
    TextView mTvAgree;
    @BindView(R.id.edtTitle)
    EditText mEdtTitle;

    /**
     * A snapshot of titles taken once in onViewCreated, so later changes to playlists are not
     * reflected. It also contains the playlist's current title, so typing the unchanged name keeps
     * OK disabled.
     */
    private List<String> mListTitle = new ArrayList<>();

    OnActionCallback callback;

    private String getPlaylistId() {
        return getArguments().getString("arg_id");
    }

    private boolean isTitleExists() {
        // The comparison uses equals, so it is exact and case-sensitive with no trimming. If
        // "Rock" exists, both "rock" and "Rock " count as new titles.
        String title = mEdtTitle.getText().toString();
        // With no stored titles every name is accepted, so a failed or empty load never blocks OK.
        if (CollectionUtils.isEmpty(mListTitle)) return false;
        for (String item : mListTitle) {
            if (item.equals(title)) return true;
        }

        return false;
    }

    public static DialogRenamePlaylistFragment newInstance(String playListId) {
        Bundle args = new Bundle();
        args.putString("arg_id", playListId);
        DialogRenamePlaylistFragment fragment = new DialogRenamePlaylistFragment();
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
        // Reuses the create-playlist layout. It must contain tvCancel, tvOk and edtTitle, or
        // binding throws.
        View view = inflater.inflate(R.layout.fragment_dialog_create_playlist, container);
        ButterKnife.bind(this, view);
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_high_quality);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // OK starts disabled, and only onInputTextChanged turns it back on, so it stays off until
        // the user edits the text.
        mTvAgree.setAlpha((float) 0.5);
        mTvAgree.setClickable(false);

        // collect the titles of all playlists so duplicates can be rejected
        Realm realm = Realm.getDefaultInstance();
        try {
            // findAll reads every playlist. The titles are copied out as plain strings so they
            // stay usable after the Realm is closed in finally.
            RealmResults<Playlist> result = realm.where(Playlist.class).findAll();
            if (!CollectionUtils.isEmpty(result)) {
                for (Playlist item : result) {
                    mListTitle.add(item.getTitle());
                }
            }
        } finally {
            realm.close();
        }
    }

    @OnClick(R.id.tvOk)
    public void clickedAgree() {
        if (callback != null) {
            // The text is not validated again here. OK can only be clicked when onInputTextChanged
            // last left it clickable.
            callback.onAgree(mEdtTitle.getText().toString());
        }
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

    @OnTextChanged(value = R.id.edtTitle, callback = OnTextChanged.Callback.TEXT_CHANGED)
    @SuppressWarnings("SpellCheckingInspection")
    public void onInputTextChanged() {
        // For example, with "Chill" already stored, typing "Chil" enables OK, and adding the final
        // "l" disables it again. Alpha 0.5 is the disabled look and 1 the enabled one.
        if (AppUtils.isEditTextEmpty(mEdtTitle) || isTitleExists()) {
            mTvAgree.setClickable(false);
            mTvAgree.setAlpha((float) 0.5);
        } else {
            mTvAgree.setClickable(true);
            mTvAgree.setAlpha((float) 1);
        }
    }

    // ====================================== PIBLIC METHOD

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    // ====================================== CALL BACK

    public interface OnActionCallback {

        void onAgree(String title);

        void onCancel();
    }
}
