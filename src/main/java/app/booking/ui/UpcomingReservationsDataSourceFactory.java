package app.booking.ui;

import com.telsanor.barbeque.model.UpcomingReservationX;
import flags.AppFlags;

/**
 * Each time a data source is created, it is also published so observers can reach the current
 * instance.
 */
public final class UpcomingReservationsDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, UpcomingReservationX> {
    public final androidx.lifecycle.MutableLiveData<UpcomingReservationsDataSource> dataSourceLiveData = new androidx.lifecycle.MutableLiveData<>();

    @Override
    public final androidx.paging.DataSource<Integer, UpcomingReservationX> create() {
        // The page size constant is passed in as the bookingType argument.
        UpcomingReservationsDataSource upcomingReservationsDataSource = new UpcomingReservationsDataSource(AppFlags.PAGE_SIZE);
        this.dataSourceLiveData.postValue(upcomingReservationsDataSource);
        return upcomingReservationsDataSource;
    }
}
