package com.teldadex.common.ui.base;

import androidx.fragment.app.DialogFragment;

/**
 * A tutorial dialog over a pager, as TutorialPageChangeListener drives it: in skip mode the end
 * label follows the current page, else the page title follows the scrolled position. Nothing in
 * the tree extends it; the running tutorials stand on BaseBindingFragment.
 */
public abstract class TutorialFragment extends DialogFragment {

    static void syncPageState(TutorialFragment fragment) {
        fragment.syncPageState();
    }

    protected abstract void syncPageState();

    public abstract boolean isSkipMode();

    public abstract void updatePageTitle(int position);
}
