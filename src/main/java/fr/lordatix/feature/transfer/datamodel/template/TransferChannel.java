/*
 * Names the three transfer channels, each with a lower-case channel name string; the confirmation
 * screen tracks only PHONE.
 */
package fr.lordatix.feature.transfer.datamodel.template;

public enum TransferChannel {

    OWN("own"),
    ACCOUNT("domestic"),
    PHONE("mobile");

    public final String channelName;

    TransferChannel(String channelName) {
        this.channelName = channelName;
    }
}
