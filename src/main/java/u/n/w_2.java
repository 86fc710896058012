package u.n;

/** androidx.lifecycle.ViewModel under the short name R8 gave it; a() is onCleared(). */
public abstract class w_2 extends androidx.lifecycle.ViewModel {

    public void a() {
    }

    @Override
    protected void onCleared() {
        a();
    }
}
