/*
 * Callback that hands the Double it receives to the sheet's applyPointsLayout and returns Unit.
 */
package app.booking.ui;

import com.telsanor.barbeque.activity.booking.BookLandingSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PointsAmountApplier
  extends Lambda
  implements Function1
{
  public final BookLandingSheet sheet;

  public PointsAmountApplier(BookLandingSheet sheet)
  {
    super(1);
    this.sheet = sheet;
  }

  @Override
  public final Object invoke(Object o)
  {
    // The argument must be a Double or null; any other type fails the cast.
    Double it = (Double) o;
    this.sheet.applyPointsLayout(it);
    return Unit.INSTANCE;
  }
}
