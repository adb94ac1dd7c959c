package d0;

import app.listeners.ImageAlbumAdapter;
import app.listeners.ImagePickerSheet;

/**
 * A Runnable posted by the app, with caseId choosing what it does:
 * 2 - shows the reloaded gallery images in the image picker's grid.
 */
public final class ImageAlbumRefreshRunnable implements Runnable {
    public final Object target;
    public final int caseId;

    public ImageAlbumRefreshRunnable(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 2: {
                ImageAlbumAdapter adapter = ((ImagePickerSheet) target).adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            default:
                break;
        }
    }
}
