package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import com.telsanor.barbeque.model.AboutUs;

import java.util.List;

/**
 * Fetches the About Us list as soon as it is built.
 */
public final class AboutUsViewModel extends ViewModel {
    public final zi.p1_2 repository = androidx.datastore.preferences.protobuf.k1_2.b();
    public final i0_2<List<AboutUs>> aboutUsList;

    public AboutUsViewModel() {
        gj.c_2 defaultDispatcher = zi.t0_2.a;
        ej.f_2 scope = zi.f0_2.a(this.repository.h0(ej.r_2.a));
        this.aboutUsList = new i0_2<>();
        // The fetch starts in the constructor, so it runs even if no observer ever attaches.
        ua.b_2.j0(scope, null, null, new GetAboutUsDataListCoroutine(this, null), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancelling the job stops any fetch still running when the model is cleared.
        this.repository.c(null);
    }
}
