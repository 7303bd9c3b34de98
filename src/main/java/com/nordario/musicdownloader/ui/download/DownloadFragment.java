/*
 * Shows the downloaded songs in a RecyclerView and turns presenter callbacks into adapter updates,
 * swapping in an empty-state layout when the list has no rows. viewCreated builds the list and
 * adapter, onLazyInitView asks the presenter for data, and the presenter then calls getDataSuccess
 * followed by the notify methods. The fragment listens on the default EventBus only while visible,
 * opening an options menu or a delete confirmation for song events; a confirmed delete goes back
 * to the presenter. mAdapter is created in viewCreated, nulled in onDestroy and used by the
 * callbacks without a null check, so callbacks must only arrive between those two points.
 */
package com.nordario.musicdownloader.ui.download;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.SongEvent;
import com.nordario.musicdownloader.manager.TasksManager;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.util.ViewUtils;
import com.nordario.musicdownloader.view.options.SongDownloadOptionsMenu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownloadFragment extends BaseInjectorFragment implements DownloadContract.View {
    /**
     * Reported to Firebase Analytics as the current screen each time the fragment becomes visible.
     */
    private static final String SCREEN_NAME = "DownloadFragment";

    @Inject
    DownloadContract.Presenter presenter;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private DownloadAdapter mAdapter;
    /**
     * Stays null until showFirstEmptyData first inflates the stub; after that the same view is
     * only shown or hidden.
     */
    private View mLayoutEmpty;

    public static DownloadFragment newInstance() {
        return new DownloadFragment();
    }

    @Override
    public int getLayoutId() {
        // The layout must provide the toolbar and recyclerView ids bound above; stub_empty is
        // optional because showFirstEmptyData checks for it.
        return R.layout.fragment_detail_playlist;
    }

    @Override
    public void getDataSuccess(List<Song> items) {
        // The whole list is replaced on every result, so items must be the complete current set.
        // This method only shows the empty view; hiding it again happens in
        // notifyItemRangeInserted.
        mAdapter.clearData();
        mAdapter.addAll(items);
        if (mAdapter.getItemCount() == 0) {
            showFirstEmptyData();
        }
    }

    /**
     * Both null checks let this run before the empty layout has been inflated or before the views
     * are bound.
     */
    public void hideFirstEmptyData() {
        if (mLayoutEmpty != null) {
            mLayoutEmpty.setVisibility(View.GONE);
        }
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        mAdapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        // New rows arriving after the list was empty bring the list back into view.
        mAdapter.notifyItemRangeInserted(positionStart, itemCount);
        hideFirstEmptyData();
    }

    @Override
    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        mAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        // The removal that empties the list brings up the empty state.
        if (mAdapter.getItemCount() == 0) {
            showFirstEmptyData();
        }
    }

    @Override
    public void onDestroy() {
        // onDestroyView runs before onDestroy, so the presenter has already been told to
        // disconnect by the time the adapter is dropped.
        mAdapter = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Stops presenter results before the views they update are released.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Results come back through getDataSuccess and the notify methods.
        presenter.getData();
    }

    @Subscribe
    public void onReceiveSongEvent(final SongEvent event) {
        // Posted by a row's menu button with that song's id.
        if (event.getType() == SongEvent.TYPE_OPTIONS_MENU_PLAYLIST) {
            SongDownloadOptionsMenu dialog = SongDownloadOptionsMenu.newInstance(event.getObjectId());
            dialog.show(getChildFragmentManager(), "SongOptionsMenu");
        } else if (event.getType() == SongEvent.TYPE_DELETE_DOWNLOADED) {
            // The delete waits for the user to confirm; the final event is captured so onDelete
            // removes the id it carried, and cancelling does nothing.
            DialogDeleteFragment dialog = DialogDeleteFragment.newInstance();
            dialog.setCallback(new DialogDeleteFragment.OnActionCallback() {
                @Override
                public void onDelete() {
                    presenter.delete(event.getObjectId());
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show(getChildFragmentManager(), "DialogDeleteFragment");
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Must stay paired with the register call in onSupportVisible; the default EventBus
        // rejects registering the same subscriber twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
        FragmentActivity activity = getActivity();
        // Analytics is reported only when the host is MainActivity.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).getFirebaseAnalytics().setCurrentScreen(activity, SCREEN_NAME, null);
        }
    }

    public void showFirstEmptyData() {
        // ViewStub.inflate replaces the stub in the hierarchy and returns a visible layout, so the
        // result is cached and later calls only change its visibility; the stub cannot be found
        // again.
        if (mLayoutEmpty == null && getView() != null) {
            ViewStub stub = (ViewStub) getView().findViewById(R.id.stub_empty);
            if (stub != null)
                mLayoutEmpty = stub.inflate();
        } else if (mLayoutEmpty != null) {
            mLayoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        setUpToolBar(mToolBar, R.string.title_playlist_item_downloaded);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // With change animations off, progress updates sent through notifyItemRangeChanged rebind
        // a row in place rather than cross-fading between two holders.
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        if (null != itemAnimator) {
            itemAnimator.endAnimations();
        }
        // The adapter starts empty, and getDataSuccess fills it once the presenter answers.
        mAdapter = new DownloadAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // The activity is passed in a WeakReference so the task manager does not hold it strongly.
        TasksManager.getImpl().onCreate(new WeakReference<>(getActivity()));
        ViewUtils.setToolbarBelowStatusBar(mToolBar);
    }
}
