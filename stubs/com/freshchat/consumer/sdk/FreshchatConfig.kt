// A plain stand-in written for this project (the Freshchat SDK is not served): no chat service;
// the calls are accepted and nothing is shown.
package com.freshchat.consumer.sdk

class FreshchatConfig(val appId: String?, val appKey: String?) {
    var domain: String? = null
    var isCameraCaptureEnabled = false
    var isGallerySelectionEnabled = false
    var isResponseExpectationEnabled = false
    var isTeamMemberInfoVisible = false
    var isUserEventsTrackingEnabled = false
    var isFileSelectionEnabled = false
}
