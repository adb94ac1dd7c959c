package app.network

import com.telsanor.barbeque.model.VoucherDetails
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherDetailAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

// Stores the response (or null without an api) in the caller's holder.
suspend fun getVoucherDetailData(
    info: Ref.ObjectRef<Response<VoucherDetails>?>,
    api: VoucherDetailAPI?,
    id: Int,
){
    // Leaves null in the holder when api is null; id is passed through unchecked.
    info.element = api?.getVoucherData(id)
}
