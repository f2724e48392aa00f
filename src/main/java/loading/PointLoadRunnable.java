package loading;

import app.clicklisteners.MapFetchCriteria;

import fr.lordatix.activities.locations.MapPointLoader;

/**
 * A delayed load posted by the map: {@code kind} names the caller, and running it loads the
 * points matching the criteria.
 */
public final class PointLoadRunnable implements Runnable {
    public final int kind;
    public final MapPointLoader loader;
    public final MapFetchCriteria criteria;

    public PointLoadRunnable(int kind, MapPointLoader loader, MapFetchCriteria criteria) {
        this.kind = kind;
        this.loader = loader;
        this.criteria = criteria;
    }

    @Override
    public void run() {
        loader.load(criteria);
    }
}
