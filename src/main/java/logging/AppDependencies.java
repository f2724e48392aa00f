package logging;

/**
 * The origin that the security SDK's errors are logged under.
 */
public final class AppDependencies {
    public static final AppDependencies DEFAULT = new AppDependencies();
}
