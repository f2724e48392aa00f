package id;

/**
 * Makes the object that answers for a class; the service locator keeps what it returns.
 */
public interface ServiceFactory {
    <T> T create(Class<T> cls);
}
