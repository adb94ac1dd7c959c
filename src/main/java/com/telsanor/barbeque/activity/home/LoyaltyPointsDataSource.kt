/*
 * Supplies the Paging library with loyalty transactions page by page, keyed by page number, each
 * request asking for PAGE_SIZE items sorted "id,DESC" through an authenticated Retrofit client.
 * loadInitial runs its request synchronously on the calling thread, while loadAfter and loadBefore
 * enqueue theirs and deliver results from Retrofit's callback. The initial page is 0 and reports 2
 * as its next key, so the first loadAfter requests page 2. Each later key is derived from the key
 * that was just requested.
 */
package com.telsanor.barbeque.activity.home

import androidx.paging.PageKeyedDataSource

import com.telsanor.barbeque.model.LoyaltyPointsModel
import com.telsanor.barbeque.model.LoyaltyTransaction
import com.telsanor.barbeque.sharedcode.Interfaces.LoyaltyInterface
import network.ApiClients

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoyaltyPointsDataSource : PageKeyedDataSource<Int, LoyaltyTransaction>() {

    /**
     * PAGE_SIZE is the item count sent with every request, and FIRST_PAGE is the page index used
     * by loadInitial.
     */
    companion object {
        const val PAGE_SIZE = 20
        const val FIRST_PAGE = 0
    }

    /**
     * A null Retrofit client, an unsuccessful response or any thrown exception all produce an
     * empty list, so the callback is always invoked here.
     */
    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, LoyaltyTransaction>) {
        val apiInterface = ApiClients.getAuthRetrofit()?.create(LoyaltyInterface::class.java)
        val loyaltyPoints =
            apiInterface?.getLoyaltyPoints(FIRST_PAGE, PAGE_SIZE, "id,DESC")
        try {
            val response = loyaltyPoints?.execute()
            val loyalty_transactions = response?.body()?.loyalty_transactions
            // A null previous key tells the Paging library there is no page before this one; the
            // next key is 0 + 2 = 2.
            callback.onResult(loyalty_transactions?: emptyList(), null, FIRST_PAGE + 2)
        } catch (e: Exception) {
            callback.onResult(emptyList(), null, FIRST_PAGE + 2)
        }
    }

    /**
     * Returns at once; the callback runs only when a successful response carries a non-null list,
     * and it is never invoked on failure or a null list.
     */
    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, LoyaltyTransaction>) {
        val apiInterface = ApiClients.getAuthRetrofit()?.create(LoyaltyInterface::class.java)
        val loyaltyPoints =
            apiInterface?.getLoyaltyPoints(params.key, PAGE_SIZE, "id,DESC")
        loyaltyPoints?.enqueue(object :
            Callback<LoyaltyPointsModel> {
            override fun onResponse(call: Call<LoyaltyPointsModel>, response: Response<LoyaltyPointsModel>) {
                if (response.isSuccessful) {
                    // The !! throws if a successful response has no body.
                    val loyalty_transactions = response.body()!!.loyalty_transactions
                    // Example: requesting page 2 reports 3 as the next key.
                    val key = params.key + 1
                    if (loyalty_transactions != null) {
                        callback.onResult(loyalty_transactions, key)
                    }
                }
            }

            override fun onFailure(call: Call<LoyaltyPointsModel>, t: Throwable) {

            }
        })
    }

    /**
     * Mirrors loadAfter, except that the key passed on is for the earlier page.
     */
    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, LoyaltyTransaction>) {
        val apiInterface = ApiClients.getAuthRetrofit()?.create(LoyaltyInterface::class.java)
        val loyaltyPoints =
            apiInterface?.getLoyaltyPoints(params.key, PAGE_SIZE, "id,DESC")
        loyaltyPoints?.enqueue(object :
            Callback<LoyaltyPointsModel> {
            override fun onResponse(call: Call<LoyaltyPointsModel>, response: Response<LoyaltyPointsModel>) {
                if (response.isSuccessful) {
                    val loyalty_transactions = response.body()!!.loyalty_transactions
                    // Example: a key of 3 gives 2, while a key of 1 or 0 gives 0.
                    val key = if (params.key > 1) params.key - 1 else 0
                    if (loyalty_transactions != null) {
                        callback.onResult(loyalty_transactions, key)
                    }
                }
            }

            override fun onFailure(call: Call<LoyaltyPointsModel>, t: Throwable) {

            }
        })
    }

}
