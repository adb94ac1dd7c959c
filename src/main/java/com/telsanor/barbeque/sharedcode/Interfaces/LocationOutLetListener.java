/*
 * Callback delivering either a Branche or a NearBy object, one per method.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import com.telsanor.barbeque.model.Branche;
import com.telsanor.barbeque.model.NearBy;

public interface LocationOutLetListener {
    void getBranchDetails(Branche branche);
    void getNearByOutletDetails(NearBy nearBy);
}
