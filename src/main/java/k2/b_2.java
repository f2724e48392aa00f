package k2;

/**
 * A test on one element, used to filter element streams.
 */
public interface b_2 {

    boolean test(Object value);
}
