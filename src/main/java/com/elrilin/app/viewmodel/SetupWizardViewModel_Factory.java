/*
 * Dagger factory that produces a new SetupWizardViewModel on each get() using a ParentRepository
 * fetched from its provider. create() wraps the provider, and newInstance() builds directly from a
 * given repository.
 */
package com.elrilin.app.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupWizardViewModel_Factory implements Factory<SetupWizardViewModel> {
    public final Provider<ParentRepository> repositoryProvider;

    public SetupWizardViewModel_Factory(Provider<ParentRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SetupWizardViewModel get() {
        // A fresh repository request goes to the provider on every call, so repository sharing is
        // governed by the provider's scope rather than by this factory.
        return newInstance(this.repositoryProvider.get());
    }

    public static SetupWizardViewModel_Factory create(Provider<ParentRepository> repositoryProvider) {
        return new SetupWizardViewModel_Factory(repositoryProvider);
    }

    public static SetupWizardViewModel newInstance(ParentRepository parentRepository) {
        return new SetupWizardViewModel(parentRepository);
    }
}
