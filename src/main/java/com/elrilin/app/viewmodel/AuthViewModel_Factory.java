/*
 * Dagger factory that builds a new AuthViewModel on each get() from an AuthRepository taken from
 * its provider. create() wraps a provider, while newInstance() builds directly from a repository
 * already in hand.
 */
package com.elrilin.app.viewmodel;

import com.elrilin.app.apiclient.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
    public final Provider<AuthRepository> repositoryProvider;

    public AuthViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AuthViewModel get() {
        // The provider is asked again on every call, so whether repositories are shared is decided
        // by that provider's scope, not here.
        return newInstance(this.repositoryProvider.get());
    }

    public static AuthViewModel_Factory create(Provider<AuthRepository> repositoryProvider) {
        return new AuthViewModel_Factory(repositoryProvider);
    }

    public static AuthViewModel newInstance(AuthRepository authRepository) {
        return new AuthViewModel(authRepository);
    }
}
