/*
 * Callback that hands the chosen delivery schedule to the listener.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import com.telsanor.barbeque.model.DeliveryScheduleData;

public interface SelectDeliveryDateListener {
    void onSelectDateInterval(DeliveryScheduleData scheduledData);
}
