package host

/**
 * A screen that builds its own component and its presenter: the component that its parts are
 * injected from, and the presenter that runs it. A screen without one leaves it null.
 */
interface ActivityHost<P> {
    val presenter: P?
        get() = null

    val component: Any?
        get() = null
}
