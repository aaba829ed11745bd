/*
 * Injection hook on the generated component, called once by Hilt_SmsLogFragment.inject.
 */
package com.elrilin.app.home.parent.dashboard.presentation.subfragments;

public interface SmsLogFragment_GeneratedInjector {
    void injectSmsLogFragment(SmsLogFragment smsLogFragment);
}
