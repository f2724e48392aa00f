/*
 * Marks templates for new transfers, which carry none of the recipient or template ids of defined
 * ones.
 */
package fr.lordatix.feature.transfer.datamodel.template;

public abstract class NewTransferTemplate extends TransferTemplate {}
