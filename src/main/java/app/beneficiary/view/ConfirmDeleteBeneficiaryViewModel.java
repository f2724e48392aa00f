/*
 * Holds the observable title and message text for the delete-confirmation layout. The setters
 * write into the ObservableFields, and data binding refreshes bound views from those fields.
 */
package app.beneficiary.view;

import androidx.databinding.ObservableField;

import fr.lordatix.core.event.NmbEventBus;

public final class ConfirmDeleteBeneficiaryViewModel {
    public ConfirmDeleteBeneficiaryView view;
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> message = new ObservableField<>("");
    public final NmbEventBus eventBus;

    public ConfirmDeleteBeneficiaryViewModel(NmbEventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void setMessage(String message) {
        this.message.set(message);
    }

    public void setTitle(String title) {
        this.title.set(title);
    }


    /**
     * The fragment calls this once in onViewCreated, after it has bound the view model to the
     * layout.
     */
    public void attachView(ConfirmDeleteBeneficiaryView view) {
        this.view = view;
    }

}
