/*
 * Callback contract that receives a single Brand when one is chosen.
 */
package app.booking.ui;

import com.telsanor.barbeque.model.Brand;

public interface BrandClickListener {
    void onBrandClick(Brand brand);
}
