/*
 * Pairs the main screen's view and presenter: the presenter works out a total of downloading songs
 * and hands that number to the view.
 */
package com.nordario.musicdownloader.ui.main;

import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

public interface MainContract {

  interface View extends BaseView {

    void updateTotalDownloading(int totalDownloading);
  }

  interface Presenter extends BasePresenter {

    void getTotalDownloading();

  }

}
