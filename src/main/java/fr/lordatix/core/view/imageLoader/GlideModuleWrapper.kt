/*
 * Configures Glide for the app. Image URLs are fetched through an OkHttp client derived from the
 * app's network client, while memory use, decode format, placeholder and cache signature depend on
 * whether the device is high end. Glide calls registerComponents and applyOptions itself, and both
 * read device capabilities from the shared appComponent.
 */
package fr.lordatix.core.view.imageLoader

import android.content.Context
import androidx.activity.s_2
import com.bumptech.glide.MemoryCategory
import com.bumptech.glide.Registry
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.Downsampler
import app.di3.AppComponent
import app.glide.AppRequestOptions
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream
import java.util.Calendar
import java.util.concurrent.TimeUnit

class GlideModuleWrapper : AppGlideModule() {

    /**
     * This is resolved when the module is constructed, so the application instance must already
     * exist by then.
     */
    private val appComponent: AppComponent = NeoApplication.AppHelper.getInstance().appComponent

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // newBuilder starts from the shared client's settings. Only the three 30-second timeouts
        // differ, and the shared client itself is left unchanged.
        val builder = appComponent.networkClient.newBuilder()
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(30L, unit)
        builder.readTimeout(30L, unit)
        builder.writeTimeout(30L, unit)
        val okHttpClient = builder.build()

        // replace removes the other loaders registered for GlideUrl to InputStream, so every URL
        // load goes through this client.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )

        val highEndDevice = appComponent.deviceCapabilities().isHighEnd

        val memoryCategory =
            if (highEndDevice) MemoryCategory.NORMAL else MemoryCategory.LOW

        // Glide checks the main thread before any multiplier is changed.
        glide.setMemoryCategory(memoryCategory)
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val defaultOptions = AppRequestOptions().run {
            // High-end devices decode as ARGB 8888; others use RGB 565, which takes fewer bytes
            // per pixel. The same format is set for bitmaps and for GIF frames.
            val decodeFormat = when {
                appComponent.deviceCapabilities().isHighEnd -> DecodeFormat.PREFER_ARGB_8888
                else -> DecodeFormat.PREFER_RGB_565
            }
            s_2.q(decodeFormat)
            val withPlaceholder = set(Downsampler.DECODE_FORMAT, decodeFormat)
                .set(GifOptions.DECODE_FORMAT, decodeFormat)
                .placeholder(R.drawable.robot)

            // The cache signature changes once a day
            val currentDay = Calendar.getInstance()[Calendar.DAY_OF_YEAR]
            val currentYear = Calendar.getInstance()[Calendar.YEAR]
            // Day 45 with year value Y gives the text of Y + 4500, so the key changes each day and
            // cached entries from an earlier day stop matching.
            val signature = (currentYear + currentDay * 100).toString()

            // lock makes the options immutable before they become Glide's defaults.
            withPlaceholder.signature(ObjectKey(signature)).lock()
        }

        builder.setDefaultRequestOptions(defaultOptions)
    }
}
