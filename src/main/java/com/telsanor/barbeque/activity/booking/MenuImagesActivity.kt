/*
 * Hosts an OutletInfoFragment built from the IMAGES_LIST extra and closes itself once that
 * fragment leaves the back stack.
 */
package com.telsanor.barbeque.activity.booking

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.outletinfo.OutletInfoFragment

class MenuImagesActivity : AppCompatActivity() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_images)

        var imageList = intent.getStringArrayListExtra("IMAGES_LIST") as ArrayList<String>
        val newInstance = OutletInfoFragment.newInstance(imageList)
        supportFragmentManager.beginTransaction().run {
            replace(R.id.fragment_layout, newInstance)
            // Adding to the back stack lets Back pop the fragment first; the listener then sees an
            // empty stack and finishes the activity.
            addToBackStack("MenuImage")
            commit()
        }

        supportFragmentManager.addOnBackStackChangedListener {
            // Close the screen once the image fragment has been popped
            if (supportFragmentManager.backStackEntryCount == 0) finish()
        }
    }
}
