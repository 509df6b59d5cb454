/*
 * Hosts the three main pages in a ViewPager2 driven by a bottom navigation bar. Menu ids map to
 * pager indices 0 to 2, in the same order the fragments are added. Each page change tells the
 * previous page it was left and calls initData on the new one. currentPage tracks which page was
 * last selected.
 */
package com.zalnerex.mbti.heart.ui.frag

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.app.base.BaseFragment
import com.zalnerex.mbti.heart.databinding.FragmentHostBinding
import com.zalnerex.mbti.heart.viewmodel.state.NoteMainModel
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import unnamed.setMenuIds
import unnamed.setOnMenuItemSelected
import unnamed.setupPager

class HostFragment : BaseFragment<NoteMainModel, FragmentHostBinding>() {

    private val fragments: MutableList<Fragment> = mutableListOf()
    private var currentPage = 0

    override fun initView(savedInstanceState: Bundle?) {
        fragments.add(MbtiTestFragment())
        fragments.add(ProfessionFragment())
        fragments.add(MeFrag())
        val pager = requireView().findViewById<ViewPager2>(R.id.mainViewpager)
        pager.setupPager(this, fragments)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Both casts require every page to be a BaseFragment. For example, moving from page 0
            // to page 2 calls onPageUnselected on fragments[0], then initData on fragments[2], and
            // then sets currentPage to 2.
            override fun onPageSelected(position: Int) {
                // Notify the page being left, then the newly selected one
                (fragments[currentPage] as BaseFragment<*,*>).onPageUnselected()
                val frag = fragments[position]
                (frag as BaseFragment<*,*>).initData()
                currentPage = position
            }
        })
        requireView().findViewById<BottomNavigationViewEx>(R.id.mainBottom).setOnMenuItemSelected {
            when (it) {
                R.id.menu_character -> {
                    // Passing false switches pages without the smooth-scroll animation, and menu
                    // ids other than these three are ignored.
                    pager.setCurrentItem(0, false)
                }
                R.id.menu_profess -> {
                    pager.setCurrentItem(1, false)
                }
                R.id.menu_me -> {
                    pager.setCurrentItem(2, false)
                }
            }
        }
        requireView().findViewById<BottomNavigationViewEx>(R.id.mainBottom).setMenuIds(R.id.menu_character, R.id.menu_profess, R.id.menu_me)
    }

    override fun observeData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
