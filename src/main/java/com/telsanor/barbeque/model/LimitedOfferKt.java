/*
 * Builds an Item from a LimitedOffer with the same field mapping that ItemXKt uses for ItemX.
 */
package com.telsanor.barbeque.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LimitedOfferKt {
    public static final Item toItem(LimitedOffer offer) {
        Intrinsics.checkNotNullParameter(offer, "<this>");
        String avilability = offer.getAvilability();
        String cms_offer_id = offer.getCms_offer_id();
        String customize = offer.getCustomize();
        List<String> description_items = offer.getDescription_items();
        String food_type = offer.getFood_type();
        String item_code = offer.getItem_code();
        String item_desc = offer.getItem_desc();
        String item_image_path = offer.getItem_image_path();
        // getCustom_prize fills the slot that ItemXKt fills with the customize price. The last
        // argument is fixed to "" rather than read from offer.
        return new Item(avilability, cms_offer_id, customize, offer.getCustom_prize(), description_items, food_type, item_code, item_desc, item_image_path, offer.getItem_name(), offer.getItem_price(), offer.getItem_seq(), offer.getItem_tag(), offer.getLevel(), offer.getOptions(), offer.getOriginal_price(), offer.getPromotion_message(), "");
    }
}
