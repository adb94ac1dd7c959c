/*
 * Declares checkInternet returning a Call<Boolean>, which does nothing until executed.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Call;

public interface NetworkService {

    Call<Boolean> checkInternet();
}
