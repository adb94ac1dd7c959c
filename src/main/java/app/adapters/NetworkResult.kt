package app.adapters

/**
 * The outcome of a feedback-screen request as its observers see it: the data on success, the
 * server's message on an error answer, or a failure (no usable answer) with its HTTP code, 0 when
 * no answer came at all.
 */
sealed class NetworkResult<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : NetworkResult<T>(data)
    class Error<T>(message: String?, data: T? = null) : NetworkResult<T>(data, message)
    class Failure<T>(val code: Int, message: String? = null) : NetworkResult<T>(null, message)
}
