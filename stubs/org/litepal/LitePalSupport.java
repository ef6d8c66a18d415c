/*
 * Stand-in for LitePal's entity base class (see LitePal.java): save() inserts a new entity and
 * updates one that already has an id.
 */
package org.litepal;

import java.lang.reflect.Field;

public class LitePalSupport {

    public boolean save() {
        try {
            // Unlike LitePal, this needs the class itself to declare a numeric id field, otherwise
            // save() throws IllegalStateException.
            Field idField = getClass().getDeclaredField("id");
            idField.setAccessible(true);
            long id = ((Number) idField.get(this)).longValue();
            if (id > 0) {
                return LitePal.database(getClass()).update(LitePal.tableName(getClass()), LitePal.values(this),
                        "id = ?", new String[]{String.valueOf(id)}) > 0;
            }
            long newId = LitePal.database(getClass()).insert(LitePal.tableName(getClass()), null, LitePal.values(this));
            if (newId == -1) {
                return false;
            }
            if (idField.getType() == int.class) {
                idField.set(this, (int) newId);
            } else {
                idField.set(this, newId);
            }
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
