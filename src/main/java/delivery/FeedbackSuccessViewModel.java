/*
 * Holds the rating and order id that the success screen reads from its arguments, plus a
 * navigation signal.
 */
package delivery;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FeedbackSuccessViewModel extends ViewModel {
    public Integer ratingCount = 0;
    public String orderId = "";
    public final MutableLiveData<Boolean> navigationEvent = new MutableLiveData<>();
}
