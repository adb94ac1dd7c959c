/*
 * Declares an empty view model backing the voucher gifting fragment.
 */
package com.telsanor.barbeque.activity.booking

import androidx.lifecycle.ViewModel

class VoucherGiftingViewModel : ViewModel() {
    
}
