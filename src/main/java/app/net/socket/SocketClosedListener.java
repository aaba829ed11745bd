package app.net.socket;

public final class SocketClosedListener implements fn.a_2.a_3 {
    public final fn.a_2.a_3 delegate;

    public SocketClosedListener(SocketTransport socketTransport) {
        this.delegate = socketTransport;
    }

    @Override
    public final void call(Object... args) {
        // Ignores args and always passes the fixed reason "socket closed".
        this.delegate.call("socket closed");
    }
}
