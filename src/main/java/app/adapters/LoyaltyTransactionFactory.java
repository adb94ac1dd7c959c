/*
 * Paging data source factory for loyalty transactions, keyed by Integer. Each create call builds a
 * new LoyaltyPointsDataSource and posts it to sourceLiveData, so observers can reach the source
 * currently in use.
 */
package app.adapters;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.telsanor.barbeque.activity.home.LoyaltyPointsDataSource;
import com.telsanor.barbeque.model.LoyaltyTransaction;

public final class LoyaltyTransactionFactory extends DataSource.Factory<Integer, LoyaltyTransaction> {
    public final MutableLiveData<LoyaltyPointsDataSource> sourceLiveData = new MutableLiveData<>();

    @Override
    public final DataSource<Integer, LoyaltyTransaction> create() {
        LoyaltyPointsDataSource source = new LoyaltyPointsDataSource();
        // postValue works from any thread, which matters because paging may call create off the
        // main thread.
        this.sourceLiveData.postValue(source);
        return source;
    }
}
