/*
 * A LiveData-style observer that handles one of two feeds, chosen by the type given at
 * construction. With type 0 the value is a cart response: if it carries data, a non-empty
 * last-offer text is passed to showBogoDialog, an analytics event is logged and the response is
 * stored in DeliveryCartHolder.cartResponse. With any other type the value is a home-screen
 * response: the handler walks its box, image and text sections and keeps the items whose CMS offer
 * id equals the fragment view model's cmsOfferId, tagging each with its section. A non-empty
 * result goes to ItemHolder.items and to the view model. The owning fragment's viewModel must be
 * set before a home response with items arrives.
 */
package delivery.home;

import android.content.Context;

import androidx.lifecycle.Observer;

import delivery.DeliveryCartHolder;
import app.session.ItemHolder;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Box;
import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.DeliveryHomeModel;
import com.telsanor.barbeque.model.Item;
import com.telsanor.barbeque.model.Subcategory;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryDataObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 means the value is a DeliveryCartResponse, and any other
     * value means a DeliveryHomeModel; a value of the other type fails the cast with
     * ClassCastException.
     */
    public final int type;
    /**
     * The fragment whose context, string resources and viewModel the handler reads on every
     * change.
     */
    public final PromoItemFragment owner;

    public DeliveryDataObserver(PromoItemFragment offerFragment, int type) {
        this.type = type;
        this.owner = offerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PromoItemFragment promoItemFragment;
        switch (this.type) {
            case 0:
                DeliveryCartResponse deliveryCartResponse = (DeliveryCartResponse) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // A null response, or one without data, ends the call with no effect, so the cart
                // response stored earlier stays in DeliveryCartHolder.
                if ((deliveryCartResponse != null ? deliveryCartResponse.getData() : null) != null) {

                    promoItemFragment = this.owner;
                    if (deliveryCartResponse.getData().getLast_offer_display() != null) {
                        // Only a non-empty offer text shows the dialog. Null or empty text skips
                        // it, but the event is still logged and the response is still stored.
                        boolean hasOffer = deliveryCartResponse.getData().getLast_offer_display().length() > 0;
                        if (hasOffer) {
                            Context contextRequireContext = promoItemFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                            MainApplication.AppHelpers.showBogoDialog(contextRequireContext, deliveryCartResponse.getData().getLast_offer_display());
                        }
                    }
                    // Event code and name come from string resources, and the name is also put
                    // under the key "value" of the event bundle.
                    String string = promoItemFragment.getString(R.string.event_code_d06);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = promoItemFragment.getString(R.string.event_name_d06);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = promoItemFragment.getString(R.string.event_name_d06);
                    androidx.lifecycle.IconAndEventHelpers.eventBundle(string, string2).putString("value", string2);
                    androidx.activity.ActivityHelper.logEvent(string3, "setEvent: ", string3, "FIREBASE_EVENTS");
                    // The response is stored only after the dialog and event steps, so readers of
                    // DeliveryCartHolder see it once onChanged has finished.
                    DeliveryCartHolder.cartResponse = deliveryCartResponse;
                    break;
                } else {
                    return;
                }
            default:
                DeliveryHomeModel deliveryHomeResponse = (DeliveryHomeModel) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Same guard as the cart branch: with no response or no data, the catalog and
                // ItemHolder are left as they were.
                if ((deliveryHomeResponse != null ? deliveryHomeResponse.getData() : null) != null) {

                    promoItemFragment = this.owner;
                    // Matches collect in section order box, image, text. For example, one match in
                    // box and two in text give a three-item list whose first item is tagged BOX
                    // and whose last two are tagged TEXT.
                    ArrayList<Item> arrayList = new ArrayList<>();
                    Iterator<Box> it1 = deliveryHomeResponse.getData().getBox().iterator();
                    while (it1.hasNext()) {
                        Iterator<Subcategory> it2 = it1.next().getSubcategory().iterator();
                        while (it2.hasNext()) {
                            for (Item item : it2.next().getItems()) {
                                String cmsOfferId = item.getCms_offer_id();
                                PromoItemViewModel promoItemViewModel = promoItemFragment.viewModel;
                                // viewModel is checked once per visited item. If it is unset, an
                                // UninitializedPropertyAccessException is thrown, but only when
                                // the sections contain at least one item.
                                if (promoItemViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                // Intrinsics.areEqual treats two nulls as equal, so items without
                                // an offer id match when the view model's cmsOfferId is also null.
                                if (Intrinsics.areEqual(cmsOfferId, promoItemViewModel.cmsOfferId)) {
                                    // setItem_type changes the response's own Item objects, so the
                                    // tag is visible to anything else that holds this response.
                                    item.setItem_type("BOX");
                                    arrayList.add(item);
                                }
                            }
                        }
                    }
                    // The image section is read through the same Box and Subcategory types and is
                    // filtered exactly like the box section.
                    Iterator<Box> it3 = deliveryHomeResponse.getData().getImage().iterator();
                    while (it3.hasNext()) {
                        Iterator<Subcategory> it2 = it3.next().getSubcategory().iterator();
                        while (it2.hasNext()) {
                            for (Item item : it2.next().getItems()) {
                                String cmsOfferId = item.getCms_offer_id();
                                PromoItemViewModel promoItemViewModel = promoItemFragment.viewModel;
                                if (promoItemViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                if (Intrinsics.areEqual(cmsOfferId, promoItemViewModel.cmsOfferId)) {
                                    item.setItem_type("IMAGE");
                                    arrayList.add(item);
                                }
                            }
                        }
                    }
                    // The text section follows the same path, tagging its matches TEXT.
                    Iterator<Box> it4 = deliveryHomeResponse.getData().getText().iterator();
                    while (it4.hasNext()) {
                        Iterator<Subcategory> it2 = it4.next().getSubcategory().iterator();
                        while (it2.hasNext()) {
                            for (Item item : it2.next().getItems()) {
                                String cmsOfferId = item.getCms_offer_id();
                                PromoItemViewModel promoItemViewModel = promoItemFragment.viewModel;
                                if (promoItemViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                if (Intrinsics.areEqual(cmsOfferId, promoItemViewModel.cmsOfferId)) {
                                    item.setItem_type("TEXT");
                                    arrayList.add(item);
                                }
                            }
                        }
                    }
                    // An empty match list leaves both ItemHolder.items and the view model's
                    // catalog untouched, so the earlier result stays in place.
                    if (!arrayList.isEmpty()) {
                        // The same list instance goes to the shared holder and to the view model,
                        // so a change made through either one is seen by both.
                        ItemHolder.items = arrayList;
                        PromoItemViewModel promoItemViewModel2 = promoItemFragment.viewModel;
                        if (promoItemViewModel2 != null) {
                            promoItemViewModel2.setCatalogItems(arrayList);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
