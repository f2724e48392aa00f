package config;

/**
 * Which kinds of places the map can show besides cash machines: cash deposit machines, branches
 * and partner shops. The app's map shows all three.
 */
public interface FeatureConfig {
    default boolean isCdmEnabled() {
        return true;
    }

    default boolean isBranchEnabled() {
        return true;
    }

    default boolean isMerchantOutletEnabled() {
        return true;
    }
}
