package com.elrilin.app.apiclient.domain.model.parent

// Missing from the first commit; written from its callers (the fields they read and set).
// One keystroke record; no caller reads a field of it (its list screen is missing).
class ResultKeystrokesResponse
