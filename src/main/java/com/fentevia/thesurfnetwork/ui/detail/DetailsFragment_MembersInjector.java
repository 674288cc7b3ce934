/*
 * Injects DetailsFragment's presenter: injectMembers takes an instance from the provider on each
 * call and assigns it to the fragment's package-private field. The static create and
 * injectDetailsPresenter let callers build the injector or set the field directly.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
    private final Provider<DetailsPresenter> detailsPresenterProvider;

    public DetailsFragment_MembersInjector(
            Provider<DetailsPresenter> detailsPresenterProvider) {
        this.detailsPresenterProvider = detailsPresenterProvider;

    }

    public static MembersInjector<DetailsFragment> create(Provider<DetailsPresenter> detailsPresenterProvider)
    {
        return new DetailsFragment_MembersInjector(detailsPresenterProvider);
    }


    @Override
    public void injectMembers(DetailsFragment instance) {
        // A new provider lookup happens on every injection, so whether instances are shared
        // depends on the provider.
        injectDetailsPresenter(instance, detailsPresenterProvider.get());

    }


    /**
     * Writes the field directly, which requires detailsPresenter in DetailsFragment to stay
     * visible within this package.
     */
    public static void injectDetailsPresenter(DetailsFragment instance, DetailsPresenter detailsPresenter) {
        instance.detailsPresenter = detailsPresenter;
    }


}
