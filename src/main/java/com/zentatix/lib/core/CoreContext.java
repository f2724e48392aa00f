package com.zentatix.lib.core;

import java.util.HashMap;
import java.util.Map;

/** Values that the module's hits and texts may carry, such as "#TC_USER_AGENT#", by name. */
public final class CoreContext {

    /** A set of named values. */
    public static final class Config {
        public final Map<String, String> values = new HashMap<>();
    }

    private static final CoreContext INSTANCE = new CoreContext();

    public final Config config = new Config();

    private CoreContext() {
        String agent = System.getProperty("http.agent");
        config.values.put("#TC_USER_AGENT#", agent == null ? "" : agent);
    }

    public static CoreContext getInstance() {
        return INSTANCE;
    }
}
