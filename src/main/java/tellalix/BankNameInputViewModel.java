/*
 * Holds a bank name typed by the user, along with the repository and navigator it was built with.
 */
package tellalix;

import raltaren.TelreDorRepository;

import app.telredor.navigation.TelreDorNavigator;

public final class BankNameInputViewModel {

    public final TelreDorNavigator navigator;

    public final TelreDorRepository manager;

    public String name;

    public BankNameInputViewModel(TelreDorRepository manager, TelreDorNavigator navigator) {
        this.manager = manager;
        this.navigator = navigator;
    }

    public void setName(String name) {
        this.name = name;
    }
}
