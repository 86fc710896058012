/*
 * Presenter for the home screen that fetches the notification count and the notification list, and
 * reports them to a HomeView. loadNotificationCount uses no-op start and end callbacks and handles
 * the result inline, while loadNotifications delegates all four steps to Home* callback classes
 * built with this presenter. Both requests reach the service through
 * dataSource.dataRepository.model.createService() and are added to the inherited disposables.
 */
package com.valbelix.vguardrishta.ui.components.vguard.home;

import android.content.Context;

import app.auth.contract.Presenter;
import app.auth.data.NotificationsUseCase;
import app.auth.data.UserUseCase;
import app.home.callbacks.HomeErrorConsumer;
import app.home.callbacks.HomeNotificationsConsumer;
import app.home.callbacks.HomeRefreshAction;
import app.home.callbacks.HomeRefreshConsumer;
import app.home.callbacks.HomeView;

import app.util.AppUtils;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.Notifications;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import io.reactivex.functions.Consumer;


public final class HomePresenter extends BasePresenter<HomeView>implements Presenter{

    public final UserUseCase repository;
    public final Context context;
    public final NotificationsUseCase dataSource;
    /**
     * Hides the progress indicator once a view is attached; it does nothing if no view is present.
     */
    @Override
    public void onViewAttached() {
        HomeView view =getView();
        if(view==null){
            return;
        }else{
        view.hideProgress();
    }

    }


    /**
     * The user use case is stored here but not used by the two loaders below.
     */
    public HomePresenter(UserUseCase repository, Context context, NotificationsUseCase dataSource) {
        this.repository=repository;
        this.context = context;
        this.dataSource=dataSource;
    }

    /*Loads the notification count and passes it to the view*/
    public void loadNotificationCount(){

        // Skipped entirely when disposables is null.
        if(disposables!=null){
            disposables.add(
                    AppUtils.applySchedulers(dataSource.dataRepository.model.createService().getAlertCount())
                            .doOnSubscribe(SubscribeConsumer.INSTANCE)
                            .doFinally((EmptyAction.INSTANCE))
                            .subscribe(new Consumer<Notifications>() {
                        @Override
                        public void accept(Notifications t) {
                            // A null response or a null count leaves the view's count untouched.
                            // For example, a response whose count is null skips
                            // setNotificationCount.
                            if((t!=null ? t.getCount():null)!=null){
                                HomeView view =getView();
                                if(view==null){
                                    return;
                                }else{
                                    view.setNotificationCount(t.getCount());
                            }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            HomeView view =getView();
                            if(view==null){
                                return;
                            }else{
                                // Failures reach the view through showMessage with the generic
                                // something_wrong text, not through an error screen.
                                String msg =context.getString(R.string.something_wrong);
                                view.showMessage( msg);
                            }
                        }
                    }));
        }
    }

    /** The pushes sent to this member; HomeNotificationsConsumer shows them when there are any. */
    public void loadNotifications() {
        // Refresh start and end go to HomeRefreshConsumer and HomeRefreshAction, and results go to
        // HomeNotificationsConsumer.
        disposables.add(AppUtils.applySchedulers(dataSource.dataRepository.model.createService().getNotifications())
                .doOnSubscribe(new HomeRefreshConsumer<>(this))
                .doFinally(new HomeRefreshAction(this))
                .subscribe(new HomeNotificationsConsumer<>(this), new HomeErrorConsumer<>(this)));
    }
}
