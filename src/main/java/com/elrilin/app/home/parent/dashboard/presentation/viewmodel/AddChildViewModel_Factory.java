package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import on.a_2;

import sm.d_2;

/**
 * Each get() builds a new AddChildViewModel from a KidRepository freshly taken from provider.
 * Nothing is cached here.
 */
public final class AddChildViewModel_Factory implements d_2<AddChildViewModel> {
    public final a_2<KidRepository> provider;

    public AddChildViewModel_Factory(a_2<KidRepository> provider) {
        this.provider = provider;
    }

    public static AddChildViewModel_Factory create(a_2<KidRepository> provider) {
        return new AddChildViewModel_Factory(provider);
    }

    public static AddChildViewModel newInstance(KidRepository kidRepository) {
        return new AddChildViewModel(kidRepository);
    }

    @Override
    public AddChildViewModel get() {
        return newInstance(this.provider.get());
    }
}
