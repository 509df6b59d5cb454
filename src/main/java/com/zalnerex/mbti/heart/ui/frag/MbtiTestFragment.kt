/*
 * Lists the available tests. initView requests the main data and shows a loading dialog, and
 * pull-to-refresh requests the data again. Each emission from topicItems dismisses the dialog,
 * stops the refresh spinner and rebuilds the list. Tapping an item opens the detail screen with
 * the chosen TopicItemResponse under the "data" key.
 */
package com.zalnerex.mbti.heart.ui.frag

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.app.base.BaseFragment
import com.zalnerex.mbti.heart.bean.TopicItemResponse
import com.zalnerex.mbti.heart.databinding.FragmentMbtiBinding
import com.zalnerex.mbti.heart.ui.adapter.TopicListAdapter
import com.zalnerex.mbti.heart.ui.view.UpDownSwipeRefreshLayout
import com.zalnerex.mbti.heart.viewmodel.state.MbtiViewModel

import app.dialog.LoadingDialog
import app.mbti.heart.core.model.state.ResponseData

import mvvm.ext.nav.fragment.NavigationUtil

class MbtiTestFragment : BaseFragment<MbtiViewModel, FragmentMbtiBinding>() {

    override fun initData() {
        viewModel.topicItems.observe(viewLifecycleOwner, {
            LoadingDialog.getInstance().dismiss()

            // Skips the update when the layout has no refresh view with this id.
            if (requireView().findViewById<UpDownSwipeRefreshLayout>(R.id.character_srl) == null) {
                return@observe
            }

            requireView().findViewById<UpDownSwipeRefreshLayout>(R.id.character_srl).isRefreshing = false
            setupList(requireView().findViewById(R.id.frag_character_rlv), it)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.getMainData()

        LoadingDialog.getInstance().show(requireActivity(), "正在加载数据...")

        requireView().findViewById<UpDownSwipeRefreshLayout>(R.id.character_srl).setOnRefreshListener {
            viewModel.getMainData()
        }
    }

    private fun setupList(rlv: RecyclerView, response: ResponseData<TopicItemResponse>) {
        rlv.setHasFixedSize(true)
        rlv.layoutManager = LinearLayoutManager(rlv.context, RecyclerView.VERTICAL, false)
        // Each emission installs a new adapter in place of the old one, so a refresh rebuilds the
        // whole list.
        TopicListAdapter(response.listData).apply {
            rlv.adapter = this
        }.setOnItemClickListener { _, _, position ->
            NavigationUtil.navigate(
                NavigationUtil.findNavController(this@MbtiTestFragment),
                R.id.action_mainfragment_to_topicDetailFragment,
                bundleOf("data" to response.listData[position])
            )
        }
    }
}
