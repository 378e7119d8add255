/*
 * Supplies a reusable transformer, applied with compose, that sets the threads for BaseResponse
 * streams.
 */
package app.net;

import com.melvator.common.net.bean.BaseResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SchedulerUtils {
    public static <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> applySchedulers() {
        return new ObservableTransformer<BaseResponse<T>, BaseResponse<T>>() {
            @Override
            public ObservableSource<BaseResponse<T>> apply(Observable<BaseResponse<T>> upstream) {
                // The subscription and the network work run on the IO scheduler, while results
                // reach the observer on the Android main thread, where it can safely touch views.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}
