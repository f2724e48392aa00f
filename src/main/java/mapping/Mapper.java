package mapping;

/**
 * Maps one value to another, for example each element of a stream.
 */
public interface Mapper {
    Object apply(Object value);
}
