package com.elrilin.app.home.parent.youtube.view_model;

import com.android.billingclient.api.p0_2;

import sm.d_2;

public final class VideoMonitorModel_HiltModules_KeyModule_ProvideFactory implements d_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoMonitorModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one shared instance serves every caller. The holder class delays creating it
    // until first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = VideoMonitorModel_HiltModules.KeyModule.provide();
    p0_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final VideoMonitorModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoMonitorModel_HiltModules_KeyModule_ProvideFactory();
  }
}
