/*
 * Callback that delivers a Data object together with its list of Branche entries.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import com.telsanor.barbeque.model.Branche;
import com.telsanor.barbeque.model.Data;

import java.util.List;

public interface LocationSelection {
    void outlet(Data data, List<Branche> branches);
}
