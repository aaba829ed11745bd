/*
 * Dagger factory that builds a NudityViewModel from a ParentRepository supplied by a Provider.
 * Each get() call asks the provider again and returns a new view model.
 */
package com.elrilin.app.home.parent.nudity.view_model;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NudityViewModel_Factory implements Factory<NudityViewModel> {
   public final Provider<ParentRepository> repositoryProvider;

   public NudityViewModel_Factory(Provider<ParentRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public NudityViewModel get() {
      return newInstance(this.repositoryProvider.get());
   }

   public static NudityViewModel_Factory create(Provider<ParentRepository> repositoryProvider) {
      return new NudityViewModel_Factory(repositoryProvider);
   }

   /**
    * Static path that builds the view model from a repository already in hand, with no provider
    * involved.
    */
   public static NudityViewModel newInstance(ParentRepository repository) {
      return new NudityViewModel(repository);
   }
}
