/*
 * Shows a page for one HistoryResponse passed in the arguments under "data", with a toolbar titled
 * by the "title" argument. With no arguments at all it navigates up at once, and the toolbar's
 * navigation action also navigates up.
 */
package com.zalnerex.mbti.heart.ui.frag

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.app.base.BaseFragment
import com.zalnerex.mbti.heart.bean.HistoryResponse
import com.zalnerex.mbti.heart.databinding.FragmentPayBinding
import com.zalnerex.mbti.heart.viewmodel.state.NoteMainModel
import mvvm.ext.nav.fragment.NavigationUtil
import unnamed.setupToolbar

class PayFragment : BaseFragment<NoteMainModel, FragmentPayBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        //传递过来的参数
        val data: HistoryResponse? = if (arguments == null) {
            //未传递过来的数据，关闭当前页面
            NavigationUtil.findNavController(this).navigateUp()
            return
        } else {
            //接收到传递过来的参数
            arguments?.getSerializable("data") as HistoryResponse?
        }
        // If arguments exist but "data" or "title" is missing, a NullPointerException is thrown
        // instead of closing the page.
        data ?: throw NullPointerException()

        requireView().findViewById<Toolbar>(R.id.toolbar).setupToolbar(
            arguments?.getString("title") ?: throw NullPointerException()
        ) {
            NavigationUtil.findNavController(this).navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
