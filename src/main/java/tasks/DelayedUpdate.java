package tasks;

import java.util.List;

import delivery.home.MenuItemRowHolder;

/**
 * A delayed list update posted to a Handler; the kind picks what it updates.
 * Kind 6: fills a menu text row's item list (MenuAdapter posts it 250 ms after binding the row).
 */
public final class DelayedUpdate implements Runnable {
    private final int kind;
    private final Object target;
    private final Object value;

    public DelayedUpdate(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 6) {
            ((MenuItemRowHolder) target).adapter.submitList((List) value);
        }
    }
}
