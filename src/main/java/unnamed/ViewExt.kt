/*
 * View setup extensions for a toolbar, a ViewPager2, a BottomNavigationViewEx and a
 * BaseQuickAdapter, each wiring a listener, adapter or state in one call.
 */
package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx

/** Title plus a back icon that calls onBack. */
fun Toolbar.setupToolbar(title: String, onBack: () -> Unit) {
    this.title = title
    setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    setNavigationOnClickListener { onBack() }
}

fun ViewPager2.setupPager(host: Fragment, pages: MutableList<Fragment>) {
    adapter = object : FragmentStateAdapter(host) {
        // The count and the fragments come from the caller's list at each call, not from a copy.
        override fun getItemCount() = pages.size
        override fun createFragment(position: Int) = pages[position]
    }
}

fun BottomNavigationViewEx.setOnMenuItemSelected(block: (itemId: Int) -> Unit) {
    setOnNavigationItemSelectedListener {
        block(it.itemId)
        // Returning true lets the tapped item show as selected.
        true
    }
}

/** Shows only the given menu items and selects the first. */
fun BottomNavigationViewEx.setMenuIds(vararg ids: Int) {
    for (i in 0 until menu.size()) menu.getItem(i).isVisible = menu.getItem(i).itemId in ids
    // With no ids this throws ArrayIndexOutOfBoundsException.
    selectedItemId = ids[0]
}

/** List mode: 0 turns item animation off, 1..5 pick one of the adapter's built-in animations. */
fun BaseQuickAdapter<*, *>.applyTheme(mode: Int) {
    animationEnable = mode != 0
    // Mode 1 maps to values()[0], the first animation type. Mode 0 skips this line, and a negative
    // mode or one above the number of types throws.
    if (mode != 0) setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
}
