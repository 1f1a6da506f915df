/*
 * Gives fragments a view binding made by the constructor's inflate function, plus a progress
 * dialog that cannot be cancelled. The dialog is built in onAttach, and the ProgressIndicator
 * calls show and hide it. Subclasses read binding only between onCreateView and onDestroyView.
 */
package com.lanvaria.conference463383

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lanvaria.conference463383.login.interfaces.ProgressIndicator

/**
 * Fragment that inflates its view binding and owns a progress dialog. binding is valid from
 * onCreateView to onDestroyView; the dialog exists from onAttach on.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment(), ProgressIndicator {
    private var _binding: VB? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws NullPointerException, because
     * _binding is null then.
     */
    val binding: VB get() = _binding!!

    lateinit var dialogDialogIndicator: Dialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dialogDialogIndicator = Dialog(context, R.style.ThemeTransparent).apply {
            setContentView(R.layout.dialog_progressbar_view)
            setCancelable(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling after super drops the reference to the destroyed view hierarchy, while the
        // fragment itself may live on in the back stack.
        _binding = null
    }

    override fun showProgressIndicator() {
        // The isShowing check makes repeated calls harmless. A call before onAttach throws,
        // because the lateinit dialog is not set yet.
        if (!dialogDialogIndicator.isShowing) dialogDialogIndicator.show()
    }

    override fun hideProgressIndicator() {
        if (dialogDialogIndicator.isShowing) dialogDialogIndicator.dismiss()
    }
}
