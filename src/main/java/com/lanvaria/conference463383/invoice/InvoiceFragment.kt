/*
 * Shows one invoice list in a RecyclerView. Before its view is created, the host supplies the list
 * and a type code through setData. Tapping a row posts that invoice's id, action, rental flag and
 * file type. If the reply has status true, the returned file name is opened as a PDF in an
 * external viewer. A loader dialog covers the request, and every callback path hides it.
 */
package com.lanvaria.conference463383.invoice

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseFragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.InvoiceAdapter
import com.lanvaria.conference463383.databinding.FragmentInvoiceBinding
import com.lanvaria.conference463383.models.Invoice
import com.lanvaria.conference463383.models.InvoicePostCall
import com.lanvaria.conference463383.models.ShowInvoiceCall
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Loadershow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InvoiceFragment : BaseFragment<FragmentInvoiceBinding>(FragmentInvoiceBinding::inflate) {
    /**
     * Starts empty, so a fragment that never receives setData shows the no-record view.
     */
    private var invoice: ArrayList<Invoice> = ArrayList()
    /**
     * Type code passed on to InvoiceAdapter. The activity uses "R" for rental and "N" for
     * non-rental.
     */
    private var types: String = ""
    var apiService: ApiInterface? = null

    /**
     * Stores the caller's list reference. It only takes effect if called before onViewCreated,
     * which is the only place the list is read.
     */
    fun setData(rental: ArrayList<Invoice>, type: String) {
        invoice = rental
        types = type
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiService = (requireContext().applicationContext as ApplicationClass).apiInterface
        // The spacing decoration and the adapter are set up only for a non-empty list. An empty
        // list only reveals noRecord.
        if (invoice.isNotEmpty()) {
            val spacingInPixelsBtwn = resources.getDimensionPixelSize(R.dimen._8sdp)
            binding.invoiceRV.addItemDecoration(
                VerticalSpaceItemDecoration(
                    spacingInPixelsBtwn
                )
            )
            // The click callback forwards four fields of the tapped Invoice to getInvoice.
            binding.invoiceRV.adapter = InvoiceAdapter(types, invoice) {
                getInvoice(it.invoice_id, it.action_type, it.is_rental, it.file_Type)
            }
        } else {
            binding.noRecord.visibility = View.VISIBLE
        }
    }

    private fun getInvoice(id: String, actionType: String, rental: Int, fileType: String) {
        val invoicePostCall = InvoicePostCall()
        Loadershow.showprogress(context)
        invoicePostCall.invoice_id = id
        invoicePostCall.is_rental = rental
        invoicePostCall.action_type = actionType
        invoicePostCall.file_type = fileType
        val call = apiService?.postInvoice(invoicePostCall)
        call?.enqueue(object : Callback<ShowInvoiceCall> {
            override fun onResponse(
                call: Call<ShowInvoiceCall>,
                response: Response<ShowInvoiceCall>
            ) {
                if (response.isSuccessful) {
                    // On status true the file name is opened. Otherwise the server's message is
                    // shown, but only while a context still exists, because the reply can arrive
                    // after the fragment is detached.
                    if (response.body()?.status == true) {
                        Loadershow.hidedailog()
                        showInvoice(response.body()?.data?.file_name!!)
                    } else {
                        context?.let { Toast.makeText(it, response.body()?.message, Toast.LENGTH_LONG).show() }
                        Loadershow.hidedailog()
                    }
                } else {
                    Loadershow.hidedailog()
                }
            }

            override fun onFailure(call: Call<ShowInvoiceCall>, t: Throwable) {
                Loadershow.hidedailog()
            }
        })
    }

    private fun showInvoice(fileName: String) {
        // The reply may land after the fragment is detached. Returning here avoids requireContext
        // and startActivity on a detached fragment.
        if (!isAdded) return
        // The server's file name is appended to a fixed invoice media path.
        val pdfUri = Uri.parse("https://invoices.example/erp/media/invoices/$fileName")

        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(pdfUri, "application/pdf")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Checks that some installed app handles PDFs before starting it. If none does, a
            // toast is shown instead.
            if (intent.resolveActivity(requireContext().packageManager) != null)
                startActivity(intent)
            else
                Toast.makeText(activity, "No PDF Viewer Installed", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Toast.makeText(activity, "Error opening PDF: ${e.message}", Toast.LENGTH_LONG).show()
        }

    }

}
