package app.transfer.recipients;

/**
 * Bus event: the transfer form was rebuilt for other recipients while its options were shown.
 */
public final class RecipientsChangedEvent {
}
