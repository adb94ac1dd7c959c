/*
 * Declares the three outcomes a card load reports to its listener: failure, load and reset.
 */
package app.card;

public interface CardCallbacks {
    void onCardFailed();

    void onCardLoaded();

    void onCardReset();
}
