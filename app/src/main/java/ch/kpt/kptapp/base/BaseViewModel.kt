/*
 * Base view model whose subclasses read events of type M pushed through sendEvent and publish
 * state of type N that views subscribe to; the disposables collected in subclasses are disposed in
 * onCleared.
 */
package ch.kpt.kptapp.base

import androidx.lifecycle.ViewModel
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

abstract class BaseViewModel<M, N> : ViewModel() where M : BaseDelegate, N : BaseComponent {

    protected val events = PublishSubject.create<M>()
    /**
     * A BehaviorSubject replays the latest state to each new subscriber, so views attaching late
     * still receive it.
     */
    protected val state = BehaviorSubject.create<N>()
    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun sendEvent(event: M) {
        events.onNext(event)
    }

    fun observeState(observer: Observer<N>): Observer<N> {
        return state.subscribeWith(observer)
    }

    fun subscribeState(consumer: Consumer<N>): Disposable {
        return state.subscribe(consumer)
    }

    fun subscribeStateFunction(consumer: (N) -> Unit): Disposable {
        return state.subscribe(consumer)
    }

}
