/*
 * Lists seven build variants, each tied to a short string value.
 */
package fr.lordatix.core.helpers

enum class FlavorBuild(val value: String) {
    ENV_T("envT"),
    ENV_F("envF"),
    ENV_I("envI"),
    ENV_U("envU"),
    ENV_O("envO"),
    ENV_B("envB"),
    ENV_P("envP")
}
