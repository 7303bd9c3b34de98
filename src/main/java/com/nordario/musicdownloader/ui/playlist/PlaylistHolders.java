/*
 * Supplies view holders for a list of playlists, with one layout for playlist rows and one for the
 * trailing load-more row. getItemViewType marks LoadMoreItem entries with type 100 and everything
 * else with type 0, and getHolder inflates the matching layout from that number. Each row holder
 * shows a playlist's title, thumbnail, song count and a badge of waiting downloads. When tapped, a
 * row opens a screen chosen by the playlist key, and its menu button posts an event tagged with
 * the category given at construction.
 */
package com.nordario.musicdownloader.ui.playlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.PlaylistEvent;
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.LoadMoreHolder;
import com.nordario.musicdownloader.ui.base.loadmore.LoadMoreItem;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.ui.download.DownloadFragment;
import com.nordario.musicdownloader.ui.playlist.detail.PlaylistDetailFragment;
import com.nordario.musicdownloader.ui.playlist.me.detail.MePlaylistDetailFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.view.ThumbView;

public class PlaylistHolders implements IHolders {
  private static final int ITEM_VIEW_TYPE_DATA = 0;

  private LayoutInflater mLayoutInflater;
  /**
   * This category goes into every menu event that this adapter's rows post, so listeners can tell
   * which list the tap came from.
   */
  private int mPlaylistCategory;

  PlaylistHolders(int playlistCategory) {
    mPlaylistCategory = playlistCategory;
  }

  @Override
  public void bindView(BaseHolder holder, WrapperItem wrapperItem, int position) {
    if (position == 0) holder.onBind(wrapperItem.item);
  }

  @Override
  public BaseHolder getHolder(ViewGroup parent, int viewType) {
    // The inflater is created lazily from the first parent's context and reused for later holders.
    if (mLayoutInflater == null)
      mLayoutInflater = LayoutInflater.from(parent.getContext());
    // The value 100 must match what getItemViewType returns for LoadMoreItem entries; any other
    // type falls through to a playlist row.
    if (viewType == 100) {
      View loadMoreView = mLayoutInflater.inflate(R.layout.item_load_more, parent, false);
      return new LoadMoreHolder(loadMoreView);
    }

    View view = mLayoutInflater.inflate(R.layout.item_playlist, parent, false);
    return new DataViewHolder(view);
  }

  @Override
  public int getItemViewType(WrapperItem wrapperItem) {
    if (wrapperItem.item instanceof LoadMoreItem) return 100;
    return ITEM_VIEW_TYPE_DATA;
  }

  public class DataViewHolder extends BaseHolder<Playlist> {

    @BindView(R.id.thumbView)
    ThumbView mThumbView;
    @BindView(R.id.btnMenu)
    ImageButton mBtnMenu;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvTotalSong)
    TextView mTvTotalSong;
    @BindView(R.id.tvDownloadAmount)
    TextView mTvDownloadAmount;

    Context context;
    Playlist playlist;

    DataViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      context = itemView.getContext();
    }

    /**
     * Hides the badge when nothing is waiting and caps the shown count at two digits. For example,
     * 0 or -3 hide it with text "0", 42 shows "42", and 150 shows "99+".
     */
    private void updateDownloadingAmount(int totalWaiting) {
      if (totalWaiting <= 0) {
        mTvDownloadAmount.setText(String.valueOf(0));
        AppUtils.setVisible(mTvDownloadAmount, false);
      } else {
        AppUtils.setVisible(mTvDownloadAmount, true);
        if (totalWaiting > 99) {
          mTvDownloadAmount.setText("99+");
        } else {
          mTvDownloadAmount.setText(String.valueOf(totalWaiting));
        }
      }
    }

    private void updateThumbnail(Playlist playlist) {
      // Only the "downloaded" and "favorites" keys show the playlist's own thumbnail, and any
      // other key gets the default playlist icon. The key is read from the field set in onBind, so
      // onBind must assign that field first.
      switch (this.playlist.getKey()) {
        case "downloaded":
        case "favorites": {
          this.mThumbView.setThumb(playlist.getThumbnail());
          break;
        }
        default: {
          this.mThumbView.setThumb(R.mipmap.ic_default_playlist);
          break;
        }
      }
    }

    @OnClick(R.id.itemView)
    void onClickItem() {
      // "downloaded" opens the download screen and "favorites" opens the detail screen with the
      // key, both through startPlaylistFragment. Any other key opens the user playlist detail
      // screen through startFragment.
      switch (playlist.getKey()) {
        case "downloaded":
          AppUtils.startPlaylistFragment(DownloadFragment.newInstance());
          break;
        case "favorites":
          AppUtils.startPlaylistFragment(PlaylistDetailFragment.newInstance(playlist.getKey()));
          break;
        default:
          AppUtils.startFragment(MePlaylistDetailFragment.newInstance(playlist.getKey()));
          break;
      }
    }

    @OnClick(R.id.btnMenu)
    void onClickMenu() {
      // Menu handling is left to subscribers of PlaylistEvent; the holder only tags the event with
      // its category and the playlist key.
      PlaylistEvent event = new PlaylistEvent(mPlaylistCategory, PlaylistEvent.TYPE_MENU);
      event.setKey(playlist.getKey());
      AppUtils.postEvent(event);
    }
    @Override
    public void onBind(Playlist playlist) {
      // Stored first because updateThumbnail and both click handlers read this field.
      this.playlist = playlist;
      mTvName.setText(this.playlist.getTitle());
      updateThumbnail(playlist);
      updateDownloadingAmount(playlist.getTotalWaiting());
      int total = this.playlist.getTotalSong();
      Context context = this.itemView.getContext();
      // A count above one picks the plural string, while 0 and 1 pick the singular. For example, 1
      // formats total_song with 1, and 5 formats total_songs with 5.
      String totalSong = context.getString(total > 1 ? R.string.total_songs : R.string.total_song, total);
      mTvTotalSong.setText(totalSong);
    }
  }
}
