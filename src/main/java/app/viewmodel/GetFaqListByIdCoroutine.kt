package app.viewmodel

import app.network.HamburgerNetwork
import com.telsanor.barbeque.model.HelpAndSupportByIdRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body the help screen launches for its FAQ filter: POST help-support-faq-by-ids for
 * the selected tag ids, published on the view model's helpAndSupportById.
 */
class GetFaqListByIdCoroutine(
    private val viewModel: HelpViewModel,
    private val request: HelpAndSupportByIdRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            viewModel.helpAndSupportById.value = HamburgerNetwork.getHelpAndSupportFAQByIdList(request)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
