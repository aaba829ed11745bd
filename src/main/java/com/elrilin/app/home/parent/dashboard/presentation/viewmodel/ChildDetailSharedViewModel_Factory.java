package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import on.a_2;

import sm.d_2;

/**
 * Each get() builds a separate ChildDetailSharedViewModel from provider's ParentRepository.
 * Sharing, if any, comes from elsewhere, not from this factory.
 */
public final class ChildDetailSharedViewModel_Factory implements d_2<ChildDetailSharedViewModel> {
    public final a_2<ParentRepository> provider;

    public ChildDetailSharedViewModel_Factory(a_2<ParentRepository> provider) {
        this.provider = provider;
    }

    public static ChildDetailSharedViewModel_Factory create(a_2<ParentRepository> provider) {
        return new ChildDetailSharedViewModel_Factory(provider);
    }

    public static ChildDetailSharedViewModel newInstance(ParentRepository parentRepository) {
        return new ChildDetailSharedViewModel(parentRepository);
    }

    @Override
    public ChildDetailSharedViewModel get() {
        return newInstance(this.provider.get());
    }
}
