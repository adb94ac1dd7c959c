/*
 * Shows take-away time strings, one row for each entry in times. Each row is bound with the full
 * string as its second text, a shorter first text taken from it, and the DateViewModel as its
 * selected option. The list starts empty, and a null list shows no rows.
 */
package delivery.cart;

import kotlin.text.StringsKt;

import app.databinding.TakeAwayTimeItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TakeAwayTimeAdapter extends RecyclerView.Adapter<TakeAwayTimeViewHolder> {
    public final DateViewModel viewModel;
    public List<String> times;

    public TakeAwayTimeAdapter(DateViewModel dateViewModel) {
        this.viewModel = dateViewModel;

        this.times = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder runs only while a list is present.
        List<String> list = this.times;
        if (list == null) {
            return 0;
        }
        Integer num;
        if (list != null) {
            num = list.size();
        } else {
            num = null;
        }
        return Objects.requireNonNull(num);
    }

    @Override
    public final void onBindViewHolder(TakeAwayTimeViewHolder holder, int i) {
        String str = null;

        List<String> list = this.times;
        if (list != null) {
            str = list.get(i);
        }
        holder.binding.setSecondText(str);
        holder.binding.setSelectedOption(holder.viewModel);
        // Splitting on single spaces with limit 0 keeps every part. For example, "Mon 12:30 PM"
        // gives three parts and the first text "12:30 PM".
        List parts = str != null ? StringsKt.split(str, new String[]{" "}, false, 0) : null;
        // A null entry leaves parts null, so this line throws a NullPointerException.
        Objects.requireNonNull(parts != null ? Integer.valueOf(parts.size()) : null);
        // An entry with fewer than three words leaves the first text unchanged, and on a recycled
        // row that is still the previous entry's text.
        if (parts != null && parts.size() > 2) {
            Object secondWord = parts.get(1);
            Object thirdWord = parts.get(2);
            holder.binding.setFirstText(secondWord + " " + thirdWord);
        }
    }

    @Override
    public final TakeAwayTimeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        TakeAwayTimeItemBinding inflate = (TakeAwayTimeItemBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.take_away_time_item, viewGroup, false);
        return new TakeAwayTimeViewHolder(inflate, this.viewModel);
    }
}
