package observer;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.model.AboutUs;

import java.util.List;

import app.about.AboutFragment;
import app.about.AboutUsAdapter;

/**
 * Observer whose behaviour is chosen by the case number it is built with.
 * Case 2: the About list arrived; it is appended to the fragment's list and shown.
 */
public final class IndexedObserver implements Observer<Object> {
    public final Object owner;
    public final int caseId;

    public IndexedObserver(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (caseId == 2) {
            AboutFragment fragment = (AboutFragment) owner;
            if (value != null) {
                fragment.getAboutUsList().addAll((List<AboutUs>) value);
                RecyclerView list = fragment.getBinding().aboutusList;
                list.setAdapter(new AboutUsAdapter(fragment.getContext(), fragment.getAboutUsList(), list));
            }
        }
    }
}
