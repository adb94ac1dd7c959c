package a;

/** Rounds an amount to whole currency units (half up), as the dining bill's tax back-out reads it. */
public final class MoneyRounder {
    private MoneyRounder() {
    }

    public static double round(double amount) {
        return Math.round(amount);
    }
}
