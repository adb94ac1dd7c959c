/*
 * Combine step that decides whether the bulk enquiry can be submitted. invoke receives the latest
 * contact-check result, guests text, notes text and terms flag. It copies them into a fresh
 * instance and calls invokeSuspend directly, which never suspends and returns the resulting
 * Boolean.
 */
package app.adapters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.ResultKt;

@DebugMetadata(c = "com.telsanor.barbeque.activity.home.BulkEnquiryViewModel$isSubmitEnabled$1", f = "BulkEnquiryViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubmitEnabledCoroutine extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    // occasion and remarks hold the guests and notes values respectively.
    public boolean detailsValid;
    public String occasion;
    public String remarks;
    public boolean termsAccepted;

    @Override
    public final Object invoke(Object detailsValue, Object guestsValue, Object notesValue, Object acceptedValue, Object completion) {
        boolean details = (Boolean) detailsValue;
        String guests = (String) guestsValue;
        String notes = (String) notesValue;
        boolean accepted = (Boolean) acceptedValue;
        Continuation continuation = (Continuation) completion;
        // A new instance per call keeps the values of each emission apart, so overlapping combines
        // never share fields.
        SubmitEnabledCoroutine submitEnabledCoroutine = new SubmitEnabledCoroutine(5, continuation);
        submitEnabledCoroutine.detailsValid = details;
        submitEnabledCoroutine.occasion = guests;
        submitEnabledCoroutine.remarks = notes;
        submitEnabledCoroutine.termsAccepted = accepted;
        return submitEnabledCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean details = this.detailsValid;
        String guests = this.occasion;
        String notes = this.remarks;
        boolean accepted = this.termsAccepted;
        // Non-short-circuit & evaluates every operand. For example, details true, guests "20",
        // notes "" and accepted true give false. A null guests or notes string would throw here.
        return Boolean.valueOf(details & (guests.length() > 0) & (notes.length() > 0) & accepted);
    }

    public SubmitEnabledCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
