/*
 * Discards the event's arguments and invokes the wrapped listener with the fixed reason "transport
 * closed" instead.
 */
package app.net.socket;

import io.socket.emitter.Emitter;

public final class TransportClosedListener implements Emitter.Listener {
    public final Emitter.Listener delegate;

    public TransportClosedListener(SocketTransport socketTransport) {
        this.delegate = socketTransport;
    }

    @Override
    public final void call(Object... args) {
        this.delegate.call("transport closed");
    }
}
