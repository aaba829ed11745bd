/*
 * Captures the Result type as a Guava TypeToken for reflective type lookups.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import com.google.common.reflect.TypeToken
import com.elrilin.app.apiclient.domain.model.common.Result

internal class SignUpWithEmailFragmentResultType : TypeToken<Result>() {
}
