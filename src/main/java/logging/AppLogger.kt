/*
 * Maps every log method onto one Timber level: verbose to v; log, debug and d to d; info, logInfo
 * and notice to i; the warn family to w; the error family to e; critical and fatal to wtf. As a
 * Kotlin object it has one instance, which the alias fields, getInstance and forClass all return,
 * so every caller style reaches the same methods.
 */
package logging

import timber.log.Timber

/**
 * The app's one logger. Every level hands on to Timber, which formats the message with its
 * arguments and passes it to the planted trees. The fields are the names the callers reach it by.
 */
object AppLogger {
    @JvmField val logger: AppLogger = this
    @JvmField val instance: AppLogger = this
    /**
     * Named Companion, so Java code that calls AppLogger.Companion.log(...) resolves to this
     * object.
     */
    @JvmField val Companion: AppLogger = this
    @JvmField val LOG: AppLogger = this
    @JvmField val log: AppLogger = this
    @JvmField val tree: AppLogger = this
    @JvmField val DEFAULT: AppLogger = this

    /**
     * Nothing is set up lazily: Timber drops messages until a tree is planted.
     */
    @JvmStatic fun getInstance(): AppLogger = this

    /** One logger for all classes: Timber's trees take the tag from the calling class. */
    @JvmStatic fun forClass(cls: Class<*>): AppLogger = this

    /**
     * With args, Timber formats the message, so d("%d items", 3) logs "3 items"; without args the
     * text is logged as it is.
     */
    @JvmStatic fun verbose(message: String?, vararg args: Any?) = Timber.v(message, *args)

    @JvmStatic fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)
    /**
     * Throwable-only overloads log the stack trace with no message.
     */
    @JvmStatic fun log(t: Throwable?) = Timber.d(t)
    @JvmStatic fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun debug(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    @JvmStatic fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)

    @JvmStatic fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
    @JvmStatic fun logInfo(message: String?, vararg args: Any?) = Timber.i(message, *args)
    @JvmStatic fun notice(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
    @JvmStatic fun warn(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
    @JvmStatic fun warn(t: Throwable?) = Timber.w(t)
    @JvmStatic fun warning(message: String?, vararg args: Any?) = Timber.w(message, *args)
    @JvmStatic fun warning(t: Throwable?) = Timber.w(t)
    @JvmStatic fun warnWithCause(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
    @JvmStatic fun w(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)

    @JvmStatic fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)
    /**
     * Takes the message before the throwable, the reverse of the other error overloads; it passes
     * no args, so the message is never formatted.
     */
    @JvmStatic fun error(message: String?, t: Throwable?) = Timber.e(t, message)
    @JvmStatic fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun error(t: Throwable?) = Timber.e(t)
    @JvmStatic fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
    @JvmStatic fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun errorWithCause(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun reportError(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun logError(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun logError(t: Throwable?) = Timber.e(t)
    @JvmStatic fun logFailure(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun logException(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun logException(t: Throwable?) = Timber.e(t)
    @JvmStatic fun exception(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    /**
     * wtf is Timber's assert level, the highest one.
     */
    @JvmStatic fun critical(t: Throwable?, message: String?, vararg args: Any?) = Timber.wtf(t, message, *args)
    @JvmStatic fun fatal(t: Throwable?) = Timber.wtf(t)
}
