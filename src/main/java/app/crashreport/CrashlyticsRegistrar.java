package app.crashreport;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.internal.common.i0_2;

import java.util.Collections;
import java.util.List;

/**
 * Registers the crash-report holder with Firebase's component runtime, so that
 * CrashlyticsHolder.getInstance() finds it. The manifest names this registrar.
 */
public final class CrashlyticsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(CrashlyticsHolder.class)
                .factory(container -> new CrashlyticsHolder(new i0_2())).build());
    }
}
