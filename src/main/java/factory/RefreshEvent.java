package factory;

/**
 * Bus event asking the screens that show server data to load it again, posted after a change
 * (a 3-D Secure decision, a failed crowdfunding request) that may have altered it.
 */
public final class RefreshEvent {
}
