/*
 * Shows suggested search tags as clickable chips and hosts the search history list and a banner
 * ad. On view creation it asks the injected presenter for tags. The presenter calls back
 * getDataSuccess, which fills the flow layout with a shuffled background per chip and wires each
 * tap to open a detail search for that tag. The search button opens the same detail screen with an
 * empty key. While started, it listens on the default EventBus for StartSearchFragmentEvent and
 * pushes the fragment that event carries.
 */
package com.nordario.musicdownloader.ui.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.StartSearchFragmentEvent;
import com.nordario.musicdownloader.model.SuggestTag;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.ui.search.detail.SearchDetailFragment;
import com.nordario.musicdownloader.ui.search.history.SearchHistoryFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.CollectionUtils;
import com.nordario.musicdownloader.util.SongUtils;
import com.nordario.musicdownloader.util.ViewUtils;
import com.nordario.musicdownloader.util.admob.AdUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchFragment extends BaseInjectorFragment implements SearchContract.View {

  private static final String SCREEN_NAME = "SearchFragment";

  public static SearchFragment newInstance() {
    Bundle args = new Bundle();
    SearchFragment fragment = new SearchFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @BindView(R.id.tags)
  TagFlowLayout mFlowLayout;

  @Inject
  SearchContract.Presenter presenter;

  /**
   * Set in viewCreated and used by the tag adapter to inflate each chip, so it must exist before
   * getDataSuccess runs.
   */
  private LayoutInflater mInflater;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_search;
  }


  @OnClick(R.id.btnSearch)
  void clickedSearch() {
    // An empty key makes the detail screen open the keyboard instead of starting a search.
    AppUtils.startSearchFragment(SearchDetailFragment.newInstance(""));
  }

  @Override
  public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
    mInflater = LayoutInflater.from(getActivity());
    // The inflater is assigned first because the tags that come back are inflated with it.
    presenter.getData();
    ViewUtils.setFragmentBelowStatusBar(this);
  }

  @Override
  public void getDataSuccess(List<SuggestTag> suggestTags) {
    if (CollectionUtils.isEmpty(suggestTags)) {
      return;
    }
    // The shuffled list 0..n-1 maps each chip position to a random background slot; with three
    // tags it might be [2, 0, 1], so chip 0 uses background 2.
    final List<Integer> indexes = new ArrayList<>();
    for (int i = 0; i < suggestTags.size(); i++) {
      indexes.add(i);
    }
    Collections.shuffle(indexes);
    mFlowLayout.setAdapter(
      new TagAdapter<SuggestTag>(suggestTags) {
        @Override
        public View getView(FlowLayout parent, int position, SuggestTag s) {
          final View view = mInflater.inflate(R.layout.item_tag, mFlowLayout, false);
          final TextView textView = (TextView) view.findViewById(R.id.tvTag);
          try {
            textView.setBackgroundResource(SongUtils.getBackgroundTag(indexes.get(position)));
          } catch (IndexOutOfBoundsException e) {
            // Keep the default background
          }
          textView.setText(s.getTag());
          return view;
        }
      }
    );
    // Taps read from the same list that fed the adapter, so a tapped position opens a detail
    // search for that tag's text.
    actionEvent(suggestTags);
  }

  private void actionEvent(List<SuggestTag> suggestTags) {
    mFlowLayout.setOnTagClickListener((view, position, parent) -> {
      AppUtils.startSearchFragment(SearchDetailFragment.newInstance(suggestTags.get(position).getTag()));
      return true;
    });
  }


  @Override
  public void onDestroy() {
    // Lets the presenter release its repository connection before the fragment goes away.
    presenter.onDestroy();
    super.onDestroy();
  }

  @Subscribe
  public void onReceiveStartNewFragmentEvent(StartSearchFragmentEvent event) {
    // Delivered only between onStart and onStop, while this fragment is registered with the
    // default bus.
    start(event.targetFragment);
  }


  @Override
  public void onStart() {
    super.onStart();
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    AdUtils.showBannerAtSearchFragment(this);
    loadRootFragment(R.id.historyContainer, SearchHistoryFragment.newInstance());
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    FragmentActivity activity = getActivity();
    // Reports the screen to Firebase Analytics only when the host is MainActivity; any other host
    // skips it.
    if (activity instanceof MainActivity) {
      ((MainActivity) activity).getFirebaseAnalytics().setCurrentScreen(activity, SCREEN_NAME, null);
    }
  }
}
