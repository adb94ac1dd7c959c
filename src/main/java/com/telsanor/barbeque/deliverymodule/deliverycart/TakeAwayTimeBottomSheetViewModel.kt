/*
 * Holds the sheet's click events as LiveData that the fragment observes, and owns the lunch and
 * dinner adapters, which receive this view model. It also formats day-of-month and month strings
 * from the device clock for the tiles. Every event uses postValue, so it can be raised from any
 * thread and reaches observers later on the main thread.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TakeAwayTimeBottomSheetViewModel: ViewModel(){

    var todayLayoutClicked: MutableLiveData<Boolean> = MutableLiveData()
    var tomorrowLayoutClicked: MutableLiveData<Boolean> = MutableLiveData()
    var customDateLayoutClicked: MutableLiveData<Boolean> = MutableLiveData()
    val takeAwayLunchAdapter: TakeAwayTimeLunchAdapter = TakeAwayTimeLunchAdapter(this)
    val takeAwayDinnerAdapter: TakeAwayTimeDinnerAdapter = TakeAwayTimeDinnerAdapter(this)
    var dateSelected: MutableLiveData<String> = MutableLiveData()
    var crossIconClicked: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Keeps the most recently clicked value alongside the dateSelected LiveData.
     */
    var selectedDate = ""

    fun onClickLayoutToday() {
        // If several posts happen before dispatch, only the last value is delivered.
        todayLayoutClicked.postValue(true)
    }

    fun onClickLayoutTomorrow(){
        tomorrowLayoutClicked.postValue(true)
    }

    fun onClickCustomDate(){
        customDateLayoutClicked.postValue(true)
    }

    fun getTodayDate(): String{
        val cal = Calendar.getInstance()
        val time: Date = cal.time
        // "dd" is zero-padded, so the 5th gives "05".
        val todayDateTime: String = SimpleDateFormat("dd", Locale.getDefault()).format(time)
        return todayDateTime
    }

    fun getTomorrowDate(): String{
     val currentDateTime = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd", Locale.getDefault())
        // Calendar.add rolls over the month and year, so 31 January becomes 1 February and formats
        // as "01".
        currentDateTime.add(Calendar.DATE, 1)
        val tomorrowDate = dateFormat.format(currentDateTime.time)
        return tomorrowDate
    }

    fun getCustomDate(): String{
        val currentDateTime = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd", Locale.getDefault())
        // Adds two days, so the 30th of a 30-day month gives "02".
        currentDateTime.add(Calendar.DATE, 2)
        val afterTomorrowDate = dateFormat.format(currentDateTime.time)
        return afterTomorrowDate
    }

    fun getCurrentMonth(): String{
        val cal = Calendar.getInstance()
        val time: Date = cal.time
        // "MMM" gives the abbreviated name of the current month in the default locale, for example
        // "Jan" in English.
        val todayDateTime: String = SimpleDateFormat("MMM", Locale.getDefault()).format(time)
        return todayDateTime
    }

    fun onClickDateTime(date: String){
        selectedDate = date
        dateSelected.postValue(date)
    }

    fun onClickCrossIcon(){
        crossIconClicked.postValue(true)
    }
}
