/*
 * Shows a dialog that lists saved playlists so the user can pick one for a song, or open a second
 * dialog to create a new playlist. The song id arrives in the arguments from newInstance and goes
 * back through OnActionCallback. onAddPlaylist runs when a PlaylistEvent of TYPE_ADD_SONG arrives
 * while the dialog is started, and onCreate runs when the nested create dialog is confirmed. The
 * list is filled in onViewCreated from a Realm query, and the dialog dismisses itself after either
 * outcome.
 */
package com.nordario.musicdownloader.ui.playlist.create;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.PlaylistEvent;
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DialogChoosePlaylistFragment extends DialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Rebuilt by init, so a recreated view gets a fresh adapter and a fresh query.
     */
    private ChoosePlaylistAdapter mAdapter;
    /**
     * An optional listener; each use checks it for null, so a dialog shown without one still
     * dismisses normally.
     */
    private DialogChoosePlaylistFragment.OnActionCallback callback;

    private int getSongId() {
        // Returns -1 when the arguments bundle has no arg_id.
        return getArguments().getInt("arg_id", -1);
    }

    private void init() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the RecyclerView that changes to its content do not change its own size, which
        // saves layout passes.
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new ChoosePlaylistAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        // The Realm instance is closed when this block ends. The results are copied out of Realm
        // inside the block, so the adapter holds unmanaged objects.
        try (Realm realm = Realm.getDefaultInstance()) {
            // Removes the favorites and downloaded playlists by key and sorts the rest newest
            // first by createdAt.
            RealmResults<Playlist> realmResults = realm.where(Playlist.class)
                    .notEqualTo("key", "favorites")
                    .notEqualTo("key", "downloaded").sort("createdAt", Sort.DESCENDING)
                    .findAll();

            // With no playlists the adapter stays empty and no refresh is triggered.
            if (!CollectionUtils.isEmpty(realmResults)) {
                mAdapter.addAll(realm.copyFromRealm(realmResults));
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Use this factory so getSongId can still read the song id after the fragment is recreated
     * from its saved arguments.
     */
    public static DialogChoosePlaylistFragment newInstance(int songId) {
        DialogChoosePlaylistFragment f = new DialogChoosePlaylistFragment();

        Bundle args = new Bundle();
        args.putInt("arg_id", songId);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @OnClick(R.id.tvNewPlaylist)
    public void onCreateClick() {
        // The create dialog gets the same song id so that its onAgree can hand it back.
        DialogCreatePlaylistFragment dialogCreatePlaylist = DialogCreatePlaylistFragment.newInstance(getSongId());
        // Confirming the create dialog forwards the song id and new title, then dismisses this
        // chooser as well; cancelling leaves the chooser open.
        dialogCreatePlaylist.setCallback(new DialogCreatePlaylistFragment.OnActionCallback() {
            @Override
            public void onAgree(int id, String title) {
                if (callback != null) {
                    callback.onCreate(id, title);
                }
                dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
        // The child fragment manager ties the create dialog to this fragment rather than to the
        // activity.
        dialogCreatePlaylist.show(getChildFragmentManager(), "DialogCreatePlaylistFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_choose_playlist, container);
        ButterKnife.bind(this, view);
        // The window may be null, so the background is set only when it exists.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_high_quality);
        return view;
    }

    @SuppressLint("SwitchIntDef")
    @Subscribe
    public void onReceiveEvent(PlaylistEvent event){
        // Other event types are ignored. The add-song event supplies the playlist key and title,
        // and this dialog adds its own song id.
        if(event.getType() == PlaylistEvent.TYPE_ADD_SONG){
            if(callback != null) {
                callback.onAddPlaylist(getSongId(), event.getKey(), event.getTitle());
            }

            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events posted while the dialog
        // is stopped never reach onReceiveEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here because it needs mRecyclerView, which was bound in onCreateView.
        init();
    }

    /**
     * Outcomes reported to the host: onCreate gets the song id and a new playlist title, and
     * onAddPlaylist gets the song id plus the chosen playlist's key and title.
     */
    public interface OnActionCallback {
        void onCreate(int id, String title);

        void onAddPlaylist(int id, String key, String title);

        void onCancel();
    }

    public void setCallback(DialogChoosePlaylistFragment.OnActionCallback callback) {
        this.callback = callback;
    }
}
