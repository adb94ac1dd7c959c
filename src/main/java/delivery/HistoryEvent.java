/*
 * Defines two value-style events for the history screens: opening an order's details, which
 * carries its id and status, and rating an order, which carries its id, an integer transaction
 * type and a branch name. Each event defines equals, hashCode and toString over all of its fields,
 * so two events with the same values compare equal.
 */
package delivery;

public abstract class HistoryEvent {

    public static final class ShowHistoryDetails extends HistoryEvent {
        public final String orderId;
        public final String orderStatus;

        public ShowHistoryDetails(String orderId, String str) {
            this.orderId = orderId;
            this.orderStatus = str;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any object that is not a ShowHistoryDetails, null included, is unequal; the field
            // checks use areEqual, which counts two nulls as equal.
            if (!(o instanceof ShowHistoryDetails showHistoryDetails)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.orderId, showHistoryDetails.orderId) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(this.orderStatus, showHistoryDetails.orderStatus);
        }

        public int hashCode() {
            // Combines the field hashes as status + orderId * 31, so an id hash of 2 and a status
            // hash of 5 give 67. Both fields must be non-null here.
            return this.orderStatus.hashCode() + this.orderId.hashCode() * 31;
        }

        public String toString() {
            StringBuilder m = new StringBuilder("ShowHistoryDetails(orderId=");
            m.append(this.orderId);
            m.append(", orderStatus=");
            // Produces text such as ShowHistoryDetails(orderId=7, orderStatus=Delivered).
            return m.append(this.orderStatus).append(")").toString();
        }
    }

    public static final class ShowRateOrder extends HistoryEvent {
        public final String orderId;
        public final int transactionType;
        public final String branchName;

        public ShowRateOrder(String orderId, int i, String branchName) {
            this.orderId = orderId;
            this.transactionType = i;
            this.branchName = branchName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowRateOrder showRateOrder)) {
                return false;
            }
            // The transaction type is compared as a plain int, and the two strings are compared
            // with areEqual.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.orderId, showRateOrder.orderId) &&
                    this.transactionType == showRateOrder.transactionType &&
                    kotlin.jvm.internal.Intrinsics.areEqual(this.branchName, showRateOrder.branchName);
        }

        public int hashCode() {
            // Folds the fields as branch + (orderId * 31 + type) * 31: an id hash of 2, type 3 and
            // a branch hash of 1 give 1 + 65 * 31 = 2016.
            return this.branchName.hashCode() +
                    (this.orderId.hashCode() * 31 + this.transactionType) * 31;
        }

        public String toString() {
            StringBuilder m = new StringBuilder("ShowRateOrder(orderId=");
            m.append(this.orderId);
            m.append(", transactionType=");
            m.append(this.transactionType);
            m.append(", branchName=");
            return m.append(this.branchName).append(")").toString();
        }
    }
}
