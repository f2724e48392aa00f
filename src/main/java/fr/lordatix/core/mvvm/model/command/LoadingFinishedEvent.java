/*
 * Posted when the loader's running count returns to zero after a success or cancellation.
 */
package fr.lordatix.core.mvvm.model.command;

public final class LoadingFinishedEvent implements LoadingEvent {
}
