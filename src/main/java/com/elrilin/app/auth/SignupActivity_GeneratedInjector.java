/*
 * Declares the one method a component implements to inject a SignupActivity.
 */
package com.elrilin.app.auth;

public interface SignupActivity_GeneratedInjector {
  void injectSignupActivity(SignupActivity signupActivity);
}
