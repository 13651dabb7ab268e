package androidx.work;

public class Worker { // SKELETON
}
