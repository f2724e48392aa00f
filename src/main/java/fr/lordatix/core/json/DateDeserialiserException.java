/*
 * Checked failure from a DateParser; FacadeDateDeserializer catches it to try its next format.
 */
package fr.lordatix.core.json;

public class DateDeserialiserException extends Exception {

    public DateDeserialiserException() {
    }

    public DateDeserialiserException(Throwable throwable) {
        super(throwable);
    }
}
