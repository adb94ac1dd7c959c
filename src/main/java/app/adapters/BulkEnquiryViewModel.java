/*
 * Holds the state of a bulk enquiry form: name, email, phone, guests, notes and a terms flag as
 * state flows, plus a date in LiveData that starts as today in UTC milliseconds. The constructor
 * builds isSubmitEnabled in two stages. First, name, email and phone are combined through
 * ValidateUserDetails into one Boolean flow. That flow is then combined with guests, notes and the
 * terms flag through SubmitEnabledCoroutine. The constructor also passes
 * FetchQuestionIdCoroutineKt.fetchQuestionIdCoroutine, bound to this model, to ua.b_2.j0 with this
 * model's scope.
 */
package app.adapters;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.telsanor.barbeque.model.GetQuestionResponse;
import com.telsanor.barbeque.model.UpdateBulkEnquiryResponse;

import java.util.Calendar;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BulkEnquiryViewModel extends ViewModel {
    /**
     * The scope runs on the main dispatcher under a SupervisorJob, so one failing child job does
     * not cancel the others started in it.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    public final MutableLiveData<GetQuestionResponse> questionResponse = new MutableLiveData<>();

    public final MutableLiveData<UpdateBulkEnquiryResponse> updateResponse = new MutableLiveData<>();

    public final MutableStateFlow<String> name;
    public final MutableStateFlow<String> email;
    public final MutableStateFlow<String> phone;
    /**
     * Unlike the text fields this is LiveData, and it has no value until the constructor sets it
     * to the start of today in UTC milliseconds.
     */
    public final MutableLiveData<Long> dateMillis;
    public final MutableStateFlow<String> guests;
    public final MutableStateFlow<String> notes;
    public final MutableStateFlow<Boolean> termsAccepted;
    /**
     * True only when all three contact checks pass, guests and notes are non-empty and the terms
     * are accepted. Every field starts empty or false, so this starts false.
     */
    public final Flow<Boolean> isSubmitEnabled;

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
        // The 4 is the lambda's arity: three values plus the continuation.
        Flow<Boolean> detailsValid = FlowKt.combine(nameState, emailState, phoneState, new ValidateUserDetails(4, null));
        long todayMillis = MaterialDatePicker.todayInUtcMilliseconds();
        this.dateMillis.setValue(Long.valueOf(todayMillis));
        ua.b_2.j0(this.scope, null, null, (launchScope, continuation) -> FetchQuestionIdCoroutineKt.fetchQuestionIdCoroutine(this, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation), 3);
        // The 5 is the arity: four values plus the continuation. The combined flow emits only once
        // each of its four sources has a value, which state flows always have.
        this.isSubmitEnabled = FlowKt.combine(detailsValid, guestsState, notesState, termsState, new SubmitEnabledCoroutine(5, null));
    }

    /**
     * Writing the flow re-runs the validation chain for collectors of isSubmitEnabled. Setting a
     * value equal to the current one emits nothing, because a StateFlow skips duplicates.
     */
    public final void setName(String newName) {
        this.name.setValue(newName);
    }
}
