/*
 * Runnable that makes the engine socket send one "pong" packet with no data and no completion
 * callback.
 */
package app.net.socket;

import io.socket.engineio.parser.Packet;

public final class PongSender implements Runnable {
    public final EngineSocket engine;

    public PongSender(EngineSocket engine) {
        this.engine = engine;
    }

    @Override
    public final void run() {
        this.engine.sendPacket(new Packet<>("pong", null), null);
    }
}
