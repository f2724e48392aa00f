package panic;

/**
 * Called by the native side when the SDK panics, so that the safe destroys its keying material.
 */
public interface PanicListener {
    void internalPanic();
}
