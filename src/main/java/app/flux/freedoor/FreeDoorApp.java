package app.flux.freedoor;

public class FreeDoorApp { // SKELETON
}
