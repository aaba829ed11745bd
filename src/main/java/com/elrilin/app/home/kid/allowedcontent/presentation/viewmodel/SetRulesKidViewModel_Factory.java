package com.elrilin.app.home.kid.allowedcontent.presentation.viewmodel;

import android.content.Context;

import inject.InjectionFactory;

import provider.Provider2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetRulesKidViewModel_Factory implements InjectionFactory<SetRulesKidViewModel> {
  public final Provider2<Context> contextProvider;

  public SetRulesKidViewModel_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SetRulesKidViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static SetRulesKidViewModel_Factory create(Provider2<Context> contextProvider) {
    return new SetRulesKidViewModel_Factory(contextProvider);
  }

  public static SetRulesKidViewModel newInstance(Context context) {
    return new SetRulesKidViewModel(context);
  }
}
