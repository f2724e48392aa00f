package security

/** Marks a screen that is shown only inside a live session. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionRequired
