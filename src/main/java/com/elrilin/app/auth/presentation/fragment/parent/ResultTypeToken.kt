/*
 * Subclasses Guava's TypeToken so that Result is captured as a runtime Type.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import com.google.common.reflect.TypeToken
import com.elrilin.app.apiclient.domain.model.common.Result

class ResultTypeToken : TypeToken<Result>() {

}
