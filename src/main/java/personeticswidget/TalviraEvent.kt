package personeticswidget

/**
 * Posted on the event bus when the Talvira widget takes the screen; the authenticated desktop
 * hides its dashboard on it.
 */
class TalviraEvent
