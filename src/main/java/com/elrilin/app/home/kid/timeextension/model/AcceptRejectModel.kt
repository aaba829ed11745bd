/*
 * Mutable holder linking a kid, slot and device to an integer approval flag.
 */
package com.elrilin.app.home.kid.timeextension.model

data class AcceptRejectModel(var kidId : Int, var isApprove : Int, var slotId : Int, var deviceId : Int)
