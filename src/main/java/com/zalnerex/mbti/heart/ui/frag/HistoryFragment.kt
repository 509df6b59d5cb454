/*
 * Shows the user's test history and opens a result screen when a record is tapped. initView sets
 * up the toolbar and asks the view model for history. Each value the history emits rebuilds the
 * list. An order-paid event on the global event stream triggers another load, so paid records
 * refresh. The tapped record's item, carrying its session id, is passed on as a serializable
 * argument.
 */
package com.zalnerex.mbti.heart.ui.frag

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.app.base.BaseFragment
import com.zalnerex.mbti.heart.bean.HistoryListResponse
import com.zalnerex.mbti.heart.databinding.FragmentHistoryBinding
import com.zalnerex.mbti.heart.mgr.GlobalMgr
import com.zalnerex.mbti.heart.ui.adapter.HistoryAdapter
import com.zalnerex.mbti.heart.viewmodel.state.HistoryViewModel
import mvvm.ext.nav.fragment.NavigationUtil
import app.event.EventCodes
import app.util.LogUtils
import unnamed.setupToolbar

class HistoryFragment : BaseFragment<HistoryViewModel, FragmentHistoryBinding>() {

    override fun observeData() {
        // Every emission replaces the layout manager and adapter, so a reload discards the
        // previous adapter together with its click listener.
        viewModel.history.observe(viewLifecycleOwner, Observer { data ->
            setupList(requireView().findViewById(R.id.frag_profession_rlv), data)
        })
        // Reload the history once an order reports the paid state
        GlobalMgr.instance.getEvents().observeInFragment(this, Observer { type ->
            if (type == EventCodes.OrderStatus.paidStatus()) {
                viewModel.loadHistory()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).setupToolbar(title = "测评历史记录") {
            NavigationUtil.findNavController(this).navigateUp()
        }
        viewModel.loadHistory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupList(rlv: RecyclerView, listData: HistoryListResponse) {
        rlv.setHasFixedSize(true)
        rlv.layoutManager = LinearLayoutManager(rlv.context, RecyclerView.VERTICAL, false)
        val adapter = HistoryAdapter(listData.list)
        rlv.adapter = adapter
        // With no records, the empty adapter stays attached, only a log line is written, and no
        // click listener is set.
        if (listData.list.isEmpty()) {
            LogUtils.logError("还没有测评记录哦~")
            return
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            listData.list[position].let {
                // A typeId of 101 opens the MBTI result screen; every other type opens the
                // profession screen, both with the same kind of argument bundle.
                if (it.itemResponse.typeId == 101) {
                    NavigationUtil.navigate(NavigationUtil.findNavController(this@HistoryFragment),
                        R.id.action_topicHistoryFragment_to_mbtiResultFragment, Bundle().apply {
                            // This writes the record's session id into the list item itself before
                            // the item is serialized under the key data.
                            it.itemResponse.sessionId = it.topicSessionId
                            putSerializable("data", it.itemResponse)
                        })
                } else {
                    NavigationUtil.navigate(NavigationUtil.findNavController(this@HistoryFragment),
                        R.id.action_topicHistoryFragment_to_professionFragment, Bundle().apply {
                            it.itemResponse.sessionId = it.topicSessionId
                            putSerializable("data", it.itemResponse)
                        })
                }
            }
        }
    }
}
