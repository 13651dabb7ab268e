package androidx.work.impl;

public class WorkDatabase { // SKELETON
}
