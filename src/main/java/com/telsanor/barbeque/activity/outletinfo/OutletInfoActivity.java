/*
 * Outlet detail screen whose onCreate inflates the view binding, obtains OutletViewModel and then
 * calls loadOutletDetails, which registers LiveData observers that fill the views from outlet info
 * and promotions and start the intents the view model publishes. Every click arrives at onClick,
 * which switches on the view id. Phone and direction clicks do not start activities themselves;
 * they post intents to dialIntent and mapIntent, whose observers start them. The
 * fromReserveBottomSheet extra, read once in onCreate, decides whether back and reserve open
 * LandingActivity before finishing. The binding and view model must exist before loadOutletDetails
 * or any click runs.
 */
package com.telsanor.barbeque.activity.outletinfo;

import app.adapters.PromotionPagerAdapter;

import kotlin.NotImplementedError;
import kotlin.Unit;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.BaseActivity;
import com.telsanor.barbeque.activity.home.CateringActivity;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Booking;
import com.telsanor.barbeque.model.Branche;
import com.telsanor.barbeque.model.OutletAmenities;
import com.telsanor.barbeque.model.OutletInfo;
import com.telsanor.barbeque.model.Promotion;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.model.Voucher;
import com.telsanor.barbeque.sharedcode.Interfaces.EnableSingleClickListener;
import com.telsanor.barbeque.sharedcode.Interfaces.LandingPromotionVoucherClickListener;
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import databinding.ActivityOutletInfoBinding;

import androidx.compose.runtime.Composer;

import flags.AppFlags;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.outlet.info.AmenitiesAdapter;
import app.outlet.info.OutletGalleryDialog;
import app.outlet.info.AmenitiesUpdater;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.RequestOptions;


import app.session.AppSession;
import app.session.SessionManager;

import observers.UserSession;

import app.dialog.AppUtilsKt;

