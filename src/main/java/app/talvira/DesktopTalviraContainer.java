/*
 * Holds a JsBridgeResponder together with its configuration map; equality, hashing and printing
 * all cover both.
 */
package app.talvira;

import java.util.HashMap;

import jsbridge.JsBridgeResponder;

import zu.h_2;

public final class DesktopTalviraContainer {
    public final HashMap<String, Object> talviraConfig;
    public final JsBridgeResponder talvira;

    public DesktopTalviraContainer(JsBridgeResponder talvira, HashMap<String, Object> talviraConfig) {
        h_2.f(talvira, "talvira");
        this.talvira = talvira;
        // Only talvira is checked. hashCode calls talviraConfig.hashCode(), so the map must be
        // non-null before the container is hashed.
        this.talviraConfig = talviraConfig;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DesktopTalviraContainer)) {
            return false;
        }
        DesktopTalviraContainer desktopTalviraContainer = (DesktopTalviraContainer) obj;
        // HashMap equality compares entries, so two containers with the same responder and equal
        // configs are equal even when they hold distinct map objects.
        return h_2.a(this.talvira, desktopTalviraContainer.talvira) && h_2.a(this.talviraConfig, desktopTalviraContainer.talviraConfig);
    }

    public final int hashCode() {
        // For example, a responder hash of 2 and a config hash of 5 give 2 * 31 + 5 = 67.
        return this.talviraConfig.hashCode() + (this.talvira.hashCode() * 31);
    }

    public final String toString() {
        return "DesktopTalviraContainer(talvira=" + this.talvira + ", talviraConfig=" + this.talviraConfig + ")";
    }
}
