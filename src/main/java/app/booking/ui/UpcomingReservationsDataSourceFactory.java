/*
 * Builds a new UpcomingReservationsDataSource each time the paging library asks for one, fixes its
 * booking type from AppFlags.selectedTab at that moment, and publishes it through
 * dataSourceLiveData.
 */
package app.booking.ui;

import com.telsanor.barbeque.model.UpcomingReservationX;
import flags.AppFlags;

public final class UpcomingReservationsDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, UpcomingReservationX> {
    public final androidx.lifecycle.MutableLiveData<UpcomingReservationsDataSource> dataSourceLiveData = new androidx.lifecycle.MutableLiveData<>();

    @Override
    public final androidx.paging.DataSource<Integer, UpcomingReservationX> create() {
        // The selected tab (0 upcoming, 1 past) is passed in as the bookingType argument.
        UpcomingReservationsDataSource upcomingReservationsDataSource = new UpcomingReservationsDataSource(AppFlags.selectedTab);
        // postValue may be called off the main thread and delivers later, so observers see the
        // newest source only after create() has returned.
        this.dataSourceLiveData.postValue(upcomingReservationsDataSource);
        return upcomingReservationsDataSource;
    }
}
