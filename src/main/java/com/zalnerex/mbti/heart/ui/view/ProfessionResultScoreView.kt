/*
 * Shows one set of six R, I, A, S, E, C scores from a TopicType in three forms: number tiles,
 * progress bars with a result line, and a radar chart. The constructor inflates the layout, looks
 * up each child view into the lateinit fields and wires every unlock overlay to one shared
 * listener slot. bindResult fills all three forms and then calls setUnlocked, which switches
 * between five type views and five unlock overlays. bindResult resets its own highlight state, so
 * it can be called again on the same view. The six scores are always listed in the same R to C
 * order, and every list of them must keep that order.
 */
package com.zalnerex.mbti.heart.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.util.AppLogger
import app.util.Listener
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.global.TopicType
import java.util.ArrayList
import java.util.Collections
import k.a.a.a
import rorbin.q.radarview.RadarView

class ProfessionResultScoreView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var  scoreXianShi: TextView
    private lateinit var  scoreYanJiu: TextView
    private lateinit var  scoreYiShu: TextView
    private lateinit var  scoreSheHui: TextView
    private lateinit var  scoreQiYe: TextView
    private lateinit var  scoreChuanTong: TextView
    private lateinit var  qizhiPbR: ProgressBar
    private lateinit var  qizhiTvR: TextView
    private lateinit var  qizhiPbI: ProgressBar
    private lateinit var  qizhiTvI: TextView
    private lateinit var  qizhiPbA: ProgressBar
    private lateinit var  qizhiTvA: TextView
    private lateinit var  qizhiPbS: ProgressBar
    private lateinit var  qizhiTvS: TextView
    private lateinit var  qizhiPbE: ProgressBar
    private lateinit var  qizhiTvE: TextView
    private lateinit var  qizhiPbC: ProgressBar
    private lateinit var  qizhiTvC: TextView
    private lateinit var  qizhiResult: TextView
    private lateinit var  radarView: RadarView
    private lateinit var  typeI: View
    private lateinit var  typeA: View
    private lateinit var  typeS: View
    private lateinit var  typeE: View
    private lateinit var  typeC: View
    /**
     * Root of the inflated layout. All findViewById lookups go through it, so they work before it
     * is added to this FrameLayout.
     */
    private val itemView: View
    private lateinit var  unlockRadar: UnlockView
    private lateinit var  unlockWeiDuDesc: UnlockView
    private lateinit var  unlockWeiDuScore: UnlockView
    private lateinit var  unlockWeiQuShi: UnlockView
    private lateinit var  unlockWeiIntro: UnlockView

    /**
     * Replaced on each bindResult and read only when an overlay is clicked. It is null until the
     * first bind, so clicks before then do nothing.
     */
    private var unlockListener: Listener? = null

    init {
        // attachToRoot is false, so the inflated root itself is returned and is attached
        // explicitly by addView below.
        itemView = LayoutInflater.from(context).inflate(R.layout.view_professioin_result_score, this, false)
        // Every lateinit field is assigned here during construction, so all of them exist before
        // any public method can run.
        findViews()
        addView(itemView)
    }

    private fun findViews() {
        scoreXianShi = itemView.findViewById(R.id.score_xianshi)
        scoreYanJiu = itemView.findViewById(R.id.score_yanjiu)
        scoreYiShu = itemView.findViewById(R.id.score_yishu)
        scoreSheHui = itemView.findViewById(R.id.score_shehui)
        scoreQiYe = itemView.findViewById(R.id.score_qiye)
        scoreChuanTong = itemView.findViewById(R.id.score_chuantong)

        qizhiPbR = itemView.findViewById(R.id.qizhi_pb_r)
        qizhiTvR = itemView.findViewById(R.id.qizhi_tv_r)

        qizhiPbI = itemView.findViewById(R.id.qizhi_pb_i)
        qizhiTvI = itemView.findViewById(R.id.qizhi_tv_i)

        qizhiPbA = itemView.findViewById(R.id.qizhi_pb_a)
        qizhiTvA = itemView.findViewById(R.id.qizhi_tv_a)

        qizhiPbS = itemView.findViewById(R.id.qizhi_pb_s)
        qizhiTvS = itemView.findViewById(R.id.qizhi_tv_s)

        qizhiPbE = itemView.findViewById(R.id.qizhi_pb_e)
        qizhiTvE = itemView.findViewById(R.id.qizhi_tv_e)

        qizhiPbC = itemView.findViewById(R.id.qizhi_pb_c)
        qizhiTvC = itemView.findViewById(R.id.qizhi_tv_c)

        qizhiResult = itemView.findViewById(R.id.qizhi_profession_result)
        radarView = itemView.findViewById(R.id.radarView)

        typeI = itemView.findViewById(R.id.profession_type_i)
        typeA = itemView.findViewById(R.id.profession_type_a)
        typeS = itemView.findViewById(R.id.profession_type_s)
        typeE = itemView.findViewById(R.id.profession_type_e)
        typeC = itemView.findViewById(R.id.profession_type_c)

        unlockRadar = itemView.findViewById(R.id.profession_unlock_radar)
        unlockWeiDuDesc = itemView.findViewById(R.id.profession_unlock_weidu_desc)
        unlockWeiDuScore = itemView.findViewById(R.id.profession_unlock_weidu_score)
        unlockWeiQuShi = itemView.findViewById(R.id.profession_unlock_weidu_qushi)
        unlockWeiIntro = itemView.findViewById(R.id.profession_unlock_weidu_intro)


        // The click lambda reads unlockListener at tap time, not now, so each later bindResult
        // redirects all five overlays at once.
        bindUnlockClick(unlockRadar)
        bindUnlockClick(unlockWeiDuDesc)
        bindUnlockClick(unlockWeiDuScore)
        bindUnlockClick(unlockWeiQuShi)
        bindUnlockClick(unlockWeiIntro)
    }

    private fun bindUnlockClick(unlockView: UnlockView) {
        unlockView.setOnClickListener {
            unlockListener?.onFinish()
        }
    }

    /**
     * Stores the click listener and writes each score into its tile. It then highlights the three
     * highest tiles, fills the bars out of 30 and marks the top one, draws the radar, and finally
     * applies the lock state.
     */
    @SuppressLint("SetTextI18n")
    fun bindResult(result: TopicType, isUnlock: Boolean, unlockViewClickListener: Listener) {
        unlockListener = unlockViewClickListener

        scoreXianShi.text = result.realistic.toString()
        scoreYanJiu.text = result.investigative.toString()
        scoreYiShu.text = result.artistic.toString()
        scoreSheHui.text = result.social.toString()
        scoreQiYe.text = result.enterprising.toString()
        scoreChuanTong.text = result.conventional.toString()

        // the three highest scores get highlighted
        val array = arrayOf(result.realistic, result.investigative, result.artistic, result.social, result.enterprising, result.conventional)
        // remove below takes out only one occurrence of a value, so equal scores can fill several
        // top slots. For example, with R=I=15 and the rest lower, top1=15, top2=15 and top3 is the
        // next highest. With six entries, maxOrNull never returns null here.
        val scoreList = array.toList().toMutableList()
        val top1 = scoreList.toList().toIntArray().maxOrNull()
        if (top1 != null) {
            scoreList.remove(top1)
        }
        val top2 = scoreList.toList().toIntArray().maxOrNull()
        if (top2 != null) {
            scoreList.remove(top2)
        }
        val top3 = scoreList.toList().toIntArray().maxOrNull()

        // All tiles are cleared first because highlightScore skips tiles that are already
        // selected. Without this, a rebind would keep old highlights and push the new ones onto
        // other tiles.
        setScoreItemSelected(scoreXianShi, false)
        setScoreItemSelected(scoreYanJiu, false)
        setScoreItemSelected(scoreYiShu, false)
        setScoreItemSelected(scoreSheHui, false)
        setScoreItemSelected(scoreQiYe, false)
        setScoreItemSelected(scoreChuanTong, false)

        // The calls run from highest to lowest. When values repeat, the isSelected guard moves
        // each call on to the next tile that holds that score.
        highlightScore(result, top1)
        highlightScore(result, top2)
        highlightScore(result, top3)


        // Bars use a 0 to 30 scale, the same ceiling as the radar axes. ProgressBar clamps any
        // progress above max down to max.
        qizhiPbR.max = 30
        qizhiPbI.max = 30
        qizhiPbA.max = 30
        qizhiPbS.max = 30
        qizhiPbE.max = 30
        qizhiPbC.max = 30

        // highlightMaxType returns the letter of the highest score for this label. As a side
        // effect, it gives the max drawable to that bar alone.
        qizhiResult.text = "您的气质类型为" + highlightMaxType(arrayListOf(result.realistic, result.investigative, result.artistic, result.social, result.enterprising, result.conventional))

        qizhiPbR.progress = result.realistic
        // Each label shows the raw score followed by the unit character.
        qizhiTvR.text = "${result.realistic}分"
        qizhiPbI.progress = result.investigative
        qizhiTvI.text = "${result.investigative}分"
        qizhiPbA.progress = result.artistic
        qizhiTvA.text = "${result.artistic}分"
        qizhiPbS.progress = result.social
        qizhiTvS.text = "${result.social}分"
        qizhiPbE.progress = result.enterprising
        qizhiTvE.text = "${result.enterprising}分"
        qizhiPbC.progress = result.conventional
        qizhiTvC.text = "${result.conventional}分"

        // The lock state is applied last, after all content is filled, so a later
        // setUnlocked(true) reveals data that is already current.
        showRadarChart(result)
        setUnlocked(isUnlock)
    }

    /**
     * A null value matches no branch and highlights nothing. When several fields equal the value,
     * the first one in R, I, A, S, E, C order that is not highlighted yet is chosen, so tied top
     * scores are each highlighted.
     */
    private fun highlightScore(result: TopicType, score: Int?) {
        // A guard that fails makes the match continue with the later branches instead of jumping
        // to else. This lets one value reach the next tile that holds it.
        val highlight: TextView? = when (score) {
            result.realistic if !scoreXianShi.isSelected -> {
                scoreXianShi
            }
            result.investigative if !scoreYanJiu.isSelected -> {
                scoreYanJiu
            }
            result.artistic if !scoreYiShu.isSelected -> {
                scoreYiShu
            }
            result.social if !scoreSheHui.isSelected -> {
                scoreSheHui
            }
            result.enterprising if !scoreQiYe.isSelected -> {
                scoreQiYe
            }
            result.conventional if !scoreChuanTong.isSelected -> {
                scoreChuanTong
            }
            else -> null
        }
        if (highlight != null) {
            setScoreItemSelected(highlight, true)
        }
    }

    /**
     * isSelected doubles as the highlight flag that highlightScore checks. Background and text
     * colour follow it: white on the select shape, or gray on the normal one.
     */
    private fun setScoreItemSelected(scoreTv: TextView, select: Boolean) {
        val textColor: Int
        scoreTv.isSelected = select
        if (select) {
            scoreTv.setBackgroundResource(R.drawable.shape_profession_score_item_bg_select)
            textColor = Color.WHITE
        } else {
            scoreTv.setBackgroundResource(R.drawable.shape_result_score_item_bg_normal)
            textColor = Color.parseColor("#787878")
        }
        scoreTv.setTextColor(textColor)
    }

    /**
     * vertexText and value share the R, I, A, S, E, C order. Reordering one without the other
     * would put the wrong labels on the chart axes.
     */
    private fun showRadarChart(scoreResponse: TopicType) {
        val vertexText = arrayListOf("现实(R)", "研究(I)", "艺术(A)", "社会(S)", "企业(E)", "传统(C)")
        val value = arrayListOf(
            scoreResponse.realistic.toFloat(),
            scoreResponse.investigative.toFloat(),
            scoreResponse.artistic.toFloat(),
            scoreResponse.social.toFloat(),
            scoreResponse.enterprising.toFloat(),
            scoreResponse.conventional.toFloat()
        )

        // Sets a maximum of 30 on each of the six axes, matching the progress bar max.
        val valueMax = arrayListOf(30f, 30f, 30f, 30f, 30f, 30f)
        AppLogger.log("--------------------->>> value = $value")
        val radarData = a(value, Color.parseColor("#754EBD"), Color.RED)
        radarView.setEmptyHint("empty_hint")
        radarView.setVertexText(vertexText)
        radarView.D(30f, valueMax)
        radarView.h(radarData)
    }

    private fun highlightMaxType(valueList: ArrayList<Int>): String {
        // A single drawable instance that is given only to the winning bar.
        val selected = ResourcesCompat.getDrawable(resources, R.drawable.layer_profession_pb_bg_max, null)
        qizhiPbR.progressDrawable = ResourcesCompat.getDrawable(resources, R.drawable.layer_profession_pb_bg_normal, null)
        // The other bars are reset too, so a second bind leaves only the new maximum highlighted.
        for (pb in arrayOf(qizhiPbI, qizhiPbA, qizhiPbS, qizhiPbE, qizhiPbC)) {
            pb.progressDrawable = ResourcesCompat.getDrawable(resources, R.drawable.layer_profession_pb_bg_normal, null)
        }
        when (valueList.indexOf(Collections.max(valueList))) {
            0 -> {
                qizhiPbR.progressDrawable = selected
                return "R"
            }
            1 -> {
                qizhiPbI.progressDrawable = selected
                return "I"
            }
            2 -> {
                qizhiPbA.progressDrawable = selected
                return "A"
            }
            3 -> {
                qizhiPbS.progressDrawable = selected
                return "S"
            }
            4 -> {
                qizhiPbE.progressDrawable = selected
                return "E"
            }
            5 -> {
                qizhiPbC.progressDrawable = selected
                return "C"
            }
            else -> return ""
        }
    }

    /**
     * Public, so the lock state can change without a rebind. When unlocked, it shows the five type
     * views and hides the five overlays; when locked, it does the reverse. Scores and charts are
     * left untouched either way.
     */
    fun setUnlocked(unlock: Boolean) {
        if (unlock) {
            typeI.visibility = View.VISIBLE
            typeA.visibility = View.VISIBLE
            typeS.visibility = View.VISIBLE
            typeE.visibility = View.VISIBLE
            typeC.visibility = View.VISIBLE

            unlockRadar.visibility = View.GONE
            unlockWeiDuDesc.visibility = View.GONE
            unlockWeiDuScore.visibility = View.GONE
            unlockWeiQuShi.visibility = View.GONE
            unlockWeiIntro.visibility = View.GONE

        } else {
            typeI.visibility = View.GONE
            typeA.visibility = View.GONE
            typeS.visibility = View.GONE
            typeE.visibility = View.GONE
            typeC.visibility = View.GONE

            unlockRadar.visibility = View.VISIBLE
            unlockWeiDuDesc.visibility = View.VISIBLE
            unlockWeiDuScore.visibility = View.VISIBLE
            unlockWeiQuShi.visibility = View.VISIBLE
            unlockWeiIntro.visibility = View.VISIBLE
        }

    }
}
