/*
 * Shows the analytics texts of an MBTI type result and hides six of its sections behind an unlock
 * prompt until they are unlocked. The constructor inflates the layout, binds its views through
 * initViews and only then attaches it. Callers then call showResult, which fills every text,
 * stores the click listener and hands the visibility work to updateUnlockState. updateUnlockState
 * can also be called alone later to flip the locked sections. A click on the unlock prompt goes to
 * whichever listener showResult stored last.
 */
package com.zalnerex.mbti.heart.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.bean.TopicMbtiTypeResponse
import app.util.Listener

class MbtiResultUserAnalyticsView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot false, so init controls when it is added as this FrameLayout's
     * child via addView.
     */
    private val itemView: View = LayoutInflater.from(context).inflate(R.layout.view_topic_mbti_user_analytics, this, false)

    private lateinit var contributionToOrganizationTv: TextView

    private lateinit var leaderModeTv: TextView

    private lateinit var learnModeTv: TextView

    private lateinit var learnPropensityTv: TextView

    private lateinit var problemSolveModeTv: TextView

    private lateinit var workPropensityTv: TextView

    private lateinit var potentialWeaknessTv: TextView

    private lateinit var developAdviceTv: TextView

    private lateinit var suitableFieldTv: TextView

    private lateinit var suitableJobTv: TextView

    // Work propensity section
    private lateinit var workPropensityRoot: View

    // Potential weakness section
    private lateinit var potentialWeaknessRoot: View

    // Develop advice section
    private lateinit var developAdviceRoot: View

    // Suitable field section
    private lateinit var suitableFieldRoot: View

    // Suitable job section
    private lateinit var suitableJobRoot: View

    // Problem solve mode section
    private lateinit var problemSolveModeRoot: View

    /**
     * The prompt is visible only while the view is locked; its click handler is set once, in
     * initViews.
     */
    private lateinit var unlockView: View

    /**
     * Stays null until showResult runs, so a click on the prompt before then does nothing because
     * of the safe call.
     */
    private var unlockClickListener: Listener? = null

    /**
     * Binding runs in the constructor, so every lateinit field is set before any public method can
     * be called on this view.
     */
    init {
        initViews()
        addView(itemView)
    }

    /**
     * Looks up each view by id inside the inflated layout rather than through this FrameLayout,
     * which is why it can run before addView.
     */
    fun initViews() {
        contributionToOrganizationTv = itemView.findViewById(R.id.contribution_organization_tv)
        leaderModeTv = itemView.findViewById(R.id.leader_mode_tv)
        learnModeTv = itemView.findViewById(R.id.learn_mode_tv)
        learnPropensityTv = itemView.findViewById(R.id.learn_propensity_tv)
        problemSolveModeTv = itemView.findViewById(R.id.problem_solve_mode_tv)
        workPropensityTv = itemView.findViewById(R.id.work_propensity_tv)
        potentialWeaknessTv = itemView.findViewById(R.id.potential_weakness_tv)
        developAdviceTv = itemView.findViewById(R.id.develop_advice_tv)
        suitableFieldTv = itemView.findViewById(R.id.suitable_field_tv)
        suitableJobTv = itemView.findViewById(R.id.suitable_job_tv)

        workPropensityRoot = itemView.findViewById(R.id.work_propensity_root)
        potentialWeaknessRoot = itemView.findViewById(R.id.potential_weakness_root)
        developAdviceRoot = itemView.findViewById(R.id.develop_advice_root)
        suitableFieldRoot = itemView.findViewById(R.id.suitable_field_root)
        suitableJobRoot = itemView.findViewById(R.id.suitable_job_root)
        problemSolveModeRoot = itemView.findViewById(R.id.problem_solve_mode_root)
        unlockView = itemView.findViewById(R.id.mbti_unlock_user_analytics)
        // The field is read at click time, not here, so a listener stored later by showResult
        // takes effect without rebinding.
        unlockView.setOnClickListener { unlockClickListener?.onFinish() }
    }

    /**
     * All ten texts are set on every call whatever isUnlock is; only visibility depends on it. For
     * example, showResult(r, false, l) fills every text but leaves the six sections GONE and the
     * prompt VISIBLE.
     */
    fun showResult(
        typeResponse: TopicMbtiTypeResponse,
        isUnlock: Boolean,
        unlockViewClickListener: Listener) {
        // Replaces any listener from an earlier call, so only the latest one gets unlock clicks.
        this.unlockClickListener = unlockViewClickListener
        contributionToOrganizationTv.text = typeResponse.contributionToOrganization
        leaderModeTv.text = typeResponse.leaderMode
        learnModeTv.text = typeResponse.learnMode
        learnPropensityTv.text = typeResponse.learnPropensity
        problemSolveModeTv.text = typeResponse.problemSolveMode
        workPropensityTv.text = typeResponse.workPropensity
        potentialWeaknessTv.text = typeResponse.potentialWeakness
        developAdviceTv.text = typeResponse.developAdvice
        suitableFieldTv.text = typeResponse.suitableField
        suitableJobTv.text = typeResponse.suitableJob

        updateUnlockState(isUnlock)
    }

    /**
     * Only the six sections and the unlock prompt toggle; the contribution, leader,
     * learn-mode and learn-propensity texts stay visible either way.
     */
    fun updateUnlockState(unlock: Boolean) {
        if (unlock) {
            unlockView.visibility = View.GONE
            workPropensityRoot.visibility = View.VISIBLE
            potentialWeaknessRoot.visibility = View.VISIBLE
            developAdviceRoot.visibility = View.VISIBLE
            suitableFieldRoot.visibility = View.VISIBLE
            suitableJobRoot.visibility = View.VISIBLE
            // The if/else is an expression: this branch yields problemSolveModeRoot, so the
            // trailing assignment below makes the problem-solve section visible.
            problemSolveModeRoot
        } else {
            // In the locked case all six sections are hidden.
            workPropensityRoot.visibility = View.GONE
            potentialWeaknessRoot.visibility = View.GONE
            developAdviceRoot.visibility = View.GONE
            suitableFieldRoot.visibility = View.GONE
            suitableJobRoot.visibility = View.GONE
            problemSolveModeRoot.visibility = View.GONE
            // The else branch yields unlockView, so the trailing assignment shows the unlock
            // prompt.
            unlockView
        }.visibility = View.VISIBLE
    }

}
