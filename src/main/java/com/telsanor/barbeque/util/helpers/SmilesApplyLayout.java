/*
 * Draws one points-redemption row in one of four looks. The state is held twice: as the enum state
 * and as its ordinal pointsState. The constructor inflates the row, reads the signed-in user's
 * point balance once from UserSession and attaches the add and remove click handlers; it records
 * REMOVED_SMILES but draws nothing. refresh() copies state into pointsState and calls
 * updatePointsView(), which maps the ordinal through VIEW_BRANCH to one branch that sets label
 * colours and text, button visibility, the negative amount and the background, then writes state
 * back. Every view lookup goes through findCachedView, which memoises findViewById.
 */
package com.telsanor.barbeque.util.helpers;

import kotlinx.coroutines.CoroutineScopeKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.model.UserRedeemPoints;
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

import app.click.ClickHandler;


import kotlin.NotImplementedError;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import app.listeners.ClickDispatcher3;

import observers.UserSession;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;

/**
 * points_layout is inflated into this view itself with attachToRoot true, so the row's widgets are
 * descendants that findViewById on this view can reach.
 */
public final class SmilesApplyLayout extends ConstraintLayout implements ApiErrorCallback {
    /**
     * Maps boxed view ids to views already found by findCachedView; it only grows, and entries
     * last as long as this view.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Coroutines launched here run on the main thread, and the SupervisorJob keeps one child's
     * failure from cancelling the others.
     */
    public final CoroutineScope scope;
    /** The state as its ordinal (SmilesState); the click dispatchers set it this way. */
    public int pointsState;
    /** The state the dining payment sheet sets before refresh(); kept equal to pointsState. */
    public SmilesState state;
    /**
     * The balance captured once in the constructor; getAvailablePoints falls back to it only while
     * redeemPoints is null.
     */
    public final int profilePoints;
    public PointsListener listener;
    /**
     * When set, its available_points and redeem_amount take priority over profilePoints and the
     * 0.0 default amount.
     */
    public UserRedeemPoints redeemPoints;

    /**
     * The row's states, by ordinal: disabled (greyed, add off), pre-applied (amount shown, no
     * buttons), applied (amount with remove), removed (add only, the state it starts in).
     */
    public enum SmilesState {
        DISABLED,
        PRE_APPLIED_SMILES,
        APPLIED_SMILES,
        REMOVED_SMILES
    }

    /** The branch of updatePointsView that draws each state, by the state's ordinal. */
    private static final int[] VIEW_BRANCH = {0, 3, 1, 2};

    /**
     * Callback contract for the row's owner; setListener stores a single instance in listener,
     * replacing any earlier one.
     */
    public interface PointsListener {
        void onRedeemPointsChanged(UserRedeemPoints redeemPoints);
        void onPointsCleared();
    }

    /**
     * A defStyleAttr of 0 means no theme attribute supplies a default style.
     */
    public SmilesApplyLayout(Context context, AttributeSet set) {
        super(context, set, 0);
        int points = 0;
        CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        // loads the dispatchers class before the main dispatcher is read
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
        // Both state fields start at REMOVED_SMILES (ordinal 3) so they agree before the first
        // refresh.
        this.pointsState = 3;
        this.state = SmilesState.REMOVED_SMILES;
        LayoutInflater.from(context).inflate(R.layout.points_layout, this, true);
        UserProfile profile = UserSession.instance.getUserProfile();
        // A missing profile and a missing bbq_points both leave the captured balance at 0.
        if (profile != null) {
            Integer bbqPoints = profile.getBbq_points();
            if (bbqPoints != null) {
                points = bbqPoints;
            }
        }
        this.profilePoints = points;
        // Handlers are attached only if the view exists in the inflated layout; otherwise that
        // button gets no click handler.
        View addPoint = (TextView) findCachedView(R.id.addPoint);
        if (addPoint != null) {
            addPoint.setOnClickListener(new ClickDispatcher3(this, 28));
        }
        View removePoint = (TextView) findCachedView(R.id.removePoint);
        if (removePoint != null) {
            removePoint.setOnClickListener(new ClickHandler(this, 21));
        }
    }

    /**
     * Returns the live count from redeemPoints when present, else profilePoints as text; for
     * example, with redeemPoints null and a profile balance of 250 it returns "250".
     */
    private final String getAvailablePoints() {
        UserRedeemPoints userRedeemPoints = this.redeemPoints;
        return userRedeemPoints == null ? String.valueOf(this.profilePoints) : String.valueOf(userRedeemPoints != null ? Integer.valueOf(userRedeemPoints.getAvailable_points()) : null);
    }

