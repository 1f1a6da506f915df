/*
 * Shows help-center questions as an expandable list and opens a detail screen for a tapped child.
 * Once the view exists, onViewCreated gets the API service from the application, sets up the list
 * and calls callHelpFun, which loads the queries off the main thread and installs the adapter. The
 * adapter reports child taps back through onChildItemClick, which stores the child in the
 * activity-scoped SharedViewModel before swapping in HelpFragmentQA2.
 */
package com.lanvaria.conference463383.help

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.ExpandableRecyclerAdapter
import com.lanvaria.conference463383.rest.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HelpFragmentQA1 : Fragment(), OnChildItemClickListener  {
    private lateinit var recyclerView: RecyclerView
    var apiService: ApiInterface? = null
    private lateinit var rootView: View
    /**
     * Scoped to the host activity, so HelpFragmentQA2 gets this same instance and can read the
     * child stored here.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.activity_help2, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val applicationClass = requireContext().applicationContext as ApplicationClass
        // Must be set before callHelpFun runs, because the later !! throws if it is null, and that
        // exception is only caught and logged.
        apiService = applicationClass.getApiInterface()

        recyclerView = rootView.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)

        callHelpFun()
    }
    private fun callHelpFun() {
        lifecycleScope.launch {
            try {
                // The blocking request runs on the IO dispatcher, and the coroutine resumes on the
                // main thread before it touches any views.
                val response = withContext(Dispatchers.IO) { apiService!!.getHelpCenterQueries().execute()
                }
                if (response.isSuccessful) {
                    Log.i("HelpQueries12121", "onCreate: isSuccessful")
                    val quries = response.body()
                    val expandableItemList = mutableListOf<ExpandableItem>()
                    // Each data entry becomes one parent item, in response order. A null body or
                    // null data gives the adapter an empty list.
                    quries?.data?.forEach { quries1 ->
                        expandableItemList.add(ExpandableItem.ParentItem(quries1, false))
                    }
                    // Passing this fragment as the listener sends child taps to onChildItemClick.
                    val adapter = ExpandableRecyclerAdapter(expandableItemList, this@HelpFragmentQA1)
                    recyclerView.adapter = adapter
                } else {
                    Log.i("HelpQueries12121", "onCreate: ${response.message()}")
                    val applicationClass = requireContext().applicationContext as ApplicationClass
                    applicationClass.logError(
                        "${response.errorBody()?.string()} | ${response.message()}",
                        "Deposit Cards - Get Deposit Cards - Api (/rental/help-center-queries/)",
                        ""
                    )
                    // Handle the error
                    Log.e("Response", "${response.errorBody()}")
                }
            } catch (e: Exception) {
                // Any exception is only logged, so the list is left with no adapter.
                Log.e("HelpQueries12121", "Error: ${e.message}")
            }
        }
    }

    override fun onChildItemClick(child: Children) {
        // The child is stored before the transaction, so the new fragment's observer receives it
        // as soon as it starts observing.
        sharedViewModel.selectChild(child)

        val newFragment = HelpFragmentQA2()
        val fragmentManager = requireActivity().supportFragmentManager
        // Added to the back stack, so Back returns to this list instead of leaving the activity.
        fragmentManager.beginTransaction()
            .replace(R.id.frame_layout1, newFragment)
            .addToBackStack(null)
            .commit()
    }}
