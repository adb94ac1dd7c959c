package app.tasks

/** A check whose result UiTask kind 0 refreshes; the last refresh time is kept. */
class CheckResult {
    var updatedAt = 0L

    companion object {
        @JvmStatic
        fun update(state: CheckResult) {
            state.updatedAt = System.currentTimeMillis()
        }
    }
}