import app.viewmodel.OutletViewModel;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

    /**
     * Activity that shows the selected outlet: its images, open status, address, phone,
     * opening hours and promotions, and lets the user open directions, amenities, menu
     * and gallery images or go on to reserve a table.
     */
    public final class OutletInfoActivity extends BaseActivity implements View.OnClickListener, LandingPromotionVoucherClickListener, AdapterView.OnItemClickListener, LoginGlobalCallback {

        /**
         * URLs of the menu images, set by the outlet info observer only when the list is
         * non-empty; the menu click falls back to an empty list while this is null.
         */
        public List<String> menuImages;
        /**
         * Gallery URLs, set only when the outlet has at least one gallery image; the gallery click
         * checks this before opening the dialog.
         */
        public List<String> galleryImages;
        /**
         * List handed to the AmenitiesAdapter each time the amenities dialog opens.
         */
        public ArrayList<OutletAmenities> amenities = new ArrayList<>();
        /**
         * A new adapter is created on every amenities click and replaces this one.
         */
        public AmenitiesAdapter amenitiesAdapter;
        public ActivityOutletInfoBinding binding;
        public OutletViewModel outletInfoViewModel;
        /**
         * True when the screen was opened with the reserve-bottom-sheet extra; false when the
         * extra or the intent is missing.
         */
        public boolean fromReserveBottomSheet;
        public ComposeView referAndEarnCard;
        /**
         * Trimmed phone numbers split from the outlet's comma-separated phone string; stays null
         * until an outlet with a non-empty phone string arrives, and the phone click dials the
         * first entry.
         */
        public List<String> branchPhones;
        /**
         * Latest promotion list received from the view model.
         */
        public List<Promotion> promotions;
        /**
         * Created on the first promotion list and then reused, with later lists swapped into it.
         */
        public PromotionPagerAdapter promotionsAdapter;
        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The binding must be inflated before any view access below; loadOutletDetails and the
            // listener setup both read it.
            binding = ActivityOutletInfoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            referAndEarnCard = findViewById(R.id.referAndEarnCard);

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainApplication.AppHelpers.getAppContext());
            // The flag defaults to false, so without the stored preference the card gets no click
            // action.
            boolean referralFlag = prefs != null && prefs.getBoolean("referral_feature_flag", false);

            if (referralFlag) {
                // The Compose referral card (app/referral) is not built: its host runs the card's
                // action (open refer and earn).
                ReferCardClickAction referCardClickAction = new ReferCardClickAction(OutletInfoActivity.this);
                referAndEarnCard.setOnClickListener(v -> referCardClickAction.invoke());
            }

            /* Firebase analytics for event logging */
            String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_oi01);
            String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_oi01);
            String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_oi01);
            // The event code, name and value are read from string resources and sent with the key
            // "value".
            androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
            Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));

            // Initializing OutletViewModel
            outletInfoViewModel = new ViewModelProvider(this).get(OutletViewModel.class);

            if (getIntent() != null) {
                // Defaults to false when the extra is absent, so back and reserve then only finish
                // this screen.
                fromReserveBottomSheet = getIntent().getBooleanExtra("Navigating_from_reserve_bottom_sheet", false);
            }

            // Load the outlet and promotions related data
            loadOutletDetails();

            // All eight views share this activity as listener, and onClick tells them apart by
            // view id.
            binding.outletPhone.setOnClickListener(this);
            binding.outletDirection.setOnClickListener(this);
            binding.outletAmenities.setOnClickListener(this);
            binding.outletInfoBackButton.setOnClickListener(this);
            binding.outletMenuImageView.setOnClickListener(this);
            binding.outletImageImageView.setOnClickListener(this);
            binding.locationSelectorLayoutOutletInfo.setOnClickListener(this);
            binding.outletInfoReserveButton.setOnClickListener(this);

            // Logged-in users see the promotion text with their first name
            String accessToken = SessionManager.getAccessToken();
            // A null or empty access token counts as logged out and keeps the default promotion
            // text.
            if (accessToken != null && accessToken.length() > 0) {
                UserProfile profile = UserSession.INSTANCE.getUserProfile();
                if ((profile != null ? profile.getName() : null) != null) {
                    UserProfile currentProfile = UserSession.INSTANCE.getUserProfile();
                    String name = currentProfile != null ? currentProfile.getName() : null;
                    Intrinsics.checkNotNull(name);
                    // Splits the full name on single spaces and takes the first part, e.g. "A B"
                    // gives "A"; Kotlin's split always returns at least one element, so get(0)
                    // cannot fail.
                    String userFirstName = StringsKt.split(name, new String[] { " " }, false, 0).get(0);
                    String currentPromotionText = getString(R.string.promotion_offers_with_placeholder);
                    // Fills the placeholder in the promotion string resource with the first name.
                    String updatedPromotionText = String.format(currentPromotionText, userFirstName);
                    binding.promotionOfferText.setText(updatedPromotionText);
                }
            }

            binding.pulsator.start();

            // Bound to this activity's lifecycle; each cart value goes to CartObserver, which
            // stores only carts that carry data.
            outletInfoViewModel.cartModel.observe(this, new FunctionObserver(CartObserver.instance));
        }

        /**
         * Reports this screen as the current screen to Firebase Analytics.
         */
        @Override
        public final void onResume() {
            super.onResume();
            final String firebaseOutletInfoScreenName = getString(R.string.firebabse_outlet_info_screen_name);
            MainApplication.AppHelpers.getFirebaseAnalytics().setCurrentScreen(this, firebaseOutletInfoScreenName, "OutletInfoActivity");
        }

        /**
         * Shows the progress bar and observes the view model's outlet info, promotions
         * and the intents it asks this screen to start.
         */
        public final void loadOutletDetails() {
            // The progress bar stays visible until the first non-null outlet info reaches the
            // observer below, which hides it.
            binding.outletProgressBar.setVisibility(View.VISIBLE);

            Branche branch = AppSession.getInstance().branch;
            if (branch != null) {
                branch.getBranch_id();
            }

            // Runs on every outlet info value while this activity is active; a null value changes
            // nothing, so the progress bar keeps showing.
            outletInfoViewModel.outletInfo.observe(this, new FunctionObserver(new Function1() {
                @Override
                public final Object invoke(Object value) {
                    OutletInfo outletInfo = (OutletInfo) value;
                    if (outletInfo != null) {

                        final RequestBuilder<Drawable> requestBuilder;
                        requestBuilder = Glide.with(OutletInfoActivity.this)
                                .load(outletInfo.getBranch_image());
                        // The branch image is loaded into a custom target that receives the
                        // drawable.
                        requestBuilder.into(new BranchImageTarget(OutletInfoActivity.this));

                        // The menu image is loaded only for a non-empty list; otherwise menuImages
                        // keeps its earlier value.
                        if (outletInfo.getBranch_menu_image() != null && !((Collection) outletInfo.getBranch_menu_image()).isEmpty()) {
                            menuImages = outletInfo.getBranch_menu_image();

                            RequestManager glideRequest = Glide.with(OutletInfoActivity.this);
                            String menuImageUrl = "";
                            if (menuImages != null) {
                                Object obj = CollectionsKt.firstOrNull(menuImages);
                                // The list was checked non-empty above, so the empty-string
                                // fallback is not reached on this path.
                                menuImageUrl = obj == null ? "" : (String) obj;
                            }

                            // Following loads the requested image URL
                            RequestBuilder<Drawable> requestBuilder2 = glideRequest.load(menuImageUrl);

                            requestBuilder2.into(new MenuImageTarget(OutletInfoActivity.this));
                        }

                        // With no gallery the gallery view is hidden, so it cannot be clicked.
                        if (outletInfo.getBranch_gallery() == null || ((Collection) outletInfo.getBranch_gallery()).isEmpty()) {
                            binding.outletImageImageView.setVisibility(View.GONE);
                        } else {

                            galleryImages = outletInfo.getBranch_gallery();

                            // The first gallery image is loaded at 332x260
                            RequestBuilder<Drawable> requestBuilderGallery = Glide.with(OutletInfoActivity.this)
                                    .load(outletInfo.getBranch_gallery().get(0))
                                    .apply(new RequestOptions().override(332, 260));

                            requestBuilderGallery.into(new GalleryImageTarget(OutletInfoActivity.this));
                        }

                        // The status text depends on the "closed" value being "0" or not
                        if (Intrinsics.areEqual(outletInfo.getClosed(), "0")) {
                            binding.openStatus.setText(getString(R.string.outlet_open));
                        } else {
                            binding.openStatus.setText(getString(R.string.outlet_closed));
                        }

                        // An empty phone string leaves branchPhones and the phone text unchanged.
                        if (outletInfo.getBranch_phone().length() > 0) {
                            final CharSequence text = outletInfo.getBranch_phone();
                            Iterable<String> phoneParts = (Iterable) StringsKt.split(text, new String[] { "," }, false, 0);
                            // The list is presized to the number of parts; the 10 is only used
                            // when the size cannot be known.
                            final ArrayList<String> branchPhone = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(phoneParts, 10));
                            for (String part : phoneParts) {
                                // Spaces around each number are trimmed, e.g. "111, 222" becomes
                                // ["111", "222"] and "111" is shown.
                                String phone = StringsKt.trim(part).toString();
                                branchPhone.add(phone);
                            }
                            branchPhones = branchPhone;
                            // Show the first phone number
                            binding.outletPhone.setText(branchPhone.get(0));
                        }

                        binding.outletName.setText(outletInfo.getBranch_name());
                        binding.outletAddress.setText(outletInfo.getAddress());

                        // And set the opening hours of the outlet
                        binding.outletLunchTime.setText(outletInfo.getLunch_time());
                        binding.outletDinnerTime.setText(outletInfo.getDinner_time());

                        // Hide the progress bar and show the outlet details
                        binding.outletProgressBar.setVisibility(View.GONE);
                        // The outlet layout and back button only appear once real outlet data has
                        // been bound.
                        binding.outletLayout.setVisibility(View.VISIBLE);
                        binding.outletInfoBackButton.setVisibility(View.VISIBLE);
                    }
                    return Unit.INSTANCE;
                }
            }));

            LiveData promotionsData = outletInfoViewModel.promotions;
            // The promotions LiveData is checked for null before observing, so a view model
            // without it simply shows no promotions.
            if (promotionsData != null) {
                promotionsData.observe(this, new FunctionObserver(new Function1() {
                    @Override
                    public final Object invoke(Object value) {
                        final List<Promotion> t = (List<Promotion>) value;
                        if (t != null) {
                            // The first list creates and attaches the adapter; later lists replace
                            // its data and notify it, so the pager keeps the same adapter.
                            if (promotionsAdapter == null) {
                                promotionsAdapter = new PromotionPagerAdapter(t);
                                binding.outletPromotionsPager.setAdapter(promotionsAdapter);
                            } else {
                                promotionsAdapter.promotions = t;
                                promotionsAdapter.notifyDataSetChanged();
                            }

                            // Page margin scaled by the screen density
                            Resources resources = getResources();
                            DisplayMetrics displayMetrics = resources != null ? resources.getDisplayMetrics() : null;
                            // The density ratio is xdpi over the 160 dpi baseline, e.g. 320 xdpi
                            // gives 2.0, and is passed as null when no display metrics exist;
                            // dpToPx turns the 16 into the page margin.
                            int pageMargin = android.support.v4.media.session.ScreenHelpers.dpToPx(displayMetrics != null ? Float.valueOf(displayMetrics.xdpi / 160) : null, 16f);
                            binding.outletPromotionsPager.setPageMargin(pageMargin);

                            // With 30 px side padding and clipping off, pages are drawn into the
                            // padding, so neighbouring promotions show at the edges.
                            binding.outletPromotionsPager.setPadding(30, 0, 30, 0);
                            binding.outletPromotionsPager.setClipToPadding(false);
                            binding.outletPromotionsPager.setClipChildren(false);

                            // The dots indicator is bound again after each update so it matches
                            // the current page count.
                            binding.outletPageIndicator.setViewPager(binding.outletPromotionsPager);

                            promotions = t;

                            if (promotionsAdapter != null) {
                                // Promotion taps then reach landingPromotionClick on this
                                // activity.
                                promotionsAdapter.promotionClickListener = OutletInfoActivity.this;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }));
            }

            // The phone click posts the dial intent here, and this observer starts it; null values
            // are ignored.
            outletInfoViewModel.dialIntent.observe(this, new FunctionObserver(new Function1() {
                @Override
                public final Object invoke(Object value) {
                    Intent intent = (Intent) value;
                    if (intent != null) {
                        startActivity(intent);
                    }
                    return Unit.INSTANCE;
                }
            }));

            // The direction click posts the maps intent here, and this observer starts it.
            outletInfoViewModel.mapIntent.observe(this, new FunctionObserver(new Function1() {
                @Override
                public final Object invoke(Object value) {
                    Intent intent = (Intent) value;
                    startActivity(intent);
                    return Unit.INSTANCE;
                }
            }));
        }

        /**
         * Handles clicks on the outlet screen: phone, directions, amenities, menu and gallery
         * images, the back button, the location selector and the reserve button.
         */
        @Override
        public void onClick(View view) {
            // A null view gives a null id, so no branch runs.
            Integer id = view != null ? Integer.valueOf(view.getId()) : null;
            if (id != null && id.intValue() == R.id.outletPhone) {
                String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_oi04);
                String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_oi04);
                String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_oi04);
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                // branchPhones stays null until outlet data with a phone string has arrived, so an
                // early tap shows the no-data toast.
                if (branchPhones != null) {
                    // Ask the view model to open the dialer with the first phone number
                    String branchPhone = branchPhones.get(0);
                    Intent dialIntent = new Intent("android.intent.action.DIAL");
                    // The data URI is "tel:" plus the first number, e.g. "tel:111"; the DIAL
                    // action opens the dialer with it without placing a call.
                    dialIntent.setData(Uri.parse("tel:".concat(branchPhone)));
                    // Setting the value triggers the dialIntent observer registered in
                    // loadOutletDetails, which starts the dialer.
                    outletInfoViewModel.dialIntent.setValue(dialIntent);
                } else {
                    Toast.makeText(this, getString(R.string.no_data_available), Toast.LENGTH_LONG).show();
                }
            } else if (id != null && id.intValue() == R.id.outletDirection) {
                android.support.v4.media.session.ScreenHelpers.logResourceEvent(R.string.event_name_oi06,
                        androidx.activity.ActivityHelper.getString(R.string.event_code_oi06),
                        androidx.activity.ActivityHelper.getString(R.string.event_name_oi06));
                // Directions are only available when the outlet's coordinates are known
                OutletInfo shownOutlet = outletInfoViewModel.outletInfo.getValue();
                Double latitude = shownOutlet != null ? shownOutlet.getLatitude() : null;
                // Without a latitude nothing happens; the longitude is read only once a latitude
                // is present.
                if (latitude != null) {
                    double longitude = shownOutlet.getLongitude();
                    Intrinsics.checkNotNull(longitude);
                    outletInfoViewModel.mapIntent.setValue(AppUtilsKt.createMapsIntent(latitude.doubleValue(), longitude));
                }
            } else if (id != null && id.intValue() == R.id.outletAmenities) {
                String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_oi05);
                String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_oi05);
                String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_oi05);
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                // Initialize Dialog
                Dialog amenitiesDialog = new Dialog(this);
                // The title bar is removed before the content is set, and the window then spans
                // the full width and wraps its height.
                amenitiesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                amenitiesDialog.setContentView(R.layout.outlet_amenities);
                Window window = amenitiesDialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                final RecyclerView amenitiesRecyclerView = amenitiesDialog.findViewById(R.id.outlet_amenities_grid);
                // AmenitiesUpdater observes the view model's amenities with this activity as
                // lifecycle owner.
                outletInfoViewModel.outletAmenities.observe(this, new FunctionObserver(new AmenitiesUpdater(this)));
                ArrayList<OutletAmenities> amenitiesList = amenities;
                amenitiesAdapter = new AmenitiesAdapter();
                amenitiesAdapter.amenities = amenitiesList;
                int columns = 4;
                // Amenities are laid out in a grid of 4 columns.
                amenitiesRecyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this, columns));
                amenitiesRecyclerView.setAdapter(amenitiesAdapter);
                amenitiesDialog.show();
            } else if ((id != null && id.intValue() == R.id.outlet_menu_image_view)) {

                String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_oi02);
                String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_oi02);
                String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_oi02);
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));

                List tempMenuImages = this.menuImages;
                // When no menu images have arrived, the fragment gets an empty list instead of
                // null.
                OutletInfoFragment fragment = OutletInfoFragment.Companion.newInstance((ArrayList) (tempMenuImages != null ? tempMenuImages : new ArrayList<String>()));
                FragmentManager supportFragmentManager = getSupportFragmentManager();

                // Replace the content of the fragment layout and keep the transaction on the back stack
                androidx.fragment.app.FragmentTransaction supportFragment = supportFragmentManager.beginTransaction();

                // The fragment replaces whatever is in fragment_layout, and the back-stack entry
                // lets onBackPressed pop it to return to the outlet details.
                supportFragment.replace(R.id.fragment_layout, fragment, null);
                supportFragment.addToBackStack("MenuImagesFragment");
                supportFragment.commit();

            } else if (id != null && id.intValue() == R.id.outlet_image_image_view) {
                String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_oi07);
                String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_oi07);
                String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_oi07);
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                // Open a dialog fragment to display the gallery images
                if (galleryImages != null && !((Collection) galleryImages).isEmpty()) {
                    // The static flag keeps the dialog from being opened twice
                    if (!OutletGalleryDialog.isShowing) {
                        OutletGalleryDialog.isShowing = true;
                        List gallery = galleryImages;
                        OutletGalleryDialog dialog = gallery != null ? new OutletGalleryDialog() : null;

                        if (gallery != null) dialog.images = gallery;
                        // The dialog is shown with its class name as the fragment tag.
                        if (dialog != null) dialog.show(getSupportFragmentManager(), OutletGalleryDialog.class.getName());
                    }
                } else {
                    Toast.makeText(this, getString(R.string.no_data_available), Toast.LENGTH_LONG).show();
                }
            } else if (id != null && id.intValue() == R.id.outletInfoBackButton) {
                // Opened from the reserve bottom sheet, back leads to LandingActivity; otherwise
                // finishing returns to the previous screen.
                if (fromReserveBottomSheet) {
                    startActivity(new Intent(this, LandingActivity.class));
                    finish();
                } else {
                    finish();
                }
            } else if (id != null && id.intValue() == R.id.locationSelectorLayoutOutletInfo) {
                String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_oi03);
                String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_oi03);
                String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_oi03);
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                // Opens the location sheet so the user can pick another outlet.
                showLocationSheet();
            } else if (id != null && id.intValue() == R.id.outletInfoReserveButton) {
                if (fromReserveBottomSheet) {
                    // Both paths set the static booking flag before leaving; only the bottom-sheet
                    // path also starts LandingActivity.
                    AppFlags.launchBookingOnResume = true;
                    startActivity(new Intent(this, LandingActivity.class));

                    finish();
                } else {
                    AppFlags.launchBookingOnResume = true;
                    finish();
                }
            }
        }

        @Override
        public final void landingUpcomingReservation(List<Booking> reservations, int index) {
            throw new NotImplementedError("An operation is not implemented: not implemented");
        }

        @Override
        public final void landingPromotionClick(EnableSingleClickListener click, List<Promotion> promotions, String template, int index, String currentLocation) {
            // "catering" is matched ignoring case, e.g. "Catering" also matches; logged-out users
            // get the login bottom sheet, with this activity as its callback.
            if (StringsKt.equals(currentLocation, "catering", true)) {
                String accessToken = SessionManager.getAccessToken();
                if (accessToken != null && accessToken.length() > 0) {
                    startActivity(new Intent(this, CateringActivity.class));
                } else {
                    AppUtilsKt.showLoginBottomSheet(this, this);
                }
            } else if (StringsKt.equals(currentLocation, "Res", false)) {
                AppFlags.launchBookingOnResume = true;
                AppFlags.fromPromotion = true;
                Intent landingIntent = new Intent(this, LandingActivity.class);
                // NEW_TASK with CLEAR_TASK starts LandingActivity as the root of a fresh task,
                // clearing this screen and everything under it.
                landingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(landingIntent);
                finish();
            } else {
                // Other locations reset the promotion flag and still restart at LandingActivity.
                AppFlags.fromPromotion = false;
                Intent landingIntent = new Intent(this, LandingActivity.class);
                landingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(landingIntent);
                finish();
            }
        }

        @Override
        public final void onBackPressed() {
            // Fragments such as the menu images are popped first, so back closes them before
            // leaving the screen.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else if (fromReserveBottomSheet) {
                startActivity(new Intent(this, LandingActivity.class));
                finish();
            } else {
                finish();
            }
        }

        @Override
        public final void landingVoucherClick(EnableSingleClickListener listner, List<Voucher> userVouchers, String template, int index) {
            throw new NotImplementedError("An operation is not implemented: not implemented");
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
            // The phone list dialog is never initialised, so this always fails
            Intrinsics.throwUninitializedPropertyAccessException("phoneListDialog");
            throw null;
        }

        @Override
        public final void onLoginSuccess() {

        }

        @Override
        public final void onLoginFailed() {

        }
    }