    /**
     * pointsState must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException at the
     * values() lookup, before any view is touched.
     */
    public final void updatePointsView() {
        this.state = SmilesState.values()[this.pointsState];
        // Worked mapping: APPLIED_SMILES has ordinal 2, VIEW_BRANCH[2] is 1, so the branch with
        // the remove button runs; DISABLED maps to 0 and falls through to the final else.
        int stateIndex = VIEW_BRANCH[this.pointsState];
        if (stateIndex != 0) {
            // amountText starts at "0.00", so a redeemPoints whose redeem_amount is null still
            // prints "-0.00".
            String amountText = "0.00";
            double defaultAmount = 0.0;
            if (stateIndex != 1) {
                if (stateIndex != 2) {
                    // Branch 3, PRE_APPLIED_SMILES: the amount is shown but both add and remove
                    // are hidden, so the user cannot change it from this row.
                    if (stateIndex == 3) {
                        TextView labelPoints = (TextView) findCachedView(R.id.labelPoints);
                        Resources resources = getResources();
                        labelPoints.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color, null));
                        ((TextView) findCachedView(R.id.labelPointsAvailable)).setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color, null));
                        // This branch reads the count from redeemPoints only, not through
                        // getAvailablePoints, so it expects redeemPoints to be set before this
                        // state is drawn.
                        UserRedeemPoints availablePoints = this.redeemPoints;
                        ((TextView) findCachedView(R.id.labelPointsAvailable)).setText("[" + (availablePoints != null ? Integer.valueOf(availablePoints.getAvailable_points()) : null) + ' ' + getContext().getString(R.string.bbqn_points_label) + ']');
                        ((TextView) findCachedView(R.id.labelPointsAvailable)).setVisibility(View.VISIBLE);
                        ((ImageView) findCachedView(R.id.iconBBQPoints)).setColorFilter((ColorFilter) null);
                        ((TextView) findCachedView(R.id.addPoint)).setTextColor(ResourcesCompat.getColor(getResources(), R.color.bbq_orange, null));
                        ((TextView) findCachedView(R.id.addPoint)).setEnabled(true);
                        ((TextView) findCachedView(R.id.addPoint)).setVisibility(View.GONE);
                        ((TextView) findCachedView(R.id.removePoint)).setEnabled(false);
                        ((TextView) findCachedView(R.id.removePoint)).setVisibility(View.GONE);
                        ((TextView) findCachedView(R.id.textBBQPoints)).setVisibility(View.VISIBLE);
                        TextView bbqPointsText = (TextView) findCachedView(R.id.textBBQPoints);
                        UserRedeemPoints userRedeemPoints = this.redeemPoints;
                        // Without redeemPoints the amount defaults to 0.0 and prints "-0.00".
                        Double redeemAmount = userRedeemPoints != null ? userRedeemPoints.getRedeem_amount() : Double.valueOf(defaultAmount);
                        if (redeemAmount != null) {
                            // Two-decimal pattern, for example 125.5 becomes "125.50", shown as
                            // "-125.50" once the minus is prefixed below.
                            amountText = new DecimalFormat("0.00").format(redeemAmount.doubleValue());
                        }
                        bbqPointsText.setText("-".concat(amountText));
                        // pointsLayout is the only view checked for null; the others are
                        // dereferenced directly, so points_layout must contain every id used here.
                        ConstraintLayout pointsLayout = (ConstraintLayout) findCachedView(R.id.pointsLayout);
                        if (pointsLayout != null) {
                            // The banner colour marks the row as carrying redeemed points; the
                            // REMOVED and DISABLED states reset it to white.
                            pointsLayout.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.booking_header_banner_color, null));
                        }
                    }
                } else {
                    // Branch 2, REMOVED_SMILES: only add is visible and enabled, the amount is
                    // hidden and the background is white.
                    TextView labelPoints = (TextView) findCachedView(R.id.labelPoints);
                    Resources resources = getResources();
                    labelPoints.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color, null));
                    ((TextView) findCachedView(R.id.labelPointsAvailable)).setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color, null));
                    ((TextView) findCachedView(R.id.labelPointsAvailable)).setText("[" + getAvailablePoints() + " " + getContext().getString(R.string.bbqn_points_label) + ']');
                    ((TextView) findCachedView(R.id.labelPointsAvailable)).setVisibility(View.VISIBLE);
                    ((ImageView) findCachedView(R.id.iconBBQPoints)).setColorFilter((ColorFilter) null);
                    ((TextView) findCachedView(R.id.addPoint)).setTextColor(ResourcesCompat.getColor(getResources(), R.color.bbq_orange, null));
                    ((TextView) findCachedView(R.id.addPoint)).setEnabled(true);
                    ((TextView) findCachedView(R.id.addPoint)).setVisibility(View.VISIBLE);
                    ((TextView) findCachedView(R.id.removePoint)).setEnabled(false);
                    ((TextView) findCachedView(R.id.removePoint)).setVisibility(View.GONE);
                    ((TextView) findCachedView(R.id.textBBQPoints)).setVisibility(View.GONE);
                    ConstraintLayout pointsLayout = (ConstraintLayout) findCachedView(R.id.pointsLayout);
                    if (pointsLayout != null) {
                        pointsLayout.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                    }
                }
            } else {
                // Branch 1, APPLIED_SMILES: remove is visible and enabled, add is hidden, and the
                // negative amount is shown on the banner background.
                TextView labelPoints = (TextView) findCachedView(R.id.labelPoints);
                Resources resources = getResources();
                labelPoints.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color, null));
                ((TextView) findCachedView(R.id.labelPointsAvailable)).setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color, null));
                ((TextView) findCachedView(R.id.labelPointsAvailable)).setText("[" + getAvailablePoints() + " " + getContext().getString(R.string.bbqn_points_label) + ']');
                ((TextView) findCachedView(R.id.labelPointsAvailable)).setVisibility(View.VISIBLE);
                ((ImageView) findCachedView(R.id.iconBBQPoints)).setColorFilter((ColorFilter) null);
                ((TextView) findCachedView(R.id.addPoint)).setTextColor(ResourcesCompat.getColor(getResources(), R.color.bbq_orange, null));
                ((TextView) findCachedView(R.id.addPoint)).setEnabled(true);
                ((TextView) findCachedView(R.id.addPoint)).setVisibility(View.GONE);
                ((TextView) findCachedView(R.id.removePoint)).setEnabled(true);
                ((TextView) findCachedView(R.id.removePoint)).setVisibility(View.VISIBLE);
                ((TextView) findCachedView(R.id.textBBQPoints)).setVisibility(View.VISIBLE);
                TextView bbqPointsText = (TextView) findCachedView(R.id.textBBQPoints);
                UserRedeemPoints userRedeemPoints = this.redeemPoints;
                Double redeemAmount = userRedeemPoints != null ? userRedeemPoints.getRedeem_amount() : Double.valueOf(defaultAmount);
                if (redeemAmount != null) {
                    amountText = new DecimalFormat("0.00").format(redeemAmount.doubleValue());
                }
                bbqPointsText.setText("-".concat(amountText));
                ConstraintLayout pointsLayout = (ConstraintLayout) findCachedView(R.id.pointsLayout);
                if (pointsLayout != null) {
                    pointsLayout.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.booking_header_banner_color, null));
                }
            }
        } else {
            // Branch 0, DISABLED: label and icon are greyed, and add stays visible but disabled in
            // the dimmed orange so the option is seen but cannot be used.
            TextView labelPoints = (TextView) findCachedView(R.id.labelPoints);
            labelPoints.setTextColor(ResourcesCompat.getColor(getResources(), R.color.line_color_book, null));
            ((TextView) findCachedView(R.id.labelPointsAvailable)).setTextColor(ResourcesCompat.getColor(getResources(), R.color.line_color_book, null));
            ((TextView) findCachedView(R.id.labelPointsAvailable)).setText("[" + getAvailablePoints() + " " + getContext().getString(R.string.bbqn_points_label) + ']');
            ((TextView) findCachedView(R.id.labelPointsAvailable)).setVisibility(View.VISIBLE);
            ((ImageView) findCachedView(R.id.iconBBQPoints)).setColorFilter(ContextCompat.getColor(getContext(), R.color.line_color_book));
            ((TextView) findCachedView(R.id.addPoint)).setTextColor(ResourcesCompat.getColor(getResources(), R.color.bbq_orange_disable, null));
            ((TextView) findCachedView(R.id.addPoint)).setEnabled(false);
            ((TextView) findCachedView(R.id.addPoint)).setVisibility(View.VISIBLE);
            ((TextView) findCachedView(R.id.removePoint)).setEnabled(false);
            ((TextView) findCachedView(R.id.removePoint)).setVisibility(View.GONE);
            ((TextView) findCachedView(R.id.textBBQPoints)).setVisibility(View.GONE);
            ConstraintLayout pointsLayout = (ConstraintLayout) findCachedView(R.id.pointsLayout);
            if (pointsLayout != null) {
                pointsLayout.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            }
        }
    }

    /**
     * Checks viewCache first and falls back to findViewById, so each widget is searched for in the
     * tree at most once after it is found.
     */
    public final View findCachedView(int id) {
        Integer key = id;
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(key);
        if (view == null) {
            view = findViewById(id);
            // Only hits are stored; an id absent from the layout is looked up again on every call
            // and yields null each time.
            if (view != null) {
                cache.put(key, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final void networkError(String message) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /** Redraws the row for the state set in state. */
    public final void refresh() {
        // state must be non-null here; its ordinal is copied so updatePointsView, which reads
        // pointsState, draws it and writes the same value back into state.
        this.pointsState = this.state.ordinal();
        updatePointsView();
    }

    public final void setListener(PointsListener pointsListener) {
        this.listener = pointsListener;
    }

    @Override
    public final void unauthorisedError(String message) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
