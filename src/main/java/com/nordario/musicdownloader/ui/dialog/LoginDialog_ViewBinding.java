/*
 * Finds the two login buttons in the inflated view and wires each to its handler on LoginDialog
 * through debouncing click listeners. unbind detaches the listeners and drops every reference, so
 * neither the dialog nor its views stay reachable from this object.
 */
package com.nordario.musicdownloader.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

/**
 * Routes the Google and Facebook buttons of LoginDialog to its click handlers; no view fields are
 * bound.
 */
public class LoginDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there as the already-unbound marker.
   */
  private LoginDialog target;

  private View viewBtnLoginGoogle;

  private View viewBtnLoginFacebook;

  @UiThread
  public LoginDialog_ViewBinding(final LoginDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // handler in that error message.
    view = Utils.findRequiredView(source, R.id.btnLoginGoogle, "method 'clickedLoginGoogle'");
    viewBtnLoginGoogle = view;
    // Debouncing stops a double tap from opening the sign-in screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedLoginGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoginFacebook, "method 'clickedLoginFacebook'");
    viewBtnLoginFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedLoginFacebook();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the anonymous class's hold on the dialog.
    viewBtnLoginGoogle.setOnClickListener(null);
    viewBtnLoginGoogle = null;
    viewBtnLoginFacebook.setOnClickListener(null);
    viewBtnLoginFacebook = null;
  }
}
