package com.elrilin.app.apiclient.domain.model.parent

import java.io.Serializable

// Missing from the first commit; written from its callers (the fields they read and set).
// The home graph's data; no caller reads a field of it.
class ResultKidActivityGraph : Serializable
