package androidx.work.impl;

public class WorkDatabase_Impl { // SKELETON
}
