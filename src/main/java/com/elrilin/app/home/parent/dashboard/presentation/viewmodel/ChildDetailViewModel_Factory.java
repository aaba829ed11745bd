package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import on.a_2;

import sm.d_2;

/**
 * Each get() builds a new ChildDetailViewModel from a ParentRepository supplied by provider.
 * Nothing is cached here.
 */
public final class ChildDetailViewModel_Factory implements d_2<ChildDetailViewModel> {
    public final a_2<ParentRepository> provider;

    public ChildDetailViewModel_Factory(a_2<ParentRepository> provider) {
        this.provider = provider;
    }

    public static ChildDetailViewModel_Factory create(a_2<ParentRepository> provider) {
        return new ChildDetailViewModel_Factory(provider);
    }

    public static ChildDetailViewModel newInstance(ParentRepository parentRepository) {
        return new ChildDetailViewModel(parentRepository);
    }

    @Override
    public ChildDetailViewModel get() {
        return newInstance(this.provider.get());
    }
}
