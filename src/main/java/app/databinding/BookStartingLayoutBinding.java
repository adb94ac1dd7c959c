/*
 * Abstract base that keeps six view references for this layout and hands them to code built on top
 * of it. A subclass passes the views into the constructor, and the constructor stores each one in
 * a final field. The count of zero passed to ViewDataBinding means no observable fields are
 * watched.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.util.helpers.DatePickerView;

/**
 * Date picker binding with two radio options and a time slot list; it holds no variables.
 */
public abstract class BookStartingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final DatePickerView datePicker;

    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final RadioButton radioTwo;

    @NonNull
    public final RecyclerView timeSlotsRecycler;

    /**
     * Arguments are stored by position, so a subclass must pass its views in this exact order or
     * each field will hold a different view.
     */
    public BookStartingLayoutBinding(Object _bindingComponent, View _root,
        ConstraintLayout constraintLayout, RadioGroup radioGroup, DatePickerView datePicker,
        RadioButton radioOne, RadioButton radioTwo, RecyclerView timeSlotsRecycler) {
        // 0 observable fields: nothing here rebinds on its own.
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.radioGroup = radioGroup;
        this.datePicker = datePicker;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.timeSlotsRecycler = timeSlotsRecycler;
    }

}
