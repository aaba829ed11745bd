/*
 * Declares the one injection entry point that fills a SosActivity's dependencies.
 */
package com.elrilin.app.home.parent.sos;

public interface SosActivity_GeneratedInjector {
  void injectSosActivity(SosActivity sosActivity);
}
