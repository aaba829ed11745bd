package com.elrilin.app.home.parent.gallery.domain.model

// Missing from the first commit; written from its callers: the three scopes the delete sheets
// offer (the activity list only, the child's device only, or both).
enum class DeleteHistoryType {
    DELETE_FROM_ACTIVITY_ONLY, DELETE_FROM_CHILD_DEVICE, DELETE_FROM_BOTH
}
