package app.click

/**
 * The mobile-number screen whose continue click ClickDispatcher kind 0 forwards. R8 merged that click
 * into ClickDispatcher; no screen in this tree registers kind 0.
 */
interface MobileNumberFragment {
    fun onContinueClicked()
}
