package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

/** The insert adapter a DAO (DataHolder over the database) keeps; kind picks its entity. */
public final class EntityAdapter {
    public final WorkDatabase_Impl database;
    public final byte kind;

    public EntityAdapter(WorkDatabase_Impl database, byte kind) {
        this.database = database;
        this.kind = kind;
    }
}
