package dependency

/**
 * Marks a fragment that holds the object graph component for its child fragments (it implements
 * app.di3.Provider, which getComponent looks up).
 */
@Target(AnnotationTarget.CLASS)
annotation class ComponentHolder
