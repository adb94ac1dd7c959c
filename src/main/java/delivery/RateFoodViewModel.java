package delivery;

import app.viewmodel.BaseViewModel;

/**
 * Holds the dialog text and a count published through live data.
 */
public final class RateFoodViewModel extends BaseViewModel {
    public String title = "";
    public String message = "";
    public Integer position;
    /**
     * Assigns zero to both fields in one expression.
     */
    public Integer lastPosition = position = 0;
    public final androidx.lifecycle.MutableLiveData<Integer> countLiveData = new androidx.lifecycle.MutableLiveData<>();
    /** The outlet the rating screen leads to (DispatchingObserver kind 11); null until set. */
    public String outletName;
    public String outletId;
    public Integer pageNumber;
    public Integer entityId;
}
