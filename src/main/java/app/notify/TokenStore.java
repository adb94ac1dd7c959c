/*
 * Keeps a CategoryTypeComparator store and reads its head entry under the lock of the TokenStore
 * and of the store's queue, turning it into a CouponAvailableViewModel.
 */
package app.notify;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

public final class TokenStore {
    public static WeakReference<TokenStore> instance;
    public CategoryTypeComparator store;

    public final synchronized CouponAvailableViewModel readPending() {
        CategoryTypeComparator store = this.store;
        String token;
        synchronized (store.queue) {
            token = store.queue.peek();
        }
        Pattern pattern = CouponAvailableViewModel.PATTERN;
        boolean empty = TextUtils.isEmpty(token);
        CouponAvailableViewModel pending = null;
        if (!empty) {
            // Entries hold two parts separated by '!'
            String[] strArr = token.split("!", -1);
            // The head is only peeked, never removed. "a!b" gives parts a and b; "a!" keeps an
            // empty second part because of the -1 limit; "a!b!c", or an empty or null head,
            // returns null.
            if (strArr.length == 2) {
                pending = new CouponAvailableViewModel(strArr[0], strArr[1]);
            }
        }
        return pending;
    }
}
