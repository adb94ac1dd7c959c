/*
 * Checks under Robolectric that typing into an email field watched by EmailErrorWatcher hides the
 * email error label fully while the number error label keeps its INVISIBLE state.
 */
package app.phone.input;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailErrorWatcherTest {
    @Test
    public void typingHidesTheErrorLabels() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        TextView emailError = new TextView(context);
        TextView numberError = new TextView(context);
        numberError.setVisibility(View.INVISIBLE);
        EditText email = new EditText(context);
        email.addTextChangedListener(new EmailErrorWatcher(emailError, numberError));

        // Setting the text fires the watcher's change callbacks as typing would.
        email.setText("guest@example.com");

        assertEquals(View.GONE, emailError.getVisibility());
        // The number label starts INVISIBLE, so this shows the watcher left it unchanged.
        assertEquals(View.INVISIBLE, numberError.getVisibility());
    }
}
