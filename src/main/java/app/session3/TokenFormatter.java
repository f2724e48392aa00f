/*
 * Turns a token into a string for a given language.
 */
package app.session3;

public interface TokenFormatter {
   String format(String token, String language);
}
