/*
 * Adds dismiss() to DelegateListener, so an implementer can both register a dismissed callback and
 * be dismissed.
 */
package app.maintenance;

public interface RefreshListener extends DelegateListener {
    void dismiss();
}
