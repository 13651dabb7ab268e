package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

/** The insert adapter a DAO (DataHolder over the database) keeps; no insert runs through it here. */
public final class EntityAdapter {
    public EntityAdapter(WorkDatabase_Impl database, byte kind) {}
}
