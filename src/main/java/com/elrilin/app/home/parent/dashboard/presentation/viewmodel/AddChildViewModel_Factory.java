/*
 * Dagger factory that builds AddChildViewModel instances from a KidRepository provider. create
 * wraps the provider, and each get asks it for a repository and passes it to newInstance.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddChildViewModel_Factory implements Factory<AddChildViewModel> {
    public final Provider<KidRepository> provider;

    public AddChildViewModel_Factory(Provider<KidRepository> provider) {
        this.provider = provider;
    }

    public static AddChildViewModel_Factory create(Provider<KidRepository> provider) {
        return new AddChildViewModel_Factory(provider);
    }

    public static AddChildViewModel newInstance(KidRepository kidRepository) {
        return new AddChildViewModel(kidRepository);
    }

    @Override
    public AddChildViewModel get() {
        // Each call constructs a new view model. Whether the repository instance is shared depends
        // on the provider.
        return newInstance(this.provider.get());
    }
}
