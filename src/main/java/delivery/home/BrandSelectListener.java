/*
 * Callback through which a chosen Brand is passed to its implementer.
 */
package delivery.home;

import com.telsanor.barbeque.model.Brand;

public interface BrandSelectListener {
  void onBrandSelected(Brand brand);
}
