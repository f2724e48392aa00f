package keys;

/**
 * Base of the small value keys that the bus carries; each subclass gives its own equality, hash
 * and text.
 */
public abstract class BaseKey {
}
