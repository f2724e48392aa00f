/*
 * Posted when a loader-tracked command starts while no other is running.
 */
package fr.lordatix.core.mvvm.model.command;

public final class LoadingStartedEvent implements LoadingEvent {
}
