/*
 * Single-value status; with no SerializedName, Gson would use the constant name as written.
 */
package fr.lordatix.services.login

enum class MivoTecStatus {
    UPDATE_REQUIRED
}
