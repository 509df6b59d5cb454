/*
 * Lists topics from ProfessionFragmentModel. initView requests data once and again on every
 * pull-to-refresh, and the topicItems observer stops the refresh spinner and rebuilds the list
 * from each new response. Tapping an item navigates to the topic detail destination with that item
 * passed as "data".
 */
package com.zalnerex.mbti.heart.ui.frag

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.app.base.BaseFragment
import com.zalnerex.mbti.heart.bean.TopicItemResponse
import com.zalnerex.mbti.heart.databinding.FragmentProfessionBinding
import com.zalnerex.mbti.heart.ui.adapter.TopicListAdapter
import com.zalnerex.mbti.heart.ui.view.UpDownSwipeRefreshLayout
import com.zalnerex.mbti.heart.viewmodel.state.ProfessionFragmentModel
import app.mbti.heart.core.model.state.ResponseData
import mvvm.ext.nav.fragment.NavigationUtil

class ProfessionFragment : BaseFragment<ProfessionFragmentModel, FragmentProfessionBinding>() {
    override fun observeViewModel() {
        // If the view is already gone when a response arrives, the observer returns before
        // touching any widget.
        viewModel.topicItems
            .observe(viewLifecycleOwner) {
                //设置数据
                (view?.findViewById<UpDownSwipeRefreshLayout>(R.id.profession_srl)
                    ?: return@observe).apply {
                    isRefreshing = false
                }

                // Each emission builds a fresh layout manager and adapter instead of updating the
                // existing one.
                requireView().findViewById<RecyclerView>(R.id.frag_profession_rlv)
                    .setupRecyclerView(it)
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //加载数据
        viewModel.getMainData()

        //绑定下拉刷新
        requireView().findViewById<UpDownSwipeRefreshLayout>(R.id.profession_srl)
            .setOnRefreshListener {
                // Refresh reuses the same load call, and the observer above clears isRefreshing
                // when the result arrives.
                viewModel.getMainData()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This extension on RecyclerView ties the adapter's click positions to the same list it
     * displays.
     */
    private fun RecyclerView.setupRecyclerView(response: ResponseData<TopicItemResponse>) {
        //设置方向
        this.setHasFixedSize(true)
        // The list is vertical and not reversed.
        this.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        //设置适配器
        this.adapter = TopicListAdapter(response.listData).apply {
            //点击事件
            this.setOnItemClickListener { _, _, position ->
                val controller = NavigationUtil.findNavController(this@ProfessionFragment)
                val bundle = Bundle().apply {
                    // The item is taken from the response.listData this adapter was built with, so
                    // position indexes that same list.
                    this.putSerializable("data", response.listData[position])
                }
                // The selected item travels in the bundle to the topic detail destination.
                NavigationUtil.navigate(
                    controller,
                    R.id.action_mainfragment_to_topicDetailFragment,
                    bundle
                )
            }
        }
    }
}
