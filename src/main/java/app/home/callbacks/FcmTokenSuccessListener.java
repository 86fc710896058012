/*
 * Handles a successful Firebase instance-ID lookup by sending the returned push token to the
 * server through the home screen's presenter. The token is put in a new user object that carries
 * only the token. The register call is scheduled with AppUtils.applySchedulers and added to the
 * presenter's CompositeDisposable, so it can be disposed together with the presenter's other
 * subscriptions. Nothing is sent when the token is empty or the presenter has no disposable
 * container.
 */
package app.home.callbacks;

import com.valbelix.vguardrishta.models.VguardCalnevikUser;
import com.valbelix.vguardrishta.ui.components.vguard.home.HomePresenter;
import com.valbelix.vguardrishta.ui.components.vguard.home.CalnevikHomeActivity;
import app.util.AppUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;
import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenSuccessListener<TResult> implements OnSuccessListener {
    @Override
    public void onSuccess(Object o) {
        String token;
        InstanceIdResult instanceIdResult = (InstanceIdResult) o;
        Intrinsics.checkExpressionValueIsNotNull(instanceIdResult, "instanceIdResult");
        token = instanceIdResult.getToken();
        Intrinsics.checkExpressionValueIsNotNull(token, "instanceIdResult.token");
        // An empty token is skipped, so no register request is made with a blank value.
        if (token.length() > 0) {
            VguardCalnevikUser deviceDetailsObject = new VguardCalnevikUser();
            deviceDetailsObject.setFcmToken(token);

            HomePresenter homePresenter = this.activity.homePresenter;
            if (homePresenter == null) {
                // homePresenter must be set before the token lookup succeeds. If it is not, this
                // throws UninitializedPropertyAccessException instead of sending anything.
                Intrinsics.throwUninitializedPropertyAccessException("homePresenter");
                throw null;
            }

            io.reactivex.disposables.CompositeDisposable disposables = homePresenter.disposables;
            // When the presenter has no disposable container, the request is not started at all.
            if (disposables != null) {
                HomeEmptyConsumer onSubscribe = HomeEmptyConsumer.INSTANCE;
                HomeEmptyAction onFinally = HomeEmptyAction.INSTANCE;
                // success and failure only log the outcome
                TokenUpdateSuccessConsumer onSuccess = TokenUpdateSuccessConsumer.INSTANCE;
                TokenUpdateFailureConsumer onError = TokenUpdateFailureConsumer.INSTANCE;
                disposables.add(AppUtils.applySchedulers(homePresenter.dataSource.dataRepository.model.createService().registerPushToken(deviceDetailsObject))
                        .doOnSubscribe(onSubscribe).doFinally(onFinally).subscribe(onSuccess, onError));
            }
        }
    }

    public final CalnevikHomeActivity activity;

    public FcmTokenSuccessListener(CalnevikHomeActivity activity) {
        this.activity = activity;
    }
}
