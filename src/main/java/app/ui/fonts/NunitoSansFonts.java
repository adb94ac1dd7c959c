/*
 * Builds, when the class loads, one shared object from four Nunito Sans font resources, each
 * paired with a value from w_2.
 */
package app.ui.fonts;

import androidx.activity.ShareAndColorHelpers;

import kotlin.collections.ArraysKt;

import com.telsanor.barbeque.R;

import java.util.List;

import t1.i_2;
import t1.o_2;
import t1.w_2;

public final class NunitoSansFonts {
    public static final o_2 nunitoSans;

    static {
        i_2[] fonts = {q_2.g(R.font.nunitosans_semibold, w_2.f), q_2.g(R.font.nunitosans_bold, w_2.x), q_2.g(R.font.nunitosans_light, w_2.e), q_2.g(R.font.nunitosans_extrabold, w_2.y)};
        // The list keeps the array's order: semibold, bold, light, then extrabold.
        List fontList = ArraysKt.asList(fonts);
        nunitoSans = new o_2(fontList);
    }
}
