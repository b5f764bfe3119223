/*
 * Hides a bottom navigation bar while nested content scrolls down and brings it back when it
 * scrolls up. The layout pass records the bar's height, only vertical nested scrolls are accepted,
 * and each consumed scroll step starts a 200 ms translation either down by that height or back to
 * zero.
 */
package id.vpoint.MitraSwalayan.utils;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewBehavior extends
        CoordinatorLayout.Behavior<BottomNavigationView> {
    /**
     * Refreshed on every layout pass and 0 until the first one, so a slide-down before layout
     * moves the bar nowhere.
     */
    private int height;

    @Override
    public boolean onLayoutChild(final CoordinatorLayout parent,
                                 final BottomNavigationView child, final int layoutDirection) {
        // Remember the height of the view so it can be slid fully out of sight
        height = child.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout,
                               final BottomNavigationView child, final View target,
                               final int dxConsumed, final int dyConsumed, final int dxUnconsumed,
                               final int dyUnconsumed, @ViewCompat.NestedScrollType final int type) {
        // Only consumed distance counts, so a fling that the list cannot absorb (dyConsumed 0)
        // leaves the bar where it is.
        if (dyConsumed > 0) {
            slideDown(child); // User scrolled down -> hide the view
        } else if (dyConsumed < 0) {
            slideUp(child); // User scrolled up -> show the view
        }
    }

    private void slideUp(final BottomNavigationView child) {
        child.clearAnimation();
        child.animate().translationY(0).setDuration(200);
    }

    private void slideDown(final BottomNavigationView child) {
        child.clearAnimation();
        // The target is absolute, so repeated down-scrolls keep aiming at height instead of
        // pushing the bar further off screen.
        child.animate().translationY(height).setDuration(200);
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout,
                                       final BottomNavigationView child, final View directTargetChild, final View target,
                                       final int nestedScrollAxes, @ViewCompat.NestedScrollType final int type) {
        // Equality rather than a bit test, so horizontal or mixed-axis scrolls are refused and
        // never reach onNestedScroll.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
