package app.screens

import androidx.fragment.app.Fragment

/** The landing shell's section screen; UiTask kind 4 compares the current screen's name with it. */
open class SectionFragment : Fragment()
