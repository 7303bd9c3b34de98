/*
 * Stand-in for the Fragmentation library (me.yokeyword.fragmentation), which no registry serves.
 */
package me.yokeyword.fragmentation.anim;

/**
 * The animations of a fragment transaction: enter, exit, pop enter, pop exit (0 = none).
 */
public class FragmentAnimator {
    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;

    public FragmentAnimator() {
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }
}
