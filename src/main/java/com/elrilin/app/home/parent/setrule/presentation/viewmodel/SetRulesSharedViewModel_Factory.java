package com.elrilin.app.home.parent.setrule.presentation.viewmodel;

import android.content.Context;

import on.a_2;
import sm.d_2;

/**
 * Every get() reads the provider again and builds a new SetRulesSharedViewModel, so the factory
 * keeps the provider rather than a Context.
 */
public final class SetRulesSharedViewModel_Factory implements d_2<SetRulesSharedViewModel> {
  public final a_2<Context> contextProvider;

  public SetRulesSharedViewModel_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SetRulesSharedViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static SetRulesSharedViewModel_Factory create(a_2<Context> contextProvider) {
    return new SetRulesSharedViewModel_Factory(contextProvider);
  }

  public static SetRulesSharedViewModel newInstance(Context context) {
    return new SetRulesSharedViewModel(context);
  }
}
