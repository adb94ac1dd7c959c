package app.adapters;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.telsanor.barbeque.model.LoyaltyTransaction;

/**
 * Paging factory that builds a new transaction source on each call and publishes the latest one.
 */
public final class LoyaltyTransactionFactory extends DataSource.Factory<Integer, LoyaltyTransaction> {
    public final MutableLiveData<LoyaltyTransactionDataSource> sourceLiveData = new MutableLiveData<>();

    @Override
    public final DataSource<Integer, LoyaltyTransaction> create() {
        LoyaltyTransactionDataSource source = new LoyaltyTransactionDataSource();
        this.sourceLiveData.i(source);
        return source;
    }
}
