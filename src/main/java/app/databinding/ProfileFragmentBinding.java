/*
 * Holds direct references to the profile screen's views, looked up once from an inflated root so
 * callers read fields rather than searching again. bind only wraps the given view. The constructor
 * does every lookup with findViewById, which returns null for an id it cannot find, so any field
 * here may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telsanor.barbeque.R;

/**
 * View binding for profile_fragment (the profile screen): the views the profile-update observer
 * reads, under the names it uses.
 */
public final class ProfileFragmentBinding implements ViewBinding {
    private final View rootView;
    public final TextView birthdayText;
    public final TextView anniversaryText;
    public final TextView userNameText;
    public final EditText profileNameEditText;
    public final TextView emailInput;
    public final TextView phoneInput;
    public final TextView saveButton;
    public final ImageView editNameIcon;
    public final AppCompatButton editEmailIcon;
    public final Group editBirthdayIcon;
    public final Group progressBar;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView profileHeaderText;
    public final ImageView profileImageView;

    /**
     * Each findViewById result is cast to the declared field type at assignment, so a view of
     * another class throws ClassCastException here, while an absent view just leaves null. Several
     * field names differ from their ids; for example, saveButton comes from R.id.hi and
     * progressBar is a Group from R.id.updateGroup.
     */
    private ProfileFragmentBinding(View rootView) {
        this.rootView = rootView;
        this.birthdayText = rootView.findViewById(R.id.birthday);
        this.anniversaryText = rootView.findViewById(R.id.anniversary);
        this.userNameText = rootView.findViewById(R.id.profileName);
        this.profileNameEditText = rootView.findViewById(R.id.profileNameEditText);
        this.emailInput = rootView.findViewById(R.id.emailEditText);
        this.phoneInput = rootView.findViewById(R.id.phoneNumberEditText);
        this.saveButton = rootView.findViewById(R.id.hi);
        this.editNameIcon = rootView.findViewById(R.id.profileEditIcon);
        this.editEmailIcon = rootView.findViewById(R.id.profileEdit);
        this.editBirthdayIcon = rootView.findViewById(R.id.editGroup);
        this.progressBar = rootView.findViewById(R.id.updateGroup);
        this.emailText = rootView.findViewById(R.id.email);
        this.phoneText = rootView.findViewById(R.id.phone);
        this.profileHeaderText = rootView.findViewById(R.id.profileUsername);
        this.profileImageView = rootView.findViewById(R.id.profileImage);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileFragmentBinding bind(@NonNull View rootView) {
        // Does not inflate anything; the view must already contain the profile_fragment children.
        return new ProfileFragmentBinding(rootView);
    }
}
