/*
 * Models one-off navigation requests as value types: each subclass carries the data one
 * destination needs, and equals, hashCode and toString compare and print every field, so two
 * events with the same data count as equal.
 */
package delivery.home;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEvent {

    /**
     * Request to rate an order; branchName and orderId must be non-null, while transactionType and
     * ratingCount are plain ints.
     */
    public static final class ShowRateOrder extends NavigationEvent {
        public final String branchName;
        public final String orderId;
        public final int transactionType;
        public final int ratingCount;

        public ShowRateOrder(String branchName, String orderId, int transactionType, int ratingCount) {
            // Fails fast with an exception if either string is null.
            Intrinsics.checkNotNullParameter(branchName, "branchName");
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            this.branchName = branchName;
            this.orderId = orderId;
            this.transactionType = transactionType;
            this.ratingCount = ratingCount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowRateOrder)) return false;
            ShowRateOrder showRateOrder = (ShowRateOrder) other;
            return Intrinsics.areEqual(this.branchName, showRateOrder.branchName) &&
                    Intrinsics.areEqual(this.orderId, showRateOrder.orderId) &&
                    this.transactionType == showRateOrder.transactionType &&
                    this.ratingCount == showRateOrder.ratingCount;
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31 in declaration order, so equal events give equal
            // hashes, matching equals above.
            return (((branchName.hashCode() * 31 + orderId.hashCode()) * 31 + transactionType) * 31) +
                    Integer.hashCode(ratingCount);
        }

        @Override
        public String toString() {
            // The text form lists all four fields in order.
            return "ShowRateOrderScreen(branchName=" + branchName +
                    ", orderId=" + orderId +
                    ", transactionType=" + transactionType +
                    ", ratingCount=" + ratingCount + ")";
        }
    }

    /**
     * Request to show an offer; imageUrl and offerName must be non-null, but cmsOfferId may be
     * null.
     */
    public static final class ShowOfferItem extends NavigationEvent {
        public final String imageUrl;

        public final String cmsOfferId;

        public final String offerName;

        public ShowOfferItem(String imageUrl, String cmsOfferId, String offerName) {
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(offerName, "offerName");
            this.imageUrl = imageUrl;
            this.cmsOfferId = cmsOfferId;
            this.offerName = offerName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowOfferItem)) return false;
            ShowOfferItem showOfferItem = (ShowOfferItem) other;
            // Intrinsics.areEqual treats two nulls as equal, so a null cmsOfferId matches only
            // another null.
            return Intrinsics.areEqual(this.imageUrl, showOfferItem.imageUrl) &&
                    Intrinsics.areEqual(this.cmsOfferId, showOfferItem.cmsOfferId) &&
                    Intrinsics.areEqual(this.offerName, showOfferItem.offerName);
        }

        @Override
        public int hashCode() {
            // A null cmsOfferId adds 0, so with a null id the result is imageUrl.hashCode() * 961
            // + offerName.hashCode().
            return (((imageUrl.hashCode() * 31) +
                    (cmsOfferId == null ? 0 : cmsOfferId.hashCode())) * 31) +
                    offerName.hashCode();
        }

        @Override
        public String toString() {
            return "ShowOfferItemFragment(imageUrl=" + imageUrl +
                    ", cmsOfferId=" + cmsOfferId +
                    ", offerName=" + offerName + ")";
        }
    }
}
