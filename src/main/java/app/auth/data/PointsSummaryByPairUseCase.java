/*
 * Fetches one month's points summary through a service built from the injected ModelHolder's
 * model.
 */
package app.auth.data;

import app.model.holder.ModelHolder;

import com.valbelix.vguardrishta.models.PointsSummary;

import kotlin.Pair;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class PointsSummaryByPairUseCase extends ParamUseCase<Pair<? extends String, ? extends String>, Observable<PointsSummary>> {
    public final ModelHolder dataRepository;

    public PointsSummaryByPairUseCase(ModelHolder modelHolder) {
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            Intrinsics.checkNotNullParameter(null, "dataRepository");
            throw null;
        }
    }

    /** The points summary of (month 1-12, year). */
    public final Observable<PointsSummary> execute(Pair<? extends String, ? extends String> monthAndYear) {
        // First is the month and second the year, and both go through as unparsed strings. So "03"
        // and "3" reach the backend as different text, and a null pair throws on getFirst.
        return this.dataRepository.model.createService().getMonthWiseEarning(monthAndYear.getFirst(), monthAndYear.getSecond());
    }
}
