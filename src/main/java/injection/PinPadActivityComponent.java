package injection;

/**
 * The pin pad screen's component, built once per activity from its PinPadActivityModule and
 * handed to its fragments.
 */
public interface PinPadActivityComponent {
}
