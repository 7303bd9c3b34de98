/*
 * Supplies view holders for the download list. getItemViewType tags load-more placeholders as type
 * 100 and every other item as a data row, getHolder inflates the matching row layout, and bindView
 * passes data rows to DataViewHolder.onBind. DataViewHolder shows a song's title and picks its
 * status text and progress bar state from the song's stored download status, whether the download
 * service is connected, and whether the song's file or temp file is on disk. Tapping a row plays
 * the song; tapping the menu button posts an options-menu SongEvent that DownloadFragment handles.
 */
package com.nordario.musicdownloader.ui.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.SongEvent;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.LoadMoreHolder;
import com.nordario.musicdownloader.ui.base.loadmore.LoadMoreItem;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.SongUtils;

import java.io.File;

public class DownloadHolders implements IHolders {

    /**
     * Created from the first parent's context and reused for every later row.
     */
    private LayoutInflater mLayoutInflater;
    public static final int ITEM_VIEW_TYPE_DATA = 0;

    @Override
    public void bindView(BaseHolder holder, WrapperItem item, int viewType) {
        switch (viewType) {
            case ITEM_VIEW_TYPE_DATA:
                // Only data rows are bound; load-more holders keep their inflated layout
                // unchanged.
                holder.onBind(item.item);
                break;
            default:
                break;
        }
    }

