package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import on.a_2;

import sm.d_2;

/**
 * Each get() builds a new CallAndSmsViewModel from a ParentRepository taken from provider. No
 * instance is kept here.
 */
public final class CallAndSmsViewModel_Factory implements d_2<CallAndSmsViewModel> {
    public final a_2<ParentRepository> provider;

    public CallAndSmsViewModel_Factory(a_2<ParentRepository> provider) {
        this.provider = provider;
    }

    public static CallAndSmsViewModel_Factory create(a_2<ParentRepository> provider) {
        return new CallAndSmsViewModel_Factory(provider);
    }

    public static CallAndSmsViewModel newInstance(ParentRepository parentRepository) {
        return new CallAndSmsViewModel(parentRepository);
    }

    @Override
    public CallAndSmsViewModel get() {
        return newInstance(this.provider.get());
    }
}
