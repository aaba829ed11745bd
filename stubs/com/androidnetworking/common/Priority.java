// A replacement written for this project (Fast Android Networking is not served): a request's
// priority; OkHttp sends every request as it comes.
package com.androidnetworking.common;

public enum Priority { LOW, HIGH }
