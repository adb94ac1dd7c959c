/*
 * Keeps a reference to one AppCompatButton; the constructor also receives a root ImageView, a text
 * view, a ScrollView and a title, but stores only the button.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

public final class ButtonHolder {

    @NonNull
    public final AppCompatButton button;

    public ButtonHolder(@NonNull ImageView rootView, @NonNull AppCompatButton button,
                        @NonNull TextView buttonText, @NonNull ScrollView quality,
                        @NonNull TextView title) {
        this.button = button;
    }
}
