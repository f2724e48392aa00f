package annotations

/** Marks a class that tests may extend; it changes nothing in the app. */
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
