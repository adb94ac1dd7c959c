/*
 * Holds the fields of a catering enquiry form as LiveData and derives one validity flag from them.
 * The constructor adds six field LiveDatas as sources of a MediatorLiveData. Each source goes
 * through an ObserverWrapper around a validation observer that calls the static isFormValid and
 * writes the result back into the mediator. It then passes an OutletGalleryLoader built with this
 * ViewModel, together with viewModelScope, to ua.b_2.j0, and prefills name, email and phone from
 * the session profile. PredictionsHandler later replaces the location list with place predictions.
 */
package app.adapters;

import android.util.Patterns;

import com.telsanor.barbeque.model.CateringResponse;
import com.telsanor.barbeque.model.Promotion;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import observers.UserSession;

public final class CateringViewModel extends ViewModel implements ApiErrorCallback {
    public final MutableLiveData<List<String>> placeSuggestions;
    public final MutableLiveData<List<String>> selectedLocations;
    public final MutableLiveData<List<Promotion>> promotions;
    public final MutableLiveData<String> name;
    public final MutableLiveData<String> email;
    public final MutableLiveData<String> phone;
    public final MutableLiveData<Long> guestCount;
    public final MutableLiveData<String> eventDate;
    public final MutableLiveData<String> eventTime;
    public final MutableLiveData<String> notes;

    public final List<String> cityOptions;
    /**
     * Starts out holding cityOptions and is overwritten with prediction texts by
     * PredictionsHandler.
     */
    public final MutableLiveData<List<String>> locations;
    public final MutableLiveData<List<String>> locationsExposed;
    public final MutableLiveData<CateringResponse> cateringResult;
    public String searchQuery;
    public final MediatorLiveData<Boolean> formValid;

    @Override
    public void unauthorisedError(String errorBody) {
    }

    @Override
    public void networkError(String s) {

    }

    public CateringViewModel() {
        this.placeSuggestions = new MutableLiveData<>();
        this.selectedLocations = new MutableLiveData<>();
        this.promotions = new MutableLiveData<>();
        this.name = new MutableLiveData<>();
        this.email = new MutableLiveData<>();
        this.phone = new MutableLiveData<>();
        this.guestCount = new MutableLiveData<>();
        this.eventDate = new MutableLiveData<>();
        this.eventTime = new MutableLiveData<>();
        this.notes = new MutableLiveData<>();
        searchQuery = "";
        cityOptions = kotlin.collections.CollectionsKt.listOf(new String[]{"Bangalore, Karnataka, India", "Mumbai, Maharashtra,India", "New Delhi, Delhi, India", "Pune, Maharastra, India", "Hyderabad, Telangana, India"});
        this.locations = new MutableLiveData<>(cityOptions);
        // Not a copy: both fields point to the same LiveData object, so a list posted to locations
        // reaches observers of either field.
        this.locationsExposed = locations;
        this.cateringResult = new MutableLiveData<>();

        // Each wrapped observer ignores the value it is given and re-reads all six fields, so any
        // one change re-validates the whole form. Notes, promotions and the location lists are not
        // sources, so changing them leaves formValid as it was.
        final MediatorLiveData<Boolean> mediator = new MediatorLiveData<>();
        mediator.addSource(guestCount, new ObserverWrapper(new GuestCountValidationObserver(mediator, this)));
        mediator.addSource(eventDate, new ObserverWrapper(new EventDateValidationObserver(mediator, this)));
        mediator.addSource(eventTime, new ObserverWrapper(new EventTimeValidationObserver(mediator, this)));
        mediator.addSource(name, new ObserverWrapper(new NameValidationObserver(mediator, this)));
        mediator.addSource(phone, new ObserverWrapper(new PhoneValidationObserver(mediator, this)));
        mediator.addSource(email, new ObserverWrapper(new EmailValidationObserver(mediator, this)));

        this.formValid = mediator;
        kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        ua.b_2.j0(viewModelScope, null, null, new OutletGalleryLoader(this, "110", null), 3);


        // These values are set after the sources are registered; the mediator picks them up once
        // it has an active observer. setValue requires the main thread, so this constructor must
        // run there. With no profile the name becomes "" and the email null.
        UserProfile userProfile = UserSession.Companion.getUserProfile();
        String user_name = userProfile != null ? userProfile.getName() : null;
        if (user_name == null) {
            user_name = "";
        }
        this.name.setValue(user_name);

        this.email.setValue(userProfile != null ? userProfile.getEmail() : null);


        // String.valueOf on a null reference yields the text "null", so that text is mapped back
        // to an empty phone, which then fails the length check in isFormValid.
        String ph = String.valueOf(userProfile != null ? userProfile.getMobile_number() : null);
        this.phone.setValue(!Intrinsics.areEqual(ph, "null") ? ph : "");
    }

    /**
     * Reads the values the six fields hold now, not a value passed in by an observer. Example: 12
     * guests, a date, a time, a non-empty name, no email and phone "98765" gives false, because
     * the length is 5. With a ten-character phone it gives true. A guest count of null or 0 always
     * gives false.
     */
    public static final boolean isFormValid(CateringViewModel viewModel) {
        Long guests = viewModel.guestCount.getValue();
        String date = viewModel.eventDate.getValue();
        String time = viewModel.eventTime.getValue();
        String user_name = viewModel.name.getValue();
        String phoneNumber = viewModel.phone.getValue();
        String email = viewModel.email.getValue();

        // Email is optional but must be well-formed when given; the phone needs exactly 10 characters.
        return (guests != null && guests != 0)
                && !(date == null || date.length() == 0)
                && !(time == null || time.length() == 0)
                && !(user_name == null || user_name.length() == 0)
                && (email == null || email.length() == 0 || Patterns.EMAIL_ADDRESS.matcher(email).matches())
                && !(phoneNumber == null || phoneNumber.length() == 0 || phoneNumber.length() != 10);
    }
}
