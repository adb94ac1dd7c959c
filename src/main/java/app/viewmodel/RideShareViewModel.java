/*
 * Turns the stored drop coordinates into view intents for two ride-hailing apps and publishes each
 * through intentLiveData for the screen to launch; latitude and longitude are primitives, so they
 * are 0.0 until set.
 */
package app.viewmodel;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class RideShareViewModel extends ViewModel {
    public double latitude;
    public double longitude;
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    public final MutableLiveData<Intent> intentLiveData = new MutableLiveData<>();

    public final void openOlaApp() {
        MutableLiveData<Intent> liveData = this.intentLiveData;
        // The coordinates fill drop_lat and drop_lng via String.valueOf, so 12.97 is written as
        // "12.97"; every other query value is fixed.
        String format = String.format("olacabs://app/launch?/assets/ola-universal-link.html?&category=share&utm_source=xapp_token&landing_page=bk&drop_lat=%s&drop_lng=%s&affiliate_uid=12345", String.valueOf(this.latitude), String.valueOf(this.longitude));
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(format));
        liveData.setValue(intent);
    }

    public final void openUberApp() {
        // String concatenation renders the doubles the same way as String.valueOf; only the
        // dropoff latitude and longitude vary between calls.
        String str = "uber://?action=setPickup&dropoff[latitude]=" + this.latitude + "&dropoff[longitude]=" + this.longitude + "&dropoff[nickname]=BBQ&dropoff[formatted_address]=1%20Telegraph%20Hill%20Blvd%2C%20San%20Francisco%2C%20CA%2094133&product_id=a1111c8c-c720-46c3-8534-2fcdd730040d&link_text=View%20team%20roster&partner_deeplink=partner%3A%2F%2Fteam%2F9383";
        MutableLiveData<Intent> liveData = this.intentLiveData;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        liveData.setValue(intent);
    }
}
