package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import on.a_2;

import sm.d_2;

/**
 * Each get() builds a new ChildLocationViewModel from a ParentRepository supplied by provider. No
 * instance is reused here.
 */
public final class ChildLocationViewModel_Factory implements d_2<ChildLocationViewModel> {
    public final a_2<ParentRepository> provider;

    public ChildLocationViewModel_Factory(a_2<ParentRepository> provider) {
        this.provider = provider;
    }

    public static ChildLocationViewModel_Factory create(a_2<ParentRepository> provider) {
        return new ChildLocationViewModel_Factory(provider);
    }

    public static ChildLocationViewModel newInstance(ParentRepository parentRepository) {
        return new ChildLocationViewModel(parentRepository);
    }

    @Override
    public ChildLocationViewModel get() {
        return newInstance(this.provider.get());
    }
}
