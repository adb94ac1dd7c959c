/*
 * Keeps a bottom sheet's voucher-cart state and runs its delete, update, add and landing-promotion
 * requests in coroutines on the main thread. Callers first fill the request holders, or call
 * setDeleteVoucherItem for deletes, and then call the matching action; results come back through
 * the LiveData fields. All launches share one SupervisorJob, so a failing child does not cancel
 * its siblings, and onCleared cancels the whole scope.
 */
package app.viewmodel

import kotlin.jvm.internal.Ref
import androidx.lifecycle.MutableLiveData
import app.network.VoucherCartRepository
import app.session.AppSession
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.LandingPromotionVoucherModel
import com.telsanor.barbeque.model.LandingPromotionVoucherRequestBody
import com.telsanor.barbeque.model.VoucherCartAddRequestBody
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import observers.UserSession

class CustomBottomSheetFragmentViewModel : BaseViewModel() {

    /* ---------------- Request Holders ---------------- */
    var voucherAddRequest: VoucherCartAddRequestBody? = null
    /**
     * The holders must be set before their action runs, because the actions read them with !!
     * inside the coroutine and a null throws NullPointerException there.
     */
    var voucherUpdateRequest: VoucherCartUpdateRequestBody? = null
    var voucherDeleteRequest: VoucherCartDeleteRequestBody? = null

    private val job = SupervisorJob()
    /**
     * Dispatchers.Main lets each coroutine assign LiveData.value directly instead of posting it.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main)

    /* ---------------- LiveData ---------------- */
    val addCartResult = MutableLiveData<AddCartResponseModel?>()
    val updateCartResult = MutableLiveData<AddCartResponseModel?>()
    val deleteCartResult = MutableLiveData<AddCartResponseModel?>()
    val cartQuantity = MutableLiveData<Int?>()
    val tokenResult = MutableLiveData<CreateTokenResponse>()
    val landingVoucherResult = MutableLiveData<LandingPromotionVoucherModel>()

    /* ---------------- Cart Position ---------------- */
    var cartPosition: Int? = 0
    /**
     * Both start at 0 and are replaced by setDeleteVoucherItem, which may set them to null.
     */
    var cartItemQuantity: Int? = 0

    /* ---------------- DELETE (REMOVE FROM CART) ---------------- */
    fun deleteVoucherItemFromCart() {
        scope.launch {
            // Whatever removeFromCart returns, null included, is assigned to deleteCartResult,
            // using the position and quantity from the last setDeleteVoucherItem call.
            deleteCartResult.value =
                VoucherCartRepository.removeFromCart(
                    voucherDeleteRequest!!,
                    cartPosition,
                    cartItemQuantity,
                    this@CustomBottomSheetFragmentViewModel
                )
        }
    }

    /* ---------------- LANDING PROMOTIONS ---------------- */
    fun loadLandingPromotionVouchers() {

        // Without a selected branch, fall back to the user's last visited branch
        val request = if (AppSession.instance.branch == null) {
            // When the profile is null, toString() gives the text "null" as the branch id, and
            // latitude and longitude are sent empty.
            val branchId = UserSession.profile()?.last_visited_branch.toString()
            LandingPromotionVoucherRequestBody(branchId, "", "")
        } else {
            // The request is built on the calling thread before launching, and a null branch_id,
            // latitude or longitude throws here.
            LandingPromotionVoucherRequestBody(
                AppSession.instance.branch!!.branch_id!!,
                AppSession.instance.branch?.latitude!!,
                AppSession.instance.branch?.longitude!!
            )
        }


        scope.launch {
            GetPromotionsVouchersJob(this@CustomBottomSheetFragmentViewModel, Ref.ObjectRef<LandingPromotionVoucherRequestBody>().also { it.element = request }).run()
        }
    }


    /**
     * Must run before deleteVoucherItemFromCart, which reads the request body with !!.
     */
    fun setDeleteVoucherItem(
        voucherDeleteRequestBody: VoucherCartDeleteRequestBody,
        position: Int?,
        quantity: Int?
    ) {
        this.voucherDeleteRequest = voucherDeleteRequestBody
        this.cartPosition = position
        this.cartItemQuantity = quantity

    }

    /** Adds voucherAddRequest to the guest's voucher cart; the answer reaches addCartResult. */
    fun addVoucherToCart() {
        scope.launch {
            AddVoucherItemToCartCoroutine(this@CustomBottomSheetFragmentViewModel)()
        }
    }

    fun updateVoucherItemToCart() {
        scope.launch {
            // The update request goes through addHappinessCard, and its answer fills
            // updateCartResult.
            updateCartResult.value =
                VoucherCartRepository.addHappinessCard(
                    voucherUpdateRequest!!,
                    this@CustomBottomSheetFragmentViewModel
                )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any coroutine still running in scope once the ViewModel is cleared.
        job.cancel()
    }
}
