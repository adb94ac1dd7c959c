/*
 * An AppCompatEditText that sends pre-IME key events through normal key dispatch and keeps its
 * default input type. The listener setter only rejects null.
 */
package com.telsanor.barbeque.util.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryCustomEditText extends AppCompatEditText {

    public interface KeyImeChangeListener {
    }

    public DeliveryCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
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
        // Routes the event to the ordinary dispatchKeyEvent rather than the superclass's
        // onKeyPreIme, ignoring keyCode, and returns what that dispatch returns.
        return super.dispatchKeyEvent(event);
    }

    public final void setKeyImeChangeListener(KeyImeChangeListener listener) {
        // A null listener fails this Kotlin check; nothing else is done with the argument.
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

}
