/*
 * An AppCompatEditText that sets a fixed raw input type when it is built. It sends pre-IME key
 * events through normal key dispatch. The listener setter only rejects null.
 */
package com.telsanor.barbeque.util.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class CustomEditText extends AppCompatEditText {

    public interface KeyImeChangeListener {
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // setRawInputType changes the input type without replacing the text's transformation
        // method.
        setRawInputType(524435);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyEventPreIme(KeyEvent event) {
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The event goes to the ordinary dispatchKeyEvent instead of the superclass's onKeyPreIme,
        // and keyCode is not used. The return value is the result of that dispatch.
        return super.dispatchKeyEvent(event);
    }

    public final void setKeyImeChangeListener(KeyImeChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

}
