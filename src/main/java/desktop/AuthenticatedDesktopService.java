package desktop;

/**
 * The logged-in home's service, which the object graph creates with Retrofit and hands to the
 * direct debit model; nothing calls a member of it.
 */
public interface AuthenticatedDesktopService {
}
