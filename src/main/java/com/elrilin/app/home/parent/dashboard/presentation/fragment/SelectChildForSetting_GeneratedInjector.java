/*
 * One-method interface that injects the dependencies of a SelectChildForSetting.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface SelectChildForSetting_GeneratedInjector
{
    void injectSelectChildForSetting(final SelectChildForSetting selectChildForSetting);
}
