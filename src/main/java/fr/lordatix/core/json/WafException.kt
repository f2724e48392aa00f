/*
 * Unchecked exception type that carries no message or cause of its own.
 */
package fr.lordatix.core.json

class WafException : RuntimeException()
