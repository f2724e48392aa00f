package gardaza;

/**
 * The strong-authentication (3-D Secure) screen's module: it carries no bindings of its own, and
 * UseCaseProvider only checks it for null before building the GardaZaServiceCaller.
 */
public final class GardaZaModule {
}
