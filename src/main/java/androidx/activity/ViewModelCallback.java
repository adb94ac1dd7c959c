package androidx.activity;

/**
 * The callback object a view model keeps for its requests (caseId 9: ReferralViewModel). No code
 * calls it yet: it holds its owner and case only.
 */
public final class ViewModelCallback {
    public final Object owner;
    public final int caseId;

    public ViewModelCallback(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }
}
