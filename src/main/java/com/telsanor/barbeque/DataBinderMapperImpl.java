/*
 * Turns the root view of an inflated layout into the data-binding object for that layout, and
 * turns a layout tag string back into a layout constant. The static table maps each of 153
 * R.layout constants to a local number from 1 to 153. getDataBinder looks up that number and sends
 * it to one of four switches, in blocks of 50: createBindingGroupOne, createBindingGroupTwo, and
 * two switches inside getDataBinder itself. Each case first requires the root view's tag to be
 * exactly "layout/<name>_0" and throws IllegalArgumentException otherwise. It then either passes
 * the view to the binding's constructor, or gathers the child views with mapBindings, builds the
 * binding from them, marks every flag dirty, stores it on the root under R.id.dataBinding and
 * calls invalidateAll. getLayoutId uses reflection and accepts only layouts present in the table,
 * and collectDependencies adds the data binding library's base-adapters mapper.
 */
package com.telsanor.barbeque;

import app.databinding.AddressSingleItemBindingImpl;
import app.databinding.DeliveryConfirmAddressBottomSheetFragmentBindingImpl;
import app.databinding.AddressItemBinding;
import app.databinding.SavedAddressListItemBindingImpl;
import app.databinding.AddressListFragmentBindingImpl;
import app.databinding.BookHeaderRescheduleBindingImpl;
import app.databinding.AdvancePaymentBindingImpl;
import app.databinding.FragmentCarPickerSheetBindingImpl;
import app.databinding.AttachmentItemBinding;
import app.databinding.BillSummaryBinding;
import app.databinding.BogoNameBinding;
import app.databinding.BookingBillScreenFragmentBindingImpl;
import app.databinding.FragmentBulkEnquiryBindingImpl;
import app.databinding.BookingHistoryFragmentBindingImpl;
import app.databinding.VoucherHistoryFragmentBindingImpl;
import app.databinding.BookLandingBinding;
import app.databinding.BrandCardBinding;
import app.databinding.AdapterBrandItemBindingImpl;
import app.databinding.BottomSheetBrandSelectionBindingImpl;
import app.databinding.NoNearbyOutletFoundDialogBindingImpl;
import app.databinding.ReservationHeaderBindingImpl;
import app.databinding.BookHeaderBindingImpl;
import app.databinding.BoxSingleItemBindingImpl;
import app.databinding.SearchBoxItemBindingImpl;
import app.databinding.MoreOptionsBottomSheetFragmentBindingImpl;
import app.databinding.DeliveryCartRecyclerItemBindingImpl;
import app.databinding.DeliveryCartSingleItemBindingImpl;
import app.databinding.PersonPriceDataBindingImpl;
import app.databinding.TextOptionSelectionFragmentBindingImpl;
import app.databinding.HistoryDetailItemBindingImpl;
import app.databinding.CategoryRecyclerItemBindingImpl;
import app.databinding.DeliverySubCategoryParentItemBindingImpl;
import app.databinding.FragmentPriceOptionSelectionBindingImpl;
import app.databinding.CategoryTextBinding;
import app.databinding.DeliverySelectedRecommendedFragmentBindingImpl;
import app.databinding.FragmentReferAndEarnBottomSheetBindingImpl;
import app.databinding.CurrentLocationFragmentBindingImpl;
import app.databinding.RedeemedResponseLayoutBindingImpl;
import app.databinding.CouponRecyclerItemBindingImpl;
import app.databinding.CouponItemBinding;
import app.databinding.DeliveryCouponVoucherFragmentBindingImpl;
import app.databinding.FragmentCouponsBindingImpl;
import app.databinding.ChangeNumberBottomSheetFragmentBindingImpl;
import app.databinding.DeliveryDateItemBindingImpl;
import app.databinding.TakeAwayTimeItemBindingImpl;
import app.databinding.BookStartingLayoutBindingImpl;
import app.databinding.DateSelectionBinding;
import app.databinding.TakeAwayTimeBottomSheetFragmentBindingImpl;
import app.databinding.DeliveryTimeBottomSheetFragmentBindingImpl;
import app.databinding.SearchBottomSheetFragmentBindingImpl;
import app.databinding.DeliveryCartBinding;
import app.databinding.DeliveryDayItemBindingImpl;
import app.databinding.BookDinningPaymentBindingImpl;
import app.databinding.DinningPaymentChildLayoutBindingImpl;
import app.databinding.ActivityCateringBindingImpl;
import app.databinding.FeedbackBinding;
import app.databinding.RatingFeedbackDetailFragmentBindingImpl;
import app.databinding.FoodItemDetailBinding;
import app.databinding.ImageItemBottomSheetFragmentBindingImpl;
import app.databinding.FoodTypeBinding;
import app.databinding.AdapterVoucherItemBindingImpl;
import app.databinding.HappinessCardBinding;
import app.databinding.BillWebViewFragmentBindingImpl;
import app.databinding.HelpSupportBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.ImageCategoryBinding;
import app.databinding.ImageLabelBinding;
import app.databinding.NoContactForDeliveryItemBindingImpl;
import app.databinding.RecommendedSingleItemBindingImpl;
import app.databinding.BillRecyclerItemBindingImpl;
import app.databinding.BudgetFriendlyBoxesItemBindingImpl;
import app.databinding.FoodTypeItemBindingImpl;
import app.databinding.SoupsVegetablesStartersItemBindingImpl;
import app.databinding.RateSingleSelectItemBindingImpl;
import app.databinding.ListScreenBinding;
import app.databinding.DeliveryAddressSearchLocationBottomSheetFragmentBindingImpl;
import app.databinding.LocationSearchBinding;
import app.databinding.ActivityMyBenefitsBindingImpl;
import app.databinding.LayoutMenuImageBindingImpl;
import app.databinding.SearchListItemBindingImpl;
import app.databinding.BoxItemsBottomSheetFragmentBindingImpl;
import app.databinding.NewOfferSingleItemBindingImpl;
import app.databinding.OfferBinding;
import app.databinding.OfferCardBinding;
import app.databinding.ActivityWelcomeBindingImpl;
import app.databinding.BoxBottomSheetOptionItemBindingImpl;
import app.databinding.TextOptionItemSelectionItemBindingImpl;
import app.databinding.BoxSelectedOuterRecyclerItemBindingImpl;
import app.databinding.ImageItemOptionRecyclerItemBindingImpl;
import app.databinding.BoxOptionItemInnerItemBindingImpl;
import app.databinding.BoxSelectedInnerItemBindingImpl;
import app.databinding.SelectedItemInnerRecyclerItemBindingImpl;
import app.databinding.SelectedItemOuterRecyclerviewItemBindingImpl;
import app.databinding.ImageBottomSheetOptionItemBindingImpl;
import app.databinding.TextOptionSelectionListItemBindingImpl;
import app.databinding.DeliveryHistoryDetailFragmentBindingImpl;
import app.databinding.DeliveryHistoryItemBindingImpl;
import app.databinding.OrderStatusBinding;
import app.databinding.HomeOrderItemBindingImpl;
import app.databinding.DeliveryHomeOrderItemBindingImpl;
import app.databinding.PartialSmilesBinding;
import app.databinding.PaymentListBinding;
import app.databinding.PromotionBinding;
import app.databinding.QuantityStepperBinding2;
import app.databinding.QuestionRadioBinding;
import app.databinding.QuestionsBinding;
import app.databinding.FragmentFeedbackQuestionBindingImpl;
import app.databinding.TakeAwayDateTimeItemLayoutBindingImpl;
import app.databinding.RateMealBinding;
import app.databinding.RatingItemBinding;
import app.databinding.RatingStarsBinding;
import app.databinding.ReferAndEarnBinding;
import app.databinding.NewPromoItemBindingImpl;
import app.databinding.RecommendedItemsBinding;
import app.databinding.TextRecyclerViewItemBindingImpl;
import app.databinding.RedeemCardBinding;
import app.databinding.BookConfirmationLayoutBindingImpl;
import app.databinding.ReservationDetailBindingImpl;
import app.databinding.ReservationItemBindingImpl;
import app.databinding.ReservationErrorBottomSheetFragmentBindingImpl;
import app.databinding.RescheduleBinding;
import app.databinding.RescheduledImageBinding;
import app.databinding.DeliveryHomeFragmentBindingImpl;
import app.databinding.SafetyAndHygieneBinding;
import app.databinding.SavedAddressesBinding;
import app.databinding.ScheduledDeliveryIntroBottomSheetBindingImpl;
import app.databinding.AddAddressFragmentBindingImpl;
import app.databinding.RedeemSmilesBottomSheetFragmentBindingImpl;
import app.databinding.SmilesSummaryBinding;
import app.databinding.SpecialInstructionsBinding;
import app.databinding.StatusHeaderBinding;
import app.databinding.SuggestedItemBottomSheetBindingImpl;
import app.databinding.SuggestionRecyclerItemBindingImpl;
import app.databinding.SummaryBinding;
import app.databinding.TakeAwayHeaderBinding;
import app.databinding.DeliveryBillRecyclerItemBindingImpl;
import app.databinding.TaxChargeItemBinding;
import app.databinding.TaxesServiceChargeBinding;
import app.databinding.TaxSummaryBinding;
import app.databinding.TenderItemBinding;
import app.databinding.DeliveryTenderRecyclerBindingImpl;
import app.databinding.TermsDialogBinding;
import app.databinding.RadioLayoutBindingImpl;
import app.databinding.TakeAwayDateItemLayoutBindingImpl;
import app.databinding.ActivityDeliverySelectedItemBindingImpl;
import app.databinding.BookingHistoryRecyclerItemBindingImpl;
import app.databinding.ValueBinding;
import app.databinding.DeliveryOrderStatusListItemBindingImpl;
import app.databinding.ReservationHistoryFoodItemViewBindingImpl;
import app.databinding.VoucherAppliedItemBindingImpl;
import app.databinding.DeliveryViewDetailsFragmentBindingImpl;
import app.databinding.VoucherHistoryItemBindingImpl;
import app.databinding.VoucherRecyclerItemBindingImpl;
import app.databinding.VouchersBinding;
import app.databinding.WebViewBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.util.helpers.DatePickerView;
import com.telsanor.barbeque.util.helpers.DeliveryCustomEditText;
import com.telsanor.barbeque.util.helpers.DinningVoucher;
import com.telsanor.barbeque.util.helpers.HappinessApplyLayout;
import com.telsanor.barbeque.util.helpers.PointsApplyLayout;
import com.telsanor.barbeque.util.helpers.SmilesApplyLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import faq.FaqScrollBinding;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields, so every call reads only the static table and its arguments, and one
 * instance can serve any number of lookups. The local numbers in the table decide which switch
 * handles a layout, so the table and the case labels must change together: a number with no case
 * returns null from the default branch, and a case with no number is never reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout constant, valued by local number. SparseIntArray.get returns 0 for a missing
     * key, so 0 has to mean "not mapped" and every stored number starts at 1; both getLayoutId and
     * getDataBinder test for a value above 0. The initial capacity of 153 equals the number of
     * puts in the static block, so filling the table needs no growth. Each number must be unique,
     * since two layouts sharing one would share one case and its tag check, and one of them would
     * always fail.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(153);

    static {
        // Numbers follow the alphabetical order of the layout names and run without gaps. The
        // switch a layout lands in is (number - 1) / 50: activity_catering gives (1 - 1) / 50 = 0,
        // so createBindingGroupOne handles its case 1. Renumbering an entry moves it to a
        // different switch, so its case must move with it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catering, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_selected_item, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_benefits, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refer_and_earn, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, 5);
        // adapter_bogo gets 6 here, and case 6 in createBindingGroupOne builds a BogoNameBinding
        // for it; the layout name and the class name do not share a stem, so that case, not the
        // name, says which class a layout gets.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bogo, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_brand_item, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_brand_list, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_coupon_item, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_voucher_item, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_address_fragment, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_list_fragment, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_list_single_item, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_single_item, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advance_payment, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_recycler_item, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_web_view_fragment, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_confirmation_layout, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_confirmation_preference_child, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_dinning_payment, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_header, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_header_reschedule, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_landing_screen, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_second_screen, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_starting_layout, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_bill_screen_fragment, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_coupon_voucher_item, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_history_fragment, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_history_recycler_item, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_tax_recycler_item, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_brand_selection, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_bottom_sheet_option_item, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_items_bottom_sheet_fragment, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_option_item_inner_item, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_selected_inner_item, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_selected_outer_recycler_item, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_single_item, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.budget_friendly_boxes_item, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_recycler_item, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_number_bottom_sheet_fragment, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_recycler_item, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_location_fragment, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_address_search_fragment, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_address_search_location_bottom_sheet_fragment, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_bill_recycler_item, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_cart_fragment, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_cart_recycler_item, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_cart_single_item, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_confirm_address_bottom_sheet_fragment, 49);
        // Number 50 is the last one in the first block: (50 - 1) / 50 = 0, so
        // createBindingGroupOne handles delivery_coupon_voucher_fragment.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_coupon_voucher_fragment, 50);
        // Number 51 starts the second block: (51 - 1) / 50 = 1, so delivery_date_item and the
        // layouts up to number 100 go to createBindingGroupTwo.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_date_item, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_day_item, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_history_detail_fragment, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_history_fragment, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_history_item, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_home_fragment, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_home_order_item, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_image_parent_single_item, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_order_status_details_fragment, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_order_status_list_item, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_promotion_item, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_rate_food_fragment, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_selected_item_fragment, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_selected_recommended_fragment, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_sub_category_parent_item, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_tender_recycler, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_time_bottom_sheet_fragment, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_view_details_fragment, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_tax_item, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dinning_payment_child_layout, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergrncy_info_item, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_succcess_screen_fragment, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_type_item, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_enquiry, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_picker_sheet, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_question, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_and_support, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_option_selection, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer_and_earn_bottom_sheet, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_detail, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smiles, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vaccination_certificate, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vouchers, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.happiness_card_history_detail_fragment, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_detail_item, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_order_item, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_bottom_sheet_option_item, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item_bottom_sheet_fragment, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item_option_recycler_item, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.landing_fragment, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_image, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_terms_and_condition, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_address_fragment, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_options_bottom_sheet_fragment, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_offer_recycler_item, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_offer_single_item, 99);
        // Number 100 is still in the second block, because (100 - 1) / 50 = 1, so new_promo_item
        // is built in createBindingGroupTwo.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_promo_item, 100);
        // Number 101 gives (101 - 1) / 50 = 2, so new_promo_item_fragment and the layouts up to
        // number 150 are handled by the first switch inside getDataBinder, not by a separate
        // method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_promo_item_fragment, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_contact_for_delivery_item, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_nearby_outlet_found_dialog, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_fragment, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.packaging_delivery_item, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.packaging_question_set_item, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_smiles_bottom_sheet_fragment, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_price_data, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_layout, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_single_select_item, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_feedback_detail_fragment, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_food_item, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_recyclerview, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_recycler_item, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_single_item, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_item, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_smiles_bottom_sheet_fragment, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeemed_response_layout, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_error_bottom_sheet_fragment, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_header, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_history_food_item_view, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_item, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safety_check_fragment, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_address_list_item, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheduled_delivery_intro_bottom_sheet, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bottom_sheet_fragment, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_box_item, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_item, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_item_inner_recycler_item, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_item_outer_recyclerview_item, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soups_vegetables_starters_item, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_instructions, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggested_item_bottom_sheet, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggestion_recycler_item, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_away_bottom_sheet_fragment, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_away_date_item_layout, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_away_date_time_item_layout, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_away_date_time_layout, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_away_reschedule_success_layout, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_away_time_bottom_sheet_fragment, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_away_time_item, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_away_time_reschedule_confirmation_dialog, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tax_layout, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_option_item_selection_item, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_option_selection_fragment, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_option_selection_list_item, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_parent_single_item, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_recycler_view_item, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_tax_layout, 149);
        // Number 150 gives 149 / 50 = 2, so voucher_applied_item is the last case of the switch
        // inside getDataBinder that handles the third block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_applied_item, 150);
        // Number 151 gives 150 / 50 = 3, so the last three layouts are handled by the final switch
        // in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_history_fragment, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_history_item, 152);
        // This is the highest number, 153. A new layout added after it would need 154, which gives
        // 153 / 50 = 3 and lands in the final switch, and it would push the table past its initial
        // capacity of 153.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_recycler_item, 153);
    }
    /**
     * Builds the binding for local numbers 1 to 50. i is the local number from the table, not the
     * layout constant. getDataBinder rejects a null tag before calling this, but the method is
     * public; a direct call with a null tag reaches the equals check, which is false for null, so
     * it throws IllegalArgumentException reporting "Received: null". A number outside 1 to 50,
     * such as 51, reaches the default branch and returns null.
     */
    public static ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent, View view, int i, Object tag) {
        switch (i) {
            case 1:
                // The literal is the receiver of equals, so a tag of any type, or null, is
                // compared without a NullPointerException. The check runs before any binding
                // object exists, so a wrong tag leaves nothing half-made on the view.
                if (!"layout/activity_catering_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_catering is invalid. Received: " + tag);
                }
                // Only the root view is passed. Finding the child views is left entirely to this
                // class's constructor, so this case does no mapping, flag setup or invalidation of
                // its own.
                return new ActivityCateringBindingImpl(bindingComponent, view);
            case 2:
                if (!"layout/activity_delivery_selected_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_delivery_selected_item is invalid. Received: " + tag);
                }
                return new ActivityDeliverySelectedItemBindingImpl(bindingComponent, view);
            case 3:
                if (!"layout/activity_my_benefits_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_my_benefits is invalid. Received: " + tag);
                }
                return new ActivityMyBenefitsBindingImpl(bindingComponent, view);
            case 4:
                if (!"layout/activity_refer_and_earn_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_refer_and_earn is invalid. Received: " + tag);
                }
                // Layout activity_refer_and_earn produces a ReferAndEarnBinding, not a class named
                // after the layout. Renaming either one means updating this case, because nothing
                // else links them.
                return new ReferAndEarnBinding(bindingComponent, view);
            case 5:
                if (!"layout/activity_welcome_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                }
                return new ActivityWelcomeBindingImpl(bindingComponent, view);
            case 6:
                if (!"layout/adapter_bogo_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for adapter_bogo is invalid. Received: " + tag);
                }
                // adapter_bogo maps to BogoNameBinding. As in every case, the tag text in the
                // check and in the error message must keep the layout's exact name.
                return new BogoNameBinding(bindingComponent, view);
            case 7:
                // Same contract as the other cases, written the other way round: a matching tag
                // builds and returns, and every other tag falls through to the throw after the
                // block.
                if ("layout/adapter_brand_item_0".equals(tag)) {
                    // Collects the child views into an array of 3 slots using the binding's
                    // viewIdIndex table and no includes. The constructor reads slots 0 to 2, so
                    // the count passed here must stay above the highest slot it reads.
                    Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, AdapterBrandItemBindingImpl.viewIdIndex);
                    // The slots are cast to the types the constructor declares: slot 0 as
                    // LinearLayout, slot 1 as CircleImageView, slot 2 as TextView. If the layout
                    // puts a view of another type at a slot, the cast throws ClassCastException
                    // here, before the binding is stored on the view.
                    AdapterBrandItemBindingImpl adapterBrandItemBinding = new AdapterBrandItemBindingImpl(bindingComponent, view, (LinearLayout) views[0], (CircleImageView) views[1], (TextView) views[2]);
                    // -1L sets all 64 bits, marking every tracked property as changed, so the
                    // first rebind refreshes all of them, not only the ones set later.
                    adapterBrandItemBinding.dirtyFlags = -1L;
                    // Clears the plain tag on rootLayout only; the keyed tag set next is stored
                    // under a separate key and is not affected.
                    adapterBrandItemBinding.rootLayout.setTag(null);
                    // Stores the binding on the root under the key R.id.dataBinding, apart from
                    // the plain tag that getDataBinder read earlier. This happens before
                    // invalidateAll, so the binding can already be found from the view when the
                    // rebind starts.
                    view.setTag(R.id.dataBinding, adapterBrandItemBinding);
                    // Runs last, once every field, flag and tag is in place, so the rebind it
                    // triggers sees a fully built binding.
                    adapterBrandItemBinding.invalidateAll();
                    return adapterBrandItemBinding;
                }
                throw new IllegalArgumentException("The tag for adapter_brand_item is invalid. Received: " + tag);
            case 8:
                if (!"layout/adapter_brand_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for adapter_brand_list is invalid. Received: " + tag);
                }
                return new BrandCardBinding(bindingComponent, view);
            case 9:
                if (!"layout/adapter_coupon_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for adapter_coupon_item is invalid. Received: " + tag);
                }
                return new CouponItemBinding(bindingComponent, view);
            case 10:
                if (!"layout/adapter_voucher_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for adapter_voucher_item is invalid. Received: " + tag);
                }
                return new AdapterVoucherItemBindingImpl(bindingComponent, view);
            case 11:
                if ("layout/add_address_fragment_0".equals(tag)) {
                    // An array of 31 slots; the highest slot the constructor reads is views[30],
                    // one below the count. Raising a slot index in the constructor call means
                    // raising this count as well.
                    Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 31, null, AddAddressFragmentBindingImpl.viewIdIndexes);
                    // Eighteen views are passed in the constructor's parameter order, not in slot
                    // order: views[19] goes first and the root ConstraintLayout at views[0] goes
                    // sixteenth. Editable fields take different types, EditText at views[12] and
                    // views[18] and AppCompatEditText at views[14] and views[16], and views[4]
                    // must be a MapView. A type mismatch at any slot throws ClassCastException.
                    AddAddressFragmentBindingImpl addAddressFragmentBinding = new AddAddressFragmentBindingImpl(bindingComponent, view, (MaterialTextView) views[19], (DeliveryCustomEditText) views[23], (ConstraintLayout) views[6], (RecyclerView) views[24], (ImageView) views[21], (MaterialTextView) views[29], (MapView) views[4], (MaterialTextView) views[30], (MaterialTextView) views[10], (EditText) views[12], (AppCompatEditText) views[14], (EditText) views[18], (AppCompatEditText) views[16], (MaterialTextView) views[2], (ConstraintLayout) views[3], (ConstraintLayout) views[0], (ConstraintLayout) views[25], (MaterialTextView) views[1]);
                    addAddressFragmentBinding.dirtyFlags = -1L;
                    // Only three fields have their plain tags cleared here: footerLayout,
                    // hintTextView and errorTextView. The root's plain tag is not touched in this
                    // case.
                    addAddressFragmentBinding.footerLayout.setTag(null);
                    addAddressFragmentBinding.hintTextView.setTag(null);
                    addAddressFragmentBinding.errorTextView.setTag(null);
                    view.setTag(R.id.dataBinding, addAddressFragmentBinding);
                    addAddressFragmentBinding.invalidateAll();
                    return addAddressFragmentBinding;
                }
                // Reached only when the tag does not equal "layout/add_address_fragment_0",
                // because the matching branch always returns first.
                throw new IllegalArgumentException("The tag for add_address_fragment is invalid. Received: " + tag);
            case 12:
                if (!"layout/address_list_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for address_list_fragment is invalid. Received: " + tag);
                }
                return new AddressListFragmentBindingImpl(bindingComponent, view);
            case 13:
                if (!"layout/address_list_single_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for address_list_single_item is invalid. Received: " + tag);
                }
                // address_list_single_item maps to AddressItemBinding, so the class is not found
                // by searching for the layout name.
                return new AddressItemBinding(bindingComponent, view);
            case 14:
                if (!"layout/address_single_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for address_single_item is invalid. Received: " + tag);
                }
                return new AddressSingleItemBindingImpl(bindingComponent, view);
            case 15:
                if (!"layout/advance_payment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for advance_payment is invalid. Received: " + tag);
                }
                return new AdvancePaymentBindingImpl(bindingComponent, view);
            case 16:
                if (!"layout/bill_recycler_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bill_recycler_item is invalid. Received: " + tag);
                }
                return new BillRecyclerItemBindingImpl(bindingComponent, view);
            case 17:
                if (!"layout/bill_web_view_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bill_web_view_fragment is invalid. Received: " + tag);
                }
                return new BillWebViewFragmentBindingImpl(bindingComponent, view);
            case 18:
                if (!"layout/book_confirmation_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for book_confirmation_layout is invalid. Received: " + tag);
                }
                return new BookConfirmationLayoutBindingImpl(bindingComponent, view);
            case 19:
                if (!"layout/book_confirmation_preference_child_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for book_confirmation_preference_child is invalid. Received: " + tag);
                }
                // book_confirmation_preference_child maps to FoodTypeBinding; the class name gives
                // no hint of the layout it serves.
                return new FoodTypeBinding(bindingComponent, view);
            case 20:
                if (!"layout/book_dinning_payment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for book_dinning_payment is invalid. Received: " + tag);
                }
                return new BookDinningPaymentBindingImpl(bindingComponent, view);
            case 21:
                if ("layout/book_header_0".equals(tag)) {
                    // Six slots with the sViewsWithIds table. The constructor reads views[1],
                    // views[0], views[3] and views[5], so the highest slot read is 5.
                    Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 6, null, BookHeaderBindingImpl.sViewsWithIds);
                    BookHeaderBindingImpl bookHeaderBinding = new BookHeaderBindingImpl(bindingComponent, view, (TextView) views[1], (ConstraintLayout) views[0], (ImageView) views[3], (ImageView) views[5]);
                    // This class names its flags field mDirtyFlags, while some others use
                    // dirtyFlags. When a case is copied to build another binding, the field name
                    // has to follow the target class.
                    bookHeaderBinding.mDirtyFlags = -1L;
                    bookHeaderBinding.titleText.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    view.setTag(R.id.dataBinding, bookHeaderBinding);
                    bookHeaderBinding.invalidateAll();
                    return bookHeaderBinding;
                }
                throw new IllegalArgumentException("The tag for book_header is invalid. Received: " + tag);
            case 22:
                if ("layout/book_header_reschedule_0".equals(tag)) {
                    // Five slots; the constructor reads slots 0, 1 and 2, so the count leaves room
                    // above the highest slot read.
                    Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, BookHeaderRescheduleBindingImpl.sViewsWithIds);
                    BookHeaderRescheduleBindingImpl bookHeaderRescheduleBinding = new BookHeaderRescheduleBindingImpl(bindingComponent, view, (ConstraintLayout) views[0], (TextView) views[1], (TextView) views[2]);
                    // All flags set, as in every hand-built case, before the tags are cleared and
                    // the binding is stored.
                    bookHeaderRescheduleBinding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    bookHeaderRescheduleBinding.titleView.setTag(null);
                    bookHeaderRescheduleBinding.amountView.setTag(null);
                    view.setTag(R.id.dataBinding, bookHeaderRescheduleBinding);
                    bookHeaderRescheduleBinding.invalidateAll();
                    return bookHeaderRescheduleBinding;
                }
                throw new IllegalArgumentException("The tag for book_header_reschedule is invalid. Received: " + tag);
            case 23:
                if (!"layout/book_landing_screen_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for book_landing_screen is invalid. Received: " + tag);
                }
                return new BookLandingBinding(bindingComponent, view);
            // The case is wrapped in braces so that its local views and binding variables do not
            // clash with the names used by other cases in the same switch.
            case 24: {
                if (!"layout/book_second_screen_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for book_second_screen is invalid. Received: " + tag);
                }
                // The only case in this switch that passes an includes table,
                // BillSummaryBinding.sIncludes, so an included layout can come back in the array
                // as its own binding; views[4] is later cast to PaymentListBinding.
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 16, BillSummaryBinding.sIncludes, BillSummaryBinding.sViewsWithIds);
                // Sixteen slots feed fifteen parameters. views[7] and views[9] are passed as plain
                // View, and slots 10 to 13 must hold the PointsApplyLayout, CouponApplyLayout and
                // HappinessApplyLayout types in the order the constructor expects.
                BillSummaryBinding billSummaryBinding = new BillSummaryBinding(bindingComponent, view, (LinearLayout) views[0], (ImageView) views[8], (AppCompatButton) views[3], (CouponApplyLayout) views[13], (CouponApplyLayout) views[11], (ConstraintLayout) views[14], (PointsApplyLayout) views[10], (PaymentListBinding) views[4], (RecyclerView) views[6], (TextView) views[1], (TextView) views[2], (TextView) views[5], (View) views[7], (View) views[9], (HappinessApplyLayout) views[12]);
                billSummaryBinding.mDirtyFlags = -1L;
                ((LinearLayout) views[0]).setTag(null);
                billSummaryBinding.actionButton.setTag(null);
                // dataPanel is the included binding taken from views[4], and it is null when that
                // slot was empty.
                ViewDataBinding contained = billSummaryBinding.dataPanel;
                if (contained != null) {
                    // Links the included binding to this outer binding. The null guard keeps a
                    // layout without the include from failing here.
                    androidx.databinding.DataBinderMapperImpl.setContainingBinding(contained, billSummaryBinding);
                }
                // recyclerView and detailText also have their plain tags cleared, together with
                // actionButton and the root above.
                billSummaryBinding.recyclerView.setTag(null);
                billSummaryBinding.detailText.setTag(null);
                view.setTag(R.id.dataBinding, billSummaryBinding);
                billSummaryBinding.invalidateAll();
                return billSummaryBinding;
            }
            case 25:
                if ("layout/book_starting_layout_0".equals(tag)) {
                    // Ten slots with the sViewsWithIds table. The constructor reads slots 0, 3, 4,
                    // 5, 6 and 7, so the highest read is 7.
                    Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 10, null, BookStartingLayoutBindingImpl.sViewsWithIds);
                    // The RadioGroup at views[3] and the two RadioButtons at views[4] and views[5]
                    // must stay in these slots, and views[6] must be the DatePickerView, or the
                    // casts throw.
                    BookStartingLayoutBindingImpl bookStartingLayoutBinding = new BookStartingLayoutBindingImpl(bindingComponent, view, (ConstraintLayout) views[0], (RadioGroup) views[3], (DatePickerView) views[6], (RadioButton) views[4], (RadioButton) views[5], (RecyclerView) views[7]);
                    bookStartingLayoutBinding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    view.setTag(R.id.dataBinding, bookStartingLayoutBinding);
                    bookStartingLayoutBinding.invalidateAll();
                    return bookStartingLayoutBinding;
                }
                throw new IllegalArgumentException("The tag for book_starting_layout is invalid. Received: " + tag);
            case 26:
                if (!"layout/booking_bill_screen_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for booking_bill_screen_fragment is invalid. Received: " + tag);
                }
                return new BookingBillScreenFragmentBindingImpl(bindingComponent, view);
            case 27:
                if (!"layout/booking_coupon_voucher_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for booking_coupon_voucher_item is invalid. Received: " + tag);
                }
                // booking_coupon_voucher_item maps to TenderItemBinding.
                return new TenderItemBinding(bindingComponent, view);
            case 28:
                if (!"layout/booking_history_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for booking_history_fragment is invalid. Received: " + tag);
                }
                return new BookingHistoryFragmentBindingImpl(bindingComponent, view);
            case 29:
                if ("layout/booking_history_recycler_item_0".equals(tag)) {
                    // Forty-five slots, read through VIEW_ID_MAP. The highest slot the constructor
                    // reads is views[42].
                    Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 45, null, BookingHistoryRecyclerItemBindingImpl.VIEW_ID_MAP);
                    // Thirty-six views are passed in parameter order, with slots out of order:
                    // views[28] is first and the MaterialCardView root at views[0] is seventh.
                    // Several RelativeLayout and RecyclerView slots sit among the text views, so
                    // moving one slot in the layout affects the casts here.
                    BookingHistoryRecyclerItemBindingImpl bookingHistoryRecyclerItemBinding = new BookingHistoryRecyclerItemBindingImpl(bindingComponent, view, (MaterialTextView) views[28], (MaterialTextView) views[29], (MaterialTextView) views[1], (MaterialTextView) views[5], (ImageView) views[4], (RelativeLayout) views[39], (MaterialCardView) views[0], (MaterialTextView) views[26], (ImageView) views[24], (MaterialTextView) views[25], (MaterialTextView) views[27], (RelativeLayout) views[11], (ImageView) views[10], (RecyclerView) views[13], (RecyclerView) views[22], (ImageView) views[37], (LinearLayout) views[19], (RelativeLayout) views[42], (RelativeLayout) views[35], (MaterialTextView) views[33], (MaterialTextView) views[30], (MaterialTextView) views[31], (MaterialTextView) views[2], (MaterialTextView) views[38], (RelativeLayout) views[36], (MaterialTextView) views[6], (ImageView) views[16], (MaterialTextView) views[17], (MaterialTextView) views[18], (MaterialTextView) views[14], (MaterialTextView) views[15], (TextView) views[8], (TextView) views[9], (MaterialTextView) views[32], (ImageView) views[20], (MaterialTextView) views[21]);
                    bookingHistoryRecyclerItemBinding.dirtyFlags = -1L;
                    // Clears the plain tags on cardView, detailsLayout and footerLayout before the
                    // binding is stored on the root.
                    bookingHistoryRecyclerItemBinding.cardView.setTag(null);
                    bookingHistoryRecyclerItemBinding.detailsLayout.setTag(null);
                    bookingHistoryRecyclerItemBinding.footerLayout.setTag(null);
                    view.setTag(R.id.dataBinding, bookingHistoryRecyclerItemBinding);
                    bookingHistoryRecyclerItemBinding.invalidateAll();
                    return bookingHistoryRecyclerItemBinding;
                }
                throw new IllegalArgumentException("The tag for booking_history_recycler_item is invalid. Received: " + tag);
            case 30:
                if (!"layout/booking_tax_recycler_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for booking_tax_recycler_item is invalid. Received: " + tag);
                }
                // booking_tax_recycler_item maps to ValueBinding.
                return new ValueBinding(bindingComponent, view);
            case 31:
                if (!"layout/bottom_sheet_brand_selection_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_brand_selection is invalid. Received: " + tag);
                }
                return new BottomSheetBrandSelectionBindingImpl(bindingComponent, view);
            case 32:
                if (!"layout/box_bottom_sheet_option_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for box_bottom_sheet_option_item is invalid. Received: " + tag);
                }
                return new BoxBottomSheetOptionItemBindingImpl(bindingComponent, view);
            case 33:
                if (!"layout/box_items_bottom_sheet_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for box_items_bottom_sheet_fragment is invalid. Received: " + tag);
                }
                return new BoxItemsBottomSheetFragmentBindingImpl(bindingComponent, view);
            case 34:
                if (!"layout/box_option_item_inner_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for box_option_item_inner_item is invalid. Received: " + tag);
                }
                return new BoxOptionItemInnerItemBindingImpl(bindingComponent, view);
            case 35:
                if (!"layout/box_selected_inner_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for box_selected_inner_item is invalid. Received: " + tag);
                }
                return new BoxSelectedInnerItemBindingImpl(bindingComponent, view);
            case 36:
                if (!"layout/box_selected_outer_recycler_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for box_selected_outer_recycler_item is invalid. Received: " + tag);
                }
                return new BoxSelectedOuterRecyclerItemBindingImpl(bindingComponent, view);
            case 37:
                if (!"layout/box_single_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for box_single_item is invalid. Received: " + tag);
                }
                return new BoxSingleItemBindingImpl(bindingComponent, view);
            case 38:
                // Same guard inverted: a matching tag returns at once, and any other tag reaches
                // the throw below.
                if ("layout/budget_friendly_boxes_item_0".equals(tag)) {
                    return new BudgetFriendlyBoxesItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for budget_friendly_boxes_item is invalid. Received: " + tag);
            case 39:
                if (!"layout/category_recycler_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for category_recycler_item is invalid. Received: " + tag);
                }
                return new CategoryRecyclerItemBindingImpl(bindingComponent, view);
            case 40:
                if (!"layout/change_number_bottom_sheet_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for change_number_bottom_sheet_fragment is invalid. Received: " + tag);
                }
                return new ChangeNumberBottomSheetFragmentBindingImpl(bindingComponent, view);
            case 41:
                if (!"layout/coupon_recycler_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for coupon_recycler_item is invalid. Received: " + tag);
                }
                return new CouponRecyclerItemBindingImpl(bindingComponent, view);
            case 42:
                if (!"layout/current_location_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for current_location_fragment is invalid. Received: " + tag);
                }
                return new CurrentLocationFragmentBindingImpl(bindingComponent, view);
            case 43:
                if (!"layout/delivery_address_search_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_address_search_fragment is invalid. Received: " + tag);
                }
                // delivery_address_search_fragment maps to LocationSearchBinding.
                return new LocationSearchBinding(bindingComponent, view);
            case 44:
                if (!"layout/delivery_address_search_location_bottom_sheet_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_address_search_location_bottom_sheet_fragment is invalid. Received: " + tag);
                }
                return new DeliveryAddressSearchLocationBottomSheetFragmentBindingImpl(bindingComponent, view);
            case 45:
                if (!"layout/delivery_bill_recycler_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_bill_recycler_item is invalid. Received: " + tag);
                }
                return new DeliveryBillRecyclerItemBindingImpl(bindingComponent, view);
            case 46:
                if (!"layout/delivery_cart_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_cart_fragment is invalid. Received: " + tag);
                }
                // delivery_cart_fragment maps to DeliveryCartBinding, not to a class named after
                // the fragment layout.
                return new DeliveryCartBinding(bindingComponent, view);
            case 47:
                if (!"layout/delivery_cart_recycler_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_cart_recycler_item is invalid. Received: " + tag);
                }
                return new DeliveryCartRecyclerItemBindingImpl(bindingComponent, view);
            case 48:
                if (!"layout/delivery_cart_single_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_cart_single_item is invalid. Received: " + tag);
                }
                return new DeliveryCartSingleItemBindingImpl(bindingComponent, view);
            case 49:
                if (!"layout/delivery_confirm_address_bottom_sheet_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_confirm_address_bottom_sheet_fragment is invalid. Received: " + tag);
                }
                return new DeliveryConfirmAddressBottomSheetFragmentBindingImpl(bindingComponent, view);
            // Case 50 is the last one this method owns; number 51 would fall through to default.
            case 50:
                if (!"layout/delivery_coupon_voucher_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_coupon_voucher_fragment is invalid. Received: " + tag);
                }
                return new DeliveryCouponVoucherFragmentBindingImpl(bindingComponent, view);
            // A null return tells the caller that this method has no case for the number.
            // getDataBinder sends only 1 to 50 here, so for numbers from the table this branch is
            // reached only if a case is missing.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for local numbers 51 to 100, with the same tag rules as
     * createBindingGroupOne: a mismatch throws IllegalArgumentException with the received tag, and
     * a number outside the range returns null from default.
     */
    public static ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent, View view, int i, Object tag) {
        switch (i) {
            case 51:
                if (!"layout/delivery_date_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_date_item is invalid. Received: " + tag);
                }
                return new DeliveryDateItemBindingImpl(bindingComponent, view);
            case 52:
                if (!"layout/delivery_day_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_day_item is invalid. Received: " + tag);
                }
                return new DeliveryDayItemBindingImpl(bindingComponent, view);
            case 53:
                // Inverted guard: a match returns right away, and everything else falls to the
                // throw.
                if ("layout/delivery_history_detail_fragment_0".equals(tag)) {
                    return new DeliveryHistoryDetailFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for delivery_history_detail_fragment is invalid. Received: " + tag);
            case 54:
                if (!"layout/delivery_history_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_history_fragment is invalid. Received: " + tag);
                }
                // delivery_history_fragment maps to ListScreenBinding.
                return new ListScreenBinding(bindingComponent, view);
            case 55:
                if (!"layout/delivery_history_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_history_item is invalid. Received: " + tag);
                }
                return new DeliveryHistoryItemBindingImpl(bindingComponent, view);
            case 56:
                if (!"layout/delivery_home_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_home_fragment is invalid. Received: " + tag);
                }
                return new DeliveryHomeFragmentBindingImpl(bindingComponent, view);
            case 57:
                if (!"layout/delivery_home_order_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_home_order_item is invalid. Received: " + tag);
                }
                return new DeliveryHomeOrderItemBindingImpl(bindingComponent, view);
            case 58:
                if (!"layout/delivery_image_parent_single_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_image_parent_single_item is invalid. Received: " + tag);
                }
                // delivery_image_parent_single_item maps to ImageCategoryBinding.
                return new ImageCategoryBinding(bindingComponent, view);
            case 59:
                if (!"layout/delivery_order_status_details_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_order_status_details_fragment is invalid. Received: " + tag);
                }
                // delivery_order_status_details_fragment maps to SummaryBinding.
                return new SummaryBinding(bindingComponent, view);
            case 60:
                if (!"layout/delivery_order_status_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_order_status_list_item is invalid. Received: " + tag);
                }
                return new DeliveryOrderStatusListItemBindingImpl(bindingComponent, view);
            case 61:
                if (!"layout/delivery_promotion_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_promotion_item is invalid. Received: " + tag);
                }
                // delivery_promotion_item maps to OfferCardBinding.
                return new OfferCardBinding(bindingComponent, view);
            case 62:
                if (!"layout/delivery_rate_food_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_rate_food_fragment is invalid. Received: " + tag);
                }
                // delivery_rate_food_fragment maps to RateMealBinding.
                return new RateMealBinding(bindingComponent, view);
            case 63:
                if (!"layout/delivery_selected_item_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_selected_item_fragment is invalid. Received: " + tag);
                }
                // delivery_selected_item_fragment maps to FoodItemDetailBinding.
                return new FoodItemDetailBinding(bindingComponent, view);
            case 64:
                if (!"layout/delivery_selected_recommended_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_selected_recommended_fragment is invalid. Received: " + tag);
                }
                return new DeliverySelectedRecommendedFragmentBindingImpl(bindingComponent, view);
            case 65:
                if (!"layout/delivery_sub_category_parent_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_sub_category_parent_item is invalid. Received: " + tag);
                }
                return new DeliverySubCategoryParentItemBindingImpl(bindingComponent, view);
            case 66:
                if (!"layout/delivery_tender_recycler_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_tender_recycler is invalid. Received: " + tag);
                }
                return new DeliveryTenderRecyclerBindingImpl(bindingComponent, view);
            case 67:
                if (!"layout/delivery_time_bottom_sheet_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_time_bottom_sheet_fragment is invalid. Received: " + tag);
                }
                return new DeliveryTimeBottomSheetFragmentBindingImpl(bindingComponent, view);
            case 68:
                if (!"layout/delivery_view_details_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delivery_view_details_fragment is invalid. Received: " + tag);
                }
                return new DeliveryViewDetailsFragmentBindingImpl(bindingComponent, view);
            case 69:
                if (!"layout/detail_tax_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for detail_tax_item is invalid. Received: " + tag);
                }
                // detail_tax_item maps to TaxChargeItemBinding.
                return new TaxChargeItemBinding(bindingComponent, view);
            case 70:
                if ("layout/dinning_payment_child_layout_0".equals(tag)) {
                    // Twenty-eight slots with the keys table; the constructor reads up to
                    // views[27], the AppCompatButton passed first.
                    Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 28, null, DinningPaymentChildLayoutBindingImpl.keys);
                    // Fifteen parameters. Two CouponApplyLayout slots, views[21] and views[13],
                    // come second and third, so swapping those two slots would silently swap the
                    // two coupon fields, because their types match and no cast would fail.
                    DinningPaymentChildLayoutBindingImpl dinningPaymentChildLayoutBinding = new DinningPaymentChildLayoutBindingImpl(bindingComponent, view, (AppCompatButton) views[27], (CouponApplyLayout) views[21], (CouponApplyLayout) views[13], (ConstraintLayout) views[0], (TextView) views[2], (ConstraintLayout) views[14], (SmilesApplyLayout) views[10], (ConstraintLayout) views[22], (TextView) views[4], (TextView) views[3], (TextView) views[7], (TextView) views[5], (TextView) views[1], (TextView) views[6], (DinningVoucher) views[20]);
                    dinningPaymentChildLayoutBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((TextView) views[2]).setTag(null);
                    // The six label fields are cleared one by one. The constructor wires fields by
                    // parameter position, so these names only reach the right views if the
                    // argument order matches the constructor's.
                    dinningPaymentChildLayoutBinding.totalLabel.setTag(null);
                    dinningPaymentChildLayoutBinding.discountLabel.setTag(null);
                    dinningPaymentChildLayoutBinding.taxLabel.setTag(null);
                    dinningPaymentChildLayoutBinding.deliveryLabel.setTag(null);
                    dinningPaymentChildLayoutBinding.grandTotalLabel.setTag(null);
                    dinningPaymentChildLayoutBinding.smilesTitle.setTag(null);
                    view.setTag(R.id.dataBinding, dinningPaymentChildLayoutBinding);
                    dinningPaymentChildLayoutBinding.invalidateAll();
                    return dinningPaymentChildLayoutBinding;
                }
                throw new IllegalArgumentException("The tag for dinning_payment_child_layout is invalid. Received: " + tag);
            case 71:
                if (!"layout/emergrncy_info_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for emergrncy_info_item is invalid. Received: " + tag);
                }
                // emergrncy_info_item maps to ImageLabelBinding. The tag check compares text
                // exactly, so the spelling in the layout name must be kept as it is here.
                return new ImageLabelBinding(bindingComponent, view);
            case 72:
                if (!"layout/feedback_succcess_screen_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feedback_succcess_screen_fragment is invalid. Received: " + tag);
                }
                // feedback_succcess_screen_fragment maps to StatusHeaderBinding; as above, the tag
                // must match this exact spelling.
                return new StatusHeaderBinding(bindingComponent, view);
            case 73:
                if (!"layout/food_type_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for food_type_item is invalid. Received: " + tag);
                }
                return new FoodTypeItemBindingImpl(bindingComponent, view);
            case 74:
                if (!"layout/fragment_bulk_enquiry_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_bulk_enquiry is invalid. Received: " + tag);
                }
                return new FragmentBulkEnquiryBindingImpl(bindingComponent, view);
            case 75:
                if (!"layout/fragment_car_picker_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_car_picker_sheet is invalid. Received: " + tag);
                }
                return new FragmentCarPickerSheetBindingImpl(bindingComponent, view);
            case 76:
                if (!"layout/fragment_coupons_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
                }
                return new FragmentCouponsBindingImpl(bindingComponent, view);
            case 77:
                if (!"layout/fragment_feedback_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
                }
                // fragment_feedback maps to FeedbackBinding.
                return new FeedbackBinding(bindingComponent, view);
            case 78:
                if ("layout/fragment_feedback_question_0".equals(tag)) {
                    // Two slots, read as the root RelativeLayout at views[0] and the RecyclerView
                    // at views[1].
                    Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, FragmentFeedbackQuestionBindingImpl.SPARSE_IDS);
                    FragmentFeedbackQuestionBindingImpl fragmentFeedbackQuestionBinding = new FragmentFeedbackQuestionBindingImpl(bindingComponent, view, (RelativeLayout) views[0], (RecyclerView) views[1]);
                    fragmentFeedbackQuestionBinding.mDirtyFlags = -1L;
                    ((RelativeLayout) views[0]).setTag(null);
                    view.setTag(R.id.dataBinding, fragmentFeedbackQuestionBinding);
                    fragmentFeedbackQuestionBinding.invalidateAll();
                    return fragmentFeedbackQuestionBinding;
                }
                throw new IllegalArgumentException("The tag for fragment_feedback_question is invalid. Received: " + tag);
            case 79:
                if ("layout/fragment_help_and_support_0".equals(tag)) {
                    // Nineteen slots with viewIdIndex. views[3] and views[4] are not passed
                    // straight to the constructor: the block below checks their children one by
                    // one, and only views[3] is turned into a binding.
                    Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 19, null, HelpSupportBinding.viewIdIndex);
                    // The contact layout is bound by hand: every required child must be present.
                    Object contactObject = views[3];
                    // Ends the block either as a filled FaqScrollBinding or as null; both paths
                    // assign it before it is used in the constructor call.
                    FaqScrollBinding contactBinding;
                    // The labelled block lets the success path leave with break, skipping both the
                    // throw and the null assignment at its end.
                    contactLookup:
                    {
                        // An empty slot makes the whole contact part optional: the children are
                        // not searched, and the binding receives null for it.
                        if (contactObject != null) {
                            View contactRoot = (View) contactObject;
                            int missingId;
                            // Children are looked up in a fixed order: contactNo, emailId,
                            // mailIcon, phoneIcon. The first one missing sets missingId and stops
                            // the search, so only that id is reported even if later ones are
                            // missing too.
                            TextView contactNo = (TextView) ViewBindings.findChildViewById(contactRoot, R.id.contactNo);
                            if (contactNo != null) {
                                TextView emailId = (TextView) ViewBindings.findChildViewById(contactRoot, R.id.emailId);
                                if (emailId != null) {
                                    ImageView mailIcon = (ImageView) ViewBindings.findChildViewById(contactRoot, R.id.mailIcon);
                                    if (mailIcon != null) {
                                        ImageView phoneIcon = (ImageView) ViewBindings.findChildViewById(contactRoot, R.id.phoneIcon);
                                        if (phoneIcon != null) {
                                            contactBinding = new FaqScrollBinding();
                                            // The root of the contact part is cast to
                                            // ConstraintLayout, so a different root type in that
                                            // layout throws ClassCastException here instead of a
                                            // missing-view error.
                                            contactBinding.root = (ConstraintLayout) contactRoot;
                                            contactBinding.contactNo = contactNo;
                                            contactBinding.emailId = emailId;
                                            contactBinding.mailIcon = mailIcon;
                                            contactBinding.phoneIcon = phoneIcon;
                                            // All four children were found, so this leaves the
                                            // labelled block with contactBinding filled and skips
                                            // the missing-view throw.
                                            break contactLookup;
                                        }
                                        // Example: contactNo, emailId and mailIcon are found but
                                        // phoneIcon is not, so this branch is taken and the error
                                        // below names R.id.phoneIcon.
                                        missingId = R.id.phoneIcon;
                                    } else {
                                        missingId = R.id.mailIcon;
                                    }
                                } else {
                                    missingId = R.id.emailId;
                                }
                            } else {
                                missingId = R.id.contactNo;
                            }
                            // Throws NullPointerException whose message ends with the resource
                            // name of the first missing id, so the message points to the exact
                            // child to restore in the layout.
                            throw new NullPointerException("Missing required view with ID: ".concat(contactRoot.getResources().getResourceName(missingId)));
                        }
                        // Reached only when views[3] was null, because a non-null slot either
                        // breaks out with a binding or throws.
                        contactBinding = null;
                    }
                    // views[4] is only checked for a required child and is not passed to the
                    // binding. If it is null, the check is skipped.
                    Object labelObject = views[4];
                    if (labelObject != null) {
                        View labelRoot = (View) labelObject;
                        // If the label part is present but has no contact_us_lbl child, this
                        // throws the same kind of missing-view error as the contact part, before
                        // the binding is built.
                        if (ViewBindings.findChildViewById(labelRoot, R.id.contact_us_lbl) == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(labelRoot.getResources().getResourceName(R.id.contact_us_lbl)));
                        }
                    }
                    // contactBinding may be null at this point, and it is passed as is. Slots 7,
                    // 2, 0, 14, 18, 1, 15, 11 and 8 must hold a ChipGroup, LinearLayout,
                    // ConstraintLayout, RecyclerView, ImageView, LinearLayout, two TextViews and a
                    // CardView, in that parameter order.
                    HelpSupportBinding helpSupportBinding = new HelpSupportBinding(bindingComponent, view, (ChipGroup) views[7], contactBinding, (LinearLayout) views[2], (ConstraintLayout) views[0], (RecyclerView) views[14], (ImageView) views[18], (LinearLayout) views[1], (TextView) views[15], (TextView) views[11], (CardView) views[8]);
                    helpSupportBinding.dirtyFlags = -1L;
                    // Clears the plain tags on titleText, subtitleText and cardView only; the
                    // root's plain tag is left as it is in this case.
                    helpSupportBinding.titleText.setTag(null);
                    helpSupportBinding.subtitleText.setTag(null);
                    helpSupportBinding.cardView.setTag(null);
                    view.setTag(R.id.dataBinding, helpSupportBinding);
                    helpSupportBinding.invalidateAll();
                    return helpSupportBinding;
                }
                throw new IllegalArgumentException("The tag for fragment_help_and_support is invalid. Received: " + tag);
            case 80:
                if (!"layout/fragment_price_option_selection_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_price_option_selection is invalid. Received: " + tag);
                }
                return new FragmentPriceOptionSelectionBindingImpl(bindingComponent, view);
            case 81:
                if ("layout/fragment_refer_and_earn_bottom_sheet_0".equals(tag)) {
                    // A one-slot array with no includes and no id table is built inline, and its
                    // only slot is cast to ComposeView. The constructor therefore receives that
                    // single view directly.
                    FragmentReferAndEarnBottomSheetBindingImpl fragmentReferAndEarnBottomSheetBinding = new FragmentReferAndEarnBottomSheetBindingImpl(bindingComponent, view, (ComposeView) androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 1, null, null)[0]);
                    fragmentReferAndEarnBottomSheetBinding.mDirtyFlags = -1L;
                    fragmentReferAndEarnBottomSheetBinding.composeView.setTag(null);
                    view.setTag(R.id.dataBinding, fragmentReferAndEarnBottomSheetBinding);
                    fragmentReferAndEarnBottomSheetBinding.invalidateAll();
                    return fragmentReferAndEarnBottomSheetBinding;
                }
                throw new IllegalArgumentException("The tag for fragment_refer_and_earn_bottom_sheet is invalid. Received: " + tag);
            case 82:
                if (!"layout/fragment_reservation_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_reservation_detail is invalid. Received: " + tag);
                }
                // fragment_reservation_detail maps to ReservationDetailBindingImpl.
                return new ReservationDetailBindingImpl(bindingComponent, view);
            case 83:
                if (!"layout/fragment_smiles_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_smiles is invalid. Received: " + tag);
                }
                // fragment_smiles maps to SmilesSummaryBinding.
                return new SmilesSummaryBinding(bindingComponent, view);
            case 84:
                if (!"layout/fragment_vaccination_certificate_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_vaccination_certificate is invalid. Received: " + tag);
                }
                // fragment_vaccination_certificate maps to WebViewBinding.
                return new WebViewBinding(bindingComponent, view);
            case 85:
                if (!"layout/fragment_vouchers_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_vouchers is invalid. Received: " + tag);
                }
                // fragment_vouchers maps to VouchersBinding.
                return new VouchersBinding(bindingComponent, view);
            case 86:
                if (!"layout/happiness_card_history_detail_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for happiness_card_history_detail_fragment is invalid. Received: " + tag);
                }
                // happiness_card_history_detail_fragment maps to HappinessCardBinding.
                return new HappinessCardBinding(bindingComponent, view);
            case 87:
                if (!"layout/history_detail_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for history_detail_item is invalid. Received: " + tag);
                }
                return new HistoryDetailItemBindingImpl(bindingComponent, view);
            case 88:
                if (!"layout/home_order_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_order_item is invalid. Received: " + tag);
                }
                return new HomeOrderItemBindingImpl(bindingComponent, view);
            case 89:
                if (!"layout/image_bottom_sheet_option_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for image_bottom_sheet_option_item is invalid. Received: " + tag);
                }
                return new ImageBottomSheetOptionItemBindingImpl(bindingComponent, view);
            case 90:
                if (!"layout/image_item_bottom_sheet_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for image_item_bottom_sheet_fragment is invalid. Received: " + tag);
                }
                return new ImageItemBottomSheetFragmentBindingImpl(bindingComponent, view);
            case 91:
                if (!"layout/image_item_option_recycler_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for image_item_option_recycler_item is invalid. Received: " + tag);
                }
                return new ImageItemOptionRecyclerItemBindingImpl(bindingComponent, view);
            case 92:
                if (!"layout/item_attachment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
                }
                // item_attachment maps to AttachmentItemBinding.
                return new AttachmentItemBinding(bindingComponent, view);
            case 93:
                if (!"layout/landing_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for landing_fragment is invalid. Received: " + tag);
                }
                // landing_fragment maps to HomeFragmentBinding.
                return new HomeFragmentBinding(bindingComponent, view);
            case 94:
                if ("layout/layout_menu_image_0".equals(tag)) {
                    // Four slots with viewIdMap; the constructor reads only slots 0 and 1.
                    Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, null, LayoutMenuImageBindingImpl.viewIdMap);
                    // The ImageView at views[1] comes before the root LinearLayout at views[0],
                    // following the constructor's parameter order, not slot order.
                    LayoutMenuImageBindingImpl layoutMenuImageBinding = new LayoutMenuImageBindingImpl(bindingComponent, view, (ImageView) views[1], (LinearLayout) views[0]);
                    layoutMenuImageBinding.dirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    view.setTag(R.id.dataBinding, layoutMenuImageBinding);
                    layoutMenuImageBinding.invalidateAll();
                    return layoutMenuImageBinding;
                }
                throw new IllegalArgumentException("The tag for layout_menu_image is invalid. Received: " + tag);
            case 95:
                if (!"layout/layout_terms_and_condition_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_terms_and_condition is invalid. Received: " + tag);
                }
                // layout_terms_and_condition maps to TermsDialogBinding.
                return new TermsDialogBinding(bindingComponent, view);
            case 96:
                if (!"layout/manage_address_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for manage_address_fragment is invalid. Received: " + tag);
                }
                // manage_address_fragment maps to SavedAddressesBinding.
                return new SavedAddressesBinding(bindingComponent, view);
            case 97:
                if (!"layout/more_options_bottom_sheet_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for more_options_bottom_sheet_fragment is invalid. Received: " + tag);
                }
                return new MoreOptionsBottomSheetFragmentBindingImpl(bindingComponent, view);
            case 98:
                if (!"layout/new_offer_recycler_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for new_offer_recycler_item is invalid. Received: " + tag);
                }
                // new_offer_recycler_item maps to PromotionBinding.
                return new PromotionBinding(bindingComponent, view);
            case 99:
                if (!"layout/new_offer_single_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for new_offer_single_item is invalid. Received: " + tag);
                }
                return new NewOfferSingleItemBindingImpl(bindingComponent, view);
            case 100:
                if ("layout/new_promo_item_0".equals(tag)) {
                    // Fifteen slots with viewIdMap; the highest slot read below is views[13].
                    Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 15, null, NewPromoItemBindingImpl.viewIdMap);
                    // The view at views[5] is wrapped with QuantityStepperBinding2.bind only when
                    // present; an empty slot passes null to the constructor instead of calling
                    // bind on nothing.
                    NewPromoItemBindingImpl newPromoItemBinding = new NewPromoItemBindingImpl(bindingComponent, view, (MaterialTextView) views[11], (MaterialTextView) views[3], (RelativeLayout) views[1], (MaterialTextView) views[13], views[5] != null ? QuantityStepperBinding2.bind((View) views[5]) : null, (MaterialTextView) views[12], (ConstraintLayout) views[0], (MaterialTextView) views[4], (MaterialButton) views[10], (ImageView) views[9], (MaterialTextView) views[2], (ImageView) views[6]);
                    newPromoItemBinding.dirtyFlags = -1L;
                    // Five fields are cleared: titleText, subtitleText, descriptionText, countText
                    // and rootLayout. The root is cleared here through its field, not through
                    // views[0].
                    newPromoItemBinding.titleText.setTag(null);
                    newPromoItemBinding.subtitleText.setTag(null);
                    newPromoItemBinding.descriptionText.setTag(null);
                    newPromoItemBinding.countText.setTag(null);
                    newPromoItemBinding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, newPromoItemBinding);
                    newPromoItemBinding.invalidateAll();
                    return newPromoItemBinding;
                }
                throw new IllegalArgumentException("The tag for new_promo_item is invalid. Received: " + tag);
            // As in the first group, a null return means this method has no case for the number;
            // getDataBinder sends only 51 to 100 here.
            default:
                return null;
        }
    }

    /** The layout id of a root tag "layout/NAME_0", or 0 when NAME is none of the mapped layouts. */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // Rejects the tag before any reflection when it is null, lacks the "layout/" prefix or
        // lacks the "_0" suffix; for example "layout/home_order_item_1" fails the suffix test and
        // returns 0.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // 7 is the length of "layout/" and 2 the length of "_0". For
            // "layout/home_order_item_0", which is 24 characters long, substring(7, 22) gives
            // "home_order_item"; getField finds that public static field on R.layout, and
            // getInt(null) reads its value without an instance.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A constant that exists on R.layout but is not in the table, so that get returns 0,
            // still gives 0. Only layouts this mapper can build are reported.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException for an unknown name and IllegalAccessException both fall under
            // ReflectiveOperationException, so either one gives the same "unknown" answer of 0.
            return 0;
        }
    }

    /** Only the "all properties" id has a name here; the bindings use the others as numbers. */
    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // Any id other than BR._all returns null, including ids that the bindings do use.
        return localId == BR._all ? "_all" : null;
    }

    /**
     * Returns the mappers this one depends on, so that bindings from the data binding library's
     * base-adapters module can also be found.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1, because exactly one dependency is added.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // A new base-adapters mapper is created on each call; nothing is cached in this class.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Here i is the layout constant, not the local number. It is converted through the table,
     * split into blocks of 50 and handed to the matching switch. Unknown layouts return null, a
     * null tag throws RuntimeException, and a tag for the wrong layout throws
     * IllegalArgumentException from the case.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        ViewDataBinding viewDataBinding;
        // get returns 0 for a layout constant not in the table, and that skips everything down to
        // the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (localizedLayoutId > 0) {
            // The plain tag is read once and passed down, so every case compares the same value.
            Object tag = view.getTag();
            // A missing tag fails here with RuntimeException, before any switch, so the cases
            // never receive null from this path.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division splits the numbers into blocks: 50 gives 49 / 50 = 0, 51 gives 1,
            // 101 gives 2, 151 gives 3. The subtraction of 1 keeps 50, 100 and 150 in the block
            // they end.
            int group = (localizedLayoutId - 1) / 50;
            if (group == 0) {
                return createBindingGroupOne(bindingComponent, view, localizedLayoutId, tag);
            }
            if (group == 1) {
                return createBindingGroupTwo(bindingComponent, view, localizedLayoutId, tag);
            }
            if (group == 2) {
                // Builds bindings for numbers 101 to 150 in place, with the same tag rule as the
                // group methods.
                switch (localizedLayoutId) {
                    case 101:
                        // A tag mismatch yields null from the ternary, and the null then leads to
                        // the throw below, so the behaviour matches the other cases.
                        viewDataBinding = "layout/new_promo_item_fragment_0".equals(tag) ? new OfferBinding(bindingComponent, view) : null;
                        if (viewDataBinding != null) {
                            return viewDataBinding;
                        }
                        throw new IllegalArgumentException("The tag for new_promo_item_fragment is invalid. Received: " + tag);
                    case 102:
                        if (!"layout/no_contact_for_delivery_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for no_contact_for_delivery_item is invalid. Received: " + tag);
                        }
                        return new NoContactForDeliveryItemBindingImpl(bindingComponent, view);
                    case 103:
                        // Same ternary shape as case 101: a matching tag constructs and returns,
                        // and any other tag throws with the received value.
                        viewDataBinding = "layout/no_nearby_outlet_found_dialog_0".equals(tag) ? new NoNearbyOutletFoundDialogBindingImpl(bindingComponent, view) : null;
                        if (viewDataBinding != null) {
                            return viewDataBinding;
                        }
                        throw new IllegalArgumentException("The tag for no_nearby_outlet_found_dialog is invalid. Received: " + tag);
                    case 104:
                        if (!"layout/order_status_fragment_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for order_status_fragment is invalid. Received: " + tag);
                        }
                        return new OrderStatusBinding(bindingComponent, view);
                    case 105:
                        if (!"layout/packaging_delivery_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for packaging_delivery_item is invalid. Received: " + tag);
                        }
                        // packaging_delivery_item maps to QuestionRadioBinding.
                        return new QuestionRadioBinding(bindingComponent, view);
                    case 106:
                        if (!"layout/packaging_question_set_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for packaging_question_set_item is invalid. Received: " + tag);
                        }
                        // packaging_question_set_item maps to QuestionsBinding.
                        return new QuestionsBinding(bindingComponent, view);
                    case 107:
                        if (!"layout/partial_smiles_bottom_sheet_fragment_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for partial_smiles_bottom_sheet_fragment is invalid. Received: " + tag);
                        }
                        // partial_smiles_bottom_sheet_fragment maps to PartialSmilesBinding.
                        return new PartialSmilesBinding(bindingComponent, view);
                    case 108:
                        if (!"layout/person_price_data_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for person_price_data is invalid. Received: " + tag);
                        }
                        return new PersonPriceDataBindingImpl(bindingComponent, view);
                    case 109:
                        if ("layout/radio_layout_0".equals(tag)) {
                            // Three slots with SPARSE_IDS; the RadioButton at views[1] is passed
                            // before the root LinearLayout at views[0].
                            Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, RadioLayoutBindingImpl.SPARSE_IDS);
                            RadioLayoutBindingImpl radioLayoutBinding = new RadioLayoutBindingImpl(bindingComponent, view, (RadioButton) views[1], (LinearLayout) views[0], (TextView) views[2]);
                            radioLayoutBinding.mDirtyFlags = -1L;
                            ((LinearLayout) views[0]).setTag(null);
                            view.setTag(R.id.dataBinding, radioLayoutBinding);
                            radioLayoutBinding.invalidateAll();
                            return radioLayoutBinding;
                        }
                        throw new IllegalArgumentException("The tag for radio_layout is invalid. Received: " + tag);
                    case 110:
                        if (!"layout/rate_single_select_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for rate_single_select_item is invalid. Received: " + tag);
                        }
                        return new RateSingleSelectItemBindingImpl(bindingComponent, view);
                    case 111:
                        if (!"layout/rating_feedback_detail_fragment_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for rating_feedback_detail_fragment is invalid. Received: " + tag);
                        }
                        return new RatingFeedbackDetailFragmentBindingImpl(bindingComponent, view);
                    case 112:
                        if (!"layout/rating_food_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for rating_food_item is invalid. Received: " + tag);
                        }
                        // rating_food_item maps to RatingStarsBinding.
                        return new RatingStarsBinding(bindingComponent, view);
                    case 113:
                        if ("layout/rating_recyclerview_0".equals(tag)) {
                            // Three slots; the constructor takes the ConstraintLayout root, then
                            // the TextView at views[2], then the ImageView at views[1].
                            Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, RatingItemBinding.sViewsWithIds);
                            RatingItemBinding ratingItemBinding = new RatingItemBinding(bindingComponent, view, (ConstraintLayout) views[0], (TextView) views[2], (ImageView) views[1]);
                            ratingItemBinding.mDirtyFlags = -1L;
                            ((ConstraintLayout) views[0]).setTag(null);
                            view.setTag(R.id.dataBinding, ratingItemBinding);
                            ratingItemBinding.invalidateAll();
                            return ratingItemBinding;
                        }
                        throw new IllegalArgumentException("The tag for rating_recyclerview is invalid. Received: " + tag);
                    case 114:
                        if (!"layout/recommended_recycler_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for recommended_recycler_item is invalid. Received: " + tag);
                        }
                        // recommended_recycler_item maps to RecommendedItemsBinding.
                        return new RecommendedItemsBinding(bindingComponent, view);
                    case 115:
                        if (!"layout/recommended_single_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for recommended_single_item is invalid. Received: " + tag);
                        }
                        return new RecommendedSingleItemBindingImpl(bindingComponent, view);
                    case 116:
                        if (!"layout/redeem_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for redeem_item is invalid. Received: " + tag);
                        }
                        // redeem_item maps to RedeemCardBinding.
                        return new RedeemCardBinding(bindingComponent, view);
                    case 117:
                        if (!"layout/redeem_smiles_bottom_sheet_fragment_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for redeem_smiles_bottom_sheet_fragment is invalid. Received: " + tag);
                        }
                        return new RedeemSmilesBottomSheetFragmentBindingImpl(bindingComponent, view);
                    case 118:
                        if (!"layout/redeemed_response_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for redeemed_response_layout is invalid. Received: " + tag);
                        }
                        return new RedeemedResponseLayoutBindingImpl(bindingComponent, view);
                    case 119:
                        if (!"layout/reservation_error_bottom_sheet_fragment_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for reservation_error_bottom_sheet_fragment is invalid. Received: " + tag);
                        }
                        return new ReservationErrorBottomSheetFragmentBindingImpl(bindingComponent, view);
                    case 120:
                        if ("layout/reservation_header_0".equals(tag)) {
                            // Eight slots with VIEW_IDS; the highest slot read is views[6].
                            Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 8, null, ReservationHeaderBindingImpl.VIEW_IDS);
                            // The ImageView at views[5] comes first and the root at views[0]
                            // second; the three TextViews follow as views[2], views[1] and
                            // views[6], so their order in the call decides which field each one
                            // becomes.
                            ReservationHeaderBindingImpl reservationHeaderBinding = new ReservationHeaderBindingImpl(bindingComponent, view, (ImageView) views[5], (ConstraintLayout) views[0], (TextView) views[2], (TextView) views[1], (TextView) views[6]);
                            reservationHeaderBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) views[0]).setTag(null);
                            // Clears the plain tags on totalText and subtotalText, after the root
                            // has been cleared through its slot.
                            reservationHeaderBinding.totalText.setTag(null);
                            reservationHeaderBinding.subtotalText.setTag(null);
                            view.setTag(R.id.dataBinding, reservationHeaderBinding);
                            reservationHeaderBinding.invalidateAll();
                            return reservationHeaderBinding;
                        }
                        throw new IllegalArgumentException("The tag for reservation_header is invalid. Received: " + tag);
                    case 121:
                        if (!"layout/reservation_history_food_item_view_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for reservation_history_food_item_view is invalid. Received: " + tag);
                        }
                        return new ReservationHistoryFoodItemViewBindingImpl(bindingComponent, view);
                    case 122:
                        if (!"layout/reservation_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for reservation_item is invalid. Received: " + tag);
                        }
                        return new ReservationItemBindingImpl(bindingComponent, view);
                    case 123:
                        if (!"layout/safety_check_fragment_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for safety_check_fragment is invalid. Received: " + tag);
                        }
                        // safety_check_fragment maps to SafetyAndHygieneBinding.
                        return new SafetyAndHygieneBinding(bindingComponent, view);
                    case 124:
                        if (!"layout/saved_address_list_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for saved_address_list_item is invalid. Received: " + tag);
                        }
                        return new SavedAddressListItemBindingImpl(bindingComponent, view);
                    case 125:
                        if (!"layout/scheduled_delivery_intro_bottom_sheet_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for scheduled_delivery_intro_bottom_sheet is invalid. Received: " + tag);
                        }
                        return new ScheduledDeliveryIntroBottomSheetBindingImpl(bindingComponent, view);
                    case 126:
                        if (!"layout/search_bottom_sheet_fragment_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for search_bottom_sheet_fragment is invalid. Received: " + tag);
                        }
                        return new SearchBottomSheetFragmentBindingImpl(bindingComponent, view);
                    case 127:
                        if (!"layout/search_box_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for search_box_item is invalid. Received: " + tag);
                        }
                        return new SearchBoxItemBindingImpl(bindingComponent, view);
                    case 128:
                        if (!"layout/search_list_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for search_list_item is invalid. Received: " + tag);
                        }
                        return new SearchListItemBindingImpl(bindingComponent, view);
                    case 129:
                        if (!"layout/selected_item_inner_recycler_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for selected_item_inner_recycler_item is invalid. Received: " + tag);
                        }
                        return new SelectedItemInnerRecyclerItemBindingImpl(bindingComponent, view);
                    case 130:
                        if (!"layout/selected_item_outer_recyclerview_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for selected_item_outer_recyclerview_item is invalid. Received: " + tag);
                        }
                        return new SelectedItemOuterRecyclerviewItemBindingImpl(bindingComponent, view);
                    case 131:
                        if (!"layout/soups_vegetables_starters_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for soups_vegetables_starters_item is invalid. Received: " + tag);
                        }
                        return new SoupsVegetablesStartersItemBindingImpl(bindingComponent, view);
                    case 132:
                        if (!"layout/special_instructions_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for special_instructions is invalid. Received: " + tag);
                        }
                        // special_instructions maps to SpecialInstructionsBinding.
                        return new SpecialInstructionsBinding(bindingComponent, view);
                    // Braced so that its views and binding variables stay local to this case.
                    case 133: {
                        if (!"layout/suggested_item_bottom_sheet_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for suggested_item_bottom_sheet is invalid. Received: " + tag);
                        }
                        // Eight slots with viewIndexMap; the constructor reads views[7] at most.
                        Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 8, null, SuggestedItemBottomSheetBindingImpl.viewIndexMap);
                        // Two ImageViews, views[4] and views[6], come first and last. Swapping
                        // those slots would not fail any cast, because both are ImageView, and
                        // would silently swap the two fields.
                        SuggestedItemBottomSheetBindingImpl suggestedItemBottomSheetBinding = new SuggestedItemBottomSheetBindingImpl(bindingComponent, view, (ImageView) views[4], (MaterialTextView) views[7], (MaterialTextView) views[2], (MaterialTextView) views[1], (ConstraintLayout) views[0], (ImageView) views[6]);
                        suggestedItemBottomSheetBinding.dirtyFlags = -1L;
                        suggestedItemBottomSheetBinding.titleText.setTag(null);
                        suggestedItemBottomSheetBinding.subtitleText.setTag(null);
                        ((ConstraintLayout) views[0]).setTag(null);
                        view.setTag(R.id.dataBinding, suggestedItemBottomSheetBinding);
                        suggestedItemBottomSheetBinding.invalidateAll();
                        return suggestedItemBottomSheetBinding;
                    }
                    case 134:
                        if (!"layout/suggestion_recycler_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for suggestion_recycler_item is invalid. Received: " + tag);
                        }
                        return new SuggestionRecyclerItemBindingImpl(bindingComponent, view);
                    case 135:
                        if (!"layout/take_away_bottom_sheet_fragment_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for take_away_bottom_sheet_fragment is invalid. Received: " + tag);
                        }
                        // take_away_bottom_sheet_fragment maps to TakeAwayHeaderBinding.
                        return new TakeAwayHeaderBinding(bindingComponent, view);
                    case 136:
                        if (!"layout/take_away_date_item_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for take_away_date_item_layout is invalid. Received: " + tag);
                        }
                        return new TakeAwayDateItemLayoutBindingImpl(bindingComponent, view);
                    case 137:
                        if (!"layout/take_away_date_time_item_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for take_away_date_time_item_layout is invalid. Received: " + tag);
                        }
                        return new TakeAwayDateTimeItemLayoutBindingImpl(bindingComponent, view);
                    case 138:
                        if ("layout/take_away_date_time_layout_0".equals(tag)) {
                            // Eight slots are requested, but the constructor takes only the root
                            // ConstraintLayout at views[0].
                            Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 8, null, DateSelectionBinding.sViewsWithIds);
                            DateSelectionBinding dateSelectionBinding = new DateSelectionBinding(bindingComponent, view, (ConstraintLayout) views[0]);
                            dateSelectionBinding.mDirtyFlags = -1L;
                            ((ConstraintLayout) views[0]).setTag(null);
                            view.setTag(R.id.dataBinding, dateSelectionBinding);
                            dateSelectionBinding.invalidateAll();
                            return dateSelectionBinding;
                        }
                        throw new IllegalArgumentException("The tag for take_away_date_time_layout is invalid. Received: " + tag);
                    case 139:
                        if (!"layout/take_away_reschedule_success_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for take_away_reschedule_success_layout is invalid. Received: " + tag);
                        }
                        // take_away_reschedule_success_layout maps to RescheduledImageBinding.
                        return new RescheduledImageBinding(bindingComponent, view);
                    case 140:
                        if (!"layout/take_away_time_bottom_sheet_fragment_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for take_away_time_bottom_sheet_fragment is invalid. Received: " + tag);
                        }
                        return new TakeAwayTimeBottomSheetFragmentBindingImpl(bindingComponent, view);
                    case 141:
                        if (!"layout/take_away_time_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for take_away_time_item is invalid. Received: " + tag);
                        }
                        return new TakeAwayTimeItemBindingImpl(bindingComponent, view);
                    case 142:
                        if (!"layout/take_away_time_reschedule_confirmation_dialog_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for take_away_time_reschedule_confirmation_dialog is invalid. Received: " + tag);
                        }
                        // take_away_time_reschedule_confirmation_dialog maps to RescheduleBinding.
                        return new RescheduleBinding(bindingComponent, view);
                    case 143:
                        if ("layout/tax_layout_0".equals(tag)) {
                            // Three slots with viewsWithIds; the root and two TextViews are read
                            // from slots 0 to 2 in slot order.
                            Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, TaxSummaryBinding.viewsWithIds);
                            TaxSummaryBinding taxSummaryBinding = new TaxSummaryBinding(bindingComponent, view, (ConstraintLayout) views[0], (TextView) views[1], (TextView) views[2]);
                            taxSummaryBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) views[0]).setTag(null);
                            view.setTag(R.id.dataBinding, taxSummaryBinding);
                            taxSummaryBinding.invalidateAll();
                            return taxSummaryBinding;
                        }
                        throw new IllegalArgumentException("The tag for tax_layout is invalid. Received: " + tag);
                    case 144:
                        if (!"layout/text_option_item_selection_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for text_option_item_selection_item is invalid. Received: " + tag);
                        }
                        return new TextOptionItemSelectionItemBindingImpl(bindingComponent, view);
                    case 145:
                        if (!"layout/text_option_selection_fragment_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for text_option_selection_fragment is invalid. Received: " + tag);
                        }
                        return new TextOptionSelectionFragmentBindingImpl(bindingComponent, view);
                    case 146:
                        if (!"layout/text_option_selection_list_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for text_option_selection_list_item is invalid. Received: " + tag);
                        }
                        return new TextOptionSelectionListItemBindingImpl(bindingComponent, view);
                    case 147:
                        if (!"layout/text_parent_single_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for text_parent_single_item is invalid. Received: " + tag);
                        }
                        // text_parent_single_item maps to CategoryTextBinding.
                        return new CategoryTextBinding(bindingComponent, view);
                    case 148:
                        if (!"layout/text_recycler_view_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for text_recycler_view_item is invalid. Received: " + tag);
                        }
                        return new TextRecyclerViewItemBindingImpl(bindingComponent, view);
                    case 149:
                        if ("layout/total_tax_layout_0".equals(tag)) {
                            // Seven slots with VIEW_IDS. The RecyclerView at views[4] and the
                            // LinearLayout at views[5] come before the root, and the two TextViews
                            // follow as views[2] and views[1].
                            Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 7, null, TaxesServiceChargeBinding.VIEW_IDS);
                            TaxesServiceChargeBinding taxesServiceChargeBinding = new TaxesServiceChargeBinding(bindingComponent, view, (RecyclerView) views[4], (LinearLayout) views[5], (ConstraintLayout) views[0], (TextView) views[2], (TextView) views[1]);
                            taxesServiceChargeBinding.mDirtyFlags = -1L;
                            ((ConstraintLayout) views[0]).setTag(null);
                            // subtitleText and titleText are cleared here, matching the two
                            // TextViews passed last to the constructor.
                            taxesServiceChargeBinding.subtitleText.setTag(null);
                            taxesServiceChargeBinding.titleText.setTag(null);
                            view.setTag(R.id.dataBinding, taxesServiceChargeBinding);
                            taxesServiceChargeBinding.invalidateAll();
                            return taxesServiceChargeBinding;
                        }
                        throw new IllegalArgumentException("The tag for total_tax_layout is invalid. Received: " + tag);
                    case 150:
                        if (!"layout/voucher_applied_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for voucher_applied_item is invalid. Received: " + tag);
                        }
                        return new VoucherAppliedItemBindingImpl(bindingComponent, view);
                    default:
                        // Reached only for a number in 101 to 150 that has no case here; the
                        // table's numbers in that range all have one.
                        return null;
                }
            }
            // Only blocks 0 to 3 are handled. A number of 201 or more would give a block of 4 or
            // more and return null here.
            if (group != 3) {
                return null;
            }
            // Handles numbers 151 to 153 in place.
            switch (localizedLayoutId) {
                case 151:
                    if (!"layout/voucher_history_fragment_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for voucher_history_fragment is invalid. Received: " + tag);
                    }
                    // Assigned to the shared local before returning; this has the same effect as
                    // returning the new binding directly.
                    viewDataBinding = new VoucherHistoryFragmentBindingImpl(bindingComponent, view);
                    return viewDataBinding;
                case 152:
                    // Same ternary shape as cases 101 and 103: a mismatch gives null and then the
                    // throw.
                    viewDataBinding = "layout/voucher_history_item_0".equals(tag) ? new VoucherHistoryItemBindingImpl(bindingComponent, view) : null;
                    if (viewDataBinding != null) {
                        return viewDataBinding;
                    }
                    throw new IllegalArgumentException("The tag for voucher_history_item is invalid. Received: " + tag);
                case 153:
                    if (!"layout/voucher_recycler_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for voucher_recycler_item is invalid. Received: " + tag);
                    }
                    return new VoucherRecyclerItemBindingImpl(bindingComponent, view);
                default:
                    return null;
            }
        }
        // Reached when i is not in the table, so an unknown layout returns null instead of
        // throwing.
        return null;
    }

    /**
     * Multi-view overload. It uses only the table and the first view's tag, and it never builds a
     * binding.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int i) {
        // views.length is tested first, so views[0] is never read from an empty array. A layout
        // constant that is not in the table also returns null without reading any view.
        if (views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
