/*
 * Builds the promotion entries shown in a bottom sheet, each holding a drawable, a title, a
 * description and a validity line. Every call to getPtomotionList replaces promotionsList with a
 * new list of four entries, so repeated calls never accumulate items. Reading promotionsList
 * before the first call throws, because it is lateinit.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.ViewModel
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.PromotionsInfoBottomSheet

class PromotionViewModel : ViewModel() {

    lateinit var promotionsList: ArrayList<PromotionsInfoBottomSheet>
    fun getPtomotionList(): ArrayList<PromotionsInfoBottomSheet> {
        // A fresh list each call discards the previous entries instead of appending to them.
        promotionsList = ArrayList()

        // Fixed sample promotions
        promotionsList.add(PromotionsInfoBottomSheet(R.drawable.dummy_img, "Feast Unlimited @499","Feast Unlimited with your family @BBQN on this special occasion.","Promo valid till 31st Dec, 2019 on Dinner meals"))
        promotionsList.add(PromotionsInfoBottomSheet(R.drawable.dummy_img, "Happy Monday! Feast @599","Feast Unlimited with your family @BBQN on this special occasion.","Promo valid till 31st Dec, 2019 on Dinner meals"))
        promotionsList.add(PromotionsInfoBottomSheet(R.drawable.dummy_img, "Feast Unlimited @499","Feast Unlimited with your family @BBQN on this special occasion.","Promo valid till 31st Dec, 2019 on Dinner meals"))
        promotionsList.add(PromotionsInfoBottomSheet(R.drawable.dummy_img, "Happy Monday! Feast @599","Feast Unlimited with your family @BBQN on this special occasion.","Promo valid till 31st Dec, 2019 on Dinner meals"))

        // Returns the field itself, so changes made by the caller also show in promotionsList.
        return promotionsList
    }
}
