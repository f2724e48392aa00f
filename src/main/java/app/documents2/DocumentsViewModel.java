/*
 * Holds the documents screen state, starting from a DocumentsViewState that is not in progress.
 */
package app.documents2;

import fr.lordatix.cleanarch.utils.BaseViewModel;

public final class DocumentsViewModel extends BaseViewModel<DocumentsViewState> {
    public DocumentsViewModel() {
        super(new DocumentsViewState(false));
    }
}
