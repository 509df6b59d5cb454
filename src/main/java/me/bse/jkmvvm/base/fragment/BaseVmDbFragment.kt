/*
 * Builds a fragment from its concrete subclass's type arguments: onCreateView inflates the DB
 * binding, and onViewCreated gets the VM view model, ties its loading-dialog events to the
 * abstract dialog methods and then calls the setup hooks in a fixed order. The isFirst flag links
 * onViewCreated, onResume and onDestroyView. Each view schedules one delayed lazyLoadData on the
 * main-thread handler, and the call is cancelled if the view goes first.
 */
package me.bse.jkmvvm.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.ext.util.inflateBinding
import me.bse.jkmvvm.ext.util.typeArgument

/**
 * Fragment whose view model and binding come from its VM and DB type arguments. The data load is
 * lazy: lazyLoadData() runs lazyLoadTime() ms after the first resume of each view, that is when the page is first shown.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    private val handler = Handler(Looper.getMainLooper())

    private var isFirst = true

    /**
     * Renames the property getter on the JVM so it does not clash with the explicit getViewModel()
     * below.
     */
    @get:JvmName("viewModel")
    lateinit var viewModel: VM

    fun getViewModel(): VM = viewModel

    /** Dismisses the loading dialog. */
    abstract fun dismissLoadingDialog()

    /** Shows the loading dialog with a message. */
    abstract fun showLoadingDialog(message: String)

    /** Lazy load, lazyLoadTime() ms after the page is first shown. */
    abstract fun lazyLoadData()

    /** Creates the observers, after initView. */
    abstract fun createObserver()

    /** Runs once the view is set up. */
    abstract fun onViewReady()

    /** Delay of the lazy load in ms. */
    abstract fun lazyLoadTime(): Long

    abstract fun initView(savedInstanceState: Bundle?)

    open fun observeData() {}

    open fun observeViewModel() {}

    open fun onPageUnselected() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        typeArgument<DB>(1).inflateBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        // Scoped to the fragment, not its view, so a recreated view gets the same instance back.
        viewModel = ViewModelProvider(this).get(typeArgument<VM>(0))
        // Observed with the view's lifecycle owner, so these observers go away with the view and
        // are added again for the next one.
        viewModel.getLoadingChange().showDialogEvent().observeInFragment(this, Observer { showLoadingDialog(it) })
        viewModel.getLoadingChange().dismissDialogEvent().observeInFragment(this, Observer { dismissLoadingDialog() })
        initView(savedInstanceState)
        observeData()
        observeViewModel()
        createObserver()
        onViewReady()
    }

    override fun onResume() {
        super.onResume()
        // While onResume runs, the fragment's own lifecycle still reads STARTED, because RESUMED
        // is set after it returns. isFirst keeps the post to one per view.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            isFirst = false
            handler.postDelayed({ lazyLoadData() }, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        // Drops a lazy load still waiting, so a pending lazyLoadData does not run once the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
