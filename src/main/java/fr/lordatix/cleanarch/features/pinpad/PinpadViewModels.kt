package fr.lordatix.cleanarch.features.pinpad

/**
 * Digits "0" to "9" shown on the pin pad keys.
 */
internal fun generatePinNumberMapping(): Sequence<String> =
    generateSequence(0) { it + 1 }.take(10).map { it.toString() }
