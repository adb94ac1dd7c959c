/*
 * Backs the delivery home screen: it builds request bodies from the saved branch location and the
 * profile's mobile number, runs network calls in viewModelScope, and publishes results through
 * LiveData that the screen observes. It creates the list adapters and passes itself to each one,
 * so item taps come back into its click methods, which only post LiveData events. Every cart
 * change sends an add-to-cart request with a quantity change, posts the cart response, and then
 * fetches the home-screen cart summary into one of three summary channels, chosen by the caller.
 * Construction fetches the cart summary and cart items only when online; the catalog and
 * promotions load only when the screen asks for them.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telsanor.barbeque.DeliveryHomeOrderAdapter
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Box
import com.telsanor.barbeque.model.CategoryModel
import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.DataXXXX
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.DeliveryHomeCatalogRequestBody
import com.telsanor.barbeque.model.DeliveryHomeModel
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.DeliveryPromotionRequestBody
import com.telsanor.barbeque.model.DeliveryPromotionResponse
import com.telsanor.barbeque.model.Image
import com.telsanor.barbeque.model.Item
import com.telsanor.barbeque.model.ItemX
import com.telsanor.barbeque.model.LstRunningOrder
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.model.Text
import com.telsanor.barbeque.network.Delivery.DeliveryAddToCartNetwork
import com.telsanor.barbeque.network.DeliveryHomeNetwork
import com.telsanor.barbeque.network.PushNotificationData
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.SessionManager
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.DateTimeUtils
import com.telsanor.barbeque.viewmodel.BaseViewModel

import java.util.Calendar
import java.util.Collections
import java.util.Date

import kotlinx.coroutines.launch

class DeliveryHomeViewModel : BaseViewModel() {
    /**
     * getPromotionsVouchers writes this with .value from a viewModelScope coroutine, which runs on
     * the main thread, so no postValue is needed.
     */
    var promotionVoucherData: MutableLiveData<DeliveryPromotionResponse>? = MutableLiveData()
    // Falls back to branch 0 when the saved branch id is not a number
    private var requestBody: DeliveryPromotionRequestBody = try {
        // A null saved location gives a null branch id here, not the 0 fallback; only a failed
        // toInt on a non-numeric id reaches the catch.
        val branchId = BBQLocationManager.instance.savedLocation?.branch_id?.toInt()
        DeliveryPromotionRequestBody(branchId)
    } catch (e: Exception) {
        DeliveryPromotionRequestBody(0)
    }
    private var _deliveryCatalogData = MutableLiveData<DeliveryHomeModel>()
    /**
     * Built once at construction, so its date stays fixed until setDeliveryCatalogRequest replaces
     * it. It is null when no location is saved yet, and getDeliveryCatalog then builds it on first
     * use.
     */
    var deliveryCatalogRequestBody: DeliveryHomeCatalogRequestBody? = BBQLocationManager.instance.savedLocation?.branch_id?.let {
        DeliveryHomeCatalogRequestBody(
            it,getCurrentDateString(),
            BBQLocationManager.instance.savedUsersLat.toString(), BBQLocationManager.instance.savedUsersLong.toString()
        )
    }
    /**
     * Never written in this class; fetchServiceable only returns whatever another caller has
     * stored here.
     */
    var isServiceable : Boolean? = false
    var isVegSelected : Boolean = false
    var orderId : String = ""

    /**
     * Exposed as MutableLiveData, which lets getDeliveryCatalog assign the catalog through this
     * property rather than through the private field.
     */
    val deliveryCatalogData: MutableLiveData<DeliveryHomeModel>
        get() = _deliveryCatalogData

    private val boxAdapter: BoxAdapter = BoxAdapter(this)
    private val recommendedRecyclerAdapter: RecommendedRecyclerAdapter = RecommendedRecyclerAdapter(this)
    /**
     * Built with this view model so promotion taps call back here; updatePromotionData supplies
     * its rows.
     */
    val promotionsAdapter : DeliveryPromotionRecyclerAdapter = DeliveryPromotionRecyclerAdapter(this)
    private var _imageOptionFragment = MutableLiveData<Boolean>()
    val imageOptionFragment: LiveData<Boolean>
        get() = _imageOptionFragment
    private val _event = MutableLiveData<Item>()
    val event: LiveData<Item>
        get() = _event
    private val _showBottomSheet = MutableLiveData<Item>()
    val showBottomSheet: MutableLiveData<Item>
        get() = _showBottomSheet
    private val _getCart: MutableLiveData<DeliveryCartResponse> = MutableLiveData()
    val getCart: LiveData<DeliveryCartResponse>
        get() = _getCart
    private var textAdapter: TextAdapter = TextAdapter(this)
    private var _deliveryHomeScreenCartModel : MutableLiveData<DeliveryHomeScreenCartModel> = MutableLiveData()
    val deliveryHomeScreenCartModel: MutableLiveData<DeliveryHomeScreenCartModel>
        get() = _deliveryHomeScreenCartModel
    private val deliverySubCategoryParentAdapter: DeliverySubCategoryParentAdapter = DeliverySubCategoryParentAdapter(this)
    private val imageItemParentAdapter: ImageParentAdapter = ImageParentAdapter(this)
    private val textParentAdapter : TextParentAdapter = TextParentAdapter(this)
    var hideShimmer : MutableLiveData<Boolean> = MutableLiveData()
    var setProgress : MutableLiveData<Boolean> = MutableLiveData()
    var showLoginBottomSheet : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * With no connection neither request is made, and nothing here retries later. When online, the
     * two calls launch separate coroutines and may finish in either order.
     */
    init {
        if (CommonUtils.checkIfConnectedToInternet(MainApplication.appContext)){
            getDeliveryHomeCartModel()
            getCartItems()
        }
    }

    fun hideShimmer(){
        // postValue lets this be called from any thread; observers receive the value later on the
        // main thread.
        hideShimmer.postValue(true)
    }

    fun hideProgressBar(){
        Log.d("HIDE"," Hide")
        setProgress.postValue(false)
    }

    fun setLandingPromotionsVouchersRequestBody(landingRequestBody: DeliveryPromotionRequestBody)
    {
        // Replaces the body derived from the saved location at construction. It only affects
        // getPromotionsVouchers calls made after it.
        this.requestBody = landingRequestBody
    }

    fun fetchServiceable() : Boolean?{
        return isServiceable
    }

    fun getPromotionsVouchers() {
        viewModelScope.launch {
            promotionVoucherData?.value = DeliveryHomeNetwork.getDeliveryPromotions(requestBody)
        }
    }

    fun onClickOutSide(){
        // onClickOutSide is declared further down. Methods run only after every property
        // initializer has finished, so it is already set here.
        onClickOutSide.postValue(true)
    }

    /**
     * This method and the two below send the same summary request and differ only in the LiveData
     * they fill. This one feeds deliveryHomeScreenCartModel and is used by init and addItemToCart.
     */
    fun getDeliveryHomeCartModel()
    {
        viewModelScope.launch {
            // The location and profile are read when the coroutine runs, not when the method is
            // called; a missing profile sends the text "null" as the mobile number.
            val deliveryHomeScreenCartModel = DeliveryHomeNetwork.getDeliveryHomeScreenCart(
                DeliveryGetCartRequestBody(
                    BBQLocationManager.instance.savedLocation?.branch_id,
                    UserProfileSingleton.userProfileInstance.userProfileData?.mobile_number.toString()
                )
            )
            _deliveryHomeScreenCartModel.postValue(deliveryHomeScreenCartModel)
        }


    }
    /**
     * Filled by getDeliveryHomeCartModelForCart after quantity changes and recommended-item adds.
     */
    private var _deliveryHomeScreenCartModelCartUpdate : MutableLiveData<DeliveryHomeScreenCartModel> = MutableLiveData()
    val deliveryHomeScreenCartModelCartUpdate: MutableLiveData<DeliveryHomeScreenCartModel>
        get() = _deliveryHomeScreenCartModelCartUpdate
    /**
     * Filled only by refreshDeliveryHomeScreenCartModel, so its observer can react to an explicit
     * refresh separately from cart edits.
     */
    private var _refreshDeliveryHomeScreenCartModelCartUpdate : MutableLiveData<DeliveryHomeScreenCartModel> = MutableLiveData()
    val refreshDeliveryHomeScreenCartModelCartUpdate: MutableLiveData<DeliveryHomeScreenCartModel>
        get() = _refreshDeliveryHomeScreenCartModelCartUpdate
    fun refreshDeliveryHomeScreenCartModel() {
        viewModelScope.launch {
            val deliveryHomeScreenCartModel = DeliveryHomeNetwork.getDeliveryHomeScreenCart(
                DeliveryGetCartRequestBody(
                    BBQLocationManager.instance.savedLocation?.branch_id,
                    UserProfileSingleton.userProfileInstance.userProfileData?.mobile_number.toString()
                )
            )
            _refreshDeliveryHomeScreenCartModelCartUpdate.postValue(deliveryHomeScreenCartModel)
        }
    }
    fun getDeliveryHomeCartModelForCart()
    {
        viewModelScope.launch {
            val deliveryHomeScreenCartModel = DeliveryHomeNetwork.getDeliveryHomeScreenCart(
                DeliveryGetCartRequestBody(
                    BBQLocationManager.instance.savedLocation?.branch_id,
                    UserProfileSingleton.userProfileInstance.userProfileData?.mobile_number.toString()
                )
            )
            _deliveryHomeScreenCartModelCartUpdate.postValue(deliveryHomeScreenCartModel)
        }
    }

    fun getCartItems() {
        // Unlike the summary requests, the branch id goes through toString here, so a missing
        // location is sent as the text "null". The body is built before the launch and keeps the
        // values from the moment of the call.
        val body = DeliveryGetCartRequestBody(
            BBQLocationManager.instance.savedLocation?.branch_id.toString(),
            UserProfileSingleton.userProfileInstance.userProfileData?.mobile_number.toString()
        )
        viewModelScope.launch {
            val getCart = DeliveryAddToCartNetwork.getCartItems(body)
            // Cart add and change methods post to this same LiveData, so observers get the newest
            // cart from whichever call finished last.
            _getCart.postValue(getCart)
        }
    }


    fun getDeliveryCatalog()
    {
        // Once a body exists it is reused on every later call; both branches then make the same
        // network call.
        if (deliveryCatalogRequestBody !=null){
            viewModelScope.launch {
                deliveryCatalogData?.value = DeliveryHomeNetwork.getDeliveryCatalog(deliveryCatalogRequestBody)
            }
        }else{
            // This fallback body sends an empty branch id when no location is saved. The
            // coordinates are turned into text by concatenation, not by toString.
            deliveryCatalogRequestBody = DeliveryHomeCatalogRequestBody(
                BBQLocationManager.instance.savedLocation?.branch_id ?: "", getCurrentDateString(), ""+BBQLocationManager.instance.savedUsersLat, ""+BBQLocationManager.instance.savedUsersLong
            )
            viewModelScope.launch {
                deliveryCatalogData?.value = DeliveryHomeNetwork.getDeliveryCatalog(deliveryCatalogRequestBody)
            }
        }
    }

    fun setDeliveryCatalogRequest(catalogRequestBody: DeliveryHomeCatalogRequestBody?)
    {
        // Passing null makes the next getDeliveryCatalog rebuild the body from the current saved
        // location and today's date.
        deliveryCatalogRequestBody = catalogRequestBody
    }

    /**
     * Uses the device's default time zone and gives a four-digit year, month and day joined by
     * hyphens.
     */
    fun getCurrentDateString(): String {
        val calendar: Calendar = Calendar.getInstance()
        val date: Date = calendar.time
        return DateTimeUtils.convertDateToString(date, "yyyy-MM-dd")
    }

    fun saveDeliverySubCategoryParentAdapter(): DeliverySubCategoryParentAdapter
    {
        return deliverySubCategoryParentAdapter
    }
    /**
     * Replaces the rows of the parent box adapter; updateBoxAdapter forces a full rebind of that
     * same adapter.
     */
    fun submitBoxAdapter(boxList : List<Box>?){
        deliverySubCategoryParentAdapter.updateList(boxList)
    }

    fun updateBoxAdapter(){
        deliverySubCategoryParentAdapter.notifyDataSetChanged()
    }

    fun getImageParentAdapter() :ImageParentAdapter
    {
        return imageItemParentAdapter
    }

    fun updatePromotionData(promoList : List<DataXXXX>)
    {
        promotionsAdapter.updateData(promoList)
    }

    /**
     * Fills imageItemParentAdapter; updateRecommendedParentData then rebinds it.
     */
    fun updateRecommendedRecyclerAdapterData(imageList : List<Image>?){
        imageItemParentAdapter.updateData(imageList)
    }

    fun updateRecommendedParentData(){
        imageItemParentAdapter.notifyDataSetChanged()
    }

    fun fetchTextParentAdapter() : TextParentAdapter{
        return textParentAdapter
    }
    /**
     * Hands the list to the text parent adapter's submitList.
     */
    fun updateTextAdapter(categoryList : List<Text>?){
        textParentAdapter.submitList(categoryList)
    }

    /**
     * Given this view model so that a category tap reaches onClickCategoryFilter.
     */
    val categoryModelAdapter : CategoryRecyclerAdapter = CategoryRecyclerAdapter(this)

    var menuIconClick : MutableLiveData <Boolean> = MutableLiveData()

    fun getCategoryRecyclerModelAdapter() :CategoryRecyclerAdapter
    {
        return categoryModelAdapter
    }

    fun updateCategoryRecyclerAdapter(list : List<CategoryModel>){
        categoryModelAdapter.updateCategoryModel(list)
    }

    /**
     * The analytics event is logged before the request, even if the request later fails. The item
     * always goes in with quantity "1", an empty detail list and 0L.
     */
    fun addItemToCart(item: Item) {
        CommonUtils.setEvent(MainApplication.appContext.getString(R.string.event_code_d06),MainApplication.appContext.getString(R.string.event_name_d06),MainApplication.appContext.getString(R.string.event_name_d06))

        val body = DeliveryAddCartRequestBody(
            BBQLocationManager.instance.savedLocation?.branch_id,
            UserProfileSingleton.userProfileInstance.userProfileData?.mobile_number.toString(),
            itemDetails = Collections.emptyList(),
            0L,
            item.item_code,
            "1"
        )
        viewModelScope.launch {
            // The cart response is posted first. getDeliveryHomeCartModel starts its own coroutine
            // only after the add returns, so the summary is fetched after the server has applied
            // the change.
            val addItemToCart = DeliveryAddToCartNetwork.addItemsToCart(body)
            _getCart.postValue(addItemToCart)
            getDeliveryHomeCartModel()
        }
    }

    /**
     * The quantity is sent as a signed change, not a total: true sends "1" and false sends "-1".
     * For example, an item showing 3 drops to 2 after one decrement.
     */
    fun incrementOrDecrementBoxItems(item: Item,shouldIncrementOrDecrement : Boolean){

        val incrementOrDecrement : Int
        if (shouldIncrementOrDecrement){
            incrementOrDecrement = 1
            CommonUtils.setEvent(MainApplication.appContext.getString(R.string.event_code_d06a),MainApplication.appContext.getString(R.string.event_name_d06a),MainApplication.appContext.getString(R.string.event_name_d06a))
        }else{
            incrementOrDecrement = -1
            CommonUtils.setEvent(MainApplication.appContext.getString(R.string.event_code_d06b),MainApplication.appContext.getString(R.string.event_name_d06b),MainApplication.appContext.getString(R.string.event_name_d06b))
        }

        val body = DeliveryAddCartRequestBody(
            BBQLocationManager.instance.savedLocation?.branch_id,
            UserProfileSingleton.userProfileInstance.userProfileData?.mobile_number.toString(),
            itemDetails = Collections.emptyList(),
            0L,
            item.item_code,
            incrementOrDecrement.toString()
        )

        viewModelScope.launch {
            val addItemToCart = DeliveryAddToCartNetwork.addItemsToCart(body)
            _getCart.postValue(addItemToCart)
            // Sends the refreshed summary to the cart-update channel instead of the one that
            // addItemToCart uses.
            getDeliveryHomeCartModelForCart()
        }
    }

    /**
     * Same request as addItemToCart, but for a recommended ItemX. Its refresh goes to the
     * cart-update channel.
     */
    fun addRecommendedItemToCart(item: ItemX) {
        CommonUtils.setEvent(MainApplication.appContext.getString(R.string.event_code_d08),MainApplication.appContext.getString(R.string.event_name_d08),MainApplication.appContext.getString(R.string.event_name_d08))

        val body = DeliveryAddCartRequestBody(
            BBQLocationManager.instance.savedLocation?.branch_id,
            UserProfileSingleton.userProfileInstance.userProfileData?.mobile_number.toString(),
            itemDetails = Collections.emptyList(),
            0L,
            item.item_code,
            "1"
        )
        viewModelScope.launch {
            val addItemToCart = DeliveryAddToCartNetwork.addItemsToCart(body)
            _getCart.postValue(addItemToCart)
            getDeliveryHomeCartModelForCart()
        }
    }

    /**
     * Follows the same rule as incrementOrDecrementBoxItems: true sends "1" and false sends "-1",
     * each with its own analytics event.
     */
    fun addRecommendIncrementOrDecrement(item: ItemX,shouldIncrementOrDecrement: Boolean){

        val isOneOrMinusOne : Int
        if (shouldIncrementOrDecrement){
            CommonUtils.setEvent(MainApplication.appContext.getString(R.string.event_code_d08a),MainApplication.appContext.getString(R.string.event_name_d08a),MainApplication.appContext.getString(R.string.event_name_d08a))
            isOneOrMinusOne = 1
        }else{
            isOneOrMinusOne = -1
            CommonUtils.setEvent(MainApplication.appContext.getString(R.string.event_code_d08b),MainApplication.appContext.getString(R.string.event_name_d08b),MainApplication.appContext.getString(R.string.event_name_d08b))
        }
        val body = DeliveryAddCartRequestBody(
            BBQLocationManager.instance.savedLocation?.branch_id,
            UserProfileSingleton.userProfileInstance.userProfileData?.mobile_number.toString(),
            itemDetails = Collections.emptyList(),
            0L,
            item.item_code,
            isOneOrMinusOne.toString()
        )
        viewModelScope.launch {
            val addItemToCart = DeliveryAddToCartNetwork.addItemsToCart(body)
            _getCart.postValue(addItemToCart)
            getDeliveryHomeCartModelForCart()
        }
    }

    fun onClickRecommendedOptionAdd( itemX: ItemX ) {
        // The item is saved before the event is posted, so the observer that opens the option
        // fragment can read it from SaveSelectedItem.
        SaveSelectedItem.saveTextSelectedItem( itemX )
        _imageOptionFragment.postValue(true)
    }

    fun onClickRecommendedItem(itemX: ItemX)
    {

        // A null or empty decrypted token counts as not logged in and opens the login sheet
        // instead of the item sheet.
        if(UserManager.instance.decryptAccessToken().isNullOrEmpty()) {
            onClickDisplayLoginBottomSheet()
        }
        else{
            // Saved before imageBottomSheet fires, for the same reason as in
            // onClickRecommendedOptionAdd.
            SaveSelectedItem.saveTextSelectedItem(itemX)
            imageBottomSheet.postValue(true)
        }
    }

    fun onClickBoxAdd( item: Item ) {
        // Posts straight away, with none of the login check that onClickAddShowBottomSheet makes.
        _event.postValue(item)
    }

    fun onClickDisplayLoginBottomSheet(){
        showLoginBottomSheet.postValue(true)
    }

    fun deleteNotificationGuestUser(){

        val device = "ANDROID"
        val notificationToken =
            SessionManager.getInstance(MainApplication.appContext).getNotificationToken(
                MainApplication.appContext, "token")
        val notificationData: NotificationDataRequestBody =
            NotificationDataRequestBody(
                device,
                notificationToken!!,
            )
        // The call's integer result is posted to deleteNotificationTokenForGuestUser for the
        // screen to observe.
        viewModelScope.launch {
            deleteNotificationTokenForGuestUser?.value =
                PushNotificationData.deleteNotificationTokenForGuestUser(notificationData)
        }

    }

    fun sendNotificationTokenToServer() {
        // This method only reads the flag and does not set it, so every call made while the flag
        // is false sends the token again.
        if (!AppConfig.IS_NOTIFICATION_API_CALLED) {
            val device = "ANDROID"
            val notificationToken =
                SessionManager.getInstance(MainApplication.appContext).getNotificationToken(
                    MainApplication.appContext, "token"
                )

            // A null or empty token sends nothing and leaves guestUser unchanged.
            if (!notificationToken.isNullOrEmpty()) {
                val notificationData: NotificationDataRequestBody =
                    NotificationDataRequestBody(
                        device,
                        notificationToken
                    )
                // Set before the request starts, whatever the request's outcome turns out to be.
                AppConfig.guestUser = false

                viewModelScope.launch {
                    // Passes this view model into the network call together with the token body;
                    // the response goes to notificationResponse.
                    notificationResponse?.value =
                        PushNotificationData.getNotificationTokenResponse(
                            notificationData,
                            this@DeliveryHomeViewModel
                        )
                }
            }
        }
    }

    /**
     * Posted by onClickRecommendedItem once a login token is present.
     */
    var imageBottomSheet: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each of these three carries the tapped category for one section type, and
     * onClickCategoryFilter chooses between them.
     */
    var boxItemSelected : MutableLiveData<CategoryModel> = MutableLiveData()
    var imageItemSelected : MutableLiveData<CategoryModel> = MutableLiveData()
    var textItemSelected : MutableLiveData<CategoryModel> = MutableLiveData()

    var notificationResponse: MutableLiveData<CreateTokenResponse?>? = MutableLiveData()

    fun onClickCategoryFilter(categoryModel: CategoryModel){

        // The match is exact and case-sensitive. Any other parentItem value, including null, posts
        // nothing.
        when(categoryModel.parentItem){
            "Box"->{
                boxItemSelected.postValue(categoryModel)
            }
            "Text"->{
                textItemSelected.postValue(categoryModel)
            }
            "Image"->{
                imageItemSelected.postValue(categoryModel)
            }
        }

    }
    fun onClickMenuIcon()
    {
        menuIconClick.postValue(true)
    }
    var onClickOutSide : MutableLiveData<Boolean> = MutableLiveData()


    var deleteNotificationTokenForGuestUser: MutableLiveData<Int?>? = MutableLiveData()



    /**
     * Created with this view model, so a tap on an order row reaches onClickOrderLayout.
     */
    val deliveryOrderAdapter = DeliveryHomeOrderAdapter(this)

    fun getDeliveryHomeOrderAdapter() : DeliveryHomeOrderAdapter{
        return deliveryOrderAdapter
    }

    fun updateDeliveryOrderData(list : List<LstRunningOrder>) {
        deliveryOrderAdapter.updateData(list)
    }
    var orderLayoutClicked : MutableLiveData<String> = MutableLiveData()

    fun onClickOrderLayout(order : LstRunningOrder){
        // Only the order id is posted, not the whole order.
        orderLayoutClicked.postValue(order.order_id)
    }

    fun onClickAddShowBottomSheet(item : Item){

        // Same login check as onClickRecommendedItem: with no token, the login sheet opens instead
        // of the item sheet.
        if(UserManager.instance.decryptAccessToken().isNullOrEmpty()){
            onClickDisplayLoginBottomSheet()
        }else{
            showBottomSheet.postValue(item)
        }
    }

    var searchLayoutClicked : MutableLiveData<Boolean> = MutableLiveData()
    fun onClickSearchLayout(){
        searchLayoutClicked.postValue(true)
    }
    var rateOrderClicked : MutableLiveData<DeliveryHomeViewModelEvent> = MutableLiveData()
    fun onClickRateOrder(branchName: String,orderId :String,transactionType : Int,ratingCount : Int){
        // Bundles the four values into one event, so the observer gets them together in a single
        // emission.
        rateOrderClicked.postValue(DeliveryHomeViewModelEvent.ShowRateOrderScreen(branchName,orderId,transactionType,ratingCount))
    }

}
