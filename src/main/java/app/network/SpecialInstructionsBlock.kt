/*
 * Loads the special instructions, with no arguments, and stores the Retrofit response in the
 * caller's reference holder.
 */
package app.network

import com.telsanor.barbeque.model.SpecialInstructions
import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

class SpecialInstructionsBlock(
    private val responseRef: Ref.ObjectRef<Response<SpecialInstructions?>?>,
    private val api: BookingAPI?
) {
    suspend fun run() { responseRef.element = api?.getSpecialInstructions() }
}
