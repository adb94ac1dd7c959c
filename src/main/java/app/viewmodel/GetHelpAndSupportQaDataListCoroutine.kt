package app.viewmodel

import app.network.HamburgerNetwork
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body HelpViewModel launches when it is created: GET help-support-all-faq,
 * published on the view model's helpAndSupport (null when the call fails).
 */
class GetHelpAndSupportQaDataListCoroutine(
    private val viewModel: HelpViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            viewModel.helpAndSupport.value = HamburgerNetwork.getHelpAndSupportQAList()
        }.startCoroutineUninterceptedOrReturn(continuation)
}
