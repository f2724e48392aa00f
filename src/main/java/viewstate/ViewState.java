package viewstate;

/**
 * State holder that a screen's presenter creates for its view; it carries no fields of its own.
 */
public final class ViewState {
}
