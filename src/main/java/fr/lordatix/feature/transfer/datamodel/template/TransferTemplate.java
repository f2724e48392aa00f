/*
 * Serializable root of every transfer template type; it has no members of its own.
 */
package fr.lordatix.feature.transfer.datamodel.template;

import java.io.Serializable;

public abstract class TransferTemplate implements Serializable {}
