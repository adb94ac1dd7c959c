/*
 * Combine step that checks the contact details of the bulk enquiry form. invoke copies the latest
 * name, email and phone into a fresh instance and calls invokeSuspend directly, which returns true
 * only when all three checks pass.
 */
package app.adapters;

import android.util.Patterns;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;

@DebugMetadata(c = "com.telsanor.barbeque.activity.home.BulkEnquiryViewModel$_validateUserDetails$1", f = "BulkEnquiryViewModel.kt", l = {}, m = "invokeSuspend")
public final class ValidateUserDetails extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public String name;
    public String email;
    public String phone;

    public ValidateUserDetails(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String name = this.name;
        String email = this.email;
        String phone = this.phone;
        // Name must be set, the email must match the address pattern and the phone must have 10 characters.
        boolean nameValid = name.length() > 0;
        // An empty email fails here before the pattern runs.
        boolean emailValid = email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        // Counts characters, not digits. For example, "12345 6789" (10 characters) passes, while
        // "+911234567890" (13 characters) fails.
        boolean phoneValid = phone.length() == 10;
        return Boolean.valueOf(nameValid && emailValid && phoneValid);
    }

    @Override
    public final Object invoke(Object nameValue, Object emailValue, Object phoneValue, Object completion) {
        String nameText = (String) nameValue;
        String emailText = (String) emailValue;
        String phoneText = (String) phoneValue;
        Continuation continuation = (Continuation) completion;
        // The 4 is the arity: name, email, phone and the continuation.
        ValidateUserDetails validateUserDetails = new ValidateUserDetails(4, continuation);
        validateUserDetails.name = nameText;
        validateUserDetails.email = emailText;
        validateUserDetails.phone = phoneText;
        return validateUserDetails.invokeSuspend(Unit.INSTANCE);
    }
}
