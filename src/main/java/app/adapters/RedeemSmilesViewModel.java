package app.adapters;

import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.model.RedeemSmilesResponse;

import app.viewmodel.BaseViewModel;

/**
 * State shared with RedeemSmilesBottomSheet, which observes each LiveData with the view lifecycle.
 */
public final class RedeemSmilesViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<RedeemSmilesResponse> redeemResponse = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showSuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dismissEvent = new MutableLiveData<>();
    /**
     * Filled in by the sheet from initialSmiles, not loaded here.
     */
    public int smilesBalance;
    public int selectedSmiles;
}
