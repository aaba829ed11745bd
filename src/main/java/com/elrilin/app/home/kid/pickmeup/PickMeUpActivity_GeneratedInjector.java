/*
 * Declares the single method the component implements to inject PickMeUpActivity's fields.
 */
package com.elrilin.app.home.kid.pickmeup;

public interface PickMeUpActivity_GeneratedInjector {
  void injectPickMeUpActivity(PickMeUpActivity pickMeUpActivity);
}
