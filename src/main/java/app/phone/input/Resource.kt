package app.phone.input

/**
 * Outcome of a benefits request as the screens observe it: loading, a result, or a failure message.
 */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<out T>(val value: T) : Resource<T>()
    data class Failure(val message: String?) : Resource<Nothing>()
}
