/*
 * Hosts five root screens (home, search, library, profile, setting) as children of the main layout
 * and switches between them when a top bar tab is chosen. In viewCreated, initFragmentTabs builds
 * or recovers the child list. Five tabs are then added to the activity's top bar, a listener is
 * registered and tab 0 is selected. A tab position is used directly as an index into
 * mListMainFragment, so the TAB_ constants, the list and the top bar items must keep the same
 * order. The injected presenter is released in onDestroyView.
 */
package com.nordario.musicdownloader.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.TabSelectedEvent;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.base.BaseFragment;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.ui.home.HomeRootFragment;
import com.nordario.musicdownloader.ui.library.MusicLibraryRootFragment;
import com.nordario.musicdownloader.ui.profile.ProfileRootFragment;
import com.nordario.musicdownloader.ui.search.SearchRootFragment;
import com.nordario.musicdownloader.ui.setting.SettingRootFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.view.TopBar;
import com.nordario.musicdownloader.view.TopBarTab;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class MainFragment extends BaseInjectorFragment
                          implements MainContract.View {

  /**
   * Tab positions; each value equals the index at which its root is added to mListMainFragment and
   * the order in which its top bar item is added.
   */
  public static final int TAB_HOME = 0;
  public static final int TAB_SEARCH = 1;
  public static final int TAB_MUSIC_LIBRARY = 2;
  public static final int TAB_PROFILE = 3;
  public static final int TAB_SETTING = 4;
  private static final int MAX_PAGER_SCREEN_OFF = 5;
  @Inject
  MainContract.Presenter presenter;
  /**
   * Position of the root now shown; starts at 0, matching the root that loadMultipleRootFragment
   * shows first.
   */
  private int mCurrentSelectedPosition;

  /**
   * Child roots indexed by tab position; filled by initFragmentTabs and read by the tab listener.
   */
  private ArrayList<BaseFragment> mListMainFragment;

  /**
   * Use to init Fragment into container
   */
  private void initFragmentTabs(Bundle savedInstanceState) {
    // Init Container
    mListMainFragment = new ArrayList<>();
    // A null bundle means a first creation: new roots are made and attached in one call, with
    // index 0 shown. With saved state the fragment manager has already restored the children, so
    // they are looked up by class rather than created again as duplicates.
    if (savedInstanceState == null) {
      mListMainFragment.add(HomeRootFragment.newInstance());
      mListMainFragment.add(SearchRootFragment.newInstance());
      mListMainFragment.add(MusicLibraryRootFragment.newInstance());
      mListMainFragment.add(ProfileRootFragment.newInstance());
      mListMainFragment.add(SettingRootFragment.newInstance());
      loadMultipleRootFragment(R.id.mainLayout, 0, mListMainFragment.get(0),
          mListMainFragment.get(1), mListMainFragment.get(2), mListMainFragment.get(3),
          mListMainFragment.get(4));
    } else {
      mListMainFragment.add(findChildFragment(HomeRootFragment.class));
      mListMainFragment.add(findChildFragment(SearchRootFragment.class));
      mListMainFragment.add(findChildFragment(MusicLibraryRootFragment.class));
      mListMainFragment.add(findChildFragment(ProfileRootFragment.class));
      mListMainFragment.add(findChildFragment(SettingRootFragment.class));
    }

    TabHomeAdapter adapter = new TabHomeAdapter(getChildFragmentManager());
    adapter.addFragment(HomeRootFragment.newInstance());
    adapter.addFragment(SearchRootFragment.newInstance());
    adapter.addFragment(MusicLibraryRootFragment.newInstance());
    adapter.addFragment(ProfileRootFragment.newInstance());
    adapter.addFragment(SettingRootFragment.newInstance());
  }

  public static MainFragment newInstance() {
    return new MainFragment();
  }

  @Override
  public FragmentAnimator onCreateFragmentAnimator() {
    // Set transition: no animation
    return new DefaultNoAnimator();
  }

  @Override
  public void onDestroyView() {
    // Removes the presenter's change listeners before the view is torn down, so no count update
    // reaches a destroyed view.
    presenter.onDestroy();
    super.onDestroyView();
  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
  }

  @Override
  public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
    // The child list must exist before the tab listener below can index into it.
    initFragmentTabs(savedInstanceState);

    // init Top Bar
    TopBar topBar = ((MainActivity) Objects.requireNonNull(getActivity())).getTopBar();
    // Tabs are added in the same order as mListMainFragment; each pairs a normal and a pressed
    // drawable.
    topBar.addItem(new TopBarTab(getContext(), R.drawable.btn_tab_home, R.drawable.btn_tab_home_press))
          .addItem(new TopBarTab(getContext(), R.drawable.btn_tab_search, R.drawable.btn_tab_search_press))
          .addItem(new TopBarTab(getContext(), R.drawable.btn_tab_list, R.drawable.btn_tab_list_press))
          .addItem(new TopBarTab(getContext(), R.drawable.btn_tab_profile, R.drawable.btn_tab_profile_press))
          .addItem(new TopBarTab(getContext(), R.drawable.btn_tab_setting, R.drawable.btn_tab_setting_press));
    ((MainActivity)getActivity()).getTopBar().setOnTabSelectedListener(new TopBar.OnTabSelectedListener() {
      @Override
      public void onTabSelected(int position, int prevPosition) {
        // Choosing the tab already shown does nothing. Otherwise the new root is shown and the
        // previous one hidden; for example, moving from 0 to 2 shows the library root and hides
        // home.
        if (mCurrentSelectedPosition == position) {
          return;
        }
        showHideFragment(mListMainFragment.get(position),
            mListMainFragment.get(prevPosition));
        mCurrentSelectedPosition = position;
      }

      @Override
      public void onTabUnselected(int position) {

      }

      @Override
      public void onTabReselected(int position) {
        // Reselecting a tab posts its position as an event for other listeners to handle.
        AppUtils.postEvent(new TabSelectedEvent(position));
      }
    });
    ((MainActivity) getActivity()).getTopBar().setCurrentItem(0);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_main;
  }

  @Override
  public void updateTotalDownloading(int totalDownloading) {
  }

  /**
   * Use to manager view in HomeTab
   */
  public static class TabHomeAdapter extends FragmentPagerAdapter {

    /**
     * Backs getCount and getItem, so fragments must be added before the adapter is attached to a
     * pager.
     */
    private List<Fragment> mListFragment;

    TabHomeAdapter(FragmentManager fm) {
      super(fm);
      mListFragment = new ArrayList<>();
    }

    void addFragment(Fragment fragment) {
      mListFragment.add(fragment);
    }

    @Override
    public int getCount() {
      return mListFragment.size();
    }

    @Override
    public Fragment getItem(int position) {
      // Position must be in 0..size-1; anything else throws IndexOutOfBoundsException.
      return mListFragment.get(position);
    }
  }

}
