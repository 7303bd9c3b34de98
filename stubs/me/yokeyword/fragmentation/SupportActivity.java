/*
 * Stand-in for the Fragmentation library (me.yokeyword.fragmentation), which no registry serves.
 * Only the members that Music Downloader calls.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, (Fragment) toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Back goes to the visible fragment that handles it, else pops the innermost visible back stack,
     * else leaves the activity.
     */
    @Override
    public void onBackPressed() {
        if (!dispatchBack(getSupportFragmentManager())) onBackPressedSupport();
    }

    /**
     * Here back always finishes the activity, unlike the library, which pops the back stack when
     * it holds more than one entry and only otherwise finishes after the transition.
     */
    public void onBackPressedSupport() {
        finish();
    }

    private boolean dispatchBack(FragmentManager manager) {
        java.util.List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (!(fragment instanceof ISupportFragment) || !((ISupportFragment) fragment).isSupportVisible()) continue;
            if (dispatchBack(fragment.getChildFragmentManager())) return true;
            if (((ISupportFragment) fragment).onBackPressedSupport()) return true;
        }
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return true;
        }
        return false;
    }
}
