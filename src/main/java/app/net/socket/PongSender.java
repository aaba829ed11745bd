package app.net.socket;

public final class PongSender implements Runnable {
    public final EngineSocket engine;

    public PongSender(EngineSocket engine) {
        this.engine = engine;
    }

    @Override
    public final void run() {
        // Sends a "pong" packet with null data and a null callback.
        this.engine.sendPacket(new in.b_2<>("pong", null), null);
    }
}
