/*
 * Hosts the option picker in a data-bound layout. onCreate sets the content view and gets the
 * activity-scoped view model. It binds that view model as the layout's actions, sends its
 * buttonClicked events to a SwitchingObserver, and adds the fragment on first creation only.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityDeliverySelectedItemBinding
import com.telsanor.barbeque.R
import delivery.home.SelectedItemActivityViewModel
import observers.SwitchingObserver

/**
 * Full-screen host of the option picker (DeliverySelectedItemFragment) for an item with options;
 * its back button closes it (SwitchingObserver case 15).
 */
class DeliverySelectedItemActivity : AppCompatActivity() {

    lateinit var viewModel: SelectedItemActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityDeliverySelectedItemBinding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_selected_item)
        viewModel = ViewModelProvider(this)[SelectedItemActivityViewModel::class.java]
        binding.setActions(viewModel)
        // Without a lifecycle owner, the binding does not follow LiveData changes in the layout.
        binding.lifecycleOwner = this
        viewModel.buttonClicked.observe(this, SwitchingObserver(this, 15))
        // After recreation the fragment manager restores the fragment itself, and replacing it
        // again would drop that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DeliverySelectedItemFragment())
                .commit()
        }
    }
}
