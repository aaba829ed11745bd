/*
 * Supplies ReceiptValidateViewModel objects to Dagger: get() draws a ParentRepository from the
 * held provider and passes it to newInstance, which calls the constructor directly without going
 * through Dagger.
 */
package com.elrilin.app.auth.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiptValidateViewModel_Factory implements Factory<ReceiptValidateViewModel> {
  public final Provider<ParentRepository> repositoryProvider;

  public ReceiptValidateViewModel_Factory(Provider<ParentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReceiptValidateViewModel get() {
    // Each call builds a new view model; only the provider decides whether the same
    // ParentRepository is reused.
    return newInstance(repositoryProvider.get());
  }

  public static ReceiptValidateViewModel_Factory create(
      Provider<ParentRepository> repositoryProvider) {
    return new ReceiptValidateViewModel_Factory(repositoryProvider);
  }

  public static ReceiptValidateViewModel newInstance(ParentRepository repository) {
    return new ReceiptValidateViewModel(repository);
  }
}
