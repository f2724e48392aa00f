/*
 * LiveData whose observers each fire only for values set after they subscribed. setValue marks
 * every wrapper pending, and a wrapper clears its own flag when it delivers. Callers observe and
 * remove using their own observer, and the class maps it to the wrapper it registered.
 */
package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.collection.ArraySet

/**
 * MutableLiveData that hands each value set after an observer was added to that observer only once.
 * Every observer is wrapped, and each wrapper keeps its own pending flag.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Holds every wrapper registered with the base class. setValue flags them all, and
     * removeObserver searches them by inner observer.
     */
    private val observers = ArraySet<ObserverWrapper<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        @Suppress("UNCHECKED_CAST")
        val wrapper = ObserverWrapper(observer as Observer<T>)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        @Suppress("UNCHECKED_CAST")
        val wrapper = ObserverWrapper(observer as Observer<T>)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    /**
     * Callers normally pass their unwrapped observer, so the first remove rarely matches. The loop
     * then removes only the first wrapper holding that observer, even if it was added twice.
     */
    override fun removeObserver(observer: Observer<in T>) {
        @Suppress("UNCHECKED_CAST")
        if ((observers as MutableSet<Any?>).remove(observer)) {
            super.removeObserver(observer)
            return
        }
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    /**
     * Flags are set before super.setValue dispatches, so each active wrapper delivers once. An
     * inactive wrapper keeps its flag and delivers when it becomes active. postValue also ends
     * here on the main thread.
     */
    override fun setValue(t: T?) {
        for (observer in observers) {
            observer.pending = true
        }
        super.setValue(t)
    }

    class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {
        var pending = false

        /**
         * A dispatch without a new setValue is dropped because pending is false. One example is
         * the current value replayed to a just-added observer.
         */
        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
