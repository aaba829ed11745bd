/*
 * Handles an event whose first argument is a transport: if slot 0 of the array holds a transport
 * with a different name, it logs at FINE and calls the fallback with no arguments.
 */
package app.net.socket;

import java.util.logging.Level;
import java.util.logging.Logger;
import io.socket.emitter.Emitter;

public final class UpgradeAbortListener implements Emitter.Listener {
    public final MapLoadedCallbackWithRelayout[] transports;
    public final Emitter.Listener fallback;

    public UpgradeAbortListener(MapLoadedCallbackWithRelayout[] transportArr, UpgradeCallback upgradeCallback) {
        this.transports = transportArr;
        this.fallback = upgradeCallback;
    }

    @Override
    public final void call(Object... args) {
        MapLoadedCallbackWithRelayout transport = (MapLoadedCallbackWithRelayout) args[0];
        MapLoadedCallbackWithRelayout[] current = this.transports;
        // A null slot or a matching name does nothing; e.g. names "a" and "b" trigger the
        // fallback, while "a" and "a" do not.
        if (current[0] != null && !transport.name.equals(current[0].name)) {
            Logger logger = EngineSocket.LOGGER;
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(String.format("'%s' works - aborting '%s'", transport.name, this.transports[0].name));
            }
            this.fallback.call();
        }
    }
}