    @Override
    public BaseHolder getHolder(ViewGroup parent, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        View view;
        switch (viewType) {
            // Must match the value returned by getItemViewType for LoadMoreItem.
            case 100:
                view = mLayoutInflater.inflate(R.layout.item_load_more, parent, false);
                return new LoadMoreHolder(view);
            case ITEM_VIEW_TYPE_DATA:
            // Any unknown view type also gets a data row.
            default:
                view = mLayoutInflater.inflate(R.layout.item_playlist_download, parent, false);
                return new DataViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(WrapperItem item) {
        if (item.item instanceof LoadMoreItem) {
            return 100;
        }
        return ITEM_VIEW_TYPE_DATA;
    }

    public class DataViewHolder extends BaseHolder<Song> {

        @BindView(R.id.tvSongName)
        TextView mTvName;

        @BindView(R.id.tvLength)
        TextView mTaskStatusTv;

        @BindView(R.id.downloadProgress)
        ProgressBar mTaskPb;

        /**
         * Set on each bind and read by the click handlers, so a recycled holder acts on the song
         * it currently shows.
         */
        Song song;

        private int songId;
        Context context;
        /**
         * Read once per holder; it is filled with the downloaded size and the total size.
         */
        String progressFormat;

        DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            context = itemView.getContext();
            Resources resources = context.getResources();
            progressFormat = resources.getString(R.string.format_progress_download);
        }

        @OnClick(R.id.itemView)
        public void onClickItem() {
            // Plays by the bound song's id, telling the player whether that song is local.
            AppUtils.play(songId, SongUtils.isLocal(song), true);
        }

        @OnClick(R.id.btnMenu)
        public void onClickDelete() {
            // Posts an options-menu event for the song id and deletes nothing; DownloadFragment
            // opens SongDownloadOptionsMenu for it.
            AppUtils.postEvent(new SongEvent(SongEvent.TYPE_OPTIONS_MENU_PLAYLIST, songId));
        }

        @SuppressLint("StringFormatMatches")
        @Override
        public void onBind(final Song song) {
            this.song = song;
            songId = this.song.getId();
            mTvName.setText(this.song.getTitle());
            // Reset before branching, because updateDownloaded makes the bar INVISIBLE and a
            // recycled holder may still carry that state.
            AppUtils.setVisible(mTaskPb, true);

            int status = this.song.getStatus();
            if (FileDownloader.getImpl().isServiceConnected()) {
                // Active states show progress whatever the files on disk look like.
                if (status == FileDownloadStatus.pending
                        || status == FileDownloadStatus.started
                        || status == FileDownloadStatus.connected) {
                    updateDownloading(status, this.song.getSofar(), this.song.getTotal());
                } else if (TextUtils.isEmpty(this.song.getPath())
                        || new File(this.song.getPath()).exists()
                        || new File(FileDownloadUtils.getTempPath(this.song.getPath())).exists()) {
                    // Reached when the path is empty or the final or temp file exists. An empty
                    // path keeps the stored status. For example, a paused song with its temp file
                    // present goes to updateNotDownloaded with its saved sizes.
                    if (status == FileDownloadStatus.completed) {
                        updateDownloaded();
                    } else if (status == FileDownloadStatus.progress) {
                        updateDownloading(status, this.song.getSofar(), this.song.getTotal());
                    } else {
                        updateNotDownloaded(status, this.song.getSofar(), this.song.getTotal());
                    }
                } else {
                    // The file and its temp file are both gone
                    updateNotDownloaded(status, 0, 0);
                }
            } else {
                // Without a service connection only two states are shown, completed or not
                // downloaded, and the bar keeps the values set before the branch.
                if (status == FileDownloadStatus.completed) {
                    updateDownloaded();
                } else {
                    mTaskStatusTv.setText(R.string.tasks_manager_demo_status_not_downloaded);
                }
            }
        }

        @SuppressLint("StringFormatMatches")
        private void updateDownloaded() {
            // The bar is set full at 1 of 1 and then hidden, so the row shows only the file size.
            Resources resources = context.getResources();
            String template = resources.getString(R.string.format_song_size);
            String size = SongUtils.bytesToMB(song.getTotal());
            mTaskPb.setMax(1);
            mTaskPb.setProgress(1);
            mTaskPb.setVisibility(View.INVISIBLE);
            mTaskStatusTv.setText(String.format(template, size));
        }

        @SuppressLint("StringFormatMatches")
        private void updateDownloading(int status, long soFar, long total) {
            // For example, soFar 2,500,000 and total 10,000,000 give 0.25 and progress 25. A
            // pending task with both values 0 gives NaN, which casts to 0 and leaves an empty bar.
            final float percent = soFar
                    / (float) total;
            mTaskPb.setMax(100);
            mTaskPb.setProgress((int) (percent * 100));

            final String sofar = SongUtils.bytesToMB(soFar);
            final String totalSize = SongUtils.bytesToMB(total);

            // Pending and connected show fixed text, started and progress show the two sizes, and
            // any other status falls to the default text that includes the status number.
            switch (status) {
                case FileDownloadStatus.pending:
                    mTaskStatusTv.setText(R.string.tasks_manager_demo_status_pending);
                    break;
                case FileDownloadStatus.started:
                    mTaskStatusTv.setText(String.format(progressFormat, sofar, totalSize));
                    break;
                case FileDownloadStatus.connected:
                    mTaskStatusTv.setText(R.string.tasks_manager_demo_status_connected);
                    break;
                case FileDownloadStatus.progress:
                    mTaskStatusTv.setText(String.format(progressFormat, sofar, totalSize));
                    break;
                default:
                    mTaskStatusTv.setText(
                            context.getString(R.string.tasks_manager_demo_status_downloading, status));
                    break;
            }
        }

        @SuppressLint("StringFormatMatches")
        private void updateNotDownloaded(final int status, final long sofar, final long total) {
            // A percentage is drawn only when both sizes are positive; for example, sofar
            // 3,000,000 with total 0 shows an empty bar of max 1.
            if (sofar > 0 && total > 0) {
                final float percent = sofar
                        / (float) total;
                mTaskPb.setMax(100);
                mTaskPb.setProgress((int) (percent * 100));
            } else {
                mTaskPb.setMax(1);
                mTaskPb.setProgress(0);
            }

            switch (status) {
                // Error shows fixed text, paused shows the sizes reached so far, and every other
                // status reads as not downloaded.
                case FileDownloadStatus.error:
                    mTaskStatusTv.setText(R.string.tasks_manager_demo_status_error);
                    break;
                case FileDownloadStatus.paused:
                    String sofarStr = SongUtils.bytesToMB(sofar);
                    String totalStr = SongUtils.bytesToMB(total);
                    mTaskStatusTv.setText(String.format(progressFormat, sofarStr, totalStr));
                    break;
                default:
                    mTaskStatusTv.setText(R.string.tasks_manager_demo_status_not_downloaded);
                    break;
            }
        }
    }
}
