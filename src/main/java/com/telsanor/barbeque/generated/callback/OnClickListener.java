package com.telsanor.barbeque.generated.callback;

/**
 * The click callback the data-binding compiler generates for layouts with android:onClick
 * expressions: it hands the click to its binding with the id of the bound listener.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /**
     * Implemented by the bindings. Some bindings take the clicked view, others only the source id
     * (their view parameter was unused and dropped): each overrides the form it declares.
     */
    public interface Listener {
        default void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            _internalCallbackOnClick(sourceId);
        }

        default void _internalCallbackOnClick(int sourceId) {
        }
    }
}
