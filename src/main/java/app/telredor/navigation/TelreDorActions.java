/*
 * Declares the form operations a screen exposes: change check, validity check and save.
 */
package app.telredor.navigation;

public interface TelreDorActions {

    boolean hasChanges();

    boolean isFormValid();

    void save();
}
