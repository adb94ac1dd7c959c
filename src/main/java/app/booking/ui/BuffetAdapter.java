/*
 * Shows the chosen buffet items as rows of a label and an icon, both picked from each BuffetData
 * entry's customer type, food type and counter. The items list is public and is read directly by
 * getItemCount and onBindViewHolder, so changes show only after the adapter is notified. Each row
 * binds a text-and-image layout held by a static view holder.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextImageBinding;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.BuffetData;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BuffetAdapter extends RecyclerView.Adapter<BuffetAdapter.BuffetViewHolder> {
    public List<BuffetData> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BuffetViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BuffetData item = items.get(position);
        // Adult rows read "<food type> X <count>", e.g. "VEG X 2"; every other customer type reads
        // "KID X <count>", e.g. "KID X 3", whatever its food type. "Adult" is matched
        // case-sensitively.
        String label = Intrinsics.areEqual(item != null ? item.getCustomerType() : null, "Adult")
                ? (item != null ? item.getFoodType() : null) + " X " + (item != null ? Integer.valueOf(item.getCounter()) : null)
                : "KID X " + (item != null ? Integer.valueOf(item.getCounter()) : null);
        holder.binding.textView.setText(label);
        MainApplication applicationContext = MainApplication.AppHelpers.getAppContext();
        // VEG splits on customer type: adults get the veg icon and colour, others the kid icon in
        // plain text colour. NON-VEG uses one icon and colour for every customer type. Any other
        // food type only resets the text colour and leaves the image as the holder last had it.
        if (Intrinsics.areEqual((Object) item != null ? item.getFoodType() : null, (Object) "VEG")) {
            if (!Intrinsics.areEqual((Object) (item != null ? item.getCustomerType() : null), (Object) "Adult")) {
                holder.binding.imageView.setImageDrawable(applicationContext.getDrawable(R.drawable.ic_icon_kid));
                holder.binding.textView.setTextColor(applicationContext.getColor(R.color.text_color));
            } else {
                holder.binding.imageView.setImageDrawable(applicationContext.getDrawable(R.drawable.veg));
                holder.binding.textView.setTextColor(applicationContext.getColor(R.color.veg_color));
            }
        } else if (Intrinsics.areEqual((Object) (item != null ? item.getFoodType() : null), (Object) "NON-VEG")) {
            holder.binding.imageView.setImageDrawable(applicationContext.getDrawable(R.drawable.ic_delivery_icon_non_veg));
            holder.binding.textView.setTextColor(applicationContext.getColor(R.color.bbq_orange));
        } else {
            holder.binding.textView.setTextColor(applicationContext.getColor(R.color.text_color));
        }
    }

    @Override
    public BuffetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without a parent, so the row is not attached here; RecyclerView attaches it
        // later.
        TextImageBinding binding = (TextImageBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.book_confirmation_preference_child, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new BuffetViewHolder(binding);
    }

    public static final class BuffetViewHolder extends RecyclerView.ViewHolder {
        public final TextImageBinding binding;

        public BuffetViewHolder(TextImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
