// A replacement written for this project (the AWS SDK is not served): follows one upload and tells
// its listener each state, the progress and a failure.
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferObserver {
    private final int id;
    private TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    public void cleanTransferListener() {
        listener = null;
    }

    void state(TransferState state) {
        if (listener != null) listener.onStateChanged(id, state);
    }

    void progress(long bytesCurrent, long bytesTotal) {
        if (listener != null) listener.onProgressChanged(id, bytesCurrent, bytesTotal);
    }

    void failed(Exception e) {
        if (listener != null) listener.onError(id, e);
        state(TransferState.FAILED);
    }
}
