/*
 * A version counter, bumped in setValue and captured by observeNew, decides what each wrapped
 * observer receives. The two public observe methods differ only in the lifecycle owner they pass.
 */
package me.bse.jkmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** LiveData for events: an observer added here gets only values set after it was added. */
class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        // Values sent with postValue also pass through here on the main thread, so they are
        // counted too.
        version++
        super.setValue(value)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<T>) = observeNew(activity, observer)

    fun observeInFragment(fragment: Fragment, observer: Observer<T>) =
        observeNew(fragment.viewLifecycleOwner, observer)

    private fun observeNew(owner: LifecycleOwner, observer: Observer<T>) {
        val start = version
        // For example, with start 3, the current value replayed on attach still has version 3 and
        // is skipped; the next set makes it 4, and that value is delivered.
        observe(owner) { if (version > start) observer.onChanged(it) }
    }
}
