/*
 * Injection hook on the generated component; Hilt_CallLogFragment.inject casts to it and calls it
 * once.
 */
package com.elrilin.app.home.parent.dashboard.presentation.subfragments;

public interface CallLogFragment_GeneratedInjector {
    void injectCallLogFragment(CallLogFragment callLogFragment);
}
