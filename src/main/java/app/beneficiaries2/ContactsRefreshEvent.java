package app.beneficiaries2;

/**
 * Result of removing a recipient's transfer template after its signature.
 */
public final class ContactsRefreshEvent {
}
