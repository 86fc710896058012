/*
 * Contract for presenters: BaseFragment calls attachView, onViewAttached and the lifecycle
 * methods, and PresenterViewModel calls onDetach.
 */
package app.auth.contract;

public interface Presenter {

     void attachView(BaseView view);
     void onViewAttached();
     void onDetach();
     void onStart();
     void onStop();
     void onResume();
     void onPause();
     void onDestroy();
     void detachView();

}
