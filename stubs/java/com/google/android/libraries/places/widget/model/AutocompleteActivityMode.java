// Stand-in for the Google Places SDK autocomplete widget mode (not served by the registry).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
