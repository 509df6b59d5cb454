// Stand-in for the Kotlin Android Extensions synthetics of fragment_profession_result (plugin gone since Kotlin 1.8).
package kotlinx.android.synthetic.main.fragment_profession_result

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.ui.view.ProfessionResultScoreView
import com.zalnerex.mbti.heart.ui.view.ProfessionResultUserAnalyticsView
import com.zalnerex.mbti.heart.ui.view.TopicPayView

/**
 * Each getter looks the view up anew through requireView and throws IllegalStateException when the
 * fragment has no view; the plugin's synthetics cache found views and give null when there is no
 * view.
 */
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.profession_result_scrollView: NestedScrollView get() = requireView().findViewById(R.id.profession_result_scrollView)
val Fragment.profession_top_score_view: ProfessionResultScoreView get() = requireView().findViewById(R.id.profession_top_score_view)
val Fragment.profession_top_analytics_view: ProfessionResultUserAnalyticsView get() = requireView().findViewById(R.id.profession_top_analytics_view)
val Fragment.profession_topic_guide_view: View get() = requireView().findViewById(R.id.profession_topic_guide_view)
val Fragment.topic_pay_view: TopicPayView get() = requireView().findViewById(R.id.topic_pay_view)
val Fragment.result_user_type: TextView get() = requireView().findViewById(R.id.result_user_type)
val Fragment.result_user_type_desc_tv: TextView get() = requireView().findViewById(R.id.result_user_type_desc_tv)
val Fragment.result_user_type_desc_iv: ImageView get() = requireView().findViewById(R.id.result_user_type_desc_iv)
val Fragment.result_screen_shot: View get() = requireView().findViewById(R.id.result_screen_shot)
