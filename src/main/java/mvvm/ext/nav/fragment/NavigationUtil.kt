/*
 * Thin wrappers around the Navigation component. One finds the controller hosting a fragment; the
 * other navigates by action id, with no arguments unless a Bundle is given.
 */
package mvvm.ext.nav.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object NavigationUtil {
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    fun navigate(controller: NavController, actionId: Int, args: Bundle? = null) = controller.navigate(actionId, args)
}
