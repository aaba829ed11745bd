package com.elrilin.app.apiclient.domain.model.parent

// Missing from the first commit; written from its caller (ChildDetailsDashboard's pick-me alert).
// The area a parent sends back to a child's pick-me request: a comment, the address and where it is.
data class AreaModel(
    val comment: String? = "",
    val area: String? = "",
    val latitude: String? = "",
    val longitude: String? = ""
)
