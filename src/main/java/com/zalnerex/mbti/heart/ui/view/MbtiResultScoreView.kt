/*
 * Shows one MBTI test result as a custom FrameLayout: eight dimension scores, four temperament
 * progress bars with a verdict, a radar chart, and six unlock overlays. The constructor inflates a
 * child layout, looks up every child view and attaches click handlers to the overlays. Then
 * bindTypeResponse runs the main path. It fills the score pairs and highlights the higher one,
 * sums scores into four temperaments, picks the winning bar, redraws the radar chart and sets
 * overlay visibility. The overlay clicks share unlockListener, which only bindTypeResponse sets,
 * so clicks before the first bind do nothing.
 */
package com.zalnerex.mbti.heart.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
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
import com.zalnerex.mbti.heart.bean.ScoreResponse
import com.zalnerex.mbti.heart.bean.TopicMbtiTypeResponse
import k.a.a.a
import rorbin.q.radarview.RadarView

class MbtiResultScoreView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Inflated with this as parent but not attached, so it gets this layout's params; init
     * attaches it with addView.
     */
    private val itemView = LayoutInflater.from(context).inflate(R.layout.view_topic_mbti_result_score, this, false)
    /**
     * Stays null until bindTypeResponse runs; the safe call in the click handler turns earlier
     * clicks into no-ops.
     */
    private var unlockListener: Listener? = null

    private lateinit var scoreNeiXiang: TextView
    private lateinit var scoreWaiXiang: TextView
    private lateinit var scoreGanJue: TextView
    private lateinit var scoreZhiJue: TextView
    private lateinit var scoreSiKao: TextView
    private lateinit var scoreQingGan: TextView
    private lateinit var scorePanDuan: TextView
    private lateinit var scoreGanZhi: TextView


    private lateinit var qizhiPbSj: ProgressBar
    private lateinit var qizhiTvSj: TextView

    private lateinit var qizhiPbNf: ProgressBar
    private lateinit var qizhiTvNf: TextView
    private lateinit var qizhiPbSp: ProgressBar
    private lateinit var qizhiTvSp: TextView
    private lateinit var qizhiPbNt: ProgressBar
    private lateinit var qizhiTvNt: TextView
    private lateinit var qizhiResult: TextView

    private lateinit var radarView: RadarView
    private lateinit var unlockRadar: UnlockView
    private lateinit var unlockWeiDuDetail: UnlockView
    private lateinit var unlockWeiDuScoreDetail: UnlockView
    private lateinit var unlockFourType: UnlockView
    private lateinit var unlockFourTypeScore: UnlockView
    private lateinit var unlockFourWordDesc: UnlockView

    init {
        // Must run in init so every lateinit view field is assigned before any public method can
        // touch it.
        bindViews()
        addView(itemView)
    }

    /**
     * 气质特征
     */

    fun determineQiZhiType(sj: Int, nf: Int, sp: Int, nt: Int): String {
        // Resets all four bars to the normal background, then gives the max background to the
        // single winner and returns its code. Strict comparisons send ties to later branches: with
        // sj=10, nf=10, sp=5, nt=3 the first test fails and NF wins; if all four are equal, NT
        // wins. The method also changes bar drawables, so calling it has visible side effects.
        val pbBgMax: Drawable? =
            ResourcesCompat.getDrawable(resources, R.drawable.layer_reulst_pb_bg_max, null)
        val pbBgNormal =
            ResourcesCompat.getDrawable(resources, R.drawable.layer_reulst_pb_bg_normal, null)
        qizhiPbSj.progressDrawable = pbBgNormal
        // The other bars are reset too, so a second bind leaves only the new winner highlighted.
        for (pb in arrayOf(qizhiPbNf, qizhiPbSp, qizhiPbNt)) {
            pb.progressDrawable = ResourcesCompat.getDrawable(resources, R.drawable.layer_reulst_pb_bg_normal, null)
        }
        when {
            sj > nf && sj > sp && sj > nt -> {
                qizhiPbSj.progressDrawable = pbBgMax
                return "SJ"//守卫者
            }

            // Reached only when SJ is not strictly highest, so nf is not compared against sj here;
            // with sj=12, nf=10, sp=12, nt=3 this fails and SP wins.
            nf > sp && nf > nt -> {
                qizhiPbNf.progressDrawable = pbBgMax
                return "NF"//理想主义
            }

            sp > nt -> {
                qizhiPbSp.progressDrawable = pbBgMax
                return "SP"//艺术家
            }

            else -> {
                qizhiPbNt.progressDrawable = pbBgMax
                return "NT"//理性主义
            }
        }
    }

    fun bindUnlockClick(unlockView: UnlockView) {
        // The handler reads unlockListener when clicked, not when attached, so a later
        // bindTypeResponse with a new listener takes effect without rebinding clicks.
        unlockView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                unlockListener?.onFinish()
            }
        })
    }

    fun updateRadarChart(scoreResponse: ScoreResponse) {
        // Labels and valueList are matched by index, so reordering one list means reordering the
        // other in the same way.
        val vertexTexts =
            arrayListOf("内向(I)", "判断(J)", "情感(F)", "感觉(S)", "外向(E)", "感知(P)", "思考(T)", "直觉(N)")

        val valueList =
            arrayListOf(
                scoreResponse.neiXiang.toFloat(),
                scoreResponse.panDuan.toFloat(),
                scoreResponse.qingGan.toFloat(),
                scoreResponse.ganJue.toFloat(),
                scoreResponse.waiXiang.toFloat(),
                scoreResponse.ganZhi.toFloat(),
                scoreResponse.siKao.toFloat(),
                scoreResponse.zhiJue.toFloat()
            )

        // Holds eight equal entries, one for each vertex label.
        val rValueList = arrayListOf(15f, 15f, 15f, 15f, 15f, 15f, 15f, 15f)
        AppLogger.log("--------------------->>> value = $valueList")
        val radarData = a(
            valueList,
            Color.parseColor("#754EBD"),
            Color.RED
        )

        radarView.setEmptyHint("empty_hint")
        radarView.setVertexText(vertexTexts)
        radarView.D(15f, rValueList)
        radarView.h(radarData)
    }

    fun bindViews() {
        // Lookups go through itemView, not this, because init calls bindViews before itemView is
        // added as a child.
        scoreNeiXiang = itemView.findViewById(R.id.score_neixiang)
        scoreWaiXiang = itemView.findViewById(R.id.score_waixiang)
        scoreGanJue = itemView.findViewById(R.id.score_ganjue)
        scoreZhiJue = itemView.findViewById(R.id.score_zhijue)
        scoreSiKao = itemView.findViewById(R.id.score_sikao)
        scoreQingGan = itemView.findViewById(R.id.score_qinggan)
        scorePanDuan = itemView.findViewById(R.id.score_panduan)
        scoreGanZhi = itemView.findViewById(R.id.score_ganzhi)

        qizhiPbSj = itemView.findViewById(R.id.qizhi_pb_sj)
        qizhiTvSj= itemView.findViewById(R.id.qizhi_tv_sj)
        qizhiPbNf= itemView.findViewById(R.id.qizhi_pb_nf)
        qizhiTvNf= itemView.findViewById(R.id.qizhi_tv_nf)
        qizhiPbSp= itemView.findViewById(R.id.qizhi_pb_sp)
        qizhiTvSp= itemView.findViewById(R.id.qizhi_tv_sp)
        qizhiPbNt= itemView.findViewById(R.id.qizhi_pb_nt)
        qizhiTvNt= itemView.findViewById(R.id.qizhi_tv_nt)
        qizhiResult= itemView.findViewById(R.id.qizhi_result)



        radarView = itemView.findViewById(R.id.radarView)

        unlockRadar = itemView.findViewById(R.id.mbti_unlock_radar)
        unlockWeiDuDetail = itemView.findViewById(R.id.mbti_unlock_weidu_detail)
        unlockWeiDuScoreDetail = itemView.findViewById(R.id.mbti_unlock_four_weidu_word_desc)
        unlockFourType = itemView.findViewById(R.id.mbti_unlock_four_type_desc)
        unlockFourTypeScore = itemView.findViewById(R.id.mbti_unlock_four_type_score)
        unlockFourWordDesc = itemView.findViewById(R.id.mbti_unlock_four_word_desc)

        // All six overlays share one handler that forwards to the same listener, so the caller
        // cannot tell which overlay was tapped.
        bindUnlockClick(unlockRadar)
        bindUnlockClick(unlockWeiDuDetail)
        bindUnlockClick(unlockWeiDuScoreDetail)
        bindUnlockClick(unlockFourType)
        bindUnlockClick(unlockFourTypeScore)
        bindUnlockClick(unlockFourWordDesc)
    }

    @SuppressLint("SetTextI18n")
    fun bindTypeResponse(
        typeResponse: TopicMbtiTypeResponse,
        unlock: Boolean,
        unlockViewClickListener: Listener
    ) {
        // Stored before the null check, so the overlays still respond when the response carries no
        // scores.
        unlockListener = unlockViewClickListener
        val scoreResponse = typeResponse.scoreResponse
        // With no scores, the text, bars and chart keep whatever an earlier bind left, and only
        // overlay visibility is updated.
        if (scoreResponse != null) {
            scoreNeiXiang.text = "${scoreResponse.neiXiang}"
            scoreWaiXiang.text = "${scoreResponse.waiXiang}"
            // Each opposing pair is compared on its own; on a tie the right-hand view is
            // highlighted.
            highlightHigherScore(
                scoreNeiXiang,
                scoreWaiXiang,
                scoreResponse.neiXiang,
                scoreResponse.waiXiang
            )

            scoreGanJue.text = "${scoreResponse.ganJue}"
            scoreZhiJue.text = "${scoreResponse.zhiJue}"
            highlightHigherScore(
                scoreGanJue,
                scoreZhiJue,
                scoreResponse.ganJue,
                scoreResponse.zhiJue
            )

            scoreSiKao.text = "${scoreResponse.siKao}"
            scoreQingGan.text = "${scoreResponse.qingGan}"
            highlightHigherScore(
                scoreSiKao,
                scoreQingGan,
                scoreResponse.siKao,
                scoreResponse.qingGan
            )

            scorePanDuan.text = "${scoreResponse.panDuan}"
            scoreGanZhi.text = "${scoreResponse.ganZhi}"
            highlightHigherScore(
                scorePanDuan,
                scoreGanZhi,
                scoreResponse.panDuan,
                scoreResponse.ganZhi
            )

            // Each temperament is the sum of two dimension scores; for example ganJue=20 and
            // panDuan=15 give sj=35, shown as "35分". ProgressBar clamps progress to its range, so
            // sums above the bar's max show as a full bar.
            val sj= scoreResponse.ganJue + scoreResponse.panDuan
            val nf = scoreResponse.zhiJue + scoreResponse.qingGan
            val sp = scoreResponse.ganJue + scoreResponse.ganZhi
            val nt = scoreResponse.zhiJue + scoreResponse.siKao
            qizhiPbSj.progress =sj
            qizhiTvSj.text = "${sj}分"
            qizhiPbNf.progress = nf
            qizhiTvNf.text = "${nf}分"
            qizhiPbSp.progress = sp
            qizhiTvSp.text = "${sp}分"
            qizhiPbNt.progress= nt
            qizhiTvNt.text = "${nt}分"
            // Called after the progress values are set; it returns the code for the text and also
            // highlights the winning bar.
            qizhiResult.text = "您的气质类型为${determineQiZhiType(sj,nf,sp,nt)}"

            // The radar chart is redrawn only when scores are present.
            updateRadarChart(scoreResponse)
        }

        // Runs whether or not scores were present, so the lock state always follows the latest
        // unlock flag.
        updateUnlockVisibility(unlock)
    }

    fun highlightHigherScore(
        leftTv: TextView, rightTv: TextView, leftScore: Int, rightScore: Int
    ) {
        // Both views are restyled on every call, so a highlight left by an earlier bind is always
        // overwritten. With 12 against 12 this test fails and the right view is highlighted.
        if (leftScore > rightScore) {
            // 左边分数更高，左边高亮
            leftTv.setBackgroundResource(R.drawable.shape_result_score_item_bg_select)
            leftTv.setTextColor(Color.WHITE)
            rightTv.setBackgroundResource(R.drawable.shape_result_score_item_bg_normal)
            rightTv.setTextColor(Color.parseColor("#787878"))
        } else {
            // 右边分数不低于左边，右边高亮
            leftTv.setBackgroundResource(R.drawable.shape_result_score_item_bg_normal)
            leftTv.setTextColor(Color.parseColor("#787878"))
            rightTv.setBackgroundResource(R.drawable.shape_result_score_item_bg_select)
            rightTv.setTextColor(Color.WHITE)
        }
    }

    fun updateUnlockVisibility(unlock: Boolean) {
        // unlock=true hides all six overlays; false shows all of them, with no per-section
        // control.
        val visibility = if (unlock) View.GONE else View.VISIBLE
        unlockRadar.visibility = visibility
        unlockWeiDuDetail.visibility = visibility
        unlockWeiDuScoreDetail.visibility = visibility
        unlockFourType.visibility = visibility
        unlockFourTypeScore.visibility = visibility
        unlockFourWordDesc.visibility = visibility
    }
}
