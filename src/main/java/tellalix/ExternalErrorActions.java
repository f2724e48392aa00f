/*
 * One error-screen button set: label setup plus primary and secondary handlers.
 */
package tellalix;

public interface ExternalErrorActions {
    void configureButtons();
    void onPrimaryAction();
    void onSecondaryAction();
}
