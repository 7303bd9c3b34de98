/*
 * Stand-in for the Fragmentation library (me.yokeyword.fragmentation), which no registry serves.
 * Only the members that Music Downloader calls.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * A fragment that knows when the user first and later sees it, and that may handle back presses.
 */
public interface ISupportFragment {

    void onLazyInitView(@Nullable Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    /**
     * @return true when the fragment handled the back press itself
     */
    boolean onBackPressedSupport();

    FragmentAnimator onCreateFragmentAnimator();
}
