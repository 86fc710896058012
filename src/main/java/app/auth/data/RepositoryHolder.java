package app.auth.data;

import app.model.holder.ModelHolder;

import y.o.b.o;

public final class RepositoryHolder {
    public final ModelHolder dataRepository;

    public RepositoryHolder(ModelHolder modelHolder) {
        // Holds only dataRepository; a null one means construction never completes.
        if (modelHolder != null) {
            this.dataRepository = modelHolder;
        } else {
            o.g("dataRepository");
            throw null;
        }
    }
}
