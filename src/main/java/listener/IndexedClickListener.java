package listener;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Click listener whose behaviour is chosen by the case number it is built with.
 * Case 2: the About screen's back button; the host activity goes back.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int caseId;

    public IndexedClickListener(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        if (caseId == 2) {
            ((Fragment) owner).requireActivity().onBackPressed();
        }
    }
}
