/*
 * Holds the two adapters and the shared state of the delivery time sheet. setDateList turns each
 * date-time string of a day into a slot label running from the parsed time to that time plus
 * intervalMinutes / 60 minutes. It then gives the labels to dateAdapter in input order.
 * dialogDismissed starts false, and the sheet watches it to close itself.
 */
package delivery.cart;

import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telsanor.barbeque.model.DateAdapterData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class DeliveryTimeViewModel extends ViewModel {
    public final DateAdapter dateAdapter;
    public final DayAdapter dayAdapter;
    public final MutableLiveData<Boolean> dialogDismissed;
    public String colorValue;
    public String textColorValue;
    public int intervalMinutes;
    
    public DeliveryTimeViewModel() {
        super();
        this.dateAdapter = new DateAdapter(this);
        this.dayAdapter = new DayAdapter(this);
        this.dialogDismissed = new MutableLiveData<>(Boolean.FALSE);
    }
    
    public final void setDateList(final List<String> list) {
        try {
            final ArrayList<DateAdapterData> dateItems = new ArrayList<>();
            int n = 0;
            for (final String next : list) {
                final int nextIndex = n + 1;
                // This check only guards n against int overflow; for normal lists n counts 0, 1, 2
                // and so on, and each item is appended at the end.
                if (n < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                final String s = next;
                final Locale english = Locale.ENGLISH;
                // Slots use a 12-hour time with an AM/PM marker, in English so the marker does not
                // follow the device locale.
                final DateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa", english);
                final Calendar instance = Calendar.getInstance();
                // A string that does not match the pattern makes parse throw ParseException, which
                // the catch below rethrows unchanged.
                instance.setTime(new SimpleDateFormat("yyyy/mm/dd  hh:mm aa", english).parse(s));
                final String format = simpleDateFormat.format(instance.getTime());
                // intervalMinutes is divided by 60 first, e.g. 120
                // adds 2 minutes, and values under 60 add none.
                instance.add(Calendar.MINUTE, this.intervalMinutes / 60);
                final String format2 = simpleDateFormat.format(instance.getTime());
                // Example: a start of 10:00 AM with intervalMinutes 1800 gives 1800 / 60 = 30, so
                // the label is 10:00 AM - 10:30 AM, stored next to the raw string.
                dateItems.add(n, new DateAdapterData(s, format + " - " + format2));
                n = nextIndex;
            }
            final DateAdapter dateAdapter = this.dateAdapter;
            // The whole slot list is replaced and every row redrawn.
            dateAdapter.dates = dateItems;
            dateAdapter.notifyDataSetChanged();
        } catch (Throwable thrown) {
            // Any failure skips the assignment above, so the adapter keeps its previous list.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked parse failure without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
