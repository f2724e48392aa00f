/*
 * Adds one int title getter to the FilterChain contract.
 */
package app.document;

import app.ui.FilterChain;

public interface DocumentLabelProvider extends FilterChain {
    int getTitleResId();
}
