/*
 * Delivers nearby branches with a string tag, or asks for progress to be dismissed when none are
 * found.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import com.telsanor.barbeque.model.Branche;

import java.util.List;

public interface UseMyCurrentLocation {
    void getOutletList(List<Branche> branches,
                       String onSuccessFun);

    void dismissProgressWhenNearByIsNull();
}
