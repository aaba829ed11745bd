package app.net.socket;

public final class TransportClosedListener implements fn.a_2.a_3 {
    public final fn.a_2.a_3 delegate;

    public TransportClosedListener(SocketTransport socketTransport) {
        this.delegate = socketTransport;
    }

    @Override
    public final void call(Object... args) {
        // Ignores args and always passes the fixed reason "transport closed".
        this.delegate.call("transport closed");
    }
}
