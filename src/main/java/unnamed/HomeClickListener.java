/*
 * Click handler for the home screen: id 0 dismisses the alert dialog held in target, and id 1
 * starts a logout request through the activity's presenter.
 */
package unnamed;

import android.view.View;

import app.util.AppUtils;
import app.home.callbacks.HomeAuthErrorConsumer;
import app.home.callbacks.HomeLoadConsumer;
import app.home.callbacks.HomeLoginStateConsumer;
import app.home.callbacks.HomeStatusConsumer;
import app.home.callbacks.HomeSyncAction;

import com.valbelix.vguardrishta.ui.components.vguard.home.HomePresenter;
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
   public final int id;
   public final Object target;

   public HomeClickListener(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.id) {
      case 0:
         ((androidx.appcompat.app.AlertDialog)this.target).dismiss();
         return;
      case 1:
         HomePresenter presenter = ((CalnevikHomeActivity)this.target).homePresenter;
         if(presenter != null) {
            CompositeDisposable disposables = presenter.disposables;
            if(disposables != null) {
               // The logout call is wrapped by AppUtils.applySchedulers, and presenter-bound
               // handlers are attached for each item, for subscription, for termination, for
               // success and for error. The resulting disposable joins the presenter's composite,
               // so clearing that composite cancels the request. If the composite is null, no
               // request is made.
               disposables.add(AppUtils.applySchedulers(presenter.repository.dataRepository.model.createService().logout()).doOnNext(HomeLoginStateConsumer.INSTANCE).doOnSubscribe(new HomeLoadConsumer<>(presenter)).doFinally(new HomeSyncAction(presenter)).subscribe(new HomeStatusConsumer<>(presenter), new HomeAuthErrorConsumer<>(presenter)));
            }

            return;
         }

         // A null presenter means the late-initialised property was never set, so Kotlin's
         // uninitialised-property exception is thrown.
         Intrinsics.throwUninitializedPropertyAccessException("homePresenter");
         throw null;
      default:
         throw null;
      }
   }
}
