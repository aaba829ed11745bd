/*
 * Dagger factory for ChildDetailViewModel. create stores a ParentRepository provider, and each get
 * asks it for a repository and builds a new view model through newInstance.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChildDetailViewModel_Factory implements Factory<ChildDetailViewModel> {
    public final Provider<ParentRepository> provider;

    public ChildDetailViewModel_Factory(Provider<ParentRepository> provider) {
        this.provider = provider;
    }

    public static ChildDetailViewModel_Factory create(Provider<ParentRepository> provider) {
        return new ChildDetailViewModel_Factory(provider);
    }

    public static ChildDetailViewModel newInstance(ParentRepository parentRepository) {
        return new ChildDetailViewModel(parentRepository);
    }

    @Override
    public ChildDetailViewModel get() {
        // Each get constructs a new view model. Repository sharing depends on the provider.
        return newInstance(this.provider.get());
    }
}
