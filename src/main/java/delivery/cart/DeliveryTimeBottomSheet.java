/*
 * Bottom sheet for choosing a delivery day and time slot. The public dates and selectedPosition
 * fields are read in onActivityCreated, so they must be set before then. That method binds
 * DeliveryTimeViewModel, copies the color arguments and selectedPosition into it, builds the first
 * day's time slots, marks that day selected in DayAdapter and in DeliveryCartHolder.scheduleData,
 * and gives all days to DayAdapter. When the view model's dialogDismissed turns true,
 * DateSelectedHandler reports the schedule to dateSelectListener if a time was picked, then closes
 * the sheet.
 */
package delivery.cart;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DeliveryTimeBottomSheetFragmentBinding;
import app.dialog.AppUtilsKt;
import app.dialog.SpacingItemDecoration;
import app.ui.clicks.DispatchingClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.DeliveryScheduleData;
import com.telsanor.barbeque.model.LstDeliveryDate;
import com.telsanor.barbeque.sharedcode.Interfaces.SelectDeliveryDateListener;
import delivery.DeliveryCartHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class DeliveryTimeBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Copied into the view model's intervalMinutes, from which setDateList works out each slot's
     * end time.
     */
    public int selectedPosition;
    public DeliveryTimeBottomSheetFragmentBinding binding;
    /**
     * DateSelectedHandler calls this without a null check once a time is chosen, so it must be set
     * before the sheet can be dismissed with a selection.
     */
    public SelectDeliveryDateListener dateSelectListener;
    public List<LstDeliveryDate> dates;
    public DeliveryTimeViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public DeliveryTimeBottomSheet() {
        super();
        // Starts empty, so with no dates set the sheet shows no days and no time slots.
        this.dates = (List<LstDeliveryDate>)new ArrayList();
    }
    
    @SuppressLint({ "ClickableViewAccessibility" })
    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.viewModel = new ViewModelProvider(this).get(DeliveryTimeViewModel.class);
        final DeliveryTimeBottomSheetFragmentBinding binding = this.binding;
        final DeliveryTimeViewModel viewModel = this.viewModel;
        binding.setViewModel(viewModel);
        final DeliveryTimeBottomSheetFragmentBinding binding2 = this.binding;
        binding2.setLifecycleOwner(this.getViewLifecycleOwner());
        final DeliveryTimeViewModel viewModel2 = this.viewModel;
        final Bundle arguments = this.getArguments();
        String string;
        if (arguments != null) {
            string = arguments.getString("newcolor");
        }
        else {
            string = null;
        }
        // Missing arguments leave both color values null in the view model.
        viewModel2.colorValue = string;
        final DeliveryTimeViewModel viewModel3 = this.viewModel;
        final Bundle arguments2 = this.getArguments();
        String string2;
        if (arguments2 != null) {
            string2 = arguments2.getString("newtextcolor");
        }
        else {
            string2 = null;
        }
        viewModel3.textColorValue = string2;
        final DeliveryTimeBottomSheetFragmentBinding binding3 = this.binding;
        // The 10 dp gap is converted to pixels for the current screen density.
        final SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(AppUtilsKt.dpToPx(this.requireContext(), 10), 0);
        binding3.primaryList.addItemDecoration(spacingItemDecoration);
        final DeliveryTimeBottomSheetFragmentBinding binding4 = this.binding;
        final ScrollTouchListener scrollTouchListener = new ScrollTouchListener();
        // The touch listener keeps drags that start on the primary list from being taken over by
        // the sheet.
        binding4.primaryList.setOnTouchListener(scrollTouchListener);
        final DeliveryTimeBottomSheetFragmentBinding binding5 = this.binding;
        final SpacingItemDecoration spacingItemDecoration2 = new SpacingItemDecoration(AppUtilsKt.dpToPx(this.requireContext(), 10), 0);
        binding5.secondaryList.addItemDecoration(spacingItemDecoration2);
        final DeliveryTimeViewModel viewModel4 = this.viewModel;
        // This must be set before setDateList below, which reads it for each slot's end time.
        viewModel4.intervalMinutes = this.selectedPosition;
        final Collection<LstDeliveryDate> dateCollection = this.dates;
        // With at least one date, the first day is preselected: its times fill the slot list, and
        // its label goes into the shared schedule data.
        if (dateCollection != null && !dateCollection.isEmpty()) {
            final DeliveryTimeViewModel viewModel5 = this.viewModel;
            final List<LstDeliveryDate> dates = this.dates;
            viewModel5.setDateList(dates.get(0).getTime());
            final DeliveryTimeViewModel viewModel6 = this.viewModel;
            final List<LstDeliveryDate> dates2 = this.dates;
            final LstDeliveryDate selectedDay = dates2.get(0);
            final DayAdapter selectedDayAdapter = viewModel6.dayAdapter;
            final DeliveryCartResponse cartResponse = DeliveryCartHolder.cartResponse;
            final String dateLabel = selectedDay.getDate_label();
            DeliveryCartHolder.scheduleData.setSelectedDay(dateLabel);
            selectedDayAdapter.selectedDay = selectedDay;
            selectedDayAdapter.notifyDataSetChanged();
        }
        final DeliveryTimeViewModel viewModel7 = this.viewModel;
        final List<LstDeliveryDate> dates3 = this.dates;
        final DayAdapter dayAdapter = viewModel7.dayAdapter;
        // The adapter gets the same list object, not a copy.
        dayAdapter.days = dates3;
        dayAdapter.notifyDataSetChanged();
        final DeliveryTimeViewModel viewModel8 = this.viewModel;
        // dialogDismissed starts false in the view model, so the handler's first call does
        // nothing.
        viewModel8.dialogDismissed.observe(this.getViewLifecycleOwner(), new DateSelectedHandler(this));
        final DeliveryTimeBottomSheetFragmentBinding binding6 = this.binding;
        binding6.headerIcon.setOnClickListener(new DispatchingClickListener(this, 14));
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = (DeliveryTimeBottomSheetFragmentBinding)androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.delivery_time_bottom_sheet_fragment, viewGroup, true);
        final DeliveryTimeBottomSheetFragmentBinding binding = this.binding;
        final View root = binding.getRoot();
        return root;
    }
    
    /**
     * Closes the sheet once dialogDismissed becomes true, and forwards the schedule only when a
     * time was chosen.
     */
    static final class DateSelectedHandler implements Observer<Boolean> {
        public final DeliveryTimeBottomSheet sheet;
        
        public DateSelectedHandler(final DeliveryTimeBottomSheet sheet) {
            super();
            this.sheet = sheet;
        }
        
        @Override
        public final void onChanged(final Boolean dismissed) {
            // Only true acts; false, including the initial value, leaves the sheet open.
            if (dismissed) {
                final DeliveryScheduleData scheduleData = DeliveryCartHolder.scheduleData;
                // An empty selected time means no slot was picked, so the listener is skipped but
                // the sheet still closes.
                final boolean noTimeSelected = Objects.equals(scheduleData.getSelectedTime(), "");
                final DeliveryTimeBottomSheet sheet = this.sheet;
                if (!noTimeSelected) {
                    final SelectDeliveryDateListener dateSelectListener = sheet.dateSelectListener;
                    dateSelectListener.onSelectDateInterval(scheduleData);
                }
                sheet.dismiss();
            }
        }
    }
}
