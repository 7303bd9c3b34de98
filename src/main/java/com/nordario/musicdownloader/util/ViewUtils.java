/*
 * UI helpers: a plain OK alert, and YoYo entrance and exit animations that toggle visibility or
 * clickability from their listener callbacks. It also builds the list of genre background image
 * URLs rebased onto a configurable host, and adds padding that moves fragment content and toolbars
 * below the status bar. Visibility changes happen inside the listeners, so a view being shown
 * appears as its animation starts. A view being hidden disappears only once its animation ends.
 */
package com.nordario.musicdownloader.util;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nordario.musicdownloader.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewUtils {

    public static final int STATUS_BAR_TRANSPARENT = 127;
    public static final int STATUS_BAR_DARK = 255;
    private static final int TIME_ANIMATION = 300;
    /**
     * Host of the genre images; the system property "musicdownloader.image.url" replaces it.
     */
    private static final String IMAGE_HOST_DEFAULT = "http://203.0.113.10";
    /**
     * Read once when the class loads, so setting the property afterwards has no effect on the
     * URLs.
     */
    private static final String IMAGE_HOST = System.getProperty("musicdownloader.image.url", IMAGE_HOST_DEFAULT);

    public static final long TIME_UPDATE_BG = 120 * 1000;


    /**
     * Shows the dialog at once with a single neutral OK button; the null listener means the button
     * only dismisses it. The context must be able to host a window, such as an Activity.
     */
    public static void alert(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setNeutralButton("OK", null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Zooms the view in over TIME_ANIMATION milliseconds and blocks clicks while it runs.
     * Clickability is restored only in onAnimationEnd, and the cancel callback leaves it
     * unchanged.
     */
    public static YoYo.YoYoString showAnimation(final View target) {
        return YoYo.with(Techniques.ZoomIn)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (target != null) target.setClickable(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (target != null) target.setClickable(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .duration(TIME_ANIMATION)
                .playOn(target);
    }

    /**
     * Hides the view only after the exit animation ends, so it stays visible and laid out while
     * animating.
     */
    public static YoYo.YoYoString goneWithAnimation(final View view,
                                                    Techniques animationTechnique,
                                                    long duration) {
        return YoYo.with(animationTechnique)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        AppUtils.setVisible(view, false);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .duration(duration)
                .playOn(view);
    }

    /**
     * Makes the view visible when the animation starts, so the entrance effect is seen from its
     * first frame.
     */
    public static YoYo.YoYoString visibleWithAnimation(final View view,
                                                  Techniques animationTechnique,
                                                  long duration) {
        return YoYo.with(animationTechnique)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        AppUtils.setVisible(view, true);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .duration(duration)
                .playOn(view);
    }

  /**
   * Hides the view like goneWithAnimation, then expands the sliding panel in the same end
   * callback. slidingPanel is used without a null check, so it must be non-null.
   */
  public static YoYo.YoYoString gonePlayerWithAnimation(final View view,
                                                  final SlidingUpPanelLayout slidingPanel,
                                                  Techniques animationTechnique,
                                                  long duration) {
        return YoYo.with(animationTechnique)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        AppUtils.setVisible(view, false);
                        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .duration(duration)
                .playOn(view);
    }

    /**
     * Builds a fresh list on every call, so callers can change the returned list without affecting
     * later calls.
     */
    public static List<String> getListBg() {
        List<String> listBg = new ArrayList<>();
        listBg.add("http://203.0.113.10/Uploads/img/genres/reggae2.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/edm.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/garage.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/trance.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/techno2.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/nonstop.jpeg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/rock.jpeg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/world.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/trap.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/bass2.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/jazz.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/pop2.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/soul.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/funk.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/techhouse.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/indie2.jpeg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/house.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/rap2.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/ambient2.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/deephouse.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/hiphop2.jpg");
        listBg.add("http://203.0.113.10/Uploads/img/genres/classical2.jpg");
        // String.replace swaps the default host in each entry for IMAGE_HOST; with the property
        // unset both are equal and every URL stays as written.
        for (int i = 0; i < listBg.size(); i++) {
            listBg.set(i, listBg.get(i).replace(IMAGE_HOST_DEFAULT, IMAGE_HOST));
        }

        return listBg;
    }

    /**
     * Does nothing before the fragment has created its view. The layout must contain
     * belowStatusBarFragment, which gets top padding equal to the status bar height and has its
     * other padding reset to zero.
     */
    public static void setFragmentBelowStatusBar(Fragment fragment) {
      if (fragment.getView() != null) {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        fragment.getView().findViewById(R.id.belowStatusBarFragment).setPadding(0, statusBarHeight, 0, 0);
      }
    }

  /**
   * Grows the toolbar by the status bar height and pads its content down by the same amount. For
   * example, a 56 px action bar with a 24 px status bar becomes 80 px tall with 24 px top padding.
   * The toolbar must already have layout params, and setting them again requests a relayout at the
   * new height.
   */
  public static void setToolbarBelowStatusBar(View toolbar) {
    ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
    int actionBarHeight = BarUtils.getActionBarHeight();
    int statusBarHeight = BarUtils.getStatusBarHeight();
    lp.height = actionBarHeight + statusBarHeight;
    toolbar.setPadding(0, statusBarHeight, 0, 0);
    toolbar.setLayoutParams(lp);
  }
}
