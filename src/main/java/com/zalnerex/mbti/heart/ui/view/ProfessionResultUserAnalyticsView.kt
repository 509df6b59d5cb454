/*
 * Shows a locked block of personality analysis for a profession result. Three text fields are
 * filled from a ProfessionTypeResponse, and an UnlockView placeholder sits beside them. Only one
 * of the content block or the placeholder is visible at a time. bindData stores the caller's
 * listener, fills the texts and applies the lock state, and updateUnlockState can flip visibility
 * again later without rebinding. A tap on the placeholder goes to the stored listener's onFinish,
 * so taps before bindData do nothing.
 */
package com.zalnerex.mbti.heart.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.util.Listener
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.bean.ProfessionTypeResponse

class ProfessionResultUserAnalyticsView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs
) {
    private lateinit var itemView: View
    /**
     * Set only by bindData and null until then, which is why the click handler uses a safe call.
     */
    private var unlockListener: Listener? = null

    private lateinit var characterTv: TextView
    private lateinit var commonCharacterTv: TextView
    private lateinit var commonJobTv: TextView
    private lateinit var userContent: View
    private lateinit var unlockView: UnlockView


    /**
     * initViews must run after itemView is assigned, because every lookup goes through itemView
     * rather than this.
     */
    init {
        itemView = LayoutInflater.from(context).inflate(R.layout.view_profession_user_analytics, this, false)
        initViews()
        this.addView(itemView)
    }

    private fun bindUnlockClick() {
        unlockView.setOnClickListener {
            unlockListener?.onFinish()
        }
    }

    private fun initViews() {
        characterTv = itemView.findViewById(R.id.character_tv)
        commonCharacterTv = itemView.findViewById(R.id.common_character_tv)
        commonJobTv = itemView.findViewById(R.id.common_job_tv)
        userContent = itemView.findViewById(R.id.profession_user_content1)
        unlockView = itemView.findViewById(R.id.profession_unlock_user_analytics)

        bindUnlockClick()
    }

    fun bindData(typeResponse: ProfessionTypeResponse, isUnlock: Boolean, unlockViewClickListener: Listener) {
        unlockListener = unlockViewClickListener

        characterTv.text = typeResponse.personalityCharacter
        commonCharacterTv.text = typeResponse.commonCharacter
        commonJobTv.text = typeResponse.commonJob

        updateUnlockState(isUnlock)
    }

    /**
     * The hidden view uses GONE so it takes no layout space. true shows userContent and hides
     * unlockView, and false does the reverse.
     */
    fun updateUnlockState(unlock: Boolean) {
        if (unlock) {
            userContent.visibility = VISIBLE
            unlockView.visibility = GONE
        } else {
            unlockView.visibility = VISIBLE
            userContent.visibility = GONE
        }
    }

}
