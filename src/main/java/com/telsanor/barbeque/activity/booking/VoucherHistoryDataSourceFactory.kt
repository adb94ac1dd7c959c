/*
 * Builds a new voucher history source each time paging asks and posts it to userLiveDataSource, so
 * observers can reach the current source; postValue delivers it later on the main thread.
 */
package com.telsanor.barbeque.activity.booking

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.telsanor.barbeque.model.VoucherX

class VoucherHistoryDataSourceFactory : DataSource.Factory<Int, VoucherX>() {
    val userLiveDataSource = MutableLiveData<VoucherHistoryDataSource>()
    override fun create(): DataSource<Int, VoucherX> {
        val voucherHistoryDataSource = VoucherHistoryDataSource()
        userLiveDataSource.postValue(voucherHistoryDataSource)
        return voucherHistoryDataSource
    }
}
