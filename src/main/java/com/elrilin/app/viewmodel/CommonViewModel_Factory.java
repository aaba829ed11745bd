/*
 * Dagger factory that creates a new CommonViewModel on each get() by taking a ParentRepository
 * from its provider. create() wraps the provider, while newInstance() builds from a repository
 * directly.
 */
package com.elrilin.app.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
    public final Provider<ParentRepository> repositoryProvider;

    public CommonViewModel_Factory(Provider<ParentRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CommonViewModel get() {
        // The provider is called on every get(), so whether instances are reused depends on the
        // provider's own scope, not on this factory.
        return newInstance(this.repositoryProvider.get());
    }

    public static CommonViewModel_Factory create(Provider<ParentRepository> repositoryProvider) {
        return new CommonViewModel_Factory(repositoryProvider);
    }

    public static CommonViewModel newInstance(ParentRepository parentRepository) {
        return new CommonViewModel(parentRepository);
    }
}
