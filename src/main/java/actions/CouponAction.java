/*
 * Copies type and payload from an existing Action and adds a coupon code, which is printed after
 * the payload.
 */
package actions;


public final class CouponAction extends Action {
    public final String couponCode;
    public CouponAction(Action action, String couponCode) {
        super(action.actionType, action.payload);
        this.couponCode = couponCode;
    }

    public String toString() {
        return new StringBuilder("CouponAction(actionType=").append(this.actionType).append(", payload=")
                .append(this.payload).append(",, couponCode='").append(this.couponCode).append("')").toString();
    }
}
