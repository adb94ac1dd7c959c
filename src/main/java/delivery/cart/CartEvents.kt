package delivery.cart

import androidx.fragment.app.Fragment
import app.dialog.logFirebaseEvent
import com.telsanor.barbeque.main.MainApplication

/** Logs the analytics event whose code, name and value are the given string resources. */
fun appLog(codeRes: Int, nameRes: Int, valueRes: Int) {
    val context = MainApplication.appContext
    logFirebaseEvent(context.getString(codeRes), context.getString(nameRes), context.getString(valueRes))
}

/** Logs a cart screen's analytics event; the event name is also its value. */
fun firebaseLogEvent(owner: Fragment, codeRes: Int, nameRes: Int) {
    val name = owner.getString(nameRes)
    logFirebaseEvent(owner.getString(codeRes), name, name)
}
