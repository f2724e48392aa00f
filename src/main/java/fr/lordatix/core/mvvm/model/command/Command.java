/*
 * A unit of work that returns a result or throws, run asynchronously by the command executors.
 */
package fr.lordatix.core.mvvm.model.command;

public interface Command<T> {
    T execute() throws Exception;
}
