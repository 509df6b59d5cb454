/*
 * Runs one questionnaire session. It loads the topic's questions through the view model, shows one
 * question at a time with its options, and saves answers and progress per topic through
 * TopicRecorder. initView reads the topic and requests the data. observeData then rebuilds the
 * cached answers and either starts at question 0 or asks whether to resume. showRecord is the
 * central step: it sets currentRecordPosition, refreshes the progress views and rebuilds the
 * option adapter, whose selection callback moves forward or offers submission on the last
 * question. A repeating task with id 1001 counts seconds into timeCount and into the stored use
 * time; startTimer and onDestroyView cancel it.
 */
package com.zalnerex.mbti.heart.ui.frag

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.app.base.BaseFragment
import com.zalnerex.mbti.heart.bean.TopicDetailOptionResponse
import com.zalnerex.mbti.heart.bean.TopicDetailResponse
import com.zalnerex.mbti.heart.bean.TopicItemResponse
import com.zalnerex.mbti.heart.databinding.FragmentTopicDetailBinding
import com.zalnerex.mbti.heart.ui.adapter.TopicDetailOptionAdapter
import com.zalnerex.mbti.heart.viewmodel.state.TopicDetailViewModel
import app.dialog.LoadingDialog
import app.mbti.heart.core.model.state.ResponseData
import app.privacy.DialogUtil
import app.util.Analytics
import app.util.AppLogger
import app.util.TaskScheduler
import app.util.TimeFormatter
import app.util.TimedStep
import com.blankj.utilcode.util.ToastUtils
import app.util.topic.MbtiTopics
import app.util.topic.TopicRecorder
import mvvm.ext.nav.fragment.NavigationUtil
import unnamed.setupToolbar
import kotlin.math.floor

class TopicDetailFragment : BaseFragment<TopicDetailViewModel, FragmentTopicDetailBinding>() {

    /**
     * Read in initView from the "data" argument; its id keys every TopicRecorder call and
     * analytics event.
     */
    private lateinit var topicItemResponse: TopicItemResponse

    /**
     * Null until observeData delivers a result; later methods use !! on it, relying on the empty
     * checks in observeData and showRecord.
     */
    private var responseData: ResponseData<TopicDetailResponse>? = null

