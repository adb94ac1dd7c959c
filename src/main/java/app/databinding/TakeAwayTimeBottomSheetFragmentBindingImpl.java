/*
 * Concrete binding for a take-away date and time bottom sheet: it maps the inflated views into
 * slots, wires four click callbacks to flags on a DateViewModel, and fills date texts and two
 * RecyclerView adapters from that model. Setters and invalidateAll record bits in dirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under a lock and updates
 * only what they mark. Bit 1 means the model changed and bit 2 means a full refresh, which alone
 * attaches the click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.cart.DateViewModel;
import delivery.cart.TakeAwayTimeAdapter;
import delivery.cart.TakeAwayTimeAdapter;

public final class TakeAwayTimeBottomSheetFragmentBindingImpl extends TakeAwayTimeBottomSheetFragmentBinding implements OnClickListener.Listener {
    /**
     * Views without binding expressions, keyed by id, with the slot each takes in the 20-entry
     * array from mapBindings; slots 0 to 10 hold the tagged views, 0 being the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 2.
     */
    public long dirtyFlags = -1L;
    public final OnClickListener headerCallback;
    public final OnClickListener footerCallback;
    public final OnClickListener contentCallback;
    public final OnClickListener logoCallback;

    static {
        viewsWithIds.put(R.id.select_take_away_date_time, 11);
        viewsWithIds.put(R.id.header_divider, 12);
        viewsWithIds.put(R.id.today_tomorrow_custom_layout, 13);
        viewsWithIds.put(R.id.today, 14);
        viewsWithIds.put(R.id.tomorrow, 15);
        viewsWithIds.put(R.id.date_layout_divider, 16);
        viewsWithIds.put(R.id.lunch, 17);
        viewsWithIds.put(R.id.dinner, 18);
        viewsWithIds.put(R.id.reschedule, 19);
    }

    public TakeAwayTimeBottomSheetFragmentBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, null, viewsWithIds));
    }

    private TakeAwayTimeBottomSheetFragmentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 11, 14 and 15 come from viewsWithIds entries, the rest from tagged views; the cast
        // order must match the superclass constructor's parameter order.
        super(component, view, (ImageView) bindings[1], (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[7], (RecyclerView) bindings[10], (LinearLayout) bindings[6],
                (LinearLayout) bindings[2], (LinearLayout) bindings[4], (RecyclerView) bindings[9],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[14], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[15], (MaterialTextView) bindings[5]);
        // Clearing the tags removes the markers mapBindings used to locate the views, so they do
        // not linger as the views' tags.
        this.logoImage.setTag(null);
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.itemsRecycler.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.secondaryRecycler.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.discountTextView.setTag(null);
        this.deliveryTextView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil return it for the same view
        // later instead of building another.
        view.setTag(R.id.dataBinding, this);
        // The numbers 1 to 4 are the ids _internalCallbackOnClick switches on: 1 logo, 2 footer, 3
        // content, 4 header.
        this.headerCallback = new OnClickListener(this, 4);
        this.footerCallback = new OnClickListener(this, 2);
        this.contentCallback = new OnClickListener(this, 3);
        this.logoCallback = new OnClickListener(this, 1);
        // Marks bit 2 so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // The model is read at click time, so a click before setCartViewModel, or with a null
        // model, does nothing; an id outside 1 to 4 also does nothing.
        DateViewModel dateViewModel = this.viewModel;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4 && dateViewModel != null) {
                        dateViewModel.headerClicked.setValue(Boolean.TRUE);
                        return;
                    }
                    return;
                } else if (dateViewModel != null) {
                    dateViewModel.contentClicked.setValue(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            } else if (dateViewModel != null) {
                dateViewModel.footerClicked.setValue(Boolean.TRUE);
                return;
            } else {
                return;
            }
        }
        if (dateViewModel != null) {
            dateViewModel.logoClicked.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DateViewModel dateViewModel = this.viewModel;
        // Bits 1 and 2: texts and adapters are refreshed both after a new model and after
        // invalidateAll.
        long changed = 3L & j;
        String month;
        String dayAfterTomorrow;
        String tomorrow;
        String today;
        TakeAwayTimeAdapter takeAwayTimeAdapter;
        TakeAwayTimeAdapter takeAwayDateTimeAdapter;
        // Dates come from the clock at bind time, not from the model. On 30 January with an
        // English default locale, the title gets 01 and the subtitle Feb for two days ahead, the
        // discount view 30 for today and the delivery view 31 for tomorrow.
        if (changed != 0L && dateViewModel != null) {
            Calendar calendar = Calendar.getInstance();
            DateFormat monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
            calendar.add(Calendar.DATE, 2);
            month = monthFormat.format(calendar.getTime());
            Calendar calendar2 = Calendar.getInstance();
            DateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
            calendar2.add(Calendar.DATE, 2);
            dayAfterTomorrow = dayFormat.format(calendar2.getTime());
            Calendar calendar3 = Calendar.getInstance();
            DateFormat dayFormat2 = new SimpleDateFormat("dd", Locale.getDefault());
            calendar3.add(Calendar.DATE, 1);
            tomorrow = dayFormat2.format(calendar3.getTime());
            Date time = Calendar.getInstance().getTime();
            today = new SimpleDateFormat("dd", Locale.getDefault()).format(time);
            takeAwayTimeAdapter = dateViewModel.timeAdapter;
            takeAwayDateTimeAdapter = dateViewModel.dateTimeAdapter;
        } else {
            month = null;
            takeAwayDateTimeAdapter = null;
            dayAfterTomorrow = null;
            tomorrow = null;
            today = null;
            takeAwayTimeAdapter = null;
        }
        // Listeners are set only on a full refresh, since the callbacks are final and never need
        // replacing.
        if ((j & 2L) != 0L) {
            this.logoImage.setOnClickListener(this.logoCallback);
            this.headerLayout.setOnClickListener(this.headerCallback);
            this.footerLayout.setOnClickListener(this.footerCallback);
            this.contentLayout.setOnClickListener(this.contentCallback);
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.titleTextView, dayAfterTomorrow);
            TextViewBindingAdapter.setText(this.subtitleTextView, month);
            this.itemsRecycler.setAdapter(takeAwayDateTimeAdapter);
            this.secondaryRecycler.setAdapter(takeAwayTimeAdapter);
            TextViewBindingAdapter.setText(this.discountTextView, today);
            TextViewBindingAdapter.setText(this.deliveryTextView, tomorrow);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is registered, so changes to the model's values never mark this binding
        // dirty by themselves.
        return false;
    }

    @Override
    public final void setCartViewModel(DateViewModel dateViewModel) {
        this.viewModel = dateViewModel;
        synchronized (this) {
            // Bit 1 alone: the listeners are not reattached, but texts and adapters are
            // recomputed.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
