/*
 * Declares the reservation item binding that the booking confirmation screen includes. Twelve
 * views and a nested header binding are fixed at construction, and subclasses take the
 * BookConfirmationViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.BookConfirmationViewModel;

/**
 * Base for the reservation item layout, exposing its views and the included summary item binding.
 */
public abstract class ReservationItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ReservationHeaderBinding itemBinding;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final RecyclerView recyclerView;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  /**
   * BookConfirmationLayoutBindingImpl passes its own view model here through setViewModel whenever
   * its bit 4 or bit 8 is set.
   */
  public BookConfirmationViewModel viewModel;

  public ReservationItemBinding(Object tag, View root, ConstraintLayout rootLayout,
      ReservationHeaderBinding itemBinding, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, RecyclerView recyclerView, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix) {
    // Reserves four observable field slots for subclasses to register change listeners in.
    super(tag, root, 4);
    this.rootLayout = rootLayout;
    this.itemBinding = itemBinding;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  public abstract void setViewModel(BookConfirmationViewModel viewModel);
}