    /**
     * Called by showOptions for every displayed question, so the adapter is rebuilt each time; the
     * preselected option comes from the cache, with -1 when nothing is recorded for this index.
     */
    private fun initAdapter(rlv: RecyclerView, optionList: ArrayList<TopicDetailOptionResponse>) {

        updateGoLastButton()

        AppLogger.debug("---------------->>> initAdapter currentRecordPosition = $currentRecordPosition")
        rlv.setHasFixedSize(true)
        // A layout manager that refuses vertical scrolling keeps the option list fixed in place.
        rlv.layoutManager = object : LinearLayoutManager(rlv.context, VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val optionSelect = optionSelectArray.get(currentRecordPosition, -1)
        rlv.adapter = TopicDetailOptionAdapter(optionList,
            optionSelect,
            object : TopicDetailOptionAdapter.OptionSelectListener {
                // Persists the answer first, then updates the cache, so the stored state is
                // current even if the view closes right after.
                override fun onOptionSelected(optionSelect: Int) {
                    // 存储本次选中
                    TopicRecorder.saveSelectedOption(topicItemResponse.id, currentRecordPosition, optionSelect)
                    optionSelectArray.put(currentRecordPosition, optionSelect)

                    if (currentRecordPosition == responseData!!.listData.size - 1) {
                        // 最后一题
                        showSubmitDialog()
                    } else {
                        // The stored furthest position only moves forward: with record 5 and the
                        // user back on question 2, answering moves current to 3 and the record
                        // stays 5; with record 3 and current 3, current becomes 4 and the record
                        // is raised to 4.
                        val questionIndex = TopicRecorder.getRecordPosition(topicItemResponse.id)
                        AppLogger.debug("-------------------->>> optionSelect = $optionSelect,currentRecordPosition = $currentRecordPosition,questionIndex = $questionIndex")
                        currentRecordPosition += 1
                        if (questionIndex <= currentRecordPosition) {
                            TopicRecorder.setRecordPosition(topicItemResponse.id, currentRecordPosition)
                        }
                        showRecord(currentRecordPosition, false)
                    }
                }
            })
    }

    /**
     * Zero-based index of the displayed question; showRecord and the option callback change it,
     * and the progress views and navigation buttons read it.
     */
    var currentRecordPosition: Int = 0

    /**
     * 题目位置到已选选项的映射，未记录时按 -1 取值
     */
    private lateinit var optionSelectArray: SparseIntArray

    private fun initNavButtons() {
        // Going back shows the previous question with isFirst false, so the timer keeps running
        // and is not restarted.
        requireView().findViewById<TextView>(R.id.topic_last_question_btn).setOnClickListener {
            if (responseData == null || responseData!!.listData.isEmpty()) {
                ToastUtils.showShort("数据还未准备好~")
                return@setOnClickListener
            }
            if (currentRecordPosition == 0) {
                ToastUtils.showShort("当前是第一题哦~")
                return@setOnClickListener
            }
            showRecord(currentRecordPosition - 1, false)
        }
    }

    /**
     * Runs on each displayed question. The button appears only when the user is behind the stored
     * furthest position; for example, current 2 and record 5 make it visible, and a click jumps to
     * 5. The target is captured when the button is set up.
     */
    private fun updateGoLastButton() {
        // 跳转到上次作答的最新位置
        val recordPosition = TopicRecorder.getRecordPosition(topicItemResponse.id)
        if (currentRecordPosition < recordPosition) {
            requireView().findViewById<TextView>(R.id.topic_go_last_btn).apply {
                setOnClickListener {
                    showRecord(recordPosition, false)
                }
                visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<TextView>(R.id.topic_go_last_btn).apply {
                visibility = View.GONE
            }
        }
    }


    /**
     * Loads stored answers for indices 0 through recordPosition inclusive into a fresh array sized
     * to the question count; later indices stay unset and read back as -1.
     */
    private fun refreshOptionState(recordPosition: Int) {
        val questionCount = responseData!!.listData.size
        optionSelectArray = SparseIntArray(questionCount)
        for (index in 0..recordPosition) {
            val topicOptionSelect = TopicRecorder.getSelectedOption(topicItemResponse.id, index)
            AppLogger.debug("refreshOptionState -------------->>> index = $index,topicOptionSelect = $topicOptionSelect")
            optionSelectArray.put(index, topicOptionSelect)
        }
    }

    /**
     * Erases the stored progress for this topic and restarts at question 0 with isFirst true,
     * which also starts the timer from the stored use time after the reset.
     */
    private fun resetState() {
        optionSelectArray.clear()
        val questionCount = responseData!!.listData.size
        optionSelectArray = SparseIntArray(questionCount)
        TopicRecorder.resetTopic(topicItemResponse.id)
        showRecord(0, true)
    }

    /**
     * Cancelling task 1001 first leaves only one ticking task, even when startTimer runs twice in
     * a row, as the continue path does.
     */
    private fun startTimer() {
        TaskScheduler.getInstance().cancelTask(1001)
        // Seeding from the stored use time lets a resumed session keep counting from where it
        // stopped.
        timeCount = TopicRecorder.getUseTime(topicItemResponse.id)
        TaskScheduler.getInstance().scheduleTask(object : TimedStep(1001, Long.MAX_VALUE, 1000) {
            override fun run() {
            }

            override fun update(deltaTime: Long) {
                timeCount++
                TopicRecorder.addUseTime(topicItemResponse.id, 1)
                updateTimeText()
            }

        })
        // Shows the starting value at once rather than waiting for the first tick.
        updateTimeText()
    }

    /**
     * Cancel leaves the user on the last question. Confirm pops this screen and opens the result
     * screen chosen by typeId, 101 or 201, with a new sessionId; any other type only gets a toast.
     */
    private fun showSubmitDialog() {
        DialogUtil.showTipsDialog(requireActivity(),
            "",
            "是否提交测试？",
            "取消",
            "提交并查看结果",
            Color.parseColor("#FEFEFE"),
            Color.parseColor("#FFFFFF"),
            R.drawable.shape_dialog_common_tips_left_bg,
            R.drawable.shape_dialog_common_tips_right_bg,
            true,
            object : DialogUtil.DialogListener {
                override fun onRightClick() {
                    // Clearing the stored progress before leaving means the next visit to this
                    // topic counts as a new test.
                    TopicRecorder.resetTopic(topicItemResponse.id)
                    NavigationUtil.findNavController(this@TopicDetailFragment).navigateUp()
                    when (topicItemResponse.typeId) {
                        101 -> {
                            topicItemResponse.sessionId = MbtiTopics.companion.randomId()
                            NavigationUtil.navigate(
                                NavigationUtil.findNavController(this@TopicDetailFragment),
                                R.id.action_mainfragment_to_mbtiResultFragment,
                                Bundle().apply {
                                    putSerializable("data", topicItemResponse)
                                },
                            )
                        }

                        201 -> {
                            topicItemResponse.sessionId = MbtiTopics.companion.randomId()
                            NavigationUtil.navigate(
                                NavigationUtil.findNavController(this@TopicDetailFragment),
                                R.id.action_mainfragment_to_professionResultFragment,
                                Bundle().apply {
                                    putSerializable("data", topicItemResponse)
                                }
                            )
                        }

                        else -> {
                            ToastUtils.showShort("暂不支持该答题类型，请升级app后再试")
                        }
                    }
                }

                override fun onLeftClick() {
                }

            })
    }

    /**
     * Continue resumes at the saved position with the timer running. Retest goes through
     * resetState, which wipes the saved answers.
     */
    private fun showContinueDialog(recordPosition: Int) {
        DialogUtil.showTipsDialog(requireActivity(),
            "",
            "是否继续\n上次未完成的测试?",
            "重新测试",
            "继续",
            Color.parseColor("#FEFEFE"),
            Color.parseColor("#FFFFFF"),
            R.drawable.shape_dialog_common_tips_left_bg,
            R.drawable.shape_dialog_common_tips_right_bg,
            true,
            object : DialogUtil.DialogListener {
                override fun onRightClick() {
                    showRecord(recordPosition, true)
                    startTimer()
                }

                override fun onLeftClick() {
                    resetState()
                }

            })
    }

    /**
     * Options arrive as one string split on "---". For example, "A---B---C" gives three options,
     * and a null string gives an empty list.
     */
    private fun showOptions(itemData: TopicDetailResponse) {
        val optionsStr = itemData.options
        val split = optionsStr?.split("---").orEmpty()
        val optionList = ArrayList<TopicDetailOptionResponse>().apply {
            split.forEach {
                add(TopicDetailOptionResponse(it))
            }
        }
        val rlv = requireView().findViewById<RecyclerView>(R.id.topic_detail_rlv)
        initAdapter(rlv, optionList)
    }

    @SuppressLint("SetTextI18n")
    private fun updateProgress(allData: ArrayList<TopicDetailResponse>, itemData: TopicDetailResponse) {
        val allSize = allData.size
        requireView().findViewById<ProgressBar>(R.id.topic_detail_pb).apply {
            // Percent of questions reached, counting the current one; for example, index 4 of 20
            // gives (5 / 20) * 100 = 25.
            val progress = (((currentRecordPosition + 1) * 1.0f / allSize) * 100).toInt()
            setProgress(progress)
        }
        requireView().findViewById<TextView>(R.id.topic_detail_current_count).apply {
            text = "${currentRecordPosition + 1}"
        }
        requireView().findViewById<TextView>(R.id.topic_detail_all_count).apply {
            text = "/${allSize}题"
        }
        requireView().findViewById<TextView>(R.id.topic_detail_title_tv).apply {
            text = itemData.title
        }
    }

    /**
     * position must be a valid index into listData. currentRecordPosition is assigned before
     * updateProgress and showOptions because both read it.
     */
    private fun showRecord(position: Int, isFirst: Boolean) {
        if (responseData == null || responseData!!.listData.isEmpty()) {
            ToastUtils.showShort("网路错误")
            return
        }
        if (isFirst) {
            startTimer()
        }
        AppLogger.debug("------------->>> showRecordPosition position = $position")
        responseData?.let {
            val itemData = it.listData[position]
            currentRecordPosition = position
            updateProgress(it.listData, itemData)
            // 加载选项
            showOptions(itemData)
        }


    }

    /**
     * Dismisses the loading dialog shown in initView. A null or empty result returns early and
     * leaves no question on screen.
     */
    override fun observeData() {
        super.observeData()
        getViewModel().detailState.observe(viewLifecycleOwner) {
            LoadingDialog.getInstance().dismiss()
            responseData = it
            if (responseData == null || responseData!!.listData.isEmpty()) {
                return@observe
            }
            // A stored position of 0 counts as a new test and starts directly; any other value
            // prompts whether to continue.
            val recordPosition = TopicRecorder.getRecordPosition(topicItemResponse.id)
            refreshOptionState(recordPosition)
            AppLogger.debug("------------------->> currentRecordPosition = $recordPosition")
            // 非新测试则询问继续上次位置数据还是从第一题开始
            if (recordPosition == 0) {
                showRecord(0, true)
            } else {
                showContinueDialog(recordPosition)
            }
        }
    }

    /**
     * Elapsed answering time in seconds for this topic.
     */
    private var timeCount = 0

    /**
     * The topic is read and the data requested before the loading dialog is shown; observeData
     * later dismisses it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setupToolbar("开始测试") {
            NavigationUtil.findNavController(this).navigateUp()
        }
        arguments?.let {
            topicItemResponse = it.getSerializable("data") as TopicItemResponse
            val viewModel = getViewModel()
            viewModel.getListData(topicItemResponse)
        }
        LoadingDialog.getInstance().show(requireActivity())
        initNavButtons()
        Analytics.trackEvent("page_show", "test_detail")
        Analytics.trackEvent("page_show", "item_detail_${topicItemResponse.id}")
    }

    private fun updateTimeText() {
        // timeCount holds seconds and is converted to milliseconds for formatting. The nullable
        // view lookup lets a tick arrive without a view and skip the update.
        val formatDuration = TimeFormatter.instance.formatDuration(timeCount * 1000L)
        view?.findViewById<TextView>(R.id.topic_detail_time)?.let {
            it.text = formatDuration
        }
    }

    /**
     * Reports how far the user got, using the topic's questionNumber rather than the loaded list
     * size. For example, record 7 of 20 gives floor(3.5) = 3, so rate 30, capped at 100. The timer
     * is then cancelled so it stops counting once the view is gone.
     */
    override fun onDestroyView() {
        val recordPosition = TopicRecorder.getRecordPosition(topicItemResponse.id)
        // 答题进度百分比，按 10% 向下取整
        var rate = floor(recordPosition * 1.0 * 10 / topicItemResponse.questionNumber).toInt() * 10
        if (rate > 100) rate = 100
        AppLogger.debug("----------------->>> rate = $rate")
        Analytics.trackEvent("page_close", "test_detail_${topicItemResponse.id}")
        Analytics.trackEvent("page_close", "detail_${topicItemResponse.id}_$rate")
        TaskScheduler.getInstance().cancelTask(1001)
        super.onDestroyView()
    }
}
