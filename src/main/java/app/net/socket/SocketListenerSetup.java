/*
 * Runnable that, when run, passes five captured listeners to b with event names: three on the
 * transport in slot 0 of the array and two on the engine socket.
 */
package app.net.socket;

import io.socket.emitter.Emitter;

public final class SocketListenerSetup implements Runnable {
    /**
     * Slot 0 is read when run executes, not at construction, so whatever transport sits there at
     * that moment is the one used.
     */
    public final MapLoadedCallbackWithRelayout[] transports;
    public final Emitter.Listener onOpen;
    public final Emitter.Listener onError;
    public final Emitter.Listener onClose;
    public final EngineSocket socket;
    public final Emitter.Listener onUpgradeClose;
    public final Emitter.Listener onUpgrading;

    public SocketListenerSetup(MapLoadedCallbackWithRelayout[] transportArr, OpenCallback emitOpenCallback, SocketTransport emitErrorCallback, TransportClosedListener transportClosedCallback, EngineSocket engineSocket, SocketClosedListener socketClosedCallback, UpgradeAbortListener upgradeAbortCallback) {
        this.transports = transportArr;
        this.onOpen = emitOpenCallback;
        this.onError = emitErrorCallback;
        this.onClose = transportClosedCallback;
        this.socket = engineSocket;
        this.onUpgradeClose = socketClosedCallback;
        this.onUpgrading = upgradeAbortCallback;
    }

    @Override
    public final void run() {
        this.transports[0].b("open", this.onOpen);
        this.transports[0].b("error", this.onError);
        this.transports[0].b("close", this.onClose);
        // The close and upgrading names go to the socket rather than the transport, so these two
        // listeners are tied to the socket itself.
        this.socket.b("close", this.onUpgradeClose);
        this.socket.b("upgrading", this.onUpgrading);
    }
}
