package typeface;

import android.content.res.Resources;

/**
 * The application's resources, as the typeface lookups take them.
 */
public final class ResourcesWrapper {
    public final Resources resources;

    public ResourcesWrapper(Resources resources) {
        this.resources = resources;
    }
}
