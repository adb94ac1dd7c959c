package app.adapters;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.material.datepicker.UtcDates;
import com.telsanor.barbeque.model.GetQuestionResponse;
import com.telsanor.barbeque.model.UpdateBulkEnquiryResponse;

import java.util.Calendar;

import coroutineutils.CoroutineUtils;
import flowutils.CombinedFlow3;
import flowutils.CombinedFlow4;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Holds the bulk enquiry form; submit stays disabled until every field passes its check.
 */
public final class BulkEnquiryViewModel extends ViewModel {
    /**
     * Coroutines run on the main dispatcher, so LiveData values may be set directly from them.
     */
    public final ContextScope scope = CoroutineScopeKt.CoroutineScope(androidx.datastore.preferences.protobuf.k1_2.b().plus(Dispatchers.getMain()));

    public final MutableLiveData<GetQuestionResponse> questionResponse = new MutableLiveData<>();

    public final MutableLiveData<UpdateBulkEnquiryResponse> updateResponse = new MutableLiveData<>();

    public final MutableStateFlow<String> name;
    public final MutableStateFlow<String> email;
    public final MutableStateFlow<String> phone;
    public final MutableLiveData<Long> dateMillis;
    public final MutableStateFlow<String> guests;
    public final MutableStateFlow<String> notes;
    public final MutableStateFlow<Boolean> termsAccepted;
    public final CombinedFlow4 isSubmitEnabled;

    public BulkEnquiryViewModel() {
        MutableStateFlow<String> nameState = StateFlowKt.MutableStateFlow("");
        this.name = nameState;
        MutableStateFlow<String> emailState = StateFlowKt.MutableStateFlow("");
        this.email = emailState;
        MutableStateFlow<String> phoneState = StateFlowKt.MutableStateFlow("");
        this.phone = phoneState;
        this.dateMillis = new MutableLiveData<>();
        MutableStateFlow<String> guestsState = StateFlowKt.MutableStateFlow("");
        this.guests = guestsState;
        MutableStateFlow<String> notesState = StateFlowKt.MutableStateFlow("");
        this.notes = notesState;
        MutableStateFlow<Boolean> termsState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.termsAccepted = termsState;
        // Name, email and phone are merged into one validity flag before being combined with the
        // other fields.
        Flow[] combinedArray = {nameState, emailState, phoneState};
        CombinedFlow3 detailsValid = new CombinedFlow3(combinedArray, new ValidateUserDetails(4, null));
        // Today's date in UTC; the form starts with this date selected.
        Calendar cal = UtcDates.getTodayCalendar();
        long todayMillis = cal.getTimeInMillis();
        this.dateMillis.setValue(Long.valueOf(todayMillis));
        // The question fetch starts as soon as the view model is created.
        CoroutineUtils.launch(this.scope, null, null, new FetchQuestionIdCoroutine(this, null), 3);
        // Submit is enabled only when the details are valid, guests and notes are non-empty and
        // the terms are accepted.
        Flow[] combinedArray2 = {detailsValid, guestsState, notesState, termsState};
        this.isSubmitEnabled = new CombinedFlow4(combinedArray2, new SubmitEnabledCoroutine(5, null));
    }

    public final void setName(String newName) {
        this.name.setValue(newName);
    }
}
