package app.viewmodel;

import android.content.Intent;

import androidx.lifecycle.i0_2;

import com.telsanor.barbeque.model.Branche;
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel;
import com.telsanor.barbeque.model.OutletAmenities;
import com.telsanor.barbeque.model.OutletInfo;
import com.telsanor.barbeque.model.Promotion;

import java.util.List;

import app.session.AppSession;

/**
 * Loads details for the outlet stored in the session on construction.
 */
public final class OutletViewModel extends BaseViewModel {
    public Double rating;
    /**
     * Both start at 0.0; the chained assignment sets rating first.
     */
    public Double distance = rating = 0.0;
    public final ej.f_2 viewModelScope;
    public final i0_2<OutletInfo> outletInfo = new i0_2<>();
    public final i0_2<List<OutletAmenities>> outletAmenities = new i0_2<>();
    public final i0_2<Intent> dialIntent = new i0_2<>();
    public final i0_2<Intent> mapIntent = new i0_2<>();
    public final i0_2<List<Promotion>> promotions = new i0_2<>();
    public final i0_2<DeliveryHomeScreenCartModel> cartModel = new i0_2<>();

    public OutletViewModel() {
        zi.r1_2 job = androidx.datastore.preferences.protobuf.k1_2.b();
        gj.c_2 defaultDispatcher = zi.t0_2.a;
        // The scope uses its own job on the dispatcher from ej.r_2, apart from the base class.
        this.viewModelScope = zi.f0_2.a(job.h0(ej.r_2.a));
        loadBranchDetails();
    }

    public final void loadBranchDetails() {
        String str;
        Branche branche = AppSession.INSTANCE.branch;
        if (branche != null) {
            str = branche.getBranch_id();
        } else {
            str = null;
        }
        // With no branch or an empty branch id nothing is fetched and every holder stays empty.
        if (str != null && str.length() != 0) {
            OutletInfoFetch outletInfoFetch = new OutletInfoFetch(this, null);
            ua.b_2.j0(this.viewModelScope, null, null, outletInfoFetch, 3);
        }
    }

    @Override
    public final void networkError(String str) {
    }

    @Override
    public final void unauthorisedError(String str) {
    }
}
