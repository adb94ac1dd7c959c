package com.telsanor.barbeque.activity.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dialog.showLoginBottomSheet

/**
 * The login screen of the launch: it only hosts the sign-in sheet, which cannot be dismissed
 * here and which opens the home screen after login or skip.
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            showLoginBottomSheet(this, null)
        }
    }
}
