/*
 * Builds SetRulesKidViewModel instances for the injection graph. The constructor and create only
 * store the provider. Each get call reads a Context from that provider and hands it to
 * newInstance, so no Context is fetched until a view model is actually requested.
 */
package com.elrilin.app.home.kid.allowedcontent.presentation.viewmodel;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetRulesKidViewModel_Factory implements Factory<SetRulesKidViewModel> {
  public final Provider<Context> contextProvider;

  public SetRulesKidViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SetRulesKidViewModel get() {
    // Returns a new view model on every call; this factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static SetRulesKidViewModel_Factory create(Provider<Context> contextProvider) {
    return new SetRulesKidViewModel_Factory(contextProvider);
  }

  public static SetRulesKidViewModel newInstance(Context context) {
    return new SetRulesKidViewModel(context);
  }
}
