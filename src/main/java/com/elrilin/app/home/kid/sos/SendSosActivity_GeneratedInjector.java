/*
 * Entry point the activity component implements to fill SendSosActivity's fields.
 */
package com.elrilin.app.home.kid.sos;

public interface SendSosActivity_GeneratedInjector {
  void injectSendSosActivity(SendSosActivity sendSosActivity);
}
