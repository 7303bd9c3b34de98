/*
 * Runs a live song search with load-more paging and ads. Each text change, editor search action or
 * initial key calls onSearch. onSearch clears the presenter cache and cancels any pending search
 * on the main handler. For queries of three or more characters it then posts a new search after
 * 500 ms, which sets the request parameters and refreshes. Submitted and key-started searches are
 * also saved to history. Loading shows while a search is pending and hides when items arrive, when
 * an error is reported or when the query is too short.
 */
package com.nordario.musicdownloader.ui.search.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreView;
import com.nordario.musicdownloader.ui.base.loadmore.cache.ILoadMorePresenter;
import com.nordario.musicdownloader.ui.home.HomeSongAdapter;
import com.nordario.musicdownloader.ui.home.HomeSongHolders;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.ViewUtils;
import com.nordario.musicdownloader.util.admob.AdUtils;

import javax.inject.Inject;

public class SearchDetailFragment extends BaseLoadMoreView implements SearchDetailContract.View {

  /**
   * Debounce window, in milliseconds, between the last edit and the request.
   */
  private static final long REQUEST_DELAY = 500L;

  private static final String SCREEN_NAME = "SearchDetailFragment";

  public static SearchDetailFragment newInstance(String key) {
    Bundle args = new Bundle();
    args.putString("arg_key", key);
    SearchDetailFragment fragment = new SearchDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Inject
  SearchDetailContract.Presenter presenter;

  @Inject
  String key;

  @BindView(R.id.btnClearText)
  View mBtnClearText;
  @BindView(R.id.prgLoadSearch)
  ProgressBar mPrgSearch;
  @BindView(R.id.edtSearch)
  EditText mEdtSearch;
  @BindView(R.id.adContainer)
  View mAdContainer;

  /**
   * The last posted search, kept so a newer edit or onDestroy can cancel it before it runs.
   */
  private Runnable mSearchWork;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_search_detail;
  }

  @Override
  protected boolean shouldDelayFirstRequest() {
    return true;
  }

  @Override
  protected void initViews() {
    // The adapter wraps what the presenter's getData returns, so the presenter's data feeds the
    // rows.
    adapter = new HomeSongAdapter(presenter.getData());
  }

  @Override
  public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.viewCreated(view, savedInstanceState);
    if (!TextUtils.isEmpty(key)) {
      // setText fires the text watcher, which schedules a search that does not save history; the
      // onSearch call below cancels it and posts the exact, saved search.
      mEdtSearch.setText(key);
      // Default it is exact word.
      onSearch(true, true);
    } else {
      AppUtils.openSoftKeyboard(mEdtSearch);
    }
    // Ad holders release their ads when recycled; other holders need nothing.
    mRecyclerView.setRecyclerListener(holder -> {
      if (holder instanceof HomeSongHolders.AdNativeViewHolder) {
        ((HomeSongHolders.AdNativeViewHolder) holder).destroyAd();
      } else if (holder instanceof HomeSongHolders.AdBannerViewHolder) {
        ((HomeSongHolders.AdBannerViewHolder) holder).destroyAd();
      }
    });
    ViewUtils.setFragmentBelowStatusBar(this);
    AdUtils.showInterstitialAd();
  }

  @Override
  protected ILoadMorePresenter getPresenter() {
    return presenter;
  }

  @OnClick(R.id.btnBack)
  void clickedBack() {
    finish();
  }

  @OnClick(R.id.btnClearText)
  void clickedClearText() {
    mEdtSearch.setText("");
    AppUtils.openSoftKeyboard(mEdtSearch);
  }

  @OnEditorAction(R.id.edtSearch)
  boolean clickedSearchDone(int actionId) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      // An explicit search saves history; returning true consumes the editor action.
      onSearch(true, false);
      hideKeyboard();
      return true;
    }
    return false;
  }

  @OnTextChanged(R.id.edtSearch)
  void onSearchTextChanged() {
    // Fires on every edit, including setText from code, and never saves history.
    onSearch(false, false);
  }

  private void onSearch(boolean shouldSaveHistory, boolean isExactWord) {
    final String query = mEdtSearch.getText().toString().trim();
    presenter.clearCache();
    // Only the latest pending search survives, so a fast typist sends one request, and a query cut
    // back to a short one sends none.
    if (mSearchWork != null) {
      AppApplication.getMainHandler().removeCallbacks(mSearchWork);
    }
    // Example: "ab" hides loading and sends nothing, while "abc" goes on to schedule a search.
    if (TextUtils.isEmpty(query) || query.length() <= 2) {
      showLoading(false);
      return;
    }
    presenter.configSearch(shouldSaveHistory);
    showLoading(true);
    // Unless the search is exact or already contains "edm", the suffix is added: typing "house"
    // searches "house edm", while a key "house" passed in stays "house".
    final String searchQuery = (isExactWord || query.contains("edm")) ? query : query + " edm";
    mSearchWork = () -> {
      initParams(searchQuery);
      refreshData();
    };
    // History stores the final query, suffix included.
    if (shouldSaveHistory) {
      presenter.saveHistory(searchQuery);
    }
    AppApplication.getMainHandler().postDelayed(mSearchWork, REQUEST_DELAY);
  }

  private void showLoading(boolean showLoading) {
    AppUtils.setVisible(mPrgSearch, showLoading);
  }

  @Override
  public void notifyItemRangeInserted(int positionStart, int itemCount) {
    super.notifyItemRangeInserted(positionStart, itemCount);
    showLoading(false);
  }

  @Override
  public void notifyDataSetChanged() {
    super.notifyDataSetChanged();
    // The banner is requested at most once: the tag set after the first request stops later
    // refreshes from loading it again, and a container already on screen is left alone.
    if (!mAdContainer.isShown() && mAdContainer.getTag() == null) {
      AdUtils.showBannerAtSearchDetailFragment(this);
      mAdContainer.setTag(true);
    }
  }

  @Override
  public void getDataError() {
    showLoading(false);
  }

  @Override
  public void onDestroy() {
    // Without this, a pending search would still call initParams and refreshData after the
    // fragment is destroyed.
    if (mSearchWork != null) {
      AppApplication.getMainHandler().removeCallbacks(mSearchWork);
    }
    presenter.onDestroy();
    super.onDestroy();
  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    // Request parameters start from the injected key; typed searches replace them through
    // initParams in the posted work.
    initParams(key);
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    FragmentActivity activity = getActivity();
    if (activity instanceof MainActivity) {
      ((MainActivity) activity).getFirebaseAnalytics().setCurrentScreen(activity, SCREEN_NAME, null);
    }
  }
}
