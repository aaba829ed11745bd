/*
 * Posts fragment work through one Runnable class. A kind number chooses between scrolling
 * ChatFragment to a new message and continuing AddChildFragment's add-kid request.
 */
package com.elrilin.app.home.common.message.presentation;

import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddChildFragment;

// Shared runnable; kind selects which fragment's handler runs.
public final class FragmentRunnable implements Runnable {
    /**
     * Value 0 selects ChatFragment, and every other value selects AddChildFragment.
     */
    public final int kind;
    public final BaseFragment fragment;

    public FragmentRunnable(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 0:
                ChatFragment.onNewMessageScroll((ChatFragment) baseFragment);
                return;
            // The cast is unchecked, so a ChatFragment stored with a nonzero kind fails here when
            // run.
            default:
                AddChildFragment.continueAddKidRequest((AddChildFragment) baseFragment);
                return;
        }
    }
}
