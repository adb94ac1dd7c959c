/*
 * Loads voucher history page by page for the paging library, asking VoucherHistoryAPI for each
 * page number through the authorised Retrofit instance. The first page is fetched synchronously,
 * while later and earlier pages are enqueued and answered from Retrofit's callback. Page keys are
 * plain page numbers starting at FIRST_PAGE.
 */
package com.telsanor.barbeque.activity.booking

import androidx.paging.PageKeyedDataSource

import com.telsanor.barbeque.model.CouponVoucherModel
import com.telsanor.barbeque.model.VoucherX
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherHistoryAPI
import com.telsanor.barbeque.util.helpers.di.InjectorUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VoucherHistoryDataSource : PageKeyedDataSource<Int, VoucherX>() {
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, VoucherX>
    ) {
        val call = InjectorUtils.retrofitAutorizationInstance?.create(VoucherHistoryAPI::class.java)?.vouchersList(
            FIRST_PAGE
        )
        // Any exception, including call!! throwing when there is no Retrofit instance, is caught
        // below and gives an empty first page whose next key is still 1.
        try {
            val response: Response<CouponVoucherModel> = call!!.execute()
            val data = response.body()?.vouchers
            // A null body or voucher list becomes an empty page, and the null previous key means
            // no page is requested before page 0.
            callback.onResult(data?:listOf(), null, FIRST_PAGE + 1)
        } catch (e: Exception) {
            callback.onResult(listOf(), null, FIRST_PAGE + 1)
        }
    }


    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, VoucherX>
    ) {
        val call = InjectorUtils.retrofitAutorizationInstance?.create(VoucherHistoryAPI::class.java)?.vouchersList(params.key)
        call?.enqueue(object : Callback<CouponVoucherModel> {
            // A failed request ends paging with an empty page and no next key.
            override fun onFailure(call: Call<CouponVoucherModel>, t: Throwable) {
                callback.onResult(listOf(), null)
            }

            override fun onResponse(
                call: Call<CouponVoucherModel>,
                response: Response<CouponVoucherModel>
            ) {
                if (response.isSuccessful) {
                    val data = response.body()!!.vouchers
                    // Each page names the following number as its next key, so page 1 leads to
                    // page 2.
                    val key = params.key + 1
                    data?.let { callback.onResult(it, key) }
                }
            }

        })
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, VoucherX>
    ) {
        val call = InjectorUtils.retrofitAutorizationInstance?.create(VoucherHistoryAPI::class.java)?.vouchersList(params.key)
        call?.enqueue(object : Callback<CouponVoucherModel> {
            override fun onFailure(call: Call<CouponVoucherModel>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<CouponVoucherModel>,
                response: Response<CouponVoucherModel>

            ) {
                if (response.isSuccessful) {
                    val data = response.body()!!.vouchers
                    // Key 3 steps back to 2, but keys 1 and below both map to 0, the first page.
                    val key = if (params.key > 1) params.key - 1 else 0
                    data?.let { callback.onResult(it, key) }
                }
            }
        })
    }

    companion object {
       const val FIRST_PAGE = 0
       const val PAGE_SIZE = 10
    }
}
