/*
 * Works out the app's package name when it is constructed and exposes that name as the Reloadable
 * label. The name depends on which FlavorBuild constant has the value "envP": ENV_P gives the base
 * package, and any other constant gives the base package with a suffix. If no constant matches,
 * construction fails.
 */
package app.helpers;

import androidx.annotation.NonNull;

import dispatchers.Reloadable;

import fr.lordatix.core.helpers.FlavorBuild;

import java.util.Locale;

public final class FlavorConfig implements Reloadable {

    public FlavorConfig() {
        // Resolve package name based on flavor environment suffix
        String envPackage;
        FlavorBuild env;
        // The constants are checked in a fixed order and the first match wins. If none has the
        // value "envP", the constructor throws IllegalStateException, and no FlavorConfig can be
        // created.
        if ("envP".equals(FlavorBuild.ENV_T.getValue())) {
            env = FlavorBuild.ENV_T;
        } else if ("envP".equals(FlavorBuild.ENV_F.getValue())) {
            env = FlavorBuild.ENV_F;
        } else if ("envP".equals(FlavorBuild.ENV_I.getValue())) {
            env = FlavorBuild.ENV_I;
        } else if ("envP".equals(FlavorBuild.ENV_U.getValue())) {
            env = FlavorBuild.ENV_U;
        } else if ("envP".equals(FlavorBuild.ENV_O.getValue())) {
            env = FlavorBuild.ENV_O;
        } else if ("envP".equals(FlavorBuild.ENV_B.getValue())) {
            env = FlavorBuild.ENV_B;
        } else if ("envP".equals(FlavorBuild.ENV_P.getValue())) {
            env = FlavorBuild.ENV_P;
        } else {
            throw new IllegalStateException("Unknown Flavor");
        }

        if (env == FlavorBuild.ENV_P) {
            envPackage = "com.example.minors";
        } else {
            // The chosen constant's value is always "envP", so this branch gives
            // "com.example.minors.envp". Locale.ROOT keeps the lower-casing independent of the
            // device locale.
            envPackage = "com.example.minors.".concat(env.getValue().toLowerCase(Locale.ROOT));
        }

        packageName = envPackage;
    }

    @NonNull
    public final String packageName;

    @Override
    @NonNull
    public final String getLabel() {
        return packageName;
    }

    /**
     * Does nothing: packageName is final and is set only in the constructor.
     */
    @Override
    public final void reload() {

    }
}
