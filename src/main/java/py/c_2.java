package py;

/**
 * Hands out a logger per class.
 */
public final class c_2 {

    public static b_2 b(Class<?> type) {
        return new b_2(type.getSimpleName());
    }
}
