package fr.lordatix;

/**
 * The build's constants, which an Android build generates; BuildConfigHelper reads the flavor by
 * its field name. This build is the production flavor.
 */
public final class BuildConfig {
    public static final String FLAVOR = "envP";
}
