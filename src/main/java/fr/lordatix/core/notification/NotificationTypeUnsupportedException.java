package fr.lordatix.core.notification;

/**
 * Thrown when notification data holds a type that is not supported.
 */
public class NotificationTypeUnsupportedException extends Exception {}
