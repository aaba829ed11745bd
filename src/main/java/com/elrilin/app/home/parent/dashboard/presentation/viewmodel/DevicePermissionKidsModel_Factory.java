package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import on.a_2;

import sm.d_2;

/**
 * Each get() builds a new DevicePermissionKidsModel from a ParentRepository supplied by provider.
 * Nothing is cached, so every call yields a distinct instance.
 */
public final class DevicePermissionKidsModel_Factory implements d_2<DevicePermissionKidsModel> {
    public final a_2<ParentRepository> provider;

    public DevicePermissionKidsModel_Factory(a_2<ParentRepository> provider) {
        this.provider = provider;
    }

    public static DevicePermissionKidsModel_Factory create(a_2<ParentRepository> provider) {
        return new DevicePermissionKidsModel_Factory(provider);
    }

    public static DevicePermissionKidsModel newInstance(ParentRepository parentRepository) {
        return new DevicePermissionKidsModel(parentRepository);
    }

    @Override
    public DevicePermissionKidsModel get() {
        return newInstance(this.provider.get());
    }
}
