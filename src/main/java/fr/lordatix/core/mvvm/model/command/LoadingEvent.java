/*
 * Marker type shared by the three loading events this package posts.
 */
package fr.lordatix.core.mvvm.model.command;

public interface LoadingEvent {}
