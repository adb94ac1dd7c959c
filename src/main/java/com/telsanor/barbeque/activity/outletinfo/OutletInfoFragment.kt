/*
 * Builds a full-screen pager over image URLs that arrive through the fragment arguments.
 * newInstance stores the list in a bundle, and onCreateView reads it back, feeds it to
 * MenuImagePagerAdapter and keeps a "current/total" counter in step with page changes. Clicks on
 * the info icon are routed to ClickDispatcher2 with this fragment and code 5.
 */
package com.telsanor.barbeque.activity.outletinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.click.ClickDispatcher2
import app.databinding.LayoutMenuImageBindingImpl
import app.outlet.info.MenuImagePagerAdapter
import com.telsanor.barbeque.R

/**
 * Full-screen pager over a list of image URLs (the outlet's menu images), with a page counter and
 * a back button that pops this fragment off the back stack.
 */
class OutletInfoFragment : Fragment() {

    companion object {
        const val fragmentId: Int = 0
        private const val IMAGES = "IMAGES_LIST"

        fun newInstance(images: ArrayList<String>): OutletInfoFragment {
            val fragment = OutletInfoFragment()
            // The list lives in the arguments bundle rather than a constructor parameter, so it is
            // still there when the system recreates the fragment.
            fragment.arguments = Bundle().apply { putStringArrayList(IMAGES, images) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: LayoutMenuImageBindingImpl = DataBindingUtil.inflate(inflater, R.layout.layout_menu_image, container, false)
        // Missing arguments fall back to an empty list, which gives an empty pager and a blank
        // counter.
        val images = arguments?.getStringArrayList(IMAGES) ?: ArrayList()
        val pager = binding.root.findViewById<ViewPager>(R.id.menu_view_pager)!!
        val pageCount = binding.root.findViewById<TextView>(R.id.txt_page_count)!!
        pager.adapter = MenuImagePagerAdapter(images)
        // With three images the counter starts at "1/3". An empty list shows nothing rather than
        // "1/0".
        pageCount.text = if (images.isEmpty()) "" else "1/${images.size}"
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Pager positions are zero-based, so selecting position 2 of five images shows
                // "3/5".
                pageCount.text = "${position + 1}/${images.size}"
            }
        })
        binding.infoIcon.setOnClickListener(ClickDispatcher2(this, 5))
        return binding.root
    }
}
