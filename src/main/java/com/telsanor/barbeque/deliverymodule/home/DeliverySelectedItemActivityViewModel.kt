/*
 * onClickBack posts true to moveBack, and observers of moveBack receive that value on the main
 * thread.
 */
package com.telsanor.barbeque.deliverymodule.home

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.viewmodel.BaseViewModel

class DeliverySelectedItemActivityViewModel : BaseViewModel(){

    private var _moveBack = MutableLiveData<Boolean>()
    val moveBack : MutableLiveData<Boolean>
    get() = _moveBack

    fun onClickBack(){
        _moveBack.postValue(true)
    }

}
