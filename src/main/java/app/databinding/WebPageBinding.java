/*
 * Declares a web page screen made of a WebView and a close ImageButton, both fixed at
 * construction. It declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
    /** Read by the adapters before they inflate this binding (class initialisation). */
    public static final int CLASS_INIT = 0;
   public static final int defaultIndex;
   public final WebView webView;
   public final ImageButton closeButton;

   public WebPageBinding(Object component, View root, ImageButton closeButton, WebView webView) {
      // Zero observable local fields, so the library tracks nothing for this binding.
      super(component, root, 0);
      this.closeButton = closeButton;
      this.webView = webView;
   }

   static {
      defaultIndex = 0;
   }
}
