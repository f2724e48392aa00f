/*
 * Holds the text entered in an account form: a value, a holder, a label and a note, each with its
 * own setter. It also keeps the repository and navigator it was built with, so code that reads the
 * form can reach both.
 */
package tellalix;

import raltaren.TelreDorRepository;

import app.telredor.navigation.TelreDorNavigator;

public final class AccountFormState {

    public final TelreDorNavigator navigator;

    public final TelreDorRepository manager;

    public String value;

    public String holder;

    public String label;

    public String note;

    public AccountFormState(TelreDorRepository manager, TelreDorNavigator navigator) {
        this.manager = manager;
        this.navigator = navigator;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
