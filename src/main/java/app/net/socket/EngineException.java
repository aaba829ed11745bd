/*
 * Checked exception for the engine socket layer, carrying an optional payload.
 */
package app.net.socket;

public final class EngineException extends Exception {
    /**
     * Left null by every constructor; it is set only by direct assignment.
     */
    public Object data;

    public EngineException(String message) {
        super(message);
    }

    public EngineException(String message, Throwable cause) {
        super(message, cause);
    }

    public EngineException(Throwable cause) {
        super(cause);
    }
}
