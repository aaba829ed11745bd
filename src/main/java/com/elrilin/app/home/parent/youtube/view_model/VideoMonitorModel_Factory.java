/*
 * Builds VideoMonitorModel instances for Dagger from a ParentRepository provider. get() asks the
 * provider afresh on each call, so each model receives whatever repository the provider returns at
 * that moment.
 */
package com.elrilin.app.home.parent.youtube.view_model;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoMonitorModel_Factory implements Factory<VideoMonitorModel> {
  public final Provider<ParentRepository> parentRepositoryProvider2;

  public VideoMonitorModel_Factory(Provider<ParentRepository> parentRepositoryProvider2) {
    this.parentRepositoryProvider2 = parentRepositoryProvider2;
  }

  @Override
  public VideoMonitorModel get() {
    return newInstance(parentRepositoryProvider2.get());
  }

  public static VideoMonitorModel_Factory create(
      Provider<ParentRepository> parentRepositoryProvider2) {
    return new VideoMonitorModel_Factory(parentRepositoryProvider2);
  }

  /**
   * Static entry that skips the provider, letting callers pass a repository directly.
   */
  public static VideoMonitorModel newInstance(ParentRepository parentRepository) {
    return new VideoMonitorModel(parentRepository);
  }
}
