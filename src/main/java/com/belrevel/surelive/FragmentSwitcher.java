/*
 * Tracks tab fragments by key in a SparseArray and drives one container through FragmentManager
 * transactions. add must come first for a key: it records the fragment, attaches it with the key
 * as its tag if it is not attached yet, and hides it. select then shows the fragment for the
 * matching key and hides every other tracked one, after dropping any fragment in the container
 * that the map does not know. Both commit with state loss allowed, so they may run after the
 * activity has saved its state.
 */
package com.belrevel.surelive;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;

/**
 * Keeps tab fragments in one container, keyed by the tab's id: each is added once and selecting a
 * tab shows its fragment and hides the others.
 */
public class FragmentSwitcher {
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public boolean exists(int key) {
        return fragments.get(key) != null;
    }

    public boolean contains(int key) {
        return exists(key);
    }

    /**
     * A null fragment or a key already taken is ignored, so the first fragment given for a key
     * stays.
     */
    public void add(Fragment fragment, int key) {
        if (fragment == null || exists(key)) {
            return;
        }
        fragments.put(key, fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(containerId, fragment, String.valueOf(key));
        }
        transaction.hide(fragment).commitAllowingStateLoss();
    }

    public void select(int key) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment restored : fragmentManager.getFragments()) {
            // Fragments sitting in this container that are not tracked here are removed, so they
            // do not stay visible beside the selected tab.
            if (restored.getId() == containerId && fragments.indexOfValue(restored) < 0) {
                transaction.remove(restored);
            }
        }
        // An unknown key hides every tracked fragment and shows none.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.valueAt(i);
            if (fragments.keyAt(i) == key) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public void show(int key) {
        select(key);
    }
}
