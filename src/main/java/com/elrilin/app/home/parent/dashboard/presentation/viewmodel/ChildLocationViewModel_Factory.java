/*
 * Dagger factory making ChildLocationViewModel instances. create wraps a ParentRepository
 * provider, and each get obtains a repository from it and passes it to newInstance to build the
 * view model.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChildLocationViewModel_Factory implements Factory<ChildLocationViewModel> {
    public final Provider<ParentRepository> provider;

    public ChildLocationViewModel_Factory(Provider<ParentRepository> provider) {
        this.provider = provider;
    }

    public static ChildLocationViewModel_Factory create(Provider<ParentRepository> provider) {
        return new ChildLocationViewModel_Factory(provider);
    }

    public static ChildLocationViewModel newInstance(ParentRepository parentRepository) {
        return new ChildLocationViewModel(parentRepository);
    }

    @Override
    public ChildLocationViewModel get() {
        // A new view model comes from every call. The provider alone decides whether the
        // repository is shared.
        return newInstance(this.provider.get());
    }
}
