/*
 * Wraps the delivery cart endpoints of DeliveryCartAPI in suspend functions that build a service
 * from ApiClients.getDeliveryAuthRetrofit(), run the request on Dispatchers.IO and hand back the
 * response body or null. No state is kept between calls; each function creates its own service
 * instance. A missing Retrofit client, a thrown exception and an error response without a body all
 * end as null, so callers cannot tell these cases apart. Some calls also record analytics events
 * through setEvent using string resources, and validatePayment reports 401 and 403 responses to
 * the DeliveryCartViewModel it is given.
 */
package delivery.network

import app.dialog.setEvent
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.DeleteAddressRequestBody
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryCheckDistanceRequestBody
import com.telsanor.barbeque.model.DeliveryCheckDistanceResponse
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.DeliveryGetCartWithCharge
import com.telsanor.barbeque.model.DeliveryGetVoucherCouponRequestBody
import com.telsanor.barbeque.model.DeliveryUpdateOrderAddressResponse
import com.telsanor.barbeque.model.DeliveryUpdateVoucherRequestBody
import com.telsanor.barbeque.model.DeliveryValidatePaymentRequestBody
import com.telsanor.barbeque.model.DeliveryValidatePaymentResponse
import com.telsanor.barbeque.model.DeliveryVoucherCouponModel
import com.telsanor.barbeque.model.FetchAddressRequestBody
import com.telsanor.barbeque.model.RemovePaymentRequestBody
import com.telsanor.barbeque.model.UpdateOrderAddressRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryCartAPI

import delivery.cart.DeliveryCartViewModel
import network.ApiClients

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

object DeliveryAddToCartNetwork {

	/**
	 * The analytics event is sent before the request starts, so it is recorded even when the call
	 * later fails or returns null.
	 */
	suspend fun addItemsToCart(body: DeliveryAddCartRequestBody): DeliveryCartResponse? {
		// If getDeliveryAuthRetrofit() returns null, apiService is null and no request is made;
		// the function then returns null.
		val apiService = ApiClients.getDeliveryAuthRetrofit()?.create(DeliveryCartAPI::class.java)
		val codeValue = MainApplication.AppHelpers.appContext.getString(R.string.event_code_d11)
		val nameValue = MainApplication.AppHelpers.appContext.getString(R.string.event_name_d11)
		val itemNameValue = MainApplication.AppHelpers.appContext.getString(R.string.event_name_d11)

		MainApplication.AppHelpers.setEvent(codeValue, nameValue, itemNameValue)

		return try {
			// With a null service, it?.addToCart yields null inside the IO block, ?.body() keeps
			// it null, and the function returns null without contacting the server.
			apiService.let {
				withContext(Dispatchers.IO) {
					it?.addToCart(body)
				}?.body()
			}
		} catch (e: Exception) {
			// The exception is swallowed here; callers only see a null result.
			e.stackTrace
			null
		}
	}

	/**
	 * Follows the same null-on-failure pattern as addItemsToCart but records no analytics event.
	 */
	suspend fun getCartItems(body: DeliveryGetCartRequestBody): DeliveryCartResponse? {
		val apiService = ApiClients.getDeliveryAuthRetrofit()?.create(DeliveryCartAPI::class.java)
		return try {
			apiService.let {
				withContext(Dispatchers.IO) {
					it?.getCart(body)
				}?.body()
			}
		} catch (e: Exception) {
			e.stackTrace
			null
		}
	}

	/**
	 * Unlike the other calls, this keeps the whole Response so its status code can be checked
	 * before the body is returned. For example, a 403 reply calls unauthorisedError with the
	 * unauthorized401 text and then returns null, because Retrofit gives no body for error codes.
	 */
	suspend fun validatePayment(
		body: DeliveryValidatePaymentRequestBody,
		viewModel: DeliveryCartViewModel
	): DeliveryValidatePaymentResponse? {
		val apiService = ApiClients.getDeliveryAuthRetrofit()?.create(DeliveryCartAPI::class.java)
		return try {
			// Only the network call runs on the IO dispatcher; the status checks and the view
			// model call below run back on the caller's context once withContext returns.
			val response = withContext(Dispatchers.IO) {
				apiService?.validatePayment(body)
			}

			// Both 403 and 401 are reported as unauthorised
			if(response?.code() == HttpURLConnection.HTTP_FORBIDDEN ){
				viewModel.unauthorisedError(MainApplication.AppHelpers.appContext.getString(R.string.unauthorized401))
			} else if( response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
				viewModel.unauthorisedError(MainApplication.AppHelpers.appContext.getString(R.string.unauthorized401))
			}

			response?.body()
		} catch (e: Exception) {
			e.stackTrace
			null
		}
	}

