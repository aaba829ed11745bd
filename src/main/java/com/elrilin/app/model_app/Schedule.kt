package com.elrilin.app.model_app

data class Schedule(
    var Start: String? = "",
    var End : String? = "",
    var startAmPm: String? = "",
    var endAmPm : String? = "",
)
