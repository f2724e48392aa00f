package app.history.ui;

/**
 * Bus event: a history row asked for its data again, so the selected row is deselected.
 */
public final class ReloadEvent {
}
