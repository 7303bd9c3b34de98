/*
 * Defines the search screen's view and presenter pair: the presenter's getData loads suggested
 * tags and hands the result to the view.
 */
package com.nordario.musicdownloader.ui.search;

import com.nordario.musicdownloader.model.SuggestTag;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface SearchContract {
  interface View extends BaseView {
    void getDataSuccess(List<SuggestTag> suggestTags);
  }

  interface Presenter extends BasePresenter {
    void getData();
  }
}
