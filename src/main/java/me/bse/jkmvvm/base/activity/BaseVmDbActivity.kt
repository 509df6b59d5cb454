/*
 * Sets up an activity from its two type arguments in a fixed onCreate order. It inflates the
 * binding from argument 1 and makes its root the content view. It then fetches the view model of
 * argument 0 and routes its loading events to the dialog hooks. Finally it calls initView,
 * observeData and createObserver.
 */
package me.bse.jkmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.ext.util.inflateBinding
import me.bse.jkmvvm.ext.util.typeArgument

/** Activity whose view model and binding come from its VM and DB type arguments. */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var viewModel: VM

    /** Creates the observers, after initView. */
    abstract fun createObserver()

    /** Dismisses the loading dialog. */
    abstract fun dismissLoadingDialog()

    /** Shows the loading dialog with a message. */
    abstract fun showLoadingDialog(message: String)

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Runs between initView and createObserver and does nothing unless overridden.
     */
    open fun observeData() {}

    fun showLoading(message: String) = showLoadingDialog(message)

    fun dismissLoading() = dismissLoadingDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(typeArgument<DB>(1).inflateBinding(layoutInflater, null).root)
        // ViewModelProvider scopes the model to this activity, so it survives configuration
        // changes and is the same instance after recreation.
        viewModel = ViewModelProvider(this).get(typeArgument<VM>(0))
        viewModel.getLoadingChange().showDialogEvent().observeInActivity(this, Observer { showLoadingDialog(it) })
        viewModel.getLoadingChange().dismissDialogEvent().observeInActivity(this, Observer { dismissLoadingDialog() })
        initView(savedInstanceState)
        observeData()
        createObserver()
    }
}
