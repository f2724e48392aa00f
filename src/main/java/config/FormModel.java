package config;

/**
 * What a signer tells the form settings about the values it collects: a date, or an identity
 * number. The fixed regional settings keep nothing per value.
 */
public interface FormModel {
    default void onDateValue() {
    }

    default void onIdValue() {
    }
}
