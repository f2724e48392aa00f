/*
 * A defined template with no ids: its only constructor is protected and passes null for both.
 */
package fr.lordatix.feature.transfer.datamodel.template;

public class FromAccountTransferTemplate extends DefinedTransferTemplate {

    protected FromAccountTransferTemplate() {
        super(null, null);
    }
}
