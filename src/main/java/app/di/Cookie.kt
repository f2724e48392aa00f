/*
 * Gson-mapped value holder for a cookie. Equality and hash depend only on the name, so sets and
 * maps keep one entry per name.
 */
package app.di

import com.google.gson.annotations.SerializedName as b_2

class Cookie(
    @field:b_2("name")
    val name: String?,
    @field:b_2("value")
    val value: String,
    @field:b_2("isWebsiteCookie")
    val isWebsiteCookie: Boolean,
    @field:b_2("lifespan")
    val lifespan: Long?
) {

    /**
     * Value, isWebsiteCookie and lifespan are ignored here, and two cookies with null names are
     * equal. The exact class comparison makes an instance never equal to a subclass instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (Cookie::class.java != other?.javaClass) return false
        other as Cookie
        return name == other.name
    }

    /**
     * Uses only name, matching equals; a null name hashes to 0.
     */
    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }

    override fun toString(): String {
        return ("Cookie("
                + "name=" + name
                + ", value=" + value
                + ", isWebsiteCookie=" + isWebsiteCookie
                + ", lifespan=" + lifespan
                + ")")
    }
}
