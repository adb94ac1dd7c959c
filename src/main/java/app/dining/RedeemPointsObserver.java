package app.dining;

import androidx.lifecycle.Observer;

import com.telsanor.barbeque.model.UserRedeemPoints;

/**
 * Observer of the dining sheet's redeem-points state that holds no screen: it only keeps the
 * LiveData observed while the sheet is started (kind 0, the only kind); the points row reads the
 * state itself.
 */
public final class RedeemPointsObserver implements Observer {
    public final int kind;

    public RedeemPointsObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        UserRedeemPoints redeemPoints = (UserRedeemPoints) obj;
    }
}
