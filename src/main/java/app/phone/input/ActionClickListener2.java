/*
 * Handles two kinds of click for a VoucherGiftingFragment, chosen by the type given at
 * construction. Type 0 expands or collapses the fragment's container panel and swaps the arrow
 * icon to match. Every other type starts picking a contact, and first asks for the contacts
 * permission if it is not yet held. The listener keeps no state beyond the fragment and the type,
 * and it reads the fragment's binding on each click, so that binding must be set whenever a type-0
 * click can arrive.
 */
package app.phone.input;

import app.databinding.ComposeCardBinding;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.telsanor.barbeque.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is handled on its own, so 1 or any other value takes
     * the contacts path.
     */
    public final int type;
    public final VoucherGiftingFragment fragment;

    public ActionClickListener2(VoucherGiftingFragment checkResult, int type) {
        this.type = type;
        this.fragment = checkResult;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VoucherGiftingFragment checkResult = this.fragment;
                Intrinsics.checkNotNullParameter(checkResult, "this$0");
                ComposeCardBinding composeCardBinding = checkResult.binding;
                // Throws a NullPointerException if the fragment's binding has been cleared, for
                // example after its view was destroyed.
                Intrinsics.checkNotNull(composeCardBinding);
                // A visible panel is collapsed and gets a down
                // arrow; otherwise the panel is expanded and gets an up arrow.
                if (composeCardBinding.containerLayout.getVisibility() == View.VISIBLE) {
                    ComposeCardBinding composeCardBinding2 = checkResult.binding;
                    Intrinsics.checkNotNull(composeCardBinding2);
                    composeCardBinding2.containerLayout.setVisibility(View.GONE);
                    ComposeCardBinding composeCardBinding3 = checkResult.binding;
                    Intrinsics.checkNotNull(composeCardBinding3);
                    composeCardBinding3.closeIcon.setImageResource(R.drawable.icon_orange_down_arrow);
                    return;
                }
                ComposeCardBinding composeCardBinding4 = checkResult.binding;
                Intrinsics.checkNotNull(composeCardBinding4);
                composeCardBinding4.containerLayout.setVisibility(View.VISIBLE);
                ComposeCardBinding composeCardBinding5 = checkResult.binding;
                Intrinsics.checkNotNull(composeCardBinding5);
                composeCardBinding5.closeIcon.setImageResource(R.drawable.icon_orange_up_arrow);
                return;
            default:
                VoucherGiftingFragment contactsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
                int hasReadContactsPermission = contactsFragment.requireContext().checkSelfPermission("android.permission.READ_CONTACTS");
                // A result of 0 means the permission is granted; any other result requests it
                // instead, so the picker does not open on this click, and request code 9001 comes
                // back to the fragment's permission-result callback.
                if (hasReadContactsPermission != 0) {
                    contactsFragment.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 9001);
                    return;
                } else {
                    // The chosen contact is delivered to the fragment's onActivityResult with
                    // request code 1001.
                    contactsFragment.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 1001);
                    return;
                }
        }
    }
}
