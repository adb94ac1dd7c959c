/*
 * Holds a pair of input views, a Material text input and a plain EditText, fixed at construction.
 */
package app.databinding;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

public final class InputFieldViews {
  public final TextInputEditText input;
  public final EditText fallbackInput;

  public InputFieldViews(final TextInputEditText input, final EditText fallbackInput) {
    this.input = input;
    this.fallbackInput = fallbackInput;
  }
}
