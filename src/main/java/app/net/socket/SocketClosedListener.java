/*
 * Listener that ignores its own arguments and calls the wrapped transport listener with the single
 * fixed reason "socket closed".
 */
package app.net.socket;

import io.socket.emitter.Emitter;

public final class SocketClosedListener implements Emitter.Listener {
    public final Emitter.Listener delegate;

    public SocketClosedListener(SocketTransport socketTransport) {
        this.delegate = socketTransport;
    }

    @Override
    public final void call(Object... args) {
        this.delegate.call("socket closed");
    }
}
