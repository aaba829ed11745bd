/*
 * Builds ScreenshotViewModel instances for Dagger. Each get() call pulls a ParentRepository from
 * the held provider and passes it to the constructor through newInstance.
 */
package com.elrilin.app.home.parent.screenshot.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenshotViewModel_Factory implements Factory<ScreenshotViewModel> {
  public final Provider<ParentRepository> repositoryProvider;

  public ScreenshotViewModel_Factory(Provider<ParentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScreenshotViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the given provider; no repository is fetched until get() runs.
   */
  public static ScreenshotViewModel_Factory create(Provider<ParentRepository> repositoryProvider) {
    return new ScreenshotViewModel_Factory(repositoryProvider);
  }

  public static ScreenshotViewModel newInstance(ParentRepository repository) {
    return new ScreenshotViewModel(repository);
  }
}
