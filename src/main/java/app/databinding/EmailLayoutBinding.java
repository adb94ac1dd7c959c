/*
 * Holds the two view references of one inflated layout, the root and the e-mail EditText, both
 * fixed at construction and declared non-null; getRoot hands back the same stored root each time.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the registration form's e-mail row (RegistrationFormBinding.toolbar): the e-mail input.
 */
public final class EmailLayoutBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final EditText emailInput;

    public EmailLayoutBinding(@NonNull View root, @NonNull EditText emailInput) {
        this.root = root;
        this.emailInput = emailInput;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
