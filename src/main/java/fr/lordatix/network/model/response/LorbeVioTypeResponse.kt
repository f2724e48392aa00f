package fr.lordatix.network.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * The quoted labels differ in case from the constant names, so keep each exactly as written.
 */
enum class LorbeVioTypeResponse { @c_2("Both") BOTH, @c_2("Offline") OFFLINE, @c_2("Online") ONLINE }
