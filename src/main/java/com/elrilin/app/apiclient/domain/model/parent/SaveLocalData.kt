/*
 * Four mutable maps, each empty by default: child device integers and three filter maps keyed by
 * FilterType.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class SaveLocalData(
    var childDevice: HashMap<Int, Int> = hashMapOf(),
    var taskFilter: HashMap<FilterType, Any> = hashMapOf(),
    var notificationFilter: HashMap<FilterType, Any> = hashMapOf(),
    var webActivityFilter: HashMap<FilterType, Any> = hashMapOf()
)
