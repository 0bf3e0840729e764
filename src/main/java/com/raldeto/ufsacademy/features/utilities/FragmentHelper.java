package com.raldeto.ufsacademy.features.utilities;

import androidx.annotation.AnimRes;
import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Adds, replaces, finds and pops fragments in an activity's container. Nothing happens once the
 * activity is finishing or its state has been saved, where a commit would throw.
 */
public final class FragmentHelper {

    private FragmentHelper() {
    }

    public static Fragment getFragment(FragmentActivity activity, String tag) {
        if (activity == null) {
            return null;
        }
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Adds the fragment to the container under the tag, without a back stack entry.
     */
    public static void addFragment(FragmentActivity activity, Fragment fragment, String tag, @IdRes int containerId) {
        if (!canCommit(activity) || fragment == null) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .commit();
    }

    /**
     * Replaces the container's content with the fragment; with addToBackStack the entry is named
     * by the tag so back restores the previous fragment.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment, String tag,
                                       boolean addToBackStack, @IdRes int containerId) {
        if (!canCommit(activity) || fragment == null) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * Adds the fragment on top of the container with the given animations and a back stack entry
     * named by the tag, so popBackStack removes it again with the pop animations.
     */
    public static void addFragmentWithAnimation(FragmentActivity activity, Fragment fragment, String tag,
                                                @IdRes int containerId, @AnimRes int enter, @AnimRes int exit,
                                                @AnimRes int popEnter, @AnimRes int popExit) {
        if (!canCommit(activity) || fragment == null) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(enter, exit, popEnter, popExit)
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Pops the top back stack entry, if there is one.
     */
    public static void popBackStack(FragmentActivity activity) {
        if (!canCommit(activity)) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        }
    }

    private static boolean canCommit(FragmentActivity activity) {
        return activity != null && !activity.isFinishing()
                && !activity.getSupportFragmentManager().isStateSaved();
    }
}
