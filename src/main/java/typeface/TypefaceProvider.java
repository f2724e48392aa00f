package typeface;

/**
 * Holds the resources that typefaces are loaded from; the application sets them at start.
 */
public final class TypefaceProvider {
    private static ResourcesWrapper resources;

    private TypefaceProvider() {
    }

    public static void setResources(ResourcesWrapper resources) {
        TypefaceProvider.resources = resources;
    }
}
