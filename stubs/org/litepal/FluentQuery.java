/*
 * Stand-in for LitePal's query builder (see LitePal.java): LitePal.order(...).find(Class).
 */
package org.litepal;

import java.util.List;

public final class FluentQuery {

    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.find(modelClass, orderBy);
    }
}
