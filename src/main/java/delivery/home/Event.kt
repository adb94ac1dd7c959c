package delivery.home

/**
 * A value handed to one observer once: contentIfNotHandled gives the value the first time it is
 * read and null after that, so a re-delivered LiveData value (e.g. after a configuration change)
 * is not acted on twice.
 */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
