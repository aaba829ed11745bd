/*
 * Dagger factory creating DevicePermissionKidsModel instances from a ParentRepository provider.
 * create wraps the provider, and each get fetches a repository and constructs a new model through
 * newInstance.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DevicePermissionKidsModel_Factory implements Factory<DevicePermissionKidsModel> {
    public final Provider<ParentRepository> provider;

    public DevicePermissionKidsModel_Factory(Provider<ParentRepository> provider) {
        this.provider = provider;
    }

    public static DevicePermissionKidsModel_Factory create(Provider<ParentRepository> provider) {
        return new DevicePermissionKidsModel_Factory(provider);
    }

    public static DevicePermissionKidsModel newInstance(ParentRepository parentRepository) {
        return new DevicePermissionKidsModel(parentRepository);
    }

    @Override
    public DevicePermissionKidsModel get() {
        // Every call builds a new model. Whether the repository is shared is decided by the
        // provider, not here.
        return newInstance(this.provider.get());
    }
}
