/*
 * Turns list requests into events for a refreshable list view. Each load method applies the
 * loading transformer and subscribes with a ResultObserver. On success it packs the data with the
 * refresh flag into a RefreshListBean; on failure it posts a RefreshErrorBean carrying the
 * message. bindView forwards the list and error events to a view, while the total count is only
 * reachable through getTotal. Values are posted with setValue, so results must arrive on the main
 * thread.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.bean.WaitingData;
import com.pelvelix.butler.common.bean.RefreshErrorBean;
import com.pelvelix.butler.common.bean.RefreshListBean;
import com.pelvelix.butler.common.bean.ResultListBean;
import com.pelvelix.butler.common.views.RefreshableRecyclerView;
import com.pelvelix.butler.http.entity.HttpResult;

import io.reactivex.Observable;

import network.ResultObserver;
import network.RxLoading;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class RefreshViewModel<T> {
    private MutableLiveData<RefreshListBean<T>> listData = new SingleLiveEvent<>();
    private MutableLiveData<RefreshErrorBean> errorData = new SingleLiveEvent<>();
    private MutableLiveData<Integer> totalData = new SingleLiveEvent<>();

    public MutableLiveData<Integer> getTotal() {
        return totalData;
    }

    public void load(final boolean refresh, Observable<HttpResult<ArrayList<T>>> task) {
        // Same as loadWithWaiting, with no waiting state to update.
        loadWithWaiting(refresh, task, null);
    }

    public void loadWithWaiting(final boolean refresh, Observable<HttpResult<ArrayList<T>>> task, MutableLiveData<WaitingData> waitingData) {
        // waitingData may be null, as load passes it; the transformer receives it unchanged.
        task.compose(RxLoading.loadingTransformer(waitingData))
                .subscribe(new ResultObserver<ArrayList<T>>() {
                    @Override
                    public void showMessage(int code, String msg) {
                        errorData.setValue(new RefreshErrorBean(msg));
                    }

                    @Override
                    public void onSuccess(ArrayList<T> data) {
                        // refresh is captured from the call, so each response carries the flag of
                        // the request that produced it.
                        RefreshListBean<T> bean = new RefreshListBean<>(refresh, data);
                        listData.setValue(bean);
                    }
                });
    }

    public void loadPagedResult(final boolean refresh, Observable<HttpResult<ResultListBean<T>>> task) {
        // Always passes null, so this path never updates a waiting state.
        task.compose(RxLoading.loadingTransformer(null))
                .subscribe(new ResultObserver<ResultListBean<T>>() {
                    @Override
                    public void showMessage(int code, String msg) {
                        errorData.setValue(new RefreshErrorBean(msg));
                    }

                    @Override
                    public void onSuccess(ResultListBean<T> result) {
                        // The total is posted before the list, so an active getTotal observer sees
                        // the new count before the view receives the page.
                        totalData.setValue(result.getTotal());
                        RefreshListBean<T> bean = new RefreshListBean<>(refresh, result.getRecords());
                        listData.setValue(bean);
                    }
                });
    }

    public void bindView(LifecycleOwner owner, RefreshableRecyclerView view) {
        // The observers hold the view only weakly and do not keep it alive; once it is collected,
        // events are dropped. Each call adds another pair of observers.
        final WeakReference<RefreshableRecyclerView> viewRef = new WeakReference<>(view);
        listData.observe(owner, new Observer<RefreshListBean<T>>() {
            @Override
            public void onChanged(RefreshListBean<T> listBean) {
                RefreshableRecyclerView view = viewRef.get();
                if (view != null) {
                    view.setRefreshData(listBean);
                }
            }
        });
        errorData.observe(owner, new Observer<RefreshErrorBean>() {
            @Override
            public void onChanged(RefreshErrorBean refreshErrorBean) {
                RefreshableRecyclerView view = viewRef.get();
                if (view != null) {
                    view.showError(refreshErrorBean.getError());
                }
            }
        });
    }
}
