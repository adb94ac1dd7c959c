/*
 * Shows a bottom sheet for editing the delivery contact name and number. The fields are prefilled
 * from `DeliveryCartResponseSingleton`, with the user profile as the fallback. Click flags from
 * the view model are observed as LiveData. A contact pick first checks or requests READ_CONTACTS
 * (request code 9001), then opens the contacts picker (request code 1001), and `onActivityResult`
 * copies the picked name and number into the binding. Saving validates the input, stores it in the
 * singleton, passes it to the interface given by `setInterface`, and dismisses the sheet.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.databinding.ChangeNumberBottomSheetFragmentBinding
import com.telsanor.barbeque.deliverymodule.DeliveryCartResponseSingleton
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.ChangeNumberInterface

class ChangeNumberBottomSheetFragment : BottomSheetDialogFragment() {
    private var _binding: ChangeNumberBottomSheetFragmentBinding? = null
    /**
     * Valid only once `onCreateView` has set `_binding`; any earlier access throws.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: ChangeNumberBottomSheetViewModel

    private var numberInterface : ChangeNumberInterface? = null



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChangeNumberBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * This callback is optional. If it is never set, saving still updates the singleton, but no
     * caller is told.
     */
    fun setInterface(changeNumberInterface : ChangeNumberInterface) {
        this.numberInterface = changeNumberInterface
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel =
            ViewModelProvider(this).get(ChangeNumberBottomSheetViewModel::class.java)



        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner


        // A name or number saved earlier wins. A null or empty saved value falls back to the
        // profile, and a missing profile number becomes the text "null".
        if (DeliveryCartResponseSingleton.selectedName.isNullOrEmpty()){
            binding.nameValue = UserProfileSingleton.getUserProfileInstance().userProfileData?.name
        }
        else{
            binding.nameValue = DeliveryCartResponseSingleton.selectedName
        }
        if (DeliveryCartResponseSingleton.selectedNumber.isNullOrEmpty()){
            binding.numberValue = UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString()
        }
        else{
            binding.numberValue = DeliveryCartResponseSingleton.selectedNumber
        }

        // The flag is reset to false before acting, so the same true value cannot start a second
        // permission check. The `as?` cast skips the reset if the LiveData is not mutable.
        viewModel.selectContactClicked.observe(viewLifecycleOwner){
            if (it){
                (viewModel.selectContactClicked as? MutableLiveData<Boolean>)?.value = false
                checkPermissionForReadContacts()
            }
        }

        viewModel.saveChangesClicked.observe(viewLifecycleOwner){
            if (it){
                (viewModel.saveChangesClicked as? MutableLiveData<Boolean>)?.value = false
                //validate the phone number
                if (isValidPhoneNumber(binding.mobileNumberEditText.text.toString()) && binding.mobileNumberEditText.text.toString().length >= 10) {
                    if (binding.nameEditText.text.toString().isNotEmpty() && binding.mobileNumberEditText.text.toString().isNotEmpty()) {

                        // The values are stored before the callback runs, so a listener reading
                        // the singleton sees the new name and number.
                        DeliveryCartResponseSingleton.saveSelectedName(binding.nameEditText.text.toString())
                        DeliveryCartResponseSingleton.saveSelectedNumber(binding.mobileNumberEditText.text.toString())
                        numberInterface?.onNumberChanged(binding.nameEditText.text.toString(), binding.mobileNumberEditText.text.toString())
                        dismiss()

                    } else {
                        Toast.makeText(requireContext(), "Enter Name and Number", Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(requireContext(), "Enter valid phone number", Toast.LENGTH_LONG).show()
                }
            }
        }

        viewModel.crossIconClicked.observe(viewLifecycleOwner){
            if (it){
                dismiss()
            }
        }


    }



    /**
     * Request code 1001 is the one `onActivityResult` checks for.
     */
    fun startContactIntent(){
        val contentIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        startActivityForResult(contentIntent, 1001)
    }


    fun checkPermissionForReadContacts(){
        // Below API 23, permissions are granted at install time, so the picker opens directly. On
        // newer versions it opens only once the permission is held, or through
        // `onRequestPermissionsResult`.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (requireContext().checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED){
                requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 9001)
            }
            else{
                startContactIntent()
            }
        }
        else{
            startContactIntent()
        }

    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == 9001){
            // Only one permission is requested, so only the first result is checked. An empty
            // array, which a cancelled request produces, counts as denied.
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                startContactIntent()
            }else {
                Toast.makeText(requireContext(), "Until you grant the permission, we cannot display the names", Toast.LENGTH_SHORT).show()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code is ignored.
        if(requestCode == 1001 && resultCode == Activity.RESULT_OK){
            val contactUri: Uri? = data!!.data

            val cursor = requireActivity().contentResolver.query(contactUri!!, null, null, null, null)

            cursor?.let {

                // Read the picked contact's name and id, then look up its phone number
                if (it.moveToFirst()) {
                    // The picked contact's URI gives a single row, from which the display name and
                    // contact id are read.
                    val columnIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    val name = it.getString(columnIndex)

                    val hasNumber = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER))

                    val id = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))

                    binding.nameValue = name

                    // The phones table is searched by contact id. Each row overwrites
                    // `phoneNumber`, so for a contact with several numbers the last row wins, and
                    // a contact with none leaves it empty.
                    val phones = requireActivity().contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(id), null)
                    var phoneNumber = ""

                    while (phones != null && phones.moveToNext()) {
                        phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    }

                    binding.numberValue = phoneNumber

                    phones?.close()


                }
            }
            // The contact cursor is closed whether or not it had a row.
            cursor?.close()

        }
    }

    /**
     * `Patterns.PHONE` accepts digits with optional spaces, dashes, dots, parentheses and a
     * leading plus sign, which is why the caller adds a length check.
     */
    private fun isValidPhoneNumber(number :  String) : Boolean{
        return Patterns.PHONE.matcher(number).matches()
    }

}
