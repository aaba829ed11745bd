package com.elrilin.app.home.common.message.presentation;

import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddChildFragment;

// Shared runnable; kind selects which fragment's handler runs.
public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentRunnable(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        // Kind 0 needs a ChatFragment, and any other kind an AddChildFragment. A mismatched pair
        // throws ClassCastException only when run.
        switch (i) {
            case 0:
                ChatFragment.onNewMessageScroll((ChatFragment) baseFragment);
                return;
            default:
                AddChildFragment.continueAddKidRequest((AddChildFragment) baseFragment);
                return;
        }
    }
}
