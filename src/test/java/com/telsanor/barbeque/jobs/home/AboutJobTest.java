/*
 * Opens the About screen from the drawer as a guest and checks its title, that the list has two
 * entries and the first entry's title. It then taps that entry's card and waits until its
 * description shows the expected text. Waiting, tapping and layout come from the shared
 * HomeJobsSupport.
 */
package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.about.AboutFragment;

/** Job 69: the drawer's About item shows the server's about entries; a tapped entry opens its text. */
@RunWith(RobolectricTestRunner.class)
public class AboutJobTest extends HomeJobsSupport {
    /**
     * Passes GUEST to the shared support, so the test runs under the setup that flag selects.
     */
    public AboutJobTest() {
        super(GUEST);
    }

    @Test
    public void about() throws Exception {
        LandingActivity landing = landing();
        tapDrawerItem(landing, 10);
        // The fragment can be on show before its list has an adapter, so both are awaited before
        // items are counted.
        waitFor(() -> shown(landing) instanceof AboutFragment
                && ((AboutFragment) shown(landing)).getBinding().aboutusList.getAdapter() != null);

        AboutFragment about = (AboutFragment) shown(landing);
        assertEquals("About", about.getBinding().userName.getText().toString());
        assertEquals(2, about.getBinding().aboutusList.getAdapter().getItemCount());
        assertEquals("Our story", about.getAboutUsList().get(0).getField_title());

        tap(laidOut(about.getBinding().aboutusList).getChildAt(0).findViewById(R.id.about_card_view), "Our story");
        // laidOut is called again on each check so that the child reflects the list after the tap.
        waitFor(() -> laidOut(about.getBinding().aboutusList).getChildAt(0).findViewById(R.id.about_description).isShown());
        TextView story = laidOut(about.getBinding().aboutusList).getChildAt(0).findViewById(R.id.about_description);
        assertEquals("Live grills at your table since the first outlet opened.", story.getText().toString());
    }
}
