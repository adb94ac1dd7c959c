package com.telsanor.barbeque.activity.home

import oc.j_2

object RemoteConfigSettings : (j_2.a_2) -> Unit {
    override fun invoke(settings: j_2.a_2) {
        // Sets field b to 300.
        settings.b = 300L
    }
}
