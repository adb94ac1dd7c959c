/*
 * Downloads one image from a URL and stores it through the file manager, keyed by the SDK app id
 * and the URL, logging the start and the success. A caller-supplied one-element array counts
 * successful stores, so the caller can read the total after the tasks run.
 */
package app.richpush;

import android.graphics.Bitmap;
import files.FileManager;
import logging.Logger;
import util.LogUtil;

public final class ImageDownloadTask implements Runnable {
   public final ImageDownloader downloader;
   public final String imageUrl;
   public final FileManager fileManager;
   public final int[] successCount;

   public ImageDownloadTask(ImageDownloader downloader, String imageUrl, FileManager fileManager, int[] successCount) {
      this.downloader = downloader;
      this.imageUrl = imageUrl;
      this.fileManager = fileManager;
      this.successCount = successCount;
   }

   @Override
   public final void run() {
      ImageDownloader downloader = this.downloader;
      String imageUrl = this.imageUrl;
      FileManager fileManager = this.fileManager;
      int[] successCount = this.successCount;

      try {
         Logger.printDefault(downloader.analyticsClient.logger, 0, new ImageDownloadStartLog(downloader, imageUrl), 3);
         Bitmap bitmap = LogUtil.getBitmapFromUrl(imageUrl);
         // Short-circuit: saveImage is not called when the fetch returns null.
         if (bitmap != null && fileManager.saveImage(downloader.sdk.config.appId, imageUrl, bitmap)) {
            Logger.printDefault(downloader.analyticsClient.logger, 0, new ActivityOutletInfoBinding(downloader, imageUrl), 3);
            // Counts only images that were both downloaded and stored.
            successCount[0]++;
         }
      } catch (Exception e) {
         // Any exception from fetching, saving or logging is logged at level 1 and swallowed,
         // leaving the count unchanged.
         downloader.analyticsClient.logger.print(1, e, new CheckRunner(downloader));
      }
   }
}
