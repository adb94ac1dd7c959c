/*
 * RecyclerView adapter for purchased vouchers. Each row shows the voucher's title, image,
 * currency-prefixed price and an action button. The showBarcode flag sets the button label, and
 * the holder's click handler reads that label back. It shows the voucher's barcode in a dialog
 * when the label matches the barcode text; otherwise it hides the button and passes the voucher to
 * addCouponAndVerify. A separate info button opens a dialog with the voucher's title and
 * description.
 */
package app.booking.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel;
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyCouponClickListener;

import app.dialog.AlertDialogHelper;
import app.dialog.DialogCallback;

import java.util.List;
import java.util.Objects;

public final class PurchasedVoucherAdapter
  extends RecyclerView.Adapter
{
  /**
   * Assigned in onCreateViewHolder and read in onBindViewHolder. This relies on RecyclerView
   * creating a holder before it binds any row.
   */
  public Context context;
  public Boolean showBarcode;
  public List<VoucherPurchasedDetailModel> vouchers;
  public VerifyCouponClickListener couponClickListener;

  public PurchasedVoucherAdapter(List<VoucherPurchasedDetailModel> vouchers, VerifyCouponClickListener couponClickListener, Boolean showBarcode)
  {
    this.vouchers = vouchers;
    this.couponClickListener = couponClickListener;
    this.showBarcode = showBarcode;
  }

  @Override
  public final int getItemCount()
  {
    return vouchers.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    VoucherHolder holder = (VoucherHolder) viewHolder;
    VoucherPurchasedDetailModel voucher = vouchers.get(position);
    String price = String.valueOf(voucher.getDenomination());
    // Visibility is set on every bind because holders are reused across rows.
    holder.shareImage.setVisibility(View.INVISIBLE);
    holder.infoButton.setVisibility(View.VISIBLE);
    holder.headerText.setText(voucher.getTitle());
    if (holder.imageView != null) {
      // Glide loads through the application context, shows dummy_img until the image arrives, and
      // center-crops it.
      com.bumptech.glide.RequestManager imageRequestManager = com.bumptech.glide.Glide.with(MainApplication.AppHelpers.getAppContext());
      String image = voucher.getImage();
      imageRequestManager.load(image).placeholder(R.drawable.dummy_img).centerCrop().into(holder.imageView);
    }

    String currency = voucher.getCurrency();
    String curr;
    // "INR" becomes "₹", "USD" becomes "$", and any other code is shown as is.
    if (Objects.equals(currency, "INR")) {
      curr = "₹";
    } else if (Objects.equals(currency, "USD")) {
      curr = "$";
    } else {
      curr = currency;
    }

    // For example, currency "USD" with a denomination whose string form is 500 shows "$500".
    holder.priceText.setText(String.format(curr.concat(price), new Object[0]));

    boolean applicability = voucher.getApplicability();
    Button b = holder.addButton;
    // The button is shown only for applicable vouchers. A later bind shows it again after a click
    // hid it.
    if (applicability) {
      if (b != null)
        b.setVisibility(View.VISIBLE);
    } else if (b != null) {
      b.setVisibility(View.GONE);
    }

    // The label is set even when the button is hidden, because onClick reads the label back to
    // choose its action.
    if (showBarcode) {
      if (b != null)
        b.setText(context.getString(R.string.display_barcode_coupon));
    } else if (b != null) {
      b.setText("Apply");
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottmosheet_voucher, parent, false);
    context = parent.getContext();
    return new VoucherHolder(view, context);
  }

  /**
   * Inner class, so clicks read the adapter's current vouchers list and couponClickListener.
   */
  public final class VoucherHolder
    extends RecyclerView.ViewHolder
    implements View.OnClickListener
  {
    public final Button addButton;
    public final TextView headerText;
    public final TextView priceText;
    public final ImageView imageView;
    public final ImageView shareImage;
    public final AppCompatImageButton infoButton;
    public final Context context;

    public VoucherHolder(View view, Context context)
    {
      super(view);
      this.context = context;
      addButton = view.findViewById(R.id.add_btn);
      headerText = view.findViewById(R.id.voucher_header);
      priceText = view.findViewById(R.id.voucher_price);
      imageView = view.findViewById(R.id.voucher_image);
      shareImage = view.findViewById(R.id.share_image);
      infoButton = view.findViewById(R.id.voucher_info);

      // findViewById returns null for an id that is not in the layout, so each listener is
      // attached only when its view exists.
      if (addButton != null)
        addButton.setOnClickListener(this);
      if (infoButton != null)
        infoButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v)
    {
      if (Objects.equals(v, addButton)) {
        Boolean isImgEqual = null;
        Button addBtn = addButton;
        CharSequence addBtnText;
        if (addBtn != null && (addBtnText = addBtn.getText()) != null) {
          // The label is compared with the same string resource that onBindViewHolder sets when
          // showBarcode is true.
          isImgEqual = addBtnText.equals(MainApplication.AppHelpers.getAppContext().getString(R.string.display_barcode_coupon));
        }

        if (isImgEqual) {
          String title = context.getString(R.string.coupon_after_dining_title);
          // The body text is followed by a space and the barcode of the voucher at this holder's
          // current adapter position.
          String msg = context.getString(R.string.after_dining_coupon_body) + " " + vouchers.get(getAdapterPosition()).getBar_code();
          String alertText = context.getString(R.string.alert_ok);
          AlertDialogHelper.showDialog(context, title, msg, alertText, "", new DialogCallback() {
            @Override
            public void onConfirm() {
            }

            public void onDismiss() {
            }
          }, false, false);

        } else {
          Button b = addButton;
          if (b != null)
            b.setVisibility(View.INVISIBLE);
          // The voucher is looked up by its current adapter position, not by the position it was
          // bound at.
          VoucherPurchasedDetailModel voucher = vouchers.get(getAdapterPosition());
          couponClickListener.addCouponAndVerify(voucher);
        }
      } else if (Objects.equals(v, infoButton)) {
        String header = vouchers.get(getAdapterPosition()).getTitle();
        String content = vouchers.get(getAdapterPosition()).getDescription();
        String alertText = context.getString(R.string.alert_ok);
        // Both callbacks do nothing, so the dialog only displays the text.
        AlertDialogHelper.showDialog(context, header, content, alertText, null, new DialogCallback() {
          @Override
          public void onConfirm() {
          }

          public void onDismiss() {
          }

        });
      }
    }
  }
}
