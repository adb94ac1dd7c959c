/*
 * Shows the recommended-items screen by inflating its view binding and getting a view model scoped
 * to this fragment. The binding is only valid between `onCreateView` and `onDestroyView`.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.telsanor.barbeque.databinding.DeliverySelectedRecommendedFragmentBinding

class DeliverySelectedRecommendedFragment : Fragment() {

    companion object {
        fun newInstance() = DeliverySelectedRecommendedFragment()
    }

    private lateinit var viewModel: DeliverySelectedRecommendedViewModel

    private var _binding: DeliverySelectedRecommendedFragmentBinding? = null
    /**
     * Throws if it is read before `onCreateView` or after `onDestroyView`, when the backing field
     * is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DeliverySelectedRecommendedFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the same instance is returned after a configuration change.
        viewModel = ViewModelProvider(this)[DeliverySelectedRecommendedViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment keeps no references to the destroyed view hierarchy.
        _binding = null
    }

}
