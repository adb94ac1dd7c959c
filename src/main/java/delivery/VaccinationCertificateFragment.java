/*
 * Shows a vaccination certificate in a WebView by loading its link through an embedded document
 * viewer, with a progress dialog covering the load. onCreateView inflates and stores the binding.
 * onViewCreated then creates and shows the dialog, reads the link from the "vaccination_link"
 * argument, and configures the WebView. It then installs CertificateWebViewClient, which later
 * cancels that dialog, and starts the load. The client reads both the binding and the dialog, so
 * both must be set before loading.
 */
package delivery;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.telsanor.barbeque.R;

import app.databinding.WebPageBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.payment.ui.ActionClickListener;

public final class VaccinationCertificateFragment extends Fragment {
    public static final int DEFAULT_FLAGS = 0;
    public WebPageBinding binding;
    public Dialog progress;
    public String vaccinationUrl = "";
    /**
     * The certificate URL is appended, percent-encoded, after this prefix.
     */
    public final String viewerUrlPrefix = "https://docs.google.com/gview?embedded=true&url=";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        WebPageBinding webPageBinding = (WebPageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_vaccination_certificate, viewGroup, false);
        this.binding = webPageBinding;
        Intrinsics.checkNotNull(webPageBinding);
        View root = webPageBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context requireContext = requireContext();
        Dialog commonProgressBar = new Dialog(requireContext);
        android.support.v4.media.session.ScreenHelpers.styleDialogWindow(0,
                com.google.android.gms.internal.auth.DialogHelpers.setContentAndGetWindow(requireContext, R.layout.custom_progress_dialog, null, commonProgressBar,
                false), commonProgressBar, 131072, 131072);
        // Stored before any page loads, because CertificateWebViewClient.onPageFinished cancels
        // this field and throws if it is still unset.
        this.progress = commonProgressBar;
        commonProgressBar.show();
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            String string = arguments == null ? null : arguments.getString("vaccination_link");
            // If arguments exist but lack a "vaccination_link" entry, checkNotNull throws. With no
            // arguments at all, vaccinationUrl stays empty.
            Intrinsics.checkNotNull(string);
            this.vaccinationUrl = string;
        }
        // An empty link only raises a toast. The viewer is still loaded, with an empty url
        // parameter.
        if (this.vaccinationUrl.length() == 0) {
            Toast.makeText(getActivity(), "empty url", Toast.LENGTH_LONG).show();
        }
        WebPageBinding webPageBinding = this.binding;
        Intrinsics.checkNotNull(webPageBinding);
        webPageBinding.webView.getSettings().setJavaScriptEnabled(true);
        WebPageBinding webPageBinding2 = this.binding;
        Intrinsics.checkNotNull(webPageBinding2);
        webPageBinding2.webView.getSettings().setAllowFileAccess(false);
        // booleanRef starts true and becomes the client's isRedirected flag, while booleanRef2
        // starts false and becomes isOption, following the constructor's parameter order. The
        // close button's listener receives the same two objects.
        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        booleanRef.element = true;
        Ref.BooleanRef booleanRef2 = new Ref.BooleanRef();
        WebPageBinding webPageBinding3 = this.binding;
        Intrinsics.checkNotNull(webPageBinding3);
        webPageBinding3.webView.setWebViewClient(new CertificateWebViewClient(booleanRef2, booleanRef, this));
        WebPageBinding webPageBinding4 = this.binding;
        Intrinsics.checkNotNull(webPageBinding4);
        // Uri.encode turns a link such as a?b=1 into a%3Fb%3D1, so the link's own ? and = stay
        // inside the viewer's url parameter.
        webPageBinding4.webView.loadUrl(Intrinsics.stringPlus(this.viewerUrlPrefix, Uri.encode(this.vaccinationUrl)));
        WebPageBinding webPageBinding5 = this.binding;
        Intrinsics.checkNotNull(webPageBinding5);
        webPageBinding5.closeButton.setOnClickListener(new ActionClickListener(1, booleanRef, booleanRef2, this));
    }
}
