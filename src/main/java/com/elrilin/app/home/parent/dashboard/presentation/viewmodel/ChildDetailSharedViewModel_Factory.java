/*
 * Dagger factory producing ChildDetailSharedViewModel instances. create wraps a ParentRepository
 * provider, and each get fetches a repository from it and hands it to newInstance, which
 * constructs the view model.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChildDetailSharedViewModel_Factory implements Factory<ChildDetailSharedViewModel> {
    public final Provider<ParentRepository> provider;

    public ChildDetailSharedViewModel_Factory(Provider<ParentRepository> provider) {
        this.provider = provider;
    }

    public static ChildDetailSharedViewModel_Factory create(Provider<ParentRepository> provider) {
        return new ChildDetailSharedViewModel_Factory(provider);
    }

    public static ChildDetailSharedViewModel newInstance(ParentRepository parentRepository) {
        return new ChildDetailSharedViewModel(parentRepository);
    }

    @Override
    public ChildDetailSharedViewModel get() {
        // Every call yields a new view model. Whether the repository is shared is up to the
        // provider.
        return newInstance(this.provider.get());
    }
}
