/*
 * Shows the host activity's document list in a two-column grid and lets the user fill one entry
 * with a cropped image from the camera or gallery. Tapping an item records its position in
 * indexOfImage and hands GenUtil.onPictureSelector a camera callback and a gallery callback;
 * either one launches ImagePicker through startImageResult. On RESULT_OK, setImage writes the file
 * path, the uploaded flag and Base64 content into that same list entry and redraws the grid. The
 * host must be a RegistrationAC and implement OnFragmentInteractionListener, which also receives
 * the skip button's marker Uri.
 */
package com.lanvaria.conference463383.login.registration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.github.dhaval2404.imagepicker.ImagePicker
import com.lanvaria.conference463383.adapter.DocumentAdapter
import com.lanvaria.conference463383.databinding.FragmentDoucmentRegistrationBinding
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import java.io.File

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DoucmentRegistrationFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    private var documentAdapter: DocumentAdapter? = null
    private var registrationAC: RegistrationAC? = null
    /**
     * Written by itemClicked and read later by setImage, so a picked image always goes to the
     * entry tapped last; tapping position 3 then picking writes documentList[3].
     */
    private var indexOfImage = 0

    fun getRegistrationAC(): RegistrationAC? {
        return registrationAC
    }

    fun setRegistrationAC(registrationAC: RegistrationAC?) {
        this.registrationAC = registrationAC
    }

    fun getDocumentAdapter(): DocumentAdapter? {
        return documentAdapter
    }

    fun setDocumentAdapter(documentAdapter: DocumentAdapter?) {
        this.documentAdapter = documentAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = requireArguments().getString(ARG_PARAM1)
            param2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding sits in the companion object, so every instance shares it and it points at the
        // view inflated most recently.
        binding = FragmentDoucmentRegistrationBinding.inflate(LayoutInflater.from(context))
        // The cast throws if the host is not a RegistrationAC; the later registrationAC!! calls
        // rely on this assignment.
        registrationAC = activity as RegistrationAC
        binding.documentRV.layoutManager = GridLayoutManager(context, 2)
        binding.documentRV.addItemDecoration(SpaceItemDecoration(0, 10, 0, 10))
        // If building the adapter fails, the error is only logged and the grid is left without an
        // adapter.
        try {
            documentAdapter =
                DocumentAdapter(requireContext(), registrationAC!!.documentList, itemClicked)
            binding.documentRV.adapter = documentAdapter
        } catch (e: Exception) {
            Log.e("documentAdapter", e.toString())
        }
        binding.skip.setOnClickListener {
            // listener is non-null between onAttach and onDetach; the host tells this press apart
            // by the "SKIPBTN" Uri.
            listener!!.onFragmentInteraction(Uri.parse("SKIPBTN"))
        }
        return binding.root
    }

    /**
     * Rebuilds the adapter from the current documentList; binding is lateinit, so this must run
     * after onCreateView.
     */
    fun setDocumentAdapter() {
        try {
            documentAdapter =
                DocumentAdapter(requireContext(), registrationAC!!.documentList, itemClicked)
            binding.documentRV.adapter = documentAdapter
        } catch (e: Exception) {
            Log.e("setDocumentAdapter", e.toString())
        }
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    /**
     * Only the position is used; the note argument is ignored.
     */
    internal var itemClicked = object : IItemClickWithNote {
        override fun itemClick(postion: Int, note: String) {
            indexOfImage = postion
            GenUtil.onPictureSelector(requireActivity(),
                { selectCamera() },
                { selectGallery() })

        }
    }

    internal fun selectGallery() {
        ImagePicker.with(this)
            .galleryOnly()
            .crop()
            .createIntent { intent ->
                startImageResult.launch(intent)
            }
    }

    internal fun selectCamera() {
        ImagePicker.with(this)
            .cameraOnly()
            .crop()
            .createIntent { intent ->
                startImageResult.launch(intent)
            }
    }

    /**
     * Throws at attach time so a host without the listener fails at once instead of at the first
     * skip press.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                context.toString()
                        + " must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    /**
     * Registered as a property initializer, i.e. while the fragment is constructed, which the
     * Activity Result API requires before the fragment is created.
     */
    private val startImageResult =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            if (resultCode == Activity.RESULT_OK) {
                // If the result carries no data Uri, this throws here, outside the try in
                // setImage.
                val fileUri = data?.data!!
                setImage(fileUri)
            }
        }

    private fun setImage(fileUri: Uri) {

        // Uses the Uri's path directly as a file path, so the result is expected to be a
        // file-scheme Uri.
        val imageFile = File(fileUri.path!!)   //Read Selected Image Path to Create a File Object

        try {
            // Path and uploaded flag are set before encoding, so an empty Base64 string still
            // marks the entry uploaded and leaves its old documents value; a stale out-of-range
            // index is caught and logged below.
            registrationAC!!.documentList[indexOfImage].documentPath = imageFile.path
            registrationAC!!.documentList[indexOfImage].isUploaded = true
            val imageString: String = Global.getBase64FromPath(imageFile.path)
            if (imageString.isNotEmpty()) {
                registrationAC!!.documentList[indexOfImage].documents = imageString
            }
            documentAdapter!!.notifyDataSetChanged()

        } catch (e: Exception) {
            Log.e("ImageUpload", e.toString())
        }
    } //end setImage(Uri fileUri)

    companion object {
        /**
         * Reading this before any onCreateView throws UninitializedPropertyAccessException.
         */
        lateinit var binding: FragmentDoucmentRegistrationBinding

        @JvmStatic
        fun newInstance(param1: String, param2: String): DoucmentRegistrationFragment {
            val fragment = DoucmentRegistrationFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
