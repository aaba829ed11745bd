// A replacement written for this project (Fast Android Networking is not served): the outcome of a
// request sent synchronously; the result is null when the request failed.
package com.androidnetworking.common;

public class ANResponse<T> {
    private final T result;

    ANResponse(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
