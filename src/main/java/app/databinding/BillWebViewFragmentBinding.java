/*
 * Declares an abstract data binding over a web view and an image view, leaving storage of the
 * BillWebViewModel variable to whatever subclass implements setData.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.booking.ui.BillWebViewModel;

/**
 * Binding holding a WebView and an image, with a BillWebViewModel variable set by the subclass.
 */
public abstract class BillWebViewFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView imageView;
    public BillWebViewModel data;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setData(BillWebViewModel data);

    public BillWebViewFragmentBinding(Object obj, View view, ImageView imageView2, WebView webView2) {
        // Passing 0 as the local field count means this binding observes no fields of its
        // variables for changes.
        super(obj, view, 0);
        this.imageView = imageView2;
        this.webView = webView2;
    }
}
