/*
 * Dagger factory that creates CallAndSmsViewModel instances from a ParentRepository provider.
 * create wraps the provider, and every get pulls a repository and passes it to newInstance for a
 * new view model.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallAndSmsViewModel_Factory implements Factory<CallAndSmsViewModel> {
    public final Provider<ParentRepository> provider;

    public CallAndSmsViewModel_Factory(Provider<ParentRepository> provider) {
        this.provider = provider;
    }

    public static CallAndSmsViewModel_Factory create(Provider<ParentRepository> provider) {
        return new CallAndSmsViewModel_Factory(provider);
    }

    public static CallAndSmsViewModel newInstance(ParentRepository parentRepository) {
        return new CallAndSmsViewModel(parentRepository);
    }

    @Override
    public CallAndSmsViewModel get() {
        // A new view model is built on every call. The provider decides whether the repository is
        // shared.
        return newInstance(this.provider.get());
    }
}
