/*
 * Binds ProfileFragment's views by id and wires their clicks to its handlers: the constructor
 * fills the fragment's fields and attaches listeners, and unbind clears both. The avatar, name and
 * login-suggestion views all call clickedLogin, and the upgrade button and user-type image both
 * call clickedUpgradeAccount. findRequiredView fails when an id is absent from the layout, so
 * every listed view must exist in fragment_profile. Only views that have a click handler are also
 * kept in this object's fields, because unbind needs them to remove the listeners.
 */
package com.nordario.musicdownloader.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

/**
 * Holds the fragment until unbind and sets it to null afterwards, which marks the binding as
 * cleared.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View btnUpgradeAccView;

  private View imgAvatarView;

  private View imgUserTypeView;

  private View tvNameView;

  private View btnSuggestLoginView;

  private View btnSyncPlaylistsView;

  private View btnSignOutView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Temporary slot reused for each clickable view, so that it can be stored both in the fragment
    // and in this binding.
    View view;
    // The upgrade icon has no click handler, so only the fragment's field is set.
    target.mIconUpgrade = Utils.findRequiredView(source, R.id.icUpgradeAccount, "field 'mIconUpgrade'");
    view = Utils.findRequiredView(source, R.id.btnUpgradeAccount, "field 'mBtnUpgradeAcc' and method 'clickedUpgradeAccount'");
    target.mBtnUpgradeAcc = view;
    btnUpgradeAccView = view;
    // The debouncing wrapper suppresses rapid repeated taps before forwarding the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedUpgradeAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'mImgAvatar' and method 'clickedLogin'");
    // castView fails when the view with this id is not an ImageView.
    target.mImgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'mImgAvatar'", ImageView.class);
    imgAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgUserType, "field 'mImgUserType' and method 'clickedUpgradeAccount'");
    target.mImgUserType = Utils.castView(view, R.id.imgUserType, "field 'mImgUserType'", ImageView.class);
    imgUserTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedUpgradeAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvName, "field 'mTvName' and method 'clickedLogin'");
    target.mTvName = Utils.castView(view, R.id.tvName, "field 'mTvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedLogin();
      }
    });
    // The email view has no handler, so it is looked up and cast in one step and not kept here.
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'mTvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSuggestLogin, "field 'mBtnSuggestLogin' and method 'clickedLogin'");
    target.mBtnSuggestLogin = view;
    btnSuggestLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSyncPlaylists, "field 'mBtnSyncPlaylist' and method 'clickedSyncPlaylists'");
    target.mBtnSyncPlaylist = view;
    btnSyncPlaylistsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedSyncPlaylists();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignOut, "field 'mBtnSignOut' and method 'clickedSignOut'");
    target.mBtnSignOut = view;
    btnSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedSignOut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconUpgrade = null;
    target.mBtnUpgradeAcc = null;
    target.mImgAvatar = null;
    target.mImgUserType = null;
    target.mTvName = null;
    target.mTvEmail = null;
    target.mBtnSuggestLogin = null;
    target.mBtnSyncPlaylist = null;
    target.mBtnSignOut = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // fragment.
    btnUpgradeAccView.setOnClickListener(null);
    btnUpgradeAccView = null;
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    imgUserTypeView.setOnClickListener(null);
    imgUserTypeView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    btnSuggestLoginView.setOnClickListener(null);
    btnSuggestLoginView = null;
    btnSyncPlaylistsView.setOnClickListener(null);
    btnSyncPlaylistsView = null;
    btnSignOutView.setOnClickListener(null);
    btnSignOutView = null;
  }
}
