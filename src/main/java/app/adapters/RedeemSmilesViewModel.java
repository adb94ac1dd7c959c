package app.adapters;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;

import com.telsanor.barbeque.model.RedeemSmilesRequestBody;
import com.telsanor.barbeque.model.RedeemSmilesResponse;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.viewmodel.BaseViewModel;

/**
 * State shared with RedeemSmilesBottomSheet, which observes each LiveData with the view lifecycle.
 */
public final class RedeemSmilesViewModel extends BaseViewModel {
    // The sheet's clicks, as its binding posts them: redeem, use all smiles, use part of them, apply
    // the entered part.
    public final MutableLiveData<Boolean> actionClicked = new MutableLiveData<>();
    public final MutableLiveData<RedeemSmilesResponse> redeemResponse = new MutableLiveData<>();
    public final MutableLiveData<Boolean> partialSmilesSelected = new MutableLiveData<>();
    public final MutableLiveData<Boolean> fullSmilesSelected = new MutableLiveData<>();
    public final MutableLiveData<Boolean> closeClicked = new MutableLiveData<>();
    /**
     * Filled in by the sheet from initialSmiles, not loaded here.
     */
    public int smilesBalance;
    public int selectedSmiles;

    /**
     * Converts smiles into a coupon (POST customer-loyalty-points/convert-to-coupon); the response,
     * null when the call failed, is published in redeemResponse.
     */
    public final void redeemSmiles(RedeemSmilesRequestBody body) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RedeemSmilesCoroutineKt.redeemSmiles(this, body, continuation));
    }
}
