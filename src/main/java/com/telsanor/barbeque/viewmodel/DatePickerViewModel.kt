/*
 * Declares an empty ViewModel with no state or behavior beyond what ViewModel itself provides.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.ViewModel

class DatePickerViewModel: ViewModel() {
}
