/*
 * Shows one promo offer and its catalog items by binding a fragment-scoped PromoItemViewModel's
 * LiveData to observers and click handlers. The arguments choose the header: an offer image when a
 * URL is given, otherwise a text label. Cart changes from the option, box and image sheets come
 * back through fetchDeliveryHomeCart, which reloads the cart and then the catalog.
 */
package delivery.home

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.TaggedObserver
import app.click.ClickHandler
import app.session.AppState
import app.databinding.ProductCardBinding
import app.listeners.ClickDispatcher2
import app.observers.ScreenObserver
import app.session.AppSession
import app.session.ItemHolder
import com.bumptech.glide.Glide
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.DeliveryHomeCatalogRequestBody
import com.telsanor.barbeque.model.ItemX
import com.telsanor.barbeque.sharedcode.Interfaces.BoxBottomSheetInterface
import com.telsanor.barbeque.sharedcode.Interfaces.FetchDeliveryHomeCartItems
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.ImageItemBottomSheetInterface
import observers.DispatchingObserver
import observers.LiveDataObserver
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PromoItemFragment : Fragment(), FetchDeliveryHomeCartItems,
    BoxBottomSheetInterface, ImageItemBottomSheetInterface, LoginGlobalCallback {
    lateinit var viewModel: PromoItemViewModel
    private lateinit var binding: ProductCardBinding

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Runs after onCreateView, so binding is already inflated. The cast fails unless the host is
     * LandingActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as LandingActivity).hideBottomNavigation()
        // Scoping to this fragment keeps the same view model, and the catalog request built in its
        // init, across configuration changes.
        viewModel = ViewModelProvider(this).get(PromoItemViewModel::class.java)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData used in the layout bindings would not update the
        // views.
        binding.lifecycleOwner = (viewLifecycleOwner)
        if(arguments!=null){
            var url = arguments?.getString("cms_offer_url")
            var cms_offer_id = arguments?.getString("cms_offer_id")
            // A null or empty URL hides the image card and shows the offer id as text. Otherwise
            // Glide loads the URL into the badge, showing a placeholder until the image arrives.
            if(url.isNullOrEmpty()){
                binding.label.text = cms_offer_id
                binding.cardView.visibility = View.GONE
                binding.image.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
            }else{
                Glide.with(MainApplication.appContext).load(url)
                    .placeholder(R.drawable.dummy_img).fitCenter()
                    .into(binding.badgeIcon)
                binding.cardView.visibility = View.VISIBLE
                binding.image.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
            }
        }

        viewModel.pendingRefresh = AppState.appHasPendingLogin
        // Seeds the adapter from the shared item holder before any observers are attached.
        viewModel.setCatalogItems(ItemHolder.items)
        viewModel.cartResponse.observe(viewLifecycleOwner, DeliveryDataObserver(this, 0))
        viewModel.homeCartModel.observe(viewLifecycleOwner, ScreenObserver(this, 21))
        viewModel.itemWithOptions.observe(
            viewLifecycleOwner,
            { item: ItemX ->
                if (item.options.isNotEmpty()) {
                    val optionSelectionSheet = OptionSelectionSheet()
                    optionSelectionSheet.cartListener = this
                    activity?.let { optionSelectionSheet.show(it.supportFragmentManager, optionSelectionSheet.tag) }
                }

            }
        )
        viewModel.selectedItem.observe(viewLifecycleOwner, TaggedObserver(this, 17))
        viewModel.loggedInEvent.observe(viewLifecycleOwner, LiveDataObserver(this, 18))
        viewModel.loginRequiredEvent.observe(
            viewLifecycleOwner,
            DispatchingObserver(this, 21)
        )

        binding.image.setOnClickListener(ClickHandler(this, 17))
        binding.overlayIcon.setOnClickListener(ClickDispatcher2(this, 15))
        // Catalog responses from fetchNewPromoItems and refreshNewPromoItems arrive here.
        viewModel.homeModel?.observe(viewLifecycleOwner, DeliveryDataObserver(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ProductCardBinding>(inflater, R.layout.new_promo_item_fragment, container, false)
        return binding.root
    }

    /**
     * Login results are not acted on by this screen.
     */
    override fun onLoginSuccess() {
    }

    override fun onLoginFailed() {
    }

    override fun fetchDeliveryHomeCart() {
        viewModel.loadDeliveryHomeCart()
        // The cart is reloaded in every case. When a request body already exists, the catalog is
        // simply fetched again.
        if (viewModel.catalogRequestBody != null) {
            viewModel.fetchNewPromoItems()
        } else {
            // With no request body yet, one is built from the session branch id (an empty id when
            // there is no branch). It also uses today's date as yyyy-MM-dd, or "0.0" if formatting
            // throws, and the session coordinates as text.
            val branch = AppSession.instance.branch
            val date = Calendar.getInstance().time
            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val start_date = try {
                formatter.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
                "0.0"
            }
            viewModel.catalogRequestBody = DeliveryHomeCatalogRequestBody(
                branch?.branch_id ?: "", start_date, AppSession.instance.latitude.toString(), AppSession.instance.longitude.toString()
            )
            viewModel.refreshNewPromoItems()
        }
    }

    /**
     * Adding an item from either sheet refreshes both the cart summary and the catalog.
     */
    override fun onItemAdded() {
        fetchDeliveryHomeCart()
    }

    override fun onImageItemAdded() {
        fetchDeliveryHomeCart()
    }
}
