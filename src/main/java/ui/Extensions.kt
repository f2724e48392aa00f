package ui

import android.app.Activity
import android.content.Context
import kotlin.reflect.KClass

/**
 * Extension forms of the helpers in UrlLauncherKt and ActivityUtilsKt, as Kotlin callers write
 * them.
 */
fun Context.openUrlWithFallback(url: String, intentPredicate: (() -> Unit)?) =
    UrlLauncherKt.openUrlWithFallback(this, url, intentPredicate)

fun Context.dialPhone(phoneNumber: String) = ActivityUtilsKt.dialPhone(this, phoneNumber)

fun Activity.applyStatusBarColor(color: Int?, animate: Boolean) =
    ActivityUtilsKt.applyStatusBarColor(this, color, animate)

fun <T : Annotation> Activity.hasAnnotation(annotationClass: KClass<T>): Boolean =
    javaClass.isAnnotationPresent(annotationClass.java)

/**
 * Writes a downloaded document into this app's folder of the given public type (an
 * Environment.DIRECTORY_* name) and returns the file.
 */
fun Context.saveFile(bytes: ByteArray, fileName: String, directory: String): java.io.File =
    java.io.File(getExternalFilesDir(directory) ?: filesDir, fileName).apply { writeBytes(bytes) }
