package common;

/**
 * Two objects kept together for the caller that {@code kind} names. The map point sync (kind 7)
 * keeps its DataManager and TimestampProvider here.
 */
public final class CameraSource {
    public final int kind;
    public final Object manager;
    public final Object provider;

    public CameraSource(int kind, Object manager, Object provider) {
        this.kind = kind;
        this.manager = manager;
        this.provider = provider;
    }
}
