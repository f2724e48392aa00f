/*
 * A serializable transfer recipient. Identity, names, contact type, an optional template and the
 * priority and index numbers are fixed at construction; only status can change afterwards.
 */
package fr.lordatix.feature.transfer.datamodel.recipient;

import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.services.transfer.ContactType;
import fr.lordatix.services.transfer.Status;

import java.io.Serializable;

public class Recipient implements Serializable {

    /**
     * A shared instance of contact type OwnTransfer, with id '-1', no template, zero priority and
     * index, and ACTIVATED status. setStatus on it changes the one object that every user of SELF
     * sees.
     */
    public static final Recipient SELF = new Recipient("-1", "SELF", "", ContactType.OwnTransfer, false, null, 0, 0, Status.ACTIVATED);

    public final String recipientId;
    public final String firstName;
    public final String lastName;
    public final ContactType contactType;
    public final boolean external;
    public final TransferTemplate template;
    public final int priority;
    public final int index;
    public Status status;

    public Recipient(String recipientId, String firstName, String lastName, ContactType contactType, boolean external, TransferTemplate template, int priority, int index, Status status) {
        this.recipientId = recipientId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.contactType = contactType;
        this.external = external;
        this.template = template;
        this.priority = priority;
        this.index = index;
        this.status = status;
    }

    public void setStatus(final Status status) {
        this.status = status;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Null names print as 'null', and SELF prints as 'SELF' followed by a trailing space.
        sb.append(firstName).append(" ").append(lastName);
        return sb.toString();
    }
}