	/**
	 * Returns null when the service is missing, the request throws or the server answers with an
	 * error code.
	 */
	suspend fun checkDistance(body: DeliveryCheckDistanceRequestBody): DeliveryCheckDistanceResponse? {
		val apiService = ApiClients.getDeliveryAuthRetrofit()?.create(DeliveryCartAPI::class.java)
		return try {
			apiService.let {
				withContext(Dispatchers.IO) {
					it?.checkDistance(body)
				}?.body()
			}
		} catch (e: Exception) {
			e.stackTrace
			null
		}
	}

	/**
	 * Returns the same DeliveryCartResponse type as getCartItems and addItemsToCart, so all three
	 * results can go through the same cart handling.
	 */
	suspend fun getCartWithCharge(body: DeliveryGetCartWithCharge): DeliveryCartResponse? {
		val apiService = ApiClients.getDeliveryAuthRetrofit()?.create(DeliveryCartAPI::class.java)
		return try {
			apiService.let {
				withContext(Dispatchers.IO) {
					it?.getCartWithCharge(body)
				}?.body()
			}
		} catch (e: Exception) {
			e.stackTrace
			null
		}
	}

	/**
	 * Shares its response type with deleteAddress, so both results can be handled in the same way.
	 */
	suspend fun fetchAddress(body: FetchAddressRequestBody): DeliveryGetAddressResponse? {
		val apiService = ApiClients.getDeliveryAuthRetrofit()?.create(DeliveryCartAPI::class.java)
		return try {
			apiService.let {
				withContext(Dispatchers.IO) {
					it?.fetchAddress(body)
				}?.body()
			}
		} catch (e: Exception) {
			e.stackTrace
			null
		}
	}

	suspend fun deleteAddress(body: DeleteAddressRequestBody): DeliveryGetAddressResponse? {
		val apiService = ApiClients.getDeliveryAuthRetrofit()?.create(DeliveryCartAPI::class.java)
		return try {
			apiService.let {
				withContext(Dispatchers.IO) {
					it?.deleteAddress(body)
				}?.body()
			}
		} catch (e: Exception) {
			e.stackTrace
			null
		}
	}

	/**
	 * Follows the same pattern: the body on success, otherwise null.
	 */
	suspend fun updateOrderAddress(body: UpdateOrderAddressRequestBody): DeliveryUpdateOrderAddressResponse? {
		val apiService = ApiClients.getDeliveryAuthRetrofit()?.create(DeliveryCartAPI::class.java)
		return try {
			apiService.let {
				withContext(Dispatchers.IO) {
					it?.updateOrderAddress(body)
				}?.body()
			}
		} catch (e: Exception) {
			e.stackTrace
			null
		}
	}

	/**
	 * Failures come back as a null model rather than an empty one.
	 */
	suspend fun getVoucherCoupons(body: DeliveryGetVoucherCouponRequestBody): DeliveryVoucherCouponModel? {
		val apiService = ApiClients.getDeliveryAuthRetrofit()?.create(DeliveryCartAPI::class.java)
		return try {
			apiService.let {
				withContext(Dispatchers.IO) {
					it?.getVoucherCoupons(body)
				}?.body()
			}
		} catch (e: Exception) {
			e.stackTrace
			null
		}
	}

	/**
	 * The failure event is logged only when a response exists and is not a 2xx. For example, an
	 * HTTP 400 logs the c10d event and returns null. A null service gives a null response, which
	 * does not equal false, so no event is logged in that case.
	 */
	suspend fun updateVoucherCouponPayment(body: DeliveryUpdateVoucherRequestBody): DeliveryCartResponse? {
		val apiService = ApiClients.getDeliveryAuthRetrofit()?.create(DeliveryCartAPI::class.java)
		return try {
			val response = withContext(Dispatchers.IO) {
				apiService?.updateVoucherCouponPayment(body)
			}

			// Comparing with false rather than negating keeps a null response out of this branch.
			if(response?.isSuccessful == false) {
				val couponCodeValue = MainApplication.AppHelpers.appContext.getString(R.string.event_code_c10d)
				val couponNameValue = MainApplication.AppHelpers.appContext.getString(R.string.event_name_c10d)
				val couponItemNameValue = MainApplication.AppHelpers.appContext.getString(R.string.event_name_c10d)

				MainApplication.AppHelpers.setEvent(couponCodeValue, couponNameValue, couponItemNameValue)
			}

			response?.body()
		} catch (e: Exception) {
			e.stackTrace
			null
		}
	}

