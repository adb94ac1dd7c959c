/*
 * Defines the event that asks for the rating screen. It carries the order id, an integer
 * transaction type and a branch name, with equals, hashCode and toString over all three fields.
 */
package delivery;

public abstract class RateScreenEvent {

    public static final class ShowRateScreen extends RateScreenEvent {
        public final String orderId;
        public final int transactionType;
        public final String branchName;

        public ShowRateScreen(String orderId, int i, String branchName) {
            // Only orderId is checked, so a null id throws at construction, while a null
            // branchName gets through until hashCode is called.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderId, "orderId");
            this.orderId = orderId;
            this.transactionType = i;
            this.branchName = branchName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowRateScreen showRateScreen)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.orderId, showRateScreen.orderId) &&
                    this.transactionType == showRateScreen.transactionType &&
                    kotlin.jvm.internal.Intrinsics.areEqual(this.branchName, showRateScreen.branchName);
        }

        public int hashCode() {
            // Uses the same fold as ShowRateOrder, so the same field values give the same hash in
            // both event types.
            return this.branchName.hashCode() +
                    (this.orderId.hashCode() * 31 + this.transactionType) * 31;
        }

        public String toString() {
            StringBuilder m = new StringBuilder("ShowRateScreen(orderId=");
            m.append(this.orderId);
            m.append(", transactionType=");
            m.append(this.transactionType);
            m.append(", branchName=");
            return m.append(this.branchName).append(")").toString();
        }
    }
}
