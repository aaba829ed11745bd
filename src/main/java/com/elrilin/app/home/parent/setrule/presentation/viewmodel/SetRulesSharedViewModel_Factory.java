/*
 * Builds SetRulesSharedViewModel instances for Dagger: get() takes a Context from the held
 * provider and passes it to newInstance, so each get() call creates a new view model.
 */
package com.elrilin.app.home.parent.setrule.presentation.viewmodel;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetRulesSharedViewModel_Factory implements Factory<SetRulesSharedViewModel> {
  public final Provider<Context> contextProvider;

  public SetRulesSharedViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SetRulesSharedViewModel get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create only wraps the provider, and no view model is built until get() runs.
   */
  public static SetRulesSharedViewModel_Factory create(Provider<Context> contextProvider) {
    return new SetRulesSharedViewModel_Factory(contextProvider);
  }

  public static SetRulesSharedViewModel newInstance(Context context) {
    return new SetRulesSharedViewModel(context);
  }
}
