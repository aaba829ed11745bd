/*
 * Dagger factory that builds a new DashboardViewModel on each get() from a ParentRepository pulled
 * from its provider. create() wraps that provider, and newInstance() constructs from an existing
 * repository.
 */
package com.elrilin.app.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
    public final Provider<ParentRepository> repositoryProvider;

    public DashboardViewModel_Factory(Provider<ParentRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DashboardViewModel get() {
        // The provider is queried on every call, so repository sharing across view models depends
        // on how that provider is scoped, not on this factory.
        return newInstance(this.repositoryProvider.get());
    }

    public static DashboardViewModel_Factory create(Provider<ParentRepository> repositoryProvider) {
        return new DashboardViewModel_Factory(repositoryProvider);
    }

    public static DashboardViewModel newInstance(ParentRepository parentRepository) {
        return new DashboardViewModel(parentRepository);
    }
}
