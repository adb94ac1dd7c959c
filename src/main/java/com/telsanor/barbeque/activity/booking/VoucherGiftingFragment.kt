/*
 * Shows the voucher gifting screen: onCreateView inflates its layout without attaching it to the
 * container, and after the host activity is created the fragment fetches its view model, which is
 * scoped to the fragment and so is kept across configuration changes.
 */
package com.telsanor.barbeque.activity.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.telsanor.barbeque.R

class VoucherGiftingFragment : Fragment() {

    companion object {
        fun newInstance() = VoucherGiftingFragment()
    }

    private lateinit var viewModel: VoucherGiftingViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.voucher_gifting_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(VoucherGiftingViewModel::class.java)
    }

}
