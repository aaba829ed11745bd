/*
 * One-method interface that takes a SetDailyTimeLimitFragment and injects its dependencies.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface SetDailyTimeLimitFragment_GeneratedInjector
{
    void injectSetDailyTimeLimitFragment(final SetDailyTimeLimitFragment setDailyTimeLimitFragment);
}
