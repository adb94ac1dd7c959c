package androidx.fragment.app;

import com.telsanor.barbeque.model.Option;

import delivery.home.OptionAdapter;

/**
 * A Runnable posted by the app, with caseId choosing what it does:
 * 3 - hands an option group's items to the group row's nested adapter (posted a moment after the
 * row is bound).
 */
public final class OptionItemsRunnable implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;

    public OptionItemsRunnable(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 3:
                ((OptionAdapter.OptionViewHolder) first).optionAdapter.submitList(((Option) second).getOption_items());
                break;
            default:
                break;
        }
    }
}
