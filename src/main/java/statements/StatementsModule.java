package statements;

import fr.lordatix.feature.documents.DocumentsActivity;

/**
 * The documents screen's module: the activity its statements subcomponent is built for.
 */
public final class StatementsModule {
    public final DocumentsActivity activity;

    public StatementsModule(DocumentsActivity activity) {
        this.activity = activity;
    }
}
