package b.c.a;

import b.c.a.l.l;

import java.util.Set;

public abstract class a extends b.c.a.m.a {
    public abstract Set<Class<?>> d();

    /**
     * Returns null unless a subclass overrides it, so callers must handle null.
     */
    public l.b_2 e() {
        return null;
    }
}
