/*
 * Backs the booking bill screen. The view model keeps the booking id and fetches that booking in
 * viewModelScope into LiveData, which the fragment observes. It owns three adapters, for bill line
 * items, tender vouchers and taxes, and each is built with this view model. The fragment feeds the
 * fetched lists back through the update methods. A one-shot boolean flag signals navigation to the
 * voucher/coupon screen.
 */
package com.telsanor.barbeque.activity.booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanor.barbeque.model.BookVoucher
import com.telsanor.barbeque.model.BookingDetail
import com.telsanor.barbeque.model.Tax
import com.telsanor.barbeque.model.UpcomingReservationX
import app.network.BookingNetwork
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class BookingBillScreenViewModel : BaseViewModel() {

    /**
     * The adapters are created once per view model, so the same instances last for its whole
     * lifetime.
     */
    private val foodMenuAdapter = BillRecyclerAdapter(this)

    val billAdapter: BillRecyclerAdapter get() = foodMenuAdapter

    private var _getBookingById = MutableLiveData<UpcomingReservationX>()
    val getBookingById: MutableLiveData<UpcomingReservationX> get() = _getBookingById
    val navigateVoucherCouponModel: LiveData<Boolean> get() = _navigateToCouponVoucherFragment
    private val _navigateToCouponVoucherFragment = MutableLiveData<Boolean>()

    private val tenderAdapter = BookingBillAdapter(this)
    private val taxAdapter = BookingTaxRecyclerAdapter(this)

     /**
      * Stays empty until saveBookingId is called; getBookingDetails sends whatever value it holds
      * at launch.
      */
     var bookingId:String = ""

    fun updateBillAdapter(list: List<BookingDetail>)
    {
        foodMenuAdapter.updateData(list)
    }

    fun saveBookingId( id: String)
    {
        bookingId=id
    }

    fun getBookingDetails()
    {
        viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed here.
        // The view model is passed along with the id.
        _getBookingById.value =  BookingNetwork.getBookingInfo(bookingId, this@BookingBillScreenViewModel)

        }
    }


    fun onClickOnRemove(bookVoucher: BookVoucher) {

    }

    fun onClickUseAllSmiles() {

    }

    fun onClickCouponVoucher()
    {
        // Launched on the main dispatcher so this can be called from any thread; the flag is
        // cleared right after delivery, so observers that attach later do not receive it.
        viewModelScope.launch {
            _navigateToCouponVoucherFragment.value = true
            _navigateToCouponVoucherFragment.value = false
        }
    }

    fun getTenderAdapter(): BookingBillAdapter {
    return tenderAdapter
    }

    /**
     * Vouchers go in through submitList, while the bill and tax adapters take updateData.
     */
    fun updateTenderData(list: List<BookVoucher>) {
        tenderAdapter.submitList(list)
    }

    fun getTaxAdapter(): BookingTaxRecyclerAdapter {
        return taxAdapter
    }


    fun updateTaxAdapter(list: List<Tax>) {
        taxAdapter.updateData(list)
    }


}
