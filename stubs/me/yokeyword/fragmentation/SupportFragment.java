/*
 * Stand-in for the Fragmentation library (me.yokeyword.fragmentation), which no registry serves.
 * Only the members that Music Downloader calls, on the support library's FragmentManager: a started
 * fragment replaces the screen on the back stack of the container it is started from, and pop
 * returns to the one below.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {

    private boolean mSupportVisible;
    private boolean mLazyInited;
    private Bundle mSavedInstanceState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    private void updateSupportVisible() {
        Fragment parent = getParentFragment();
        boolean parentVisible = parent == null || (parent instanceof ISupportFragment
                ? ((ISupportFragment) parent).isSupportVisible() : !parent.isHidden());
        dispatchSupportVisible(isResumed() && !isHidden() && parentVisible);
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == mSupportVisible) return;
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInited) {
                mLazyInited = true;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (!isAdded()) return;
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) ((SupportFragment) child).updateSupportVisible();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Nothing in this stub reads the animator, so no transaction animates. In the library the
     * default comes from the activity's animator, a vertical slide unless changed.
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, false, false);
    }

    /**
     * allowAnimation is ignored here, unlike the library, which animates the root fragment's entry
     * only when it is true.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack,
                                 boolean allowAnimation) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .replace(containerId, (Fragment) toFragment, toFragment.getClass().getName());
        if (addToBackStack) transaction.addToBackStack(toFragment.getClass().getName());
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds every fragment to the container and shows only the one at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .show((Fragment) showFragment);
        if (hideFragment != null) transaction.hide((Fragment) hideFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Opens toFragment in this fragment's container, above the fragment shown on top there (which
     * it hides), on the back stack.
     */
    public void start(ISupportFragment toFragment) {
        FragmentManager manager = getFragmentManager();
        if (manager == null || getView() == null || !(getView().getParent() instanceof android.view.View)) return;
        int containerId = ((android.view.View) getView().getParent()).getId();
        Fragment top = this;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != null && fragment.getId() == containerId && !fragment.isHidden()) top = fragment;
        }
        String tag = toFragment.getClass().getName();
        manager.beginTransaction()
                .add(containerId, (Fragment) toFragment, tag)
                .hide(top)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Goes back to the fragment below this one in its container.
     */
    public void pop() {
        FragmentManager manager = getFragmentManager();
        if (manager != null) manager.popBackStack();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }
}
