/*
 * Enum of two tracking events, each exposing a dotted name through getEventName.
 */
package fr.lordatix.consenttracker

public enum class TrackEvent(private val eventName: String) {
    PAGE_DISPLAY("page.display"),
    CLICK_NAVIGATION("click.navigation"),
    ;

    fun getEventName(): String = eventName
}
