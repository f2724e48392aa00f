package fr.lordatix.services.loans.model;

/**
 * Holds a single text value, which stays null until setText is called.
 */
public class LoansModel {
    private String text;

    /**
     * @param text the text to set
     */
    public void setText(String text) {
        this.text = text;
    }
}