	/**
	 * Picks an analytics event from two inputs: the tender_key of the request and whether the call
	 * succeeded. For example, "COUPON" with a 200 logs c13a, and "COUPON" with a 500 logs c13b.
	 * Any other tender_key logs nothing.
	 */
	suspend fun removePayment(body: RemovePaymentRequestBody): DeliveryCartResponse? {
		val apiService = ApiClients.getDeliveryAuthRetrofit()?.create(DeliveryCartAPI::class.java)
		return try {
			val response = withContext(Dispatchers.IO) {
				apiService?.removePayment(body)
			}

			// Only a real 2xx reaches this branch. A null response (no service) falls into the
			// else branch, so the failure event is logged even though no request was sent.
			if(response?.isSuccessful == true) {
				when(body.tender_key) {
					"SMILES" -> {
						val couponCodeValue = MainApplication.AppHelpers.appContext.getString(R.string.event_code_c11a)
						val couponNameValue = MainApplication.AppHelpers.appContext.getString(R.string.event_name_c11a)
						val couponItemNameValue = MainApplication.AppHelpers.appContext.getString(R.string.event_name_c11a)

						MainApplication.AppHelpers.setEvent(couponCodeValue, couponNameValue, couponItemNameValue)
					}

					"COUPON" -> {
						val couponCodeValue = MainApplication.AppHelpers.appContext.getString(R.string.event_code_c13a)
						val couponNameValue = MainApplication.AppHelpers.appContext.getString(R.string.event_name_c13a)
						val couponItemNameValue = MainApplication.AppHelpers.appContext.getString(R.string.event_name_c13a)

						MainApplication.AppHelpers.setEvent(couponCodeValue, couponNameValue, couponItemNameValue)
					}

					"OFFER" -> {
						val couponCodeValue = MainApplication.AppHelpers.appContext.getString(R.string.event_code_c21a)
						val couponNameValue = MainApplication.AppHelpers.appContext.getString(R.string.event_name_c21a)
						val couponItemNameValue = MainApplication.AppHelpers.appContext.getString(R.string.event_name_c21a)

						MainApplication.AppHelpers.setEvent(couponCodeValue, couponNameValue, couponItemNameValue)
					}
				}
			} else {
				// The failure branch mirrors the success branch key for key, swapping each "a"
				// resource for its matching "b" resource.
				when(body.tender_key) {
					"SMILES" -> {
						val couponCodeValue = MainApplication.AppHelpers.appContext.getString(R.string.event_code_c11b)
						val couponNameValue = MainApplication.AppHelpers.appContext.getString(R.string.event_name_c11b)
						val couponItemNameValue = MainApplication.AppHelpers.appContext.getString(R.string.event_name_c11b)

						MainApplication.AppHelpers.setEvent(couponCodeValue, couponNameValue, couponItemNameValue)
					}

					"COUPON" -> {
						val couponCodeValue = MainApplication.AppHelpers.appContext.getString(R.string.event_code_c13b)
						val couponNameValue = MainApplication.AppHelpers.appContext.getString(R.string.event_name_c13b)
						val couponItemNameValue = MainApplication.AppHelpers.appContext.getString(R.string.event_name_c13b)

						MainApplication.AppHelpers.setEvent(couponCodeValue, couponNameValue, couponItemNameValue)
					}

					"OFFER" -> {
						val couponCodeValue = MainApplication.AppHelpers.appContext.getString(R.string.event_code_c21b)
						val couponNameValue = MainApplication.AppHelpers.appContext.getString(R.string.event_name_c21b)
						val couponItemNameValue = MainApplication.AppHelpers.appContext.getString(R.string.event_name_c21b)

						MainApplication.AppHelpers.setEvent(couponCodeValue, couponNameValue, couponItemNameValue)

					}
				}
			}

			// The body is returned whichever event branch ran. Like the other calls, it is null
			// for error responses.
			response?.body()
		} catch (e: Exception) {
			// An exception skips the event logging above entirely, so neither the success nor the
			// failure event is recorded.
			e.stackTrace
			null
		}
	}
}
