/*
 * Feeds a ViewPager2 from two lists that addFrag fills in step, so each fragment and its name
 * share an index. The page count and createFragment read only the fragment list.
 */
package com.lanvaria.conference463383.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm,lifecycle){

    val mFragmentList = ArrayList<Fragment>()
    val mFragmentNameList = ArrayList<String>()
    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    public fun addFrag(fragment: Fragment, name: String) {
        mFragmentList.add(fragment)
        mFragmentNameList.add(name)
    }

}
