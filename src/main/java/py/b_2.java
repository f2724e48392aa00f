package py;

import timber.log.Timber;

/**
 * A logger named after its class; errors and debug lines go to Timber under that tag.
 */
public final class b_2 {

    public final String tag;

    public b_2(String tag) {
        this.tag = tag;
    }

    public void a(String message, Throwable t) {
        Timber.tag(tag).e(t, message);
    }

    public void b(String message) {
        Timber.tag(tag).d(message);
    }
}
