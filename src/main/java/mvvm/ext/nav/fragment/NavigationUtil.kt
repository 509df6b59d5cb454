package mvvm.ext.nav.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object NavigationUtil {
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    fun navController(fragment: Fragment) = findNavController(fragment)

    fun getNavController(fragment: Fragment) = findNavController(fragment)

    fun navigate(controller: NavController, actionId: Int, args: Bundle? = null) = controller.navigate(actionId, args)

    fun navigateAction(controller: NavController, actionId: Int, args: Bundle?) = navigate(controller, actionId, args)

    fun navigateTo(controller: NavController, actionId: Int, args: Bundle?) = navigate(controller, actionId, args)
}
