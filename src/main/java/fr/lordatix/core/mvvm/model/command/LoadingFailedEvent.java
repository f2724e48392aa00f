/*
 * Posted once for every failed command run with the loader, whatever the running count.
 */
package fr.lordatix.core.mvvm.model.command;

public final class LoadingFailedEvent implements LoadingEvent {
}
