/*
 * Declares the one method a component implements to inject an Application.
 */
package com.elrilin.app;

public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}
